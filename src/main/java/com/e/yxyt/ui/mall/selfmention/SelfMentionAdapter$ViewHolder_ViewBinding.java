/*
 * Fills the four view fields of SelfMentionAdapter's row holder by looking up each id in a row
 * view and casting it, and unbind clears them again. A second unbind throws, because target is
 * already null after the first.
 */
package com.e.yxyt.ui.mall.selfmention;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class SelfMentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelfMentionAdapter.ViewHolder target;

  /**
   * source is the inflated row view; each of the four ids must be present in it.
   */
  public SelfMentionAdapter$ViewHolder_ViewBinding(SelfMentionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.takeDeliveryBg = Utils.findRequiredViewAsType(source, R.id.takeDeliveryBg, "field 'takeDeliveryBg'", ImageView.class);
    target.takeDeliveryName = Utils.findRequiredViewAsType(source, R.id.takeDeliveryName, "field 'takeDeliveryName'", TextView.class);
    target.takeDeliveryAddr = Utils.findRequiredViewAsType(source, R.id.takeDeliveryAddr, "field 'takeDeliveryAddr'", TextView.class);
    target.takeDeliveryEditLayout = Utils.findRequiredViewAsType(source, R.id.takeDeliveryEditLayout, "field 'takeDeliveryEditLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelfMentionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeDeliveryBg = null;
    target.takeDeliveryName = null;
    target.takeDeliveryAddr = null;
    target.takeDeliveryEditLayout = null;
  }
}

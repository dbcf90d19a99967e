/*
 * Wires the three views of one subscribe-detail row holder to their ids inside an inflated row.
 * The constructor fills the holder's fields, and unbind clears them again.
 */
package com.e.yxyt.ui.v3.subscribedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class SubscribeDetailV3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscribeDetailV3Adapter.ViewHolder target;

  public SubscribeDetailV3Adapter$ViewHolder_ViewBinding(SubscribeDetailV3Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field type. The quoted field name
    // goes into the exception if the view is missing or of another type.
    target.subscribeDetailV3Name = Utils.findRequiredViewAsType(source, R.id.subscribeDetailV3Name, "field 'subscribeDetailV3Name'", TextView.class);
    target.subscribeDetailV3OkBg = Utils.findRequiredViewAsType(source, R.id.subscribeDetailV3OkBg, "field 'subscribeDetailV3OkBg'", ImageView.class);
    target.subscribeDetailV3NoBg = Utils.findRequiredViewAsType(source, R.id.subscribeDetailV3NoBg, "field 'subscribeDetailV3NoBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubscribeDetailV3Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.subscribeDetailV3Name = null;
    target.subscribeDetailV3OkBg = null;
    target.subscribeDetailV3NoBg = null;
  }
}

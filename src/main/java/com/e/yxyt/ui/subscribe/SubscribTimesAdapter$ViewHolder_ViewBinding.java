/*
 * Connects a SubscribTimesAdapter.ViewHolder to the six views of one inflated row, and disconnects
 * it on unbind.
 */
package com.e.yxyt.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SubscribTimesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscribTimesAdapter.ViewHolder target;

  /**
   * Each view is looked up by id inside source and cast to the field's type.
   * findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
   * name goes into that error message.
   */
  public SubscribTimesAdapter$ViewHolder_ViewBinding(SubscribTimesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.subTimeL = Utils.findRequiredViewAsType(source, R.id.subTimeL, "field 'subTimeL'", CustomTextView.class);
    target.subTime = Utils.findRequiredViewAsType(source, R.id.subTime, "field 'subTime'", CustomTextView.class);
    target.subTimeStatus = Utils.findRequiredViewAsType(source, R.id.subTimeStatus, "field 'subTimeStatus'", TextView.class);
    target.subTimeCount = Utils.findRequiredViewAsType(source, R.id.subTimeCount, "field 'subTimeCount'", CustomTextView.class);
    target.autoOnceGotoImg = Utils.findRequiredViewAsType(source, R.id.autoOnceGotoImg, "field 'autoOnceGotoImg'", ImageView.class);
    target.Layout = Utils.findRequiredViewAsType(source, R.id.Layout, "field 'Layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taking target and nulling the field first makes any second unbind throw. After that, the six
    // view references are cleared so the holder no longer keeps the row's views.
    SubscribTimesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTimeL = null;
    target.subTime = null;
    target.subTimeStatus = null;
    target.subTimeCount = null;
    target.autoOnceGotoImg = null;
    target.Layout = null;
  }
}

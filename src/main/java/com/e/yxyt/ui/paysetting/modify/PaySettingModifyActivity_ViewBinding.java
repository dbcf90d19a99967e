/*
 * Wires PaySettingModifyActivity's @BindView fields to its views and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the other searches a
 * given root. In both cases each id must be present with the declared type. unbind detaches the
 * activity before nulling the fields, so a second call throws IllegalStateException rather than
 * repeating the work.
 */
package com.e.yxyt.ui.paysetting.modify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class PaySettingModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here marks the binding as already
   * released.
   */
  private PaySettingModifyActivity target;

  public PaySettingModifyActivity_ViewBinding(PaySettingModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySettingModifyActivity_ViewBinding(PaySettingModifyActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception naming the field from the quoted
    // string.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.paySettingModifyText = Utils.findRequiredViewAsType(source, R.id.paySettingModifyText, "field 'paySettingModifyText'", TextView.class);
    target.paySettingModifyMsg = Utils.findRequiredViewAsType(source, R.id.paySettingModifyMsg, "field 'paySettingModifyMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySettingModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references the activity would otherwise keep after its
    // views are gone.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleRightShare = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.paySettingModifyText = null;
    target.paySettingModifyMsg = null;
  }
}

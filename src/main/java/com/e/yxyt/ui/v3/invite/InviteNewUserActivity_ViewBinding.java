/*
 * Links the eight view fields of InviteNewUserActivity to views by resource id and releases them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches the given root. Utils.findRequiredViewAsType throws if an id is missing or its view
 * has another type, and the field name appears in the message.
 */
package com.e.yxyt.ui.v3.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class InviteNewUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as released.
   */
  private InviteNewUserActivity target;

  public InviteNewUserActivity_ViewBinding(InviteNewUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteNewUserActivity_ViewBinding(InviteNewUserActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.receiveTextList = Utils.findRequiredViewAsType(source, R.id.receiveTextList, "field 'receiveTextList'", ListView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
  }

  /**
   * Works only once: after the first call target is null, so a later call throws
   * IllegalStateException. Then all eight fields are nulled, so the activity no longer holds these
   * views.
   */
  @Override
  public void unbind() {
    InviteNewUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.receiveTextList = null;
    target.costCloseCar = null;
  }
}

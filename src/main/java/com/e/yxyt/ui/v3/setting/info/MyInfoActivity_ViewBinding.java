/*
 * Connects MyInfoActivity's view fields to views in its layout and disconnects them in unbind.
 * Every lookup uses Utils.findRequiredViewAsType, which throws when an id is missing or the view
 * has another type. The error text names the field, for example "field 'authUserPhoneLay'". unbind
 * works once per binding, and a second call throws IllegalStateException.
 */
package com.e.yxyt.ui.v3.setting.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null is what marks the bindings as already cleared.
   */
  private MyInfoActivity target;

  /**
   * Searches from the window's decor view, so the activity's content has to be set before this
   * runs or every required lookup throws.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields directly on the target, which is why they are package-visible rather than
   * private in MyInfoActivity.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.outMyHeart = Utils.findRequiredViewAsType(source, R.id.outMyHeart, "field 'outMyHeart'", EaseImageView.class);
    target.authUsername = Utils.findRequiredViewAsType(source, R.id.authUsername, "field 'authUsername'", TextView.class);
    target.authUserPhone = Utils.findRequiredViewAsType(source, R.id.authUserPhone, "field 'authUserPhone'", TextView.class);
    target.authUserPhoneLay = Utils.findRequiredViewAsType(source, R.id.authUserPhoneLay, "field 'authUserPhoneLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing the views, so a repeated
    // call hits the check and throws rather than silently running again.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity's views be released, and any later use of
    // these fields fails with a NullPointerException.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.outMyHeart = null;
    target.authUsername = null;
    target.authUserPhone = null;
    target.authUserPhoneLay = null;
  }
}

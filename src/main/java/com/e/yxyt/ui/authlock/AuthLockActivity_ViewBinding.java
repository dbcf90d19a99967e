/*
 * Fills AuthLockActivity's nine view fields by resource id and clears them again. The one-argument
 * constructor searches the activity window's decor view. Each lookup throws if its view is missing
 * or has the wrong type, and the message names the field. unbind nulls every field and the stored
 * target.
 */
package com.e.yxyt.ui.authlock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class AuthLockActivity_ViewBinding implements Unbinder {
  private AuthLockActivity target;

  /**
   * Searches the whole window, so the layout must already be set before this is built.
   */
  public AuthLockActivity_ViewBinding(AuthLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthLockActivity_ViewBinding(AuthLockActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.authPhone = Utils.findRequiredViewAsType(source, R.id.authPhone, "field 'authPhone'", EditText.class);
    target.authOk = Utils.findRequiredViewAsType(source, R.id.authOk, "field 'authOk'", Button.class);
    target.lockName = Utils.findRequiredViewAsType(source, R.id.lockName, "field 'lockName'", CustomTextView.class);
    target.lockNameLocation = Utils.findRequiredViewAsType(source, R.id.lockNameLocation, "field 'lockNameLocation'", TextView.class);
    target.gotoMyAuthList = Utils.findRequiredViewAsType(source, R.id.gotoMyAuthList, "field 'gotoMyAuthList'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthLockActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.authPhone = null;
    target.authOk = null;
    target.lockName = null;
    target.lockNameLocation = null;
    target.gotoMyAuthList = null;
  }
}

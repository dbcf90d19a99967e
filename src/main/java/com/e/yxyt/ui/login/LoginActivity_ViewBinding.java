/*
 * Looks up each login-screen view by id and stores it in the matching LoginActivity field;
 * unbind() later sets every one of those fields to null. All 14 views are required. If one is
 * missing or has a different class, binding throws, and the quoted field name in each call
 * identifies it in that error.
 */
package com.e.yxyt.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class LoginActivity_ViewBinding  implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under source by id and casts it to the given class;
    // the field string is used only in its error message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layoutBack, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.loginPhoneEdit, "field 'loginPhoneEdit'", EditText.class);
    target.loginPhoneEditClear = Utils.findRequiredViewAsType(source, R.id.loginPhoneEditClear, "field 'loginPhoneEditClear'", ImageView.class);
    target.getVerText = Utils.findRequiredViewAsType(source, R.id.getVerText, "field 'getVerText'", TextView.class);
    target.loginVerCode = Utils.findRequiredViewAsType(source, R.id.loginVerCode, "field 'loginVerCode'", EditText.class);
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.checkAgreement, "field 'checkAgreement'", CheckBox.class);
    target.gotoAgreement = Utils.findRequiredViewAsType(source, R.id.gotoAgreement, "field 'gotoAgreement'", TextView.class);
    target.loginPhoneBtn = Utils.findRequiredViewAsType(source, R.id.loginPhoneBtn, "field 'loginPhoneBtn'", Button.class);
    target.loginWXBtn = Utils.findRequiredViewAsType(source, R.id.loginWXBtn, "field 'loginWXBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means this binding no longer holds the activity alive.
    this.target = null;

    // After this, any use of these view fields in LoginActivity finds null.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.loginPhoneEdit = null;
    target.loginPhoneEditClear = null;
    target.getVerText = null;
    target.loginVerCode = null;
    target.checkAgreement = null;
    target.gotoAgreement = null;
    target.loginPhoneBtn = null;
    target.loginWXBtn = null;
  }
}

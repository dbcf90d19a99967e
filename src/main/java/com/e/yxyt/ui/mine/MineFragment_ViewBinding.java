/*
 * Butter Knife binding for MineFragment. The constructor looks up each of the fragment's twenty
 * @BindView ids in the inflated source view, checks its type and stores it in the matching
 * package-private field. unbind clears the same twenty fields and drops the target, so the
 * fragment no longer holds the views. The views that MineFragment finds itself with findViewById
 * are neither set nor cleared here. A binding object serves one unbind; a second call fails.
 */
package com.e.yxyt.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.EaseSwitchButton;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to tell that the bindings are
   * already cleared.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing from the layout
    // or the view has another type. A layout change therefore breaks construction at once instead
    // of leaving a null field.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.gotoIntegralText = Utils.findRequiredViewAsType(source, R.id.gotoIntegralText, "field 'gotoIntegralText'", TextView.class);
    target.leftSeekBar = Utils.findRequiredViewAsType(source, R.id.leftSeekBar, "field 'leftSeekBar'", ImageView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.vipRank = Utils.findRequiredViewAsType(source, R.id.vipRank, "field 'vipRank'", TextView.class);
    target.pointLevelText = Utils.findRequiredViewAsType(source, R.id.pointLevelText, "field 'pointLevelText'", TextView.class);
    target.nextPointLevelText = Utils.findRequiredViewAsType(source, R.id.nextPointLevelText, "field 'nextPointLevelText'", TextView.class);
    target.goto_yxyt = Utils.findRequiredViewAsType(source, R.id.goto_yxyt, "field 'goto_yxyt'", RelativeLayout.class);
    target.rightSeekBar = Utils.findRequiredViewAsType(source, R.id.rightSeekBar, "field 'rightSeekBar'", ImageView.class);
    target.rechargeBtn = Utils.findRequiredViewAsType(source, R.id.rechargeBtn, "field 'rechargeBtn'", Button.class);
    target.bindPhoneEdit = Utils.findRequiredViewAsType(source, R.id.bindPhoneEdit, "field 'bindPhoneEdit'", TextView.class);
    target.equityBtn = Utils.findRequiredViewAsType(source, R.id.equityBtn, "field 'equityBtn'", TextView.class);
    target.rechargeDetailed = Utils.findRequiredViewAsType(source, R.id.rechargeDetailed, "field 'rechargeDetailed'", LinearLayout.class);
    target.gotoCarService = Utils.findRequiredViewAsType(source, R.id.gotoCarService, "field 'gotoCarService'", RelativeLayout.class);
    target.gotoCar = Utils.findRequiredViewAsType(source, R.id.gotoCar, "field 'gotoCar'", RelativeLayout.class);
    target.gotoMall = Utils.findRequiredViewAsType(source, R.id.gotoMall, "field 'gotoMall'", RelativeLayout.class);
    target.gotoInviteNewUser = Utils.findRequiredViewAsType(source, R.id.gotoInviteNewUser, "field 'gotoInviteNewUser'", RelativeLayout.class);
    target.verificationLay = Utils.findRequiredViewAsType(source, R.id.verificationLay, "field 'verificationLay'", RelativeLayout.class);
    target.mineServiceSwitchBtn = Utils.findRequiredViewAsType(source, R.id.mineServiceSwitchBtn, "field 'mineServiceSwitchBtn'", EaseSwitchButton.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later line fails, this binding is
    // already marked as cleared.
    this.target = null;

    // Nulling each view reference lets the views be released while the fragment object itself
    // stays alive.
    target.nameText = null;
    target.phoneText = null;
    target.gotoIntegralText = null;
    target.leftSeekBar = null;
    target.priceText = null;
    target.vipRank = null;
    target.pointLevelText = null;
    target.nextPointLevelText = null;
    target.goto_yxyt = null;
    target.rightSeekBar = null;
    target.rechargeBtn = null;
    target.bindPhoneEdit = null;
    target.equityBtn = null;
    target.rechargeDetailed = null;
    target.gotoCarService = null;
    target.gotoCar = null;
    target.gotoMall = null;
    target.gotoInviteNewUser = null;
    target.verificationLay = null;
    target.mineServiceSwitchBtn = null;
  }
}

/*
 * Connects the @BindView fields of SettingActivity to views in an inflated layout and releases
 * them again. The one-argument constructor searches the window's decor view, so the content view
 * must already be set; the two-argument form searches whatever root it is given. unbind clears
 * each field the constructor set and also the stored target, after which the activity must not use
 * those views.
 */
package com.e.yxyt.ui.v3.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseSwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the result to the given
    // class. If the id is absent it throws, naming the field from the description string, so a
    // layout missing any of these ids fails at bind time.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.myMsgLayout = Utils.findRequiredViewAsType(source, R.id.myMsgLayout, "field 'myMsgLayout'", RelativeLayout.class);
    target.vipChangePhoneLay = Utils.findRequiredViewAsType(source, R.id.vipChangePhoneLay, "field 'vipChangePhoneLay'", RelativeLayout.class);
    target.mineServiceSwitchBtn = Utils.findRequiredViewAsType(source, R.id.mineServiceSwitchBtn, "field 'mineServiceSwitchBtn'", EaseSwitchButton.class);
    target.verificationLay = Utils.findRequiredViewAsType(source, R.id.verificationLay, "field 'verificationLay'", RelativeLayout.class);
    target.goto_yxyt = Utils.findRequiredViewAsType(source, R.id.goto_yxyt, "field 'goto_yxyt'", RelativeLayout.class);
    target.costCloseCarLay = Utils.findRequiredViewAsType(source, R.id.costCloseCarLay, "field 'costCloseCarLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // activity.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.costCloseCar = null;
    target.myMsgLayout = null;
    target.vipChangePhoneLay = null;
    target.mineServiceSwitchBtn = null;
    target.verificationLay = null;
    target.goto_yxyt = null;
    target.costCloseCarLay = null;
  }
}

/*
 * Binds the activity's view fields by looking up each id under a root view and casting the result
 * to the field's type, and clears those fields again on unbind. The one-argument constructor uses
 * the window's decor view as the root, so it must run after the activity's content view is set.
 * Every lookup is required: a missing id or a view of the wrong type throws at bind time, and the
 * thrown message includes the field description passed with it. unbind works once per binding.
 */
package com.e.yxyt.ui.mine.carservice.give.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;
import com.facebook.drawee.view.SimpleDraweeView;

public class GiveCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to tell a first call from a repeated
   * one.
   */
  private GiveCardDetailsActivity target;

  public GiveCardDetailsActivity_ViewBinding(GiveCardDetailsActivity target) {
    // The decor view contains the whole window, including the content set from getLayout, so all
    // ids are looked up from there.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains these ids can be passed in. The activity itself is only assigned
   * to, never searched.
   */
  public GiveCardDetailsActivity_ViewBinding(GiveCardDetailsActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when this id is absent or has
    // another view type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.giveCardDetailsBtn = Utils.findRequiredViewAsType(source, R.id.giveCardDetailsBtn, "field 'giveCardDetailsBtn'", TextView.class);
    target.giveCardDetailsBg = Utils.findRequiredViewAsType(source, R.id.giveCardDetailsBg, "field 'giveCardDetailsBg'", SimpleDraweeView.class);
    target.heardImg = Utils.findRequiredViewAsType(source, R.id.heardImg, "field 'heardImg'", EaseImageView.class);
    target.giveCardDetailsUserName = Utils.findRequiredViewAsType(source, R.id.giveCardDetailsUserName, "field 'giveCardDetailsUserName'", TextView.class);
    target.giveCardDetailsUserDes = Utils.findRequiredViewAsType(source, R.id.giveCardDetailsUserDes, "field 'giveCardDetailsUserDes'", TextView.class);
    target.giveCardDetailsBlessings = Utils.findRequiredViewAsType(source, R.id.giveCardDetailsBlessings, "field 'giveCardDetailsBlessings'", CustomTextView.class);
    target.giveCardDetailsList = Utils.findRequiredViewAsType(source, R.id.giveCardDetailsList, "field 'giveCardDetailsList'", CustomListView.class);
    target.CardDetailsBgLay = Utils.findRequiredViewAsType(source, R.id.CardDetailsBgLay, "field 'CardDetailsBgLay'", RelativeLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.receiverUser = Utils.findRequiredViewAsType(source, R.id.receiverUser, "field 'receiverUser'", TextView.class);
    target.receiverUserImg = Utils.findRequiredViewAsType(source, R.id.receiverUserImg, "field 'receiverUserImg'", EaseImageView.class);
    target.receiverUserName = Utils.findRequiredViewAsType(source, R.id.receiverUserName, "field 'receiverUserName'", TextView.class);
    target.receiverUserdsc = Utils.findRequiredViewAsType(source, R.id.receiverUserdsc, "field 'receiverUserdsc'", LinearLayout.class);
    target.receiverUserLay = Utils.findRequiredViewAsType(source, R.id.receiverUserLay, "field 'receiverUserLay'", LinearLayout.class);
    target.giveBottomdDetailsLsy = Utils.findRequiredViewAsType(source, R.id.giveBottomdDetailsLsy, "field 'giveBottomdDetailsLsy'", LinearLayout.class);
    target.giveCardDetailsBtnLay = Utils.findRequiredViewAsType(source, R.id.giveCardDetailsBtnLay, "field 'giveCardDetailsBtnLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call
    // finds null and throws IllegalStateException instead of clearing twice.
    GiveCardDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, every bound field reads as null, so the activity must not touch these
    // views after unbinding.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.giveCardDetailsBtn = null;
    target.giveCardDetailsBg = null;
    target.heardImg = null;
    target.giveCardDetailsUserName = null;
    target.giveCardDetailsUserDes = null;
    target.giveCardDetailsBlessings = null;
    target.giveCardDetailsList = null;
    target.CardDetailsBgLay = null;
    target.titleGiveLog = null;
    target.receiverUser = null;
    target.receiverUserImg = null;
    target.receiverUserName = null;
    target.receiverUserdsc = null;
    target.receiverUserLay = null;
    target.giveBottomdDetailsLsy = null;
    target.giveCardDetailsBtnLay = null;
  }
}

/*
 * Connects MyTripSuccessActivity's view fields to the views in its layout and releases them again.
 * A constructor looks up each id under a root view, checks its type and assigns the matching
 * field; unbind clears the same fields. The activity's bound fields are only usable between
 * construction and unbind. A layout missing any listed id fails at construction instead of leaving
 * a field null.
 */
package com.e.yxyt.ui.card.trip.success;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;

public class MyTripSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as released.
   */
  private MyTripSuccessActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public MyTripSuccessActivity_ViewBinding(MyTripSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root can be any view whose subtree contains all the listed ids.
   */
  public MyTripSuccessActivity_ViewBinding(MyTripSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is missing or the view is not of the given class.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.carBottomPageProgress = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgress, "field 'carBottomPageProgress'", ProgressBar.class);
    target.carBottomPageProgressKM = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressKM, "field 'carBottomPageProgressKM'", TextView.class);
    target.carBottomPageCarBg = Utils.findRequiredViewAsType(source, R.id.carBottomPageCarBg, "field 'carBottomPageCarBg'", ImageView.class);
    target.carBottomPageProgressCarName = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarName, "field 'carBottomPageProgressCarName'", TextView.class);
    target.carBottomPageProgressCarNum = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarNum, "field 'carBottomPageProgressCarNum'", TextView.class);
    target.carBottomPageProgressNY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressNY, "field 'carBottomPageProgressNY'", TextView.class);
    target.carBottomPageProgressSet = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressSet, "field 'carBottomPageProgressSet'", TextView.class);
    target.carBottomPageProgressXY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressXY, "field 'carBottomPageProgressXY'", TextView.class);
    target.carBottomView = Utils.findRequiredViewAsType(source, R.id.carBottomView, "field 'carBottomView'", LinearLayout.class);
    target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
    target.tripSucGetTextAddr = Utils.findRequiredViewAsType(source, R.id.tripSucGetTextAddr, "field 'tripSucGetTextAddr'", TextView.class);
    target.tripSucSetTextAddr = Utils.findRequiredViewAsType(source, R.id.tripSucSetTextAddr, "field 'tripSucSetTextAddr'", TextView.class);
    // The field name differs from the id here; the description string quotes the field, not the
    // id.
    target.priceTitle1 = Utils.findRequiredViewAsType(source, R.id.priceTitle_1, "field 'priceTitle1'", TextView.class);
    target.lookRules = Utils.findRequiredViewAsType(source, R.id.lookRules, "field 'lookRules'", LinearLayout.class);
    target.bzPrice = Utils.findRequiredViewAsType(source, R.id.bzPrice, "field 'bzPrice'", TextView.class);
    target.lookRulesView = Utils.findRequiredViewAsType(source, R.id.lookRulesView, "field 'lookRulesView'", TextView.class);
    target.costOpenTimeName = Utils.findRequiredViewAsType(source, R.id.costOpenTimeName, "field 'costOpenTimeName'", TextView.class);
    target.costOpenTime = Utils.findRequiredViewAsType(source, R.id.costOpenTime, "field 'costOpenTime'", Chronometer.class);
    target.priceList = Utils.findRequiredViewAsType(source, R.id.priceList, "field 'priceList'", CustomListView.class);
    target.costPriceName = Utils.findRequiredViewAsType(source, R.id.costPriceName, "field 'costPriceName'", TextView.class);
    target.costPrice = Utils.findRequiredViewAsType(source, R.id.costPrice, "field 'costPrice'", TextView.class);
    target.tripSucGetTextPrice = Utils.findRequiredViewAsType(source, R.id.tripSucGetTextPrice, "field 'tripSucGetTextPrice'", TextView.class);
    // Uses plain findRequiredView without a cast, since the field is typed as View; a missing id
    // still throws.
    target.costPriceNameLine = Utils.findRequiredView(source, R.id.costPriceNameLine, "field 'costPriceNameLine'");
    target.costOpenTimeLayout = Utils.findRequiredViewAsType(source, R.id.costOpenTimeLayout, "field 'costOpenTimeLayout'", RelativeLayout.class);
    target.carBottomPageLayout = Utils.findRequiredViewAsType(source, R.id.carBottomPageLayout, "field 'carBottomPageLayout'", LinearLayout.class);
    target.costOpenTimeNamePrice = Utils.findRequiredViewAsType(source, R.id.costOpenTimeNamePrice, "field 'costOpenTimeNamePrice'", CustomTextView.class);
    // Same untyped lookup for the bottom bar. This is the last field assigned, and it matches the
    // last field cleared in unbind.
    target.tripSucBottomLay = Utils.findRequiredView(source, R.id.tripSucBottomLay, "field 'tripSucBottomLay'");
  }

  /**
   * Runs once. It clears the target reference before the fields, so a second call sees null and
   * throws.
   */
  @Override
  public void unbind() {
    MyTripSuccessActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field assigned in the constructor, so the activity no longer keeps references to
    // these views.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.carBottomPageProgress = null;
    target.carBottomPageProgressKM = null;
    target.carBottomPageCarBg = null;
    target.carBottomPageProgressCarName = null;
    target.carBottomPageProgressCarNum = null;
    target.carBottomPageProgressNY = null;
    target.carBottomPageProgressSet = null;
    target.carBottomPageProgressXY = null;
    target.carBottomView = null;
    target.carBottomPageProgressInt = null;
    target.tripSucGetTextAddr = null;
    target.tripSucSetTextAddr = null;
    target.priceTitle1 = null;
    target.lookRules = null;
    target.bzPrice = null;
    target.lookRulesView = null;
    target.costOpenTimeName = null;
    target.costOpenTime = null;
    target.priceList = null;
    target.costPriceName = null;
    target.costPrice = null;
    target.tripSucGetTextPrice = null;
    target.costPriceNameLine = null;
    target.costOpenTimeLayout = null;
    target.carBottomPageLayout = null;
    target.costOpenTimeNamePrice = null;
    target.tripSucBottomLay = null;
  }
}

/*
 * Connects MallCardDetailActivity's annotated view fields to the views in its layout and later
 * clears them again. Construction looks up each id under the source view, assigns it to the
 * matching field of the target and keeps a reference to the target. unbind drops that reference
 * and sets every field back to null, so it can run only once per binding.
 */
package com.e.yxyt.ui.mine.carservice.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MallCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private MallCardDetailActivity target;

  public MallCardDetailActivity_ViewBinding(MallCardDetailActivity target) {
    // With no source given, the search starts at the window's decor view, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain all eighteen ids looked up below.
   */
  public MallCardDetailActivity_ViewBinding(MallCardDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing or its view has the wrong type, ButterKnife
    // throws an exception naming the field given in the quoted text, and construction stops there.
    target.couponDetailsActivity = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivity, "field 'couponDetailsActivity'", TextView.class);
    target.couponDetailsActivityMJY = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMJY, "field 'couponDetailsActivityMJY'", TextView.class);
    target.couponDetailsActivityMJSC = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMJSC, "field 'couponDetailsActivityMJSC'", TextView.class);
    target.itemAutoDicTextBg1 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_1, "field 'itemAutoDicTextBg1'", ImageView.class);
    target.activityCouponDetailsMjLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_mj_layout, "field 'activityCouponDetailsMjLayout'", RelativeLayout.class);
    target.couponDetailsActivityZK = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityZK, "field 'couponDetailsActivityZK'", TextView.class);
    target.couponDetailsActivityMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMSG, "field 'couponDetailsActivityMSG'", TextView.class);
    target.couponDetailsActivityZKMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityZKMSG, "field 'couponDetailsActivityZKMSG'", TextView.class);
    target.itemAutoDicTextBg3 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_3, "field 'itemAutoDicTextBg3'", ImageView.class);
    target.activityCouponDetailsZkLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_zk_layout, "field 'activityCouponDetailsZkLayout'", RelativeLayout.class);
    target.couponDetailsActivityGDJE = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityGDJE, "field 'couponDetailsActivityGDJE'", TextView.class);
    target.couponDetailsActivityJEMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityJEMSG, "field 'couponDetailsActivityJEMSG'", TextView.class);
    target.itemAutoDicTextBg2 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_2, "field 'itemAutoDicTextBg2'", ImageView.class);
    target.activityCouponDetailsJeLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_je_Layout, "field 'activityCouponDetailsJeLayout'", RelativeLayout.class);
    target.couponDetailsTime = Utils.findRequiredViewAsType(source, R.id.couponDetailsTime, "field 'couponDetailsTime'", TextView.class);
    target.couponDetailsService = Utils.findRequiredViewAsType(source, R.id.couponDetailsService, "field 'couponDetailsService'", TextView.class);
    target.couponDetail_address = Utils.findRequiredViewAsType(source, R.id.couponDetail_address, "field 'couponDetail_address'", TextView.class);
    target.couponDetailsActivityMJYDiscountUnit = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMJY_discount_unit, "field 'couponDetailsActivityMJYDiscountUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the assignments below can
    // still reach it.
    MallCardDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity keeps no references to these views after unbind.
    target.couponDetailsActivity = null;
    target.couponDetailsActivityMJY = null;
    target.couponDetailsActivityMJSC = null;
    target.itemAutoDicTextBg1 = null;
    target.activityCouponDetailsMjLayout = null;
    target.couponDetailsActivityZK = null;
    target.couponDetailsActivityMSG = null;
    target.couponDetailsActivityZKMSG = null;
    target.itemAutoDicTextBg3 = null;
    target.activityCouponDetailsZkLayout = null;
    target.couponDetailsActivityGDJE = null;
    target.couponDetailsActivityJEMSG = null;
    target.itemAutoDicTextBg2 = null;
    target.activityCouponDetailsJeLayout = null;
    target.couponDetailsTime = null;
    target.couponDetailsService = null;
    target.couponDetail_address = null;
    target.couponDetailsActivityMJYDiscountUnit = null;
  }
}

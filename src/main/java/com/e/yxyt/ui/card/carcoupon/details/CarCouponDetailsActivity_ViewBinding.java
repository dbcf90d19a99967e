/*
 * Writes each @BindView field of CarCouponDetailsActivity from its view, found by resource ID,
 * when the binding is constructed, and sets all of those fields back to null on unbind.
 * Construction has to happen after the activity's content view exists, because every lookup is
 * required and fails on a missing ID or a mismatched type. Each binding object can be unbound
 * once.
 */
package com.e.yxyt.ui.card.carcoupon.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CarCouponDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It becomes null after unbind, and that is how a
   * repeated unbind is detected.
   */
  private CarCouponDetailsActivity target;

  public CarCouponDetailsActivity_ViewBinding(CarCouponDetailsActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's window can be
    // found, including the title bar views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws, with the quoted field description
   * in its message, when the ID is not found or the view cannot be cast to the given class. One
   * wrong ID therefore stops the whole binding.
   */
  public CarCouponDetailsActivity_ViewBinding(CarCouponDetailsActivity target, View source) {
    this.target = target;

    // The title bar views are bound first; like every ID here, they must exist somewhere under
    // source.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.couponDetailsActivityMJY = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMJY, "field 'couponDetailsActivityMJY'", TextView.class);
    target.couponDetailsActivityMJSC = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMJSC, "field 'couponDetailsActivityMJSC'", TextView.class);
    // The resource ID is snake case while the field name is camel case. Renaming the ID in the
    // layout means changing both the @BindView annotation and this line.
    target.activityCouponDetailsMjLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_mj_layout, "field 'activityCouponDetailsMjLayout'", RelativeLayout.class);
    target.couponDetailsActivityZK = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityZK, "field 'couponDetailsActivityZK'", TextView.class);
    target.couponDetailsActivityZKMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityZKMSG, "field 'couponDetailsActivityZKMSG'", TextView.class);
    target.activityCouponDetailsZkLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_zk_layout, "field 'activityCouponDetailsZkLayout'", RelativeLayout.class);
    target.couponDetailsActivityGDJE = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityGDJE, "field 'couponDetailsActivityGDJE'", TextView.class);
    target.couponDetailsActivityJEMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityJEMSG, "field 'couponDetailsActivityJEMSG'", TextView.class);
    // This ID ends in an upper-case "Layout", unlike the mj and zk layout IDs, and it must match
    // the layout file exactly.
    target.activityCouponDetailsJeLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_je_Layout, "field 'activityCouponDetailsJeLayout'", RelativeLayout.class);
    target.couponDetailsTime = Utils.findRequiredViewAsType(source, R.id.couponDetailsTime, "field 'couponDetailsTime'", TextView.class);
    target.couponDetailsService = Utils.findRequiredViewAsType(source, R.id.couponDetailsService, "field 'couponDetailsService'", TextView.class);
    target.couponDetailsList = Utils.findRequiredViewAsType(source, R.id.couponDetailsList, "field 'couponDetailsList'", TextView.class);
    target.couponDetailsListLayout = Utils.findRequiredViewAsType(source, R.id.couponDetailsListLayout, "field 'couponDetailsListLayout'", LinearLayout.class);
    target.carDiscribeText = Utils.findRequiredViewAsType(source, R.id.carDiscribeText, "field 'carDiscribeText'", TextView.class);
    target.couponDetailsActivity = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivity, "field 'couponDetailsActivity'", TextView.class);
    target.couponDetailsActivityMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMSG, "field 'couponDetailsActivityMSG'", TextView.class);
    // These field names drop the underscore of their IDs, and they are bound in the same 1, 3, 2
    // order as they are declared in the activity.
    target.itemAutoDicTextBg1 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_1, "field 'itemAutoDicTextBg1'", ImageView.class);
    target.itemAutoDicTextBg3 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_3, "field 'itemAutoDicTextBg3'", ImageView.class);
    target.itemAutoDicTextBg2 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_2, "field 'itemAutoDicTextBg2'", ImageView.class);
    target.couponDetailsActivityJE = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityJE, "field 'couponDetailsActivityJE'", TextView.class);
  }

  @Override
  public void unbind() {
    CarCouponDetailsActivity target = this.target;
    // Clearing the target before touching the fields makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity must not use these
    // views after unbind. When a @BindView is added or removed, update this list and the
    // constructor together.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.couponDetailsActivityMJY = null;
    target.couponDetailsActivityMJSC = null;
    target.activityCouponDetailsMjLayout = null;
    target.couponDetailsActivityZK = null;
    target.couponDetailsActivityZKMSG = null;
    target.activityCouponDetailsZkLayout = null;
    target.couponDetailsActivityGDJE = null;
    target.couponDetailsActivityJEMSG = null;
    target.activityCouponDetailsJeLayout = null;
    target.couponDetailsTime = null;
    target.couponDetailsService = null;
    target.couponDetailsList = null;
    target.couponDetailsListLayout = null;
    target.carDiscribeText = null;
    target.couponDetailsActivity = null;
    target.couponDetailsActivityMSG = null;
    target.itemAutoDicTextBg1 = null;
    target.itemAutoDicTextBg3 = null;
    target.itemAutoDicTextBg2 = null;
    target.couponDetailsActivityJE = null;
  }
}

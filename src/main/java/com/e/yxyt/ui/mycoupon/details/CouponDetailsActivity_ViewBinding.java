/*
 * Connects each @BindView field of CouponDetailsActivity to its view and later disconnects them.
 * The constructor resolves every id against a root view and stores the typed result directly in
 * the activity's package-visible fields. unbind sets the same fields back to null. Both methods
 * list the same 25 fields, so a field added to or removed from the activity needs a matching line
 * in each.
 */
package com.e.yxyt.ui.mycoupon.details;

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

public class CouponDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, then set to null. That null is how a second unbind is
   * detected.
   */
  private CouponDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The activity's content view must already be set when this runs.
   */
  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. ButterKnife's findRequiredViewAsType throws if the id is missing
   * under source or the view is not of the given class, and the quoted field name goes into that
   * error message. Lookups run in order, so the first failure stops binding and leaves the later
   * fields unset.
   */
  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.couponDetailsTime = Utils.findRequiredViewAsType(source, R.id.couponDetailsTime, "field 'couponDetailsTime'", TextView.class);
    target.couponDetailsService = Utils.findRequiredViewAsType(source, R.id.couponDetailsService, "field 'couponDetailsService'", TextView.class);
    target.couponDetailsActivityMJY = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMJY, "field 'couponDetailsActivityMJY'", TextView.class);
    target.couponDetailsActivityMJSC = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMJSC, "field 'couponDetailsActivityMJSC'", TextView.class);
    // Container fields are looked up as RelativeLayout or LinearLayout to match their declared
    // types. A layout element of another class fails here, at bind time, rather than failing at a
    // later cast.
    target.activityCouponDetailsMjLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_mj_layout, "field 'activityCouponDetailsMjLayout'", RelativeLayout.class);
    target.couponDetailsActivityZK = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityZK, "field 'couponDetailsActivityZK'", TextView.class);
    target.activityCouponDetailsZkLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_zk_layout, "field 'activityCouponDetailsZkLayout'", RelativeLayout.class);
    target.couponDetailsActivityGDJE = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityGDJE, "field 'couponDetailsActivityGDJE'", TextView.class);
    target.activityCouponDetailsJeLayout = Utils.findRequiredViewAsType(source, R.id.activity_coupon_details_je_Layout, "field 'activityCouponDetailsJeLayout'", RelativeLayout.class);
    target.couponDetailsList = Utils.findRequiredViewAsType(source, R.id.couponDetailsList, "field 'couponDetailsList'", CustomListView.class);
    target.couponDetailsActivityZKMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityZKMSG, "field 'couponDetailsActivityZKMSG'", TextView.class);
    target.couponDetailsActivityJEMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityJEMSG, "field 'couponDetailsActivityJEMSG'", TextView.class);
    target.couponDetailsActivity = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivity, "field 'couponDetailsActivity'", TextView.class);
    target.couponDetailsActivityMJYDiscountUnit = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMJY_discount_unit, "field 'couponDetailsActivityMJYDiscountUnit'", TextView.class);
    target.itemAutoDicTextBg1 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_1, "field 'itemAutoDicTextBg1'", ImageView.class);
    target.couponDetailsActivityMSG = Utils.findRequiredViewAsType(source, R.id.couponDetailsActivityMSG, "field 'couponDetailsActivityMSG'", TextView.class);
    target.itemAutoDicTextBg3 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_3, "field 'itemAutoDicTextBg3'", ImageView.class);
    target.itemAutoDicTextBg2 = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg_2, "field 'itemAutoDicTextBg2'", ImageView.class);
    target.couponDetailsExplain = Utils.findRequiredViewAsType(source, R.id.couponDetailsExplain, "field 'couponDetailsExplain'", TextView.class);
    target.couponDetailsExplainLay = Utils.findRequiredViewAsType(source, R.id.couponDetailsExplainLay, "field 'couponDetailsExplainLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponDetailsActivity target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the activity's fields.
    this.target = null;

    // After this point every bound field reads null, so any view access that comes after unbind
    // fails. Dropping these references lets the views be released while the activity object still
    // exists.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.couponDetailsTime = null;
    target.couponDetailsService = null;
    target.couponDetailsActivityMJY = null;
    target.couponDetailsActivityMJSC = null;
    target.activityCouponDetailsMjLayout = null;
    target.couponDetailsActivityZK = null;
    target.activityCouponDetailsZkLayout = null;
    target.couponDetailsActivityGDJE = null;
    target.activityCouponDetailsJeLayout = null;
    target.couponDetailsList = null;
    target.couponDetailsActivityZKMSG = null;
    target.couponDetailsActivityJEMSG = null;
    target.couponDetailsActivity = null;
    target.couponDetailsActivityMJYDiscountUnit = null;
    target.itemAutoDicTextBg1 = null;
    target.couponDetailsActivityMSG = null;
    target.itemAutoDicTextBg3 = null;
    target.itemAutoDicTextBg2 = null;
    target.couponDetailsExplain = null;
    target.couponDetailsExplainLay = null;
  }
}

/*
 * Binds CarActivity's view fields to views looked up by id, and clears them again. The constructor
 * fills every field at once and fails fast if a required view is missing or has the wrong type.
 * unbind later nulls the same fields and may run only once per binding.
 */
package com.e.yxyt.ui.mine.carservice;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private CarActivity target;

  public CarActivity_ViewBinding(CarActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name appears only in the exception message, when the view is absent or of another
    // type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.gotoMyCoupon = Utils.findRequiredViewAsType(source, R.id.gotoMyCoupon, "field 'gotoMyCoupon'", RelativeLayout.class);
    target.minMyCunpTime = Utils.findRequiredViewAsType(source, R.id.minMyCunpTime, "field 'minMyCunpTime'", CustomTextView.class);
    target.minMyCunpTimeDetailed = Utils.findRequiredViewAsType(source, R.id.minMyCunpTimeDetailed, "field 'minMyCunpTimeDetailed'", TextView.class);
    target.infoCardView = Utils.findRequiredViewAsType(source, R.id.infoCardView, "field 'infoCardView'", CardView.class);
    target.minMyCunpNum = Utils.findRequiredViewAsType(source, R.id.minMyCunpNum, "field 'minMyCunpNum'", TextView.class);
    target.minMyCunpLayout = Utils.findRequiredViewAsType(source, R.id.minMyCunpLayout, "field 'minMyCunpLayout'", RelativeLayout.class);
    target.minMyDepositStats = Utils.findRequiredViewAsType(source, R.id.minMyDepositStats, "field 'minMyDepositStats'", TextView.class);
    target.minMyDepositLayout = Utils.findRequiredViewAsType(source, R.id.minMyDepositLayout, "field 'minMyDepositLayout'", RelativeLayout.class);
    target.minMyRealnameStats = Utils.findRequiredViewAsType(source, R.id.minMyRealnameStats, "field 'minMyRealnameStats'", TextView.class);
    target.minMyRealnameLayout = Utils.findRequiredViewAsType(source, R.id.minMyRealnameLayout, "field 'minMyRealnameLayout'", RelativeLayout.class);
    target.minMySellLayout = Utils.findRequiredViewAsType(source, R.id.minMySellLayout, "field 'minMySellLayout'", RelativeLayout.class);
    target.minMyRuleLayout = Utils.findRequiredViewAsType(source, R.id.minMyRuleLayout, "field 'minMyRuleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on this binding no longer refers to the activity.
    this.target = null;

    // Nulls every field the constructor set, dropping the activity's references to its views.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.gotoMyCoupon = null;
    target.minMyCunpTime = null;
    target.minMyCunpTimeDetailed = null;
    target.infoCardView = null;
    target.minMyCunpNum = null;
    target.minMyCunpLayout = null;
    target.minMyDepositStats = null;
    target.minMyDepositLayout = null;
    target.minMyRealnameStats = null;
    target.minMyRealnameLayout = null;
    target.minMySellLayout = null;
    target.minMyRuleLayout = null;
  }
}

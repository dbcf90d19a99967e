/*
 * Binds the views of a BuyServiceActivity to its fields and later clears them, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id under a root
 * view and casts it to the field's declared type. unbind drops every view reference and then the
 * link to the activity. The constructor must run after the activity's layout is set, and unbind
 * may run only once per binding, because a second call throws.
 */
package com.e.yxyt.ui.buy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;

public class BuyServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks this binding as
   * spent.
   */
  private BuyServiceActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window. The content view must already be set, or the lookups below fail.
   */
  public BuyServiceActivity_ViewBinding(BuyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup through Utils.findRequiredViewAsType throws an IllegalStateException naming the
   * quoted field when the id is absent under source or the view is not of the given class. A
   * layout change that drops or retypes one of these views therefore fails here at bind time, not
   * later as a null field.
   */
  public BuyServiceActivity_ViewBinding(BuyServiceActivity target, View source) {
    this.target = target;

    // These assignments write straight into the activity's fields, so those fields must be visible
    // to this package and typed to accept the listed classes. The order has no effect, because
    // each lookup is independent of the others.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.buyServiceListXQ = Utils.findRequiredViewAsType(source, R.id.buyServiceListXQ, "field 'buyServiceListXQ'", ListView.class);
    target.buyServiceNoTime = Utils.findRequiredViewAsType(source, R.id.buyServiceNoTime, "field 'buyServiceNoTime'", TextView.class);
    target.buyServiceGoBuyText = Utils.findRequiredViewAsType(source, R.id.buyServiceGoBuyText, "field 'buyServiceGoBuyText'", TextView.class);
    target.buyServiceGoBuy = Utils.findRequiredViewAsType(source, R.id.buyServiceGoBuy, "field 'buyServiceGoBuy'", RelativeLayout.class);
    target.buyBottomImg = Utils.findRequiredViewAsType(source, R.id.buyBottomImg, "field 'buyBottomImg'", ImageView.class);
    target.buyBottomPrice = Utils.findRequiredViewAsType(source, R.id.buyBottomPrice, "field 'buyBottomPrice'", TextView.class);
    target.buyBottomPriceMsg = Utils.findRequiredViewAsType(source, R.id.buyBottomPriceMsg, "field 'buyBottomPriceMsg'", TextView.class);
    target.buyBottomCouponList = Utils.findRequiredViewAsType(source, R.id.buyBottomCouponList, "field 'buyBottomCouponList'", HorizontalListView.class);
    target.noDiscView = Utils.findRequiredViewAsType(source, R.id.noDiscView, "field 'noDiscView'", LinearLayout.class);
    target.buyBottomServiceName = Utils.findRequiredViewAsType(source, R.id.buyBottomServiceName, "field 'buyBottomServiceName'", CustomTextView.class);
    target.buyBottomServicePrice = Utils.findRequiredViewAsType(source, R.id.buyBottomServicePrice, "field 'buyBottomServicePrice'", CustomTextView.class);
    target.buyBottomCouponYHPrice = Utils.findRequiredViewAsType(source, R.id.buyBottomCouponYHPrice, "field 'buyBottomCouponYHPrice'", CustomTextView.class);
    target.buyBottomCouponSJPrice = Utils.findRequiredViewAsType(source, R.id.buyBottomCouponSJPrice, "field 'buyBottomCouponSJPrice'", CustomTextView.class);
    target.buyBottomGotoBuy = Utils.findRequiredViewAsType(source, R.id.buyBottomGotoBuy, "field 'buyBottomGotoBuy'", TextView.class);
    target.buyBottomGotoBuyPrice = Utils.findRequiredViewAsType(source, R.id.buyBottomGotoBuyPrice, "field 'buyBottomGotoBuyPrice'", TextView.class);
    target.buyBottomCouponRelativeLayout = Utils.findRequiredViewAsType(source, R.id.buyBottomCouponRelativeLayout, "field 'buyBottomCouponRelativeLayout'", RelativeLayout.class);
    target.discountRel = Utils.findRequiredViewAsType(source, R.id.discountRel, "field 'discountRel'", RelativeLayout.class);
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottomLay, "field 'bottomLay'", RelativeLayout.class);
    target.gotoSubscribeRe = Utils.findRequiredViewAsType(source, R.id.gotoSubscribeRe, "field 'gotoSubscribeRe'", RelativeLayout.class);
    target.bottomLaySubscribe = Utils.findRequiredViewAsType(source, R.id.bottomLaySubscribe, "field 'bottomLaySubscribe'", RelativeLayout.class);
    target.buyBottomCouponListLayout = Utils.findRequiredViewAsType(source, R.id.buyBottomCouponListLayout, "field 'buyBottomCouponListLayout'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.buySelectVipText = Utils.findRequiredViewAsType(source, R.id.buySelectVipText, "field 'buySelectVipText'", TextView.class);
    target.buySelectVipLay = Utils.findRequiredViewAsType(source, R.id.buySelectVipLay, "field 'buySelectVipLay'", LinearLayout.class);
    target.buyServiceNoTimeLay = Utils.findRequiredViewAsType(source, R.id.buyServiceNoTimeLay, "field 'buyServiceNoTimeLay'", TextView.class);
    target.titleDiscountRel = Utils.findRequiredViewAsType(source, R.id.titleDiscountRel, "field 'titleDiscountRel'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the remaining assignments still reach the
    // activity after this binding forgets it.
    BuyServiceActivity target = this.target;
    // A second unbind finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view so the activity stops holding the view tree after teardown. This list
    // mirrors the constructor's, so a field added there needs a matching line here.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.buyServiceListXQ = null;
    target.buyServiceNoTime = null;
    target.buyServiceGoBuyText = null;
    target.buyServiceGoBuy = null;
    target.buyBottomImg = null;
    target.buyBottomPrice = null;
    target.buyBottomPriceMsg = null;
    target.buyBottomCouponList = null;
    target.noDiscView = null;
    target.buyBottomServiceName = null;
    target.buyBottomServicePrice = null;
    target.buyBottomCouponYHPrice = null;
    target.buyBottomCouponSJPrice = null;
    target.buyBottomGotoBuy = null;
    target.buyBottomGotoBuyPrice = null;
    target.buyBottomCouponRelativeLayout = null;
    target.discountRel = null;
    target.bottomLay = null;
    target.gotoSubscribeRe = null;
    target.bottomLaySubscribe = null;
    target.buyBottomCouponListLayout = null;
    target.titleGiveLog = null;
    target.buySelectVipText = null;
    target.buySelectVipLay = null;
    target.buyServiceNoTimeLay = null;
    target.titleDiscountRel = null;
  }
}

/*
 * Binds eleven views of one coupon row into the fields of a CarWashCouponListAdapter.ViewHolder,
 * and clears them again. ButterKnife.bind in the holder's constructor reaches this class. That
 * happens once for each newly inflated row, so a recycled row keeps the views it was bound to. A
 * lookup throws if the row layout lacks the id or holds another view type there. The price fields
 * must be CustomTextView, the three containers LinearLayout or RelativeLayout.
 */
package com.e.yxyt.ui.v3.carwash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CarWashCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarWashCouponListAdapter.ViewHolder target;

  /**
   * The only constructor takes the row's root view, since a ViewHolder has no window to search the
   * way an activity binding does.
   */
  public CarWashCouponListAdapter$ViewHolder_ViewBinding(CarWashCouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemHBuyText = Utils.findRequiredViewAsType(source, R.id.itemHBuyText, "field 'itemHBuyText'", TextView.class);
    target.itemHBuyBkg = Utils.findRequiredViewAsType(source, R.id.itemHBuyBkg, "field 'itemHBuyBkg'", ImageView.class);
    target.itemHBuyY = Utils.findRequiredViewAsType(source, R.id.itemHBuyY, "field 'itemHBuyY'", TextView.class);
    target.itemHBuyPrice = Utils.findRequiredViewAsType(source, R.id.itemHBuyPrice, "field 'itemHBuyPrice'", CustomTextView.class);
    target.itemHBuyMsg = Utils.findRequiredViewAsType(source, R.id.itemHBuyMsg, "field 'itemHBuyMsg'", TextView.class);
    target.itemHBuyPriceMJTime = Utils.findRequiredViewAsType(source, R.id.itemHBuyPriceMJTime, "field 'itemHBuyPriceMJTime'", TextView.class);
    target.itemHBuyPriceMJ = Utils.findRequiredViewAsType(source, R.id.itemHBuyPriceMJ, "field 'itemHBuyPriceMJ'", LinearLayout.class);
    target.itemHBuyZKPrice = Utils.findRequiredViewAsType(source, R.id.itemHBuyZKPrice, "field 'itemHBuyZKPrice'", CustomTextView.class);
    target.itemHBuyZKTime = Utils.findRequiredViewAsType(source, R.id.itemHBuyZKTime, "field 'itemHBuyZKTime'", TextView.class);
    target.itemHBuyZK = Utils.findRequiredViewAsType(source, R.id.itemHBuyZK, "field 'itemHBuyZK'", LinearLayout.class);
    target.itemHBuyBg = Utils.findRequiredViewAsType(source, R.id.itemHBuyBg, "field 'itemHBuyBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarWashCouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above rather than null the fields twice.
    // The holder's fields are only nulled after that.
    this.target = null;

    target.itemHBuyText = null;
    target.itemHBuyBkg = null;
    target.itemHBuyY = null;
    target.itemHBuyPrice = null;
    target.itemHBuyMsg = null;
    target.itemHBuyPriceMJTime = null;
    target.itemHBuyPriceMJ = null;
    target.itemHBuyZKPrice = null;
    target.itemHBuyZKTime = null;
    target.itemHBuyZK = null;
    target.itemHBuyBg = null;
  }
}

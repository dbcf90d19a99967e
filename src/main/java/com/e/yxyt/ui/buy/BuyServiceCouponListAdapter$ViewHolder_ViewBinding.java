/*
 * Fills and clears the nine view fields of a BuyServiceCouponListAdapter.ViewHolder from one
 * coupon row's view. ButterKnife.bind in the holder's constructor creates this binding. unbind
 * nulls the fields and may run only once.
 */
package com.e.yxyt.ui.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class BuyServiceCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is cleared by unbind, and a second unbind then fails.
   */
  private BuyServiceCouponListAdapter.ViewHolder target;

  /**
   * Searches only under source, the inflated row, so ids are resolved per row. A missing or
   * mistyped view throws an IllegalStateException naming the field.
   */
  public BuyServiceCouponListAdapter$ViewHolder_ViewBinding(BuyServiceCouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemHBuyText = Utils.findRequiredViewAsType(source, R.id.itemHBuyText, "field 'itemHBuyText'", TextView.class);
    target.itemHBuyBkg = Utils.findRequiredViewAsType(source, R.id.itemHBuyBkg, "field 'itemHBuyBkg'", ImageView.class);
    target.itemHBuyPrice = Utils.findRequiredViewAsType(source, R.id.itemHBuyPrice, "field 'itemHBuyPrice'", CustomTextView.class);
    target.itemHBuyMsg = Utils.findRequiredViewAsType(source, R.id.itemHBuyMsg, "field 'itemHBuyMsg'", TextView.class);
    target.itemHBuyZKPrice = Utils.findRequiredViewAsType(source, R.id.itemHBuyZKPrice, "field 'itemHBuyZKPrice'", CustomTextView.class);
    target.itemHBuyZK = Utils.findRequiredViewAsType(source, R.id.itemHBuyZK, "field 'itemHBuyZK'", LinearLayout.class);
    target.itemHBuyBg = Utils.findRequiredViewAsType(source, R.id.itemHBuyBg, "field 'itemHBuyBg'", RelativeLayout.class);
    target.itemHBuyPriceMJ = Utils.findRequiredViewAsType(source, R.id.itemHBuyPriceMJ, "field 'itemHBuyPriceMJ'", LinearLayout.class);
    target.itemHBuyY = Utils.findRequiredViewAsType(source, R.id.itemHBuyY, "field 'itemHBuyY'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyServiceCouponListAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the two lists must stay in step when a
    // view is added or removed.
    target.itemHBuyText = null;
    target.itemHBuyBkg = null;
    target.itemHBuyPrice = null;
    target.itemHBuyMsg = null;
    target.itemHBuyZKPrice = null;
    target.itemHBuyZK = null;
    target.itemHBuyBg = null;
    target.itemHBuyPriceMJ = null;
    target.itemHBuyY = null;
  }
}

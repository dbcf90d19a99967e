/*
 * Connects an adapter row holder to the views of one inflated row. The constructor looks up each
 * id in the row view and stores the typed view in the matching holder field, and unbind later
 * clears those fields again. The holder is filled once, when its row is first inflated, and is
 * then reused for every position drawn into that row. The constructor must run first, and unbind
 * may run at most once.
 */
package com.e.yxyt.ui.card.carcoupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can later release the holder's
 * view references.
 */
public class CarCouponOverdueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. Unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private CarCouponOverdueAdapter.ViewHolder target;

  /**
   * The source row must be the view the holder belongs to, because every lookup below searches
   * only inside it.
   */
  public CarCouponOverdueAdapter$ViewHolder_ViewBinding(CarCouponOverdueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source row for the id and casts the result to the given class.
    // ButterKnife throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error. The row layout must therefore contain all twenty-one ids.
    target.itemAutoDicText = Utils.findRequiredViewAsType(source, R.id.itemAutoDicText, "field 'itemAutoDicText'", TextView.class);
    target.itemAutoDicPrice = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPrice, "field 'itemAutoDicPrice'", CustomTextView.class);
    target.itemAutoDicPriceMSG = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPriceMSG, "field 'itemAutoDicPriceMSG'", TextView.class);
    target.itemAutoDicPriceLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPriceLay, "field 'itemAutoDicPriceLay'", LinearLayout.class);
    target.itemAutoZPrice = Utils.findRequiredViewAsType(source, R.id.itemAutoZPrice, "field 'itemAutoZPrice'", CustomTextView.class);
    target.itemAutoZPriceLay = Utils.findRequiredViewAsType(source, R.id.itemAutoZPriceLay, "field 'itemAutoZPriceLay'", LinearLayout.class);
    target.itemAutoDicZKName = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZKName, "field 'itemAutoDicZKName'", TextView.class);
    target.itemAutoDicZKTime = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZKTime, "field 'itemAutoDicZKTime'", TextView.class);
    target.itemAutoDicZK = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZK, "field 'itemAutoDicZK'", LinearLayout.class);
    target.itemAutoDicYHMsg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHMsg, "field 'itemAutoDicYHMsg'", TextView.class);
    target.itemAutoDicYHTime = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHTime, "field 'itemAutoDicYHTime'", TextView.class);
    target.itemAutoDicYH = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYH, "field 'itemAutoDicYH'", TextView.class);
    target.itemAutoDicYHLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHLay, "field 'itemAutoDicYHLay'", LinearLayout.class);
    target.itemAutoDicSY = Utils.findRequiredViewAsType(source, R.id.itemAutoDicSY, "field 'itemAutoDicSY'", TextView.class);
    target.itemAutoDicLook = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLook, "field 'itemAutoDicLook'", TextView.class);
    target.itemAutoDicLookMsg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLookMsg, "field 'itemAutoDicLookMsg'", TextView.class);
    target.itemAutoDicLookLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLookLay, "field 'itemAutoDicLookLay'", LinearLayout.class);
    target.itemAutoDicBg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicBg, "field 'itemAutoDicBg'", RelativeLayout.class);
    target.itemAutoDicTextBg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg, "field 'itemAutoDicTextBg'", ImageView.class);
    target.itemAutoDicZKDr = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZKDr, "field 'itemAutoDicZKDr'", TextView.class);
    target.itemAutoZDPrice = Utils.findRequiredViewAsType(source, R.id.itemAutoZDPrice, "field 'itemAutoZDPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the holder's fields can still be
    // nulled after this.target is reset.
    CarCouponOverdueAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row views be collected even while the holder object
    // itself stays reachable.
    target.itemAutoDicText = null;
    target.itemAutoDicPrice = null;
    target.itemAutoDicPriceMSG = null;
    target.itemAutoDicPriceLay = null;
    target.itemAutoZPrice = null;
    target.itemAutoZPriceLay = null;
    target.itemAutoDicZKName = null;
    target.itemAutoDicZKTime = null;
    target.itemAutoDicZK = null;
    target.itemAutoDicYHMsg = null;
    target.itemAutoDicYHTime = null;
    target.itemAutoDicYH = null;
    target.itemAutoDicYHLay = null;
    target.itemAutoDicSY = null;
    target.itemAutoDicLook = null;
    target.itemAutoDicLookMsg = null;
    target.itemAutoDicLookLay = null;
    target.itemAutoDicBg = null;
    target.itemAutoDicTextBg = null;
    target.itemAutoDicZKDr = null;
    target.itemAutoZDPrice = null;
  }
}

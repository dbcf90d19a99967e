/*
 * Connects each field of CouponOverdueAdapter.ViewHolder to a view inside one inflated list row,
 * and nulls those fields on unbind. An instance is created when ButterKnife.bind runs in the
 * holder's constructor, with the row as source. Each holder therefore refers only to views of its
 * own row, which is what lets getView reuse a row by fetching the holder from the view's tag.
 * Every field is required: a missing id or a view of another type in item_overdue_discount makes
 * the lookup throw. That happens while the row is being created.
 */
package com.e.yxyt.ui.mycoupon.overdue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CouponOverdueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind so that a second unbind can be detected.
   */
  private CouponOverdueAdapter.ViewHolder target;

  public CouponOverdueAdapter$ViewHolder_ViewBinding(CouponOverdueAdapter.ViewHolder target, View source) {
    this.target = target;

    // The adapter writes this text and then hides it at the end of every bind.
    target.itemAutoDicText = Utils.findRequiredViewAsType(source, R.id.itemAutoDicText, "field 'itemAutoDicText'", TextView.class);
    target.itemAutoDicPrice = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPrice, "field 'itemAutoDicPrice'", CustomTextView.class);
    target.itemAutoDicPriceMSG = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPriceMSG, "field 'itemAutoDicPriceMSG'", TextView.class);
    // Container for the cash amount. The adapter shows it only for view_type 1 with type 2.
    target.itemAutoDicPriceLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicPriceLay, "field 'itemAutoDicPriceLay'", LinearLayout.class);
    target.itemAutoZPrice = Utils.findRequiredViewAsType(source, R.id.itemAutoZPrice, "field 'itemAutoZPrice'", CustomTextView.class);
    // Container for the discount value. The adapter shows it only for view_type 1 with type 1.
    target.itemAutoZPriceLay = Utils.findRequiredViewAsType(source, R.id.itemAutoZPriceLay, "field 'itemAutoZPriceLay'", LinearLayout.class);
    target.itemAutoDicZKName = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZKName, "field 'itemAutoDicZKName'", TextView.class);
    target.itemAutoDicZKTime = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZKTime, "field 'itemAutoDicZKTime'", TextView.class);
    // The adapter shows this group together with its name and time views only when view_type is 0.
    target.itemAutoDicZK = Utils.findRequiredViewAsType(source, R.id.itemAutoDicZK, "field 'itemAutoDicZK'", LinearLayout.class);
    target.itemAutoDicYHMsg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHMsg, "field 'itemAutoDicYHMsg'", TextView.class);
    target.itemAutoDicYHTime = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHTime, "field 'itemAutoDicYHTime'", TextView.class);
    target.itemAutoDicYH = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYH, "field 'itemAutoDicYH'", TextView.class);
    // Group shown by the adapter only when view_type is 1.
    target.itemAutoDicYHLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicYHLay, "field 'itemAutoDicYHLay'", LinearLayout.class);
    target.itemAutoDicSY = Utils.findRequiredViewAsType(source, R.id.itemAutoDicSY, "field 'itemAutoDicSY'", TextView.class);
    target.itemAutoDicLook = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLook, "field 'itemAutoDicLook'", TextView.class);
    target.itemAutoDicLookMsg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLookMsg, "field 'itemAutoDicLookMsg'", TextView.class);
    target.itemAutoDicLookLay = Utils.findRequiredViewAsType(source, R.id.itemAutoDicLookLay, "field 'itemAutoDicLookLay'", LinearLayout.class);
    // Background of the whole row. The adapter swaps its drawable according to view_type.
    target.itemAutoDicBg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicBg, "field 'itemAutoDicBg'", RelativeLayout.class);
    // Marker image. The adapter shows it only when status is 2.
    target.itemAutoDicTextBg = Utils.findRequiredViewAsType(source, R.id.itemAutoDicTextBg, "field 'itemAutoDicTextBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponOverdueAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot. A second call throws IllegalStateException instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder holds no views, so a later getView must not reuse it.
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
  }
}

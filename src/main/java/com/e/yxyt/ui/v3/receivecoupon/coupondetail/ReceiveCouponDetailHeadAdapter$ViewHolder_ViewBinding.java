/*
 * Binds the amount, title and amount unit text views of the header holder to their views by id,
 * and clears all three on unbind. Any id missing from the header layout makes construction fail.
 * The target is nulled on the first unbind, so calling it again throws instead of silently
 * passing.
 */
package com.e.yxyt.ui.v3.receivecoupon.coupondetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ReceiveCouponDetailHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReceiveCouponDetailHeadAdapter.ViewHolder target;

    public ReceiveCouponDetailHeadAdapter$ViewHolder_ViewBinding(ReceiveCouponDetailHeadAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemCoupnreceiveMoney = Utils.findRequiredViewAsType(source, R.id.item_coupnreceive_money, "field 'itemCoupnreceiveMoney'", TextView.class);
        target.itemCoupnreceiveTitle = Utils.findRequiredViewAsType(source, R.id.item_coupnreceive_title, "field 'itemCoupnreceiveTitle'", TextView.class);
        target.itemCoupnreceiveMoneyUnit = Utils.findRequiredViewAsType(source, R.id.item_coupnreceive_money_unit, "field 'itemCoupnreceiveMoneyUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceiveCouponDetailHeadAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCoupnreceiveMoney = null;
        target.itemCoupnreceiveTitle = null;
        target.itemCoupnreceiveMoneyUnit = null;
    }
}

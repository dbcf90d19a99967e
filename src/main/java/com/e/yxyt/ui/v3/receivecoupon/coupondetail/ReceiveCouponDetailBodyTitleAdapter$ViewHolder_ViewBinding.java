/*
 * Binds the single title text view of the body title holder to its view by id, and clears it on
 * unbind. The lookup fails when the id is absent from the layout, and a second unbind throws
 * because the target is already cleared.
 */
package com.e.yxyt.ui.v3.receivecoupon.coupondetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ReceiveCouponDetailBodyTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReceiveCouponDetailBodyTitleAdapter.ViewHolder target;

    public ReceiveCouponDetailBodyTitleAdapter$ViewHolder_ViewBinding(ReceiveCouponDetailBodyTitleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemCoupnreceiveBodyTitle = Utils.findRequiredViewAsType(source, R.id.item_coupnreceive_body_title, "field 'itemCoupnreceiveBodyTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceiveCouponDetailBodyTitleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCoupnreceiveBodyTitle = null;
    }
}

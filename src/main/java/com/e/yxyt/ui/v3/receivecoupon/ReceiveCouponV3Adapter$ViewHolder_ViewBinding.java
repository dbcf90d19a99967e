/*
 * Binds the couponsView field of ReceiveCouponV3Adapter's row holder to the item_coupons_view in a
 * row; unbind nulls it and throws if called a second time.
 */
package com.e.yxyt.ui.v3.receivecoupon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponsView;

public class ReceiveCouponV3Adapter$ViewHolder_ViewBinding implements Unbinder {
    private ReceiveCouponV3Adapter.ViewHolder target;

    public ReceiveCouponV3Adapter$ViewHolder_ViewBinding(ReceiveCouponV3Adapter.ViewHolder target, View source) {
        this.target = target;

        // Throws an exception naming couponsView when the row layout lacks this id or the view is
        // not a CouponsView.
        target.couponsView = Utils.findRequiredViewAsType(source, R.id.item_coupons_view, "field 'couponsView'", CouponsView.class);
    }

    @Override
    public void unbind() {
        ReceiveCouponV3Adapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponsView = null;
    }
}

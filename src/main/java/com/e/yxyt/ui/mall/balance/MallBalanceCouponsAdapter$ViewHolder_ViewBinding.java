/*
 * Binds the single coupon widget of a coupon row holder to its view in the inflated row, and
 * clears it again on unbind. A second unbind throws IllegalStateException.
 */
package com.e.yxyt.ui.mall.balance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponsView;

public class MallBalanceCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallBalanceCouponsAdapter.ViewHolder target;

    public MallBalanceCouponsAdapter$ViewHolder_ViewBinding(MallBalanceCouponsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row has no CouponsView under this ID.
        target.item_coupons_view = Utils.findRequiredViewAsType(source, R.id.item_coupons_view, "field 'item_coupons_view'", CouponsView.class);
    }

    @Override
    public void unbind() {
        MallBalanceCouponsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_coupons_view = null;
    }
}

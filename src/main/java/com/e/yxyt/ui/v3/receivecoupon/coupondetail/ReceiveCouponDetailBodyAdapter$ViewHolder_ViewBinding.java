/*
 * Binds the title and content text views of a body row holder to views found by id in its row, and
 * clears them on unbind. Each lookup fails if the id is not in the inflated layout, so the row
 * layout must keep both ids.
 */
package com.e.yxyt.ui.v3.receivecoupon.coupondetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ReceiveCouponDetailBodyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReceiveCouponDetailBodyAdapter.ViewHolder target;

    public ReceiveCouponDetailBodyAdapter$ViewHolder_ViewBinding(ReceiveCouponDetailBodyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemCoupnreceiveBodyTitle = Utils.findRequiredViewAsType(source, R.id.item_coupnreceive_body_title, "field 'itemCoupnreceiveBodyTitle'", TextView.class);
        target.itemCoupnreceiveBodyContent = Utils.findRequiredViewAsType(source, R.id.item_coupnreceive_body_content, "field 'itemCoupnreceiveBodyContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceiveCouponDetailBodyAdapter.ViewHolder target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCoupnreceiveBodyTitle = null;
        target.itemCoupnreceiveBodyContent = null;
    }
}

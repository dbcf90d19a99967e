/*
 * ButterKnife binding for RefundDetailActivity. It finds refund_oo_recycleview under the given
 * root, assigns it to recyclerView, and clears that field again on unbind.
 */
package com.e.yxyt.ui.mine.carservice.refund.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    private RefundDetailActivity target;

    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        // With no root given, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView, so a layout without this id
        // fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_oo_recycleview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RefundDetailActivity target = this.target;
        // Because target is cleared below, a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

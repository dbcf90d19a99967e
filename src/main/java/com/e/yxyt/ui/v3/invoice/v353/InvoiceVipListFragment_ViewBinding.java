/*
 * Binds InvoiceVipListFragment's view fields to views looked up by id in the given root, and wires
 * the next button to onViewClicked through a debouncing click listener. unbind reverses this by
 * nulling the fields and removing the click listener. unbind may run only once: a second call
 * finds target already null and throws.
 */
package com.e.yxyt.ui.v3.invoice.v353;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceVipListFragment_ViewBinding implements Unbinder {
    private InvoiceVipListFragment target;

    private View tvBtnNextView;

    public InvoiceVipListFragment_ViewBinding(final InvoiceVipListFragment target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or a view of the wrong type makes binding fail
        // with the field named in the message.
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_btn_next, "field 'tvBtnNext' and method 'onViewClicked'");
        target.tvBtnNext = Utils.castView(view, R.id.tv_btn_next, "field 'tvBtnNext'", TextView.class);
        // The raw button view is kept so that unbind can remove its listener after the field has
        // been nulled.
        tvBtnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();

            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.activityInvoiceListRecycleview = Utils.findRequiredViewAsType(source, R.id.activity_invoice_list_recycleview, "field 'activityInvoiceListRecycleview'", RecyclerView.class);
        target.activityInvoiceManagerEmptyview = Utils.findRequiredViewAsType(source, R.id.activity_invoice_manager_emptyview, "field 'activityInvoiceManagerEmptyview'", OrderEmptyView.class);
        target.activityInvoiceListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_invoice_list_refreshLayout, "field 'activityInvoiceListRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceVipListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalMoney = null;
        target.tvBtnNext = null;
        target.llBottom = null;
        target.activityInvoiceListRecycleview = null;
        target.activityInvoiceManagerEmptyview = null;
        target.activityInvoiceListRefreshLayout = null;

        // The listener is removed from the kept view reference, because target.tvBtnNext has
        // already been nulled above.
        tvBtnNextView.setOnClickListener(null);
        tvBtnNextView = null;
    }
}

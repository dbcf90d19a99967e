/*
 * Connects InvoiceGoodsListFragment's view fields to its layout and routes taps on the next button
 * to onViewClicked. The constructor looks up every view under the given root and keeps the button
 * view so unbind can later remove its listener. unbind clears the fields and may run only once.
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

public class InvoiceGoodsListFragment_ViewBinding implements Unbinder {


    private InvoiceGoodsListFragment target;

    /**
     * Kept separately from the target's field, which unbind nulls, so the listener can still be
     * removed afterwards.
     */
    private View tvBtnNextView;

    public InvoiceGoodsListFragment_ViewBinding(InvoiceGoodsListFragment target, View source) {
        this.target = target;

        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        // Looked up as a plain View first so the same object serves both for the field cast and
        // for attaching the listener.
        View view = Utils.findRequiredView(source, R.id.tv_btn_next, "field 'tvBtnNext' and method 'onViewClicked'");
        target.tvBtnNext = Utils.castView(view, R.id.tv_btn_next, "field 'tvBtnNext'", TextView.class);
        tvBtnNextView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts
        // InvoiceOpenActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        InvoiceGoodsListFragment target = this.target;
        // A second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tvTotalMoney = null;
        target.tvBtnNext = null;
        target.llBottom = null;
        target.activityInvoiceListRecycleview = null;
        target.activityInvoiceManagerEmptyview = null;
        target.activityInvoiceListRefreshLayout = null;

        // Clearing the listener drops the anonymous listener's reference to the fragment.
        tvBtnNextView.setOnClickListener(null);
        tvBtnNextView = null;

    }


}

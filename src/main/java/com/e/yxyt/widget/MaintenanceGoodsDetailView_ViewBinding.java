/*
 * Connects MaintenanceGoodsDetailView's fields to views in its layout and routes taps on the next
 * button and the detail toggle to onViewClicked. The constructor looks up each id under source and
 * fails with the quoted description if a view is missing or of the wrong type. It keeps both
 * clickable views so unbind can detach their listeners. unbind nulls every field and may run once.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MaintenanceGoodsDetailView_ViewBinding implements Unbinder {

    private MaintenanceGoodsDetailView target;

    /**
     * These raw views are kept only so unbind can remove their click listeners.
     */
    private View tvBtnNextView;
    private View llMaintenanceLookdetailView;

    public MaintenanceGoodsDetailView_ViewBinding(MaintenanceGoodsDetailView target) {
        // Uses the view itself as the lookup root; this matches initView, where inflating into
        // this returns the view itself.
        this(target, target);
    }

    public MaintenanceGoodsDetailView_ViewBinding(final MaintenanceGoodsDetailView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException with this description when the id is
        // absent or the view has another type.
        target.tvPriceUnit =  Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
        target.tvMaintenanceAllpriceNeedpay =  Utils.findRequiredViewAsType(source, R.id.tv_maintenance_allprice_needpay, "field 'tvMaintenanceAllpriceNeedpay'", TextView.class);
        target.llNeedpayInfo =  Utils.findRequiredViewAsType(source, R.id.ll_needpay_info, "field 'llNeedpayInfo'", LinearLayout.class);
        target.tvMaintenanceAllpriceOriginal =  Utils.findRequiredViewAsType(source, R.id.tv_maintenance_allprice_original, "field 'tvMaintenanceAllpriceOriginal'", TextView.class);
        View view;
        // For clickable views, lookup, cast, storing and listening are separate steps, so the
        // uncast view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_btn_next, "field 'tvBtnNext' and method 'onViewClicked'");
        target.tvBtnNext =  Utils.castView(view, R.id.tv_btn_next, "field 'tvBtnNext'", TextView.class);
        tvBtnNextView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one is
        // handled, so quick double taps do not open two popups or two order screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvMaintenanceLookdetail =  Utils.findRequiredViewAsType(source, R.id.tv_maintenance_lookdetail, "field 'tvMaintenanceLookdetail'", TextView.class);
        target.ivMaintenanceLookdetailStatus =  Utils.findRequiredViewAsType(source, R.id.iv_maintenance_lookdetail_status, "field 'ivMaintenanceLookdetailStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_maintenance_lookdetail, "field 'llMaintenanceLookdetail' and method 'onViewClicked'");
        target.llMaintenanceLookdetail =  Utils.castView(view, R.id.ll_maintenance_lookdetail, "field 'llMaintenanceLookdetail'", LinearLayout.class);
        llMaintenanceLookdetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.maintenanceBottom =  Utils.findRequiredViewAsType(source, R.id.maintenance_bottom, "field 'maintenanceBottom'", RelativeLayout.class);
        // The divider is bound as a plain View, so no cast is needed.
        target.line =  Utils.findRequiredView(source, R.id.line1, "field 'line'");
        target.rlCalculateResultView =  Utils.findRequiredViewAsType(source, R.id.rl_calculate_result_view, "field 'rlCalculateResultView'", RelativeLayout.class);
        target.pbCalculateProgress =  Utils.findRequiredViewAsType(source, R.id.pb_calculate_progress, "field 'pbCalculateProgress'", ProgressBar.class);
        target.rlProgressView =  Utils.findRequiredViewAsType(source, R.id.rl_progress_view, "field 'rlProgressView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MaintenanceGoodsDetailView target = this.target;
        // This guard makes unbind one-shot, and any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPriceUnit = null;
        target.tvMaintenanceAllpriceNeedpay = null;
        target.llNeedpayInfo = null;
        target.tvMaintenanceAllpriceOriginal = null;
        target.tvBtnNext = null;
        target.tvMaintenanceLookdetail = null;
        target.ivMaintenanceLookdetailStatus = null;
        target.llMaintenanceLookdetail = null;
        target.maintenanceBottom = null;
        target.line = null;
        target.rlCalculateResultView = null;
        target.pbCalculateProgress = null;
        target.rlProgressView = null;

        // Removing the listeners stops the views from holding target through the anonymous
        // listeners.
        tvBtnNextView.setOnClickListener(null);
        tvBtnNextView = null;
        llMaintenanceLookdetailView.setOnClickListener(null);
        llMaintenanceLookdetailView = null;
    }
}

/*
 * A popup that slides up from the bottom with a list of maintenance goods and a footer of order
 * money totals. onCreate binds the list, builds an adapter for the goods, inflates the footer and
 * captures its text views, and only then fills the totals through setData. setData is public, but
 * it relies on the footer views, so it works only after onCreate has run.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceMoneyInfo;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.math.BigDecimal;
import java.util.List;

public class BotttomGoodsDetailPopu extends PartShadowPopupView {
    @BindView(R.id.clv_maintenance_gooddetail_info_listview)
    RecyclerView recyclerView;


    /**
     * Created in onCreate; the footer with the totals is attached to it.
     */
    private BaseQuickAdapter<MaintenanceGoodInfo, BaseViewHolder> adapter;
    private List<MaintenanceGoodInfo> goodInfos;
    private MaintenanceMoneyInfo moneyInfo;
    /**
     * These footer views live in the inflated footer, not in the bound layout, so they are found
     * by hand.
     */
    private TextView tvOrderServerOriginprice;
    private TextView tvOrderServerWorkprice;
    private TextView tvOrderServerWorkPreprice;
    private TextView tvOrderNeedallPaypricce;
    private TextView tvOrderCouponDecressprice;

    public BotttomGoodsDetailPopu(Context context, MaintenanceMoneyInfo info, List<MaintenanceGoodInfo> infos) {
        super(context);
        this.goodInfos = infos;
        this.moneyInfo = info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<MaintenanceGoodInfo, BaseViewHolder>(R.layout.item_popu_maintenance_goods_detail, goodInfos) {
            @Override
            protected void convert(BaseViewHolder helper, MaintenanceGoodInfo item) {
                helper.setText(R.id.item_popu_main_good_name, item.getName())
                        .setText(R.id.item_popu_main_good_count, item.getCount_str());
                // The price string is parsed as BigDecimal, so a non-numeric price throws
                // NumberFormatException while the row is drawn.
                BigDecimal bigDecimal = new BigDecimal(item.getPrice());
                helper.setText(R.id.item_popu_main_good_price, String.format(mContext.getString(R.string.money_format), bigDecimal));
            }
        };
        // Inflated without a parent, since the adapter attaches it as a footer afterwards.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.popu_maintenance_goods_detail_end, null);
        tvOrderServerOriginprice = (TextView) view.findViewById(R.id.tv_main_goods_all_origin_price);
        tvOrderServerWorkprice = (TextView) view.findViewById(R.id.tv_main_goods_all_server_price);
        tvOrderServerWorkPreprice = (TextView) view.findViewById(R.id.tv_main_goods_all_server_preprice);
        tvOrderNeedallPaypricce = (TextView) view.findViewById(R.id.tv_main_goods_all_need_payprice);
        tvOrderCouponDecressprice = (TextView) view.findViewById(R.id.tv_main_goods_discount_price);
        adapter.setHeaderAndEmpty(true);
        // The totals sit after the last good, as a footer row of the list.
        adapter.addFooterView(view);
        recyclerView.setAdapter(adapter);
        // Must run after the footer text views are found, otherwise setData would hit null views.
        setData(moneyInfo);
    }


    /**
     * Fills the footer from the money info; every amount is passed as-is to a format string except
     * the pay amount.
     */
    public void setData(MaintenanceMoneyInfo moneyInfo) {
        //设置订单金额信息
        tvOrderServerOriginprice.setText(String.format(getContext().getString(R.string.money_format)
                , moneyInfo.getProducts_total_amount()));
        tvOrderServerWorkprice.setText(String.format(getContext().getString(R.string.money_format), moneyInfo.getService_discount_amount()));
        // compareTo ignores scale, so "0.00" counts as zero and clears the text, while "25" is
        // shown with the original-price format.
        if (new BigDecimal(moneyInfo.getService_amount()).compareTo(BigDecimal.ZERO) == 0) {
            tvOrderServerWorkPreprice.setText("");
        } else {
            tvOrderServerWorkPreprice.setText(String.format(getContext().getString(R.string.original_money_format), moneyInfo.getService_amount()));
        }
        tvOrderCouponDecressprice.setText(String.format(getContext().getString(R.string.money_discount_format), moneyInfo.getCoupon_amount()));
        // The pay amount is shown as the raw string, without the money format.
        tvOrderNeedallPaypricce.setText(moneyInfo.getPay_amount());
    }

    /**
     * Replaces the animation with a slide in from the bottom edge.
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(getPopupImplView(), PopupAnimation.TranslateFromBottom);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_bottom_gooddetail;
    }
}

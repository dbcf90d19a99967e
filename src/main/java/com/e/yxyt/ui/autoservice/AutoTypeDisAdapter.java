/*
 * Lists a shop's coupon entities in a BaseAdapter, one CouponsView per row. Tapping a row opens
 * CleanMaintenanceActivity with the shop id and service category id last given to addShopId, plus
 * that row's coupon template id. The list is kept by reference, so its size and items are read
 * again at each getCount and getView.
 */
package com.e.yxyt.ui.autoservice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.e.yxyt.R;
import com.e.yxyt.ui.curing.CleanMaintenanceActivity;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;
import com.e.yxyt.widget.CouponsView;

import java.util.List;

/**
 * The coupons of a shop on its coupon tab. Tapping one opens the shop's services of the category
 * set by addShopId, with that coupon's template, where the coupon can be used.
 */
public class AutoTypeDisAdapter extends BaseAdapter {
    private Context context;
    private List<ReceiveCouponV3Entity.BodyBean> bodyBeanList;
    /**
     * Both ids stay 0 until addShopId is called. The click reads them when the row is tapped, not
     * when it is bound, so a later addShopId changes where rows already on screen lead.
     */
    private int shop_id;
    private int service_category_id;

    public AutoTypeDisAdapter(Context context, List<ReceiveCouponV3Entity.BodyBean> bodyBeanList) {
        this.context = context;
        this.bodyBeanList = bodyBeanList;
    }

    /**
     * Sets the shop and service category that a tapped coupon opens.
     */
    public void addShopId(int shop_id, int service_category_id) {
        this.shop_id = shop_id;
        this.service_category_id = service_category_id;
    }

    @Override
    public int getCount() {
        return bodyBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return bodyBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as is; a row is inflated only when none is given.
            convertView = View.inflate(context, R.layout.item_coupons_view, null);
        }
        final ReceiveCouponV3Entity.BodyBean bodyBean = bodyBeanList.get(position);
        CouponsView couponsView = convertView.findViewById(R.id.item_coupons_view);
        couponsView.setData(bodyBean);
        // The listener is set again on every bind, so a recycled row opens the coupon it shows
        // now, not the one it showed before.
        couponsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, CleanMaintenanceActivity.class);
                intent.putExtra("shop_id", shop_id);
                intent.putExtra("service_category_id", service_category_id);
                intent.putExtra("coupon_template_id", bodyBean.getCoupon_template_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}

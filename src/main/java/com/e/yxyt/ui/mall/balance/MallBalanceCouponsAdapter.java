/*
 * Lists the coupons for an order, one CouponsView per row. Each coupon is handed to that view
 * together with the amount to pay, and the view decides how to show it. The pay amount is fixed at
 * construction as a string and parsed again for every row.
 */
package com.e.yxyt.ui.mall.balance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponsView;

import java.util.List;

public class MallBalanceCouponsAdapter extends BaseAdapter {
    private Context context;
    private List<MallBalanceCouponsEntity> couponsEntities;
    private String payprice="";

    public MallBalanceCouponsAdapter(Context context, String payprice, List<MallBalanceCouponsEntity> couponsEntities) {
        this.context = context;
        this.payprice=payprice;
        this.couponsEntities = couponsEntities;
    }

    @Override
    public int getCount() {
        return couponsEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return couponsEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            // Rows are reused, and the holder is kept in the view's tag.
            convertView = View.inflate(context, R.layout.item_coupons_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MallBalanceCouponsEntity entity = couponsEntities.get(position);
        // If Double.valueOf cannot read the amount, for example an empty string or null, the value
        // stays 0. The exception is only printed, so the row is still shown with a pay amount of
        // 0.
        double payPriceDouble = 0;
        try {
            payPriceDouble = Double.valueOf(payprice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.item_coupons_view.setUiDataShow(payPriceDouble, entity);



        return convertView;
    }

    private int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    static class ViewHolder {


        @BindView(R.id.item_coupons_view)
        CouponsView item_coupons_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

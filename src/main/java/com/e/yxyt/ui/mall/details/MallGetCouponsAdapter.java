/*
 * A ListView adapter that shows each MallBalanceCouponsEntity through a CouponsView. getView
 * inflates the row only when no recycled view is offered, keeps the ButterKnife holder as the
 * view's tag, and sets the coupon data on every call. The coupon list is the caller's own object
 * and is read by position each time.
 */
package com.e.yxyt.ui.mall.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.balance.MallBalanceCouponsEntity;
import com.e.yxyt.widget.CouponsView;

import java.util.List;

public class MallGetCouponsAdapter extends BaseAdapter {

    private Context context;
    private List<MallBalanceCouponsEntity> couponsEntities;
    private int selectedPosition = 0;

    public MallGetCouponsAdapter(Context context, List<MallBalanceCouponsEntity> couponsEntities) {
        this.context = context;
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
        // The row id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // saved as the tag; otherwise the saved holder is reused without another view lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_coupons_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MallBalanceCouponsEntity couponsEntity = couponsEntities.get(position);
        viewHolder.item_coupons_view.setData(couponsEntity);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_coupons_view)
        CouponsView item_coupons_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}

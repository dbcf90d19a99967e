/*
 * Feeds rows to CouponDetailsActivity's shop list. It reads the activity's list by reference, and
 * each row shows one shop's title. Each row reaches its TextView through a ViewHolder kept in the
 * row's tag.
 */
package com.e.yxyt.ui.mycoupon.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class CouponDetailsAdapter extends BaseAdapter {


    private Context context;
    /**
     * This is the activity's list object, not a copy. Callers must call notifyDataSetChanged after
     * changing it.
     */
    private List<CouponDetailsEntity.ShopsBean> shopsBeans;
    private int selectedPosition = 0;
    
    public CouponDetailsAdapter(Context context, List<CouponDetailsEntity.ShopsBean> shopsBeans) {
        this.context = context;
        this.shopsBeans = shopsBeans;
    }
    
    @Override
    public int getCount() {
        return shopsBeans.size();
    }
    
    @Override
    public Object getItem(int position) {
        return shopsBeans.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay tied to a shop when the list changes.
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound. A recycled row reuses the holder stored in its tag
        // and skips the view lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_coupon_detail_service, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.couponDetailsServiceName.setText(shopsBeans.get(position).getTitle());

        
        return convertView;
    }
    
    static class ViewHolder {

        @BindView(R.id.couponDetailsServiceName)
        TextView couponDetailsServiceName;

        ViewHolder(View view) {
           ButterKnife.bind(this, view);
        }
    }
    
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    
}

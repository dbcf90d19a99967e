/*
 * Adapter that turns a list of SelectAddrEntity into address rows for a ListView. It reads
 * straight from the list passed to its constructor, so the owner updates that list and then calls
 * notifyDataSetChanged. Each row holds a ViewHolder whose views are bound once by Butter Knife and
 * kept as the view's tag. Recycled rows reuse that holder and get every field rewritten. Rows of
 * type 1 are labelled as delivery addresses, and any other type is shown as a store address with
 * an extra line visible.
 */
package com.e.yxyt.ui.mall.selectaddr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class SelectAddrAdapter extends BaseAdapter {
    private int selectedPosition = 0;
    private Context context;
    /**
     * The caller's list is stored as is, not copied, so the caller's changes show up on the next
     * redraw.
     */
    private List<SelectAddrEntity> cityBeans;

    public SelectAddrAdapter(Context context, List<SelectAddrEntity> cityBeans) {
        this.context = context;
        this.cityBeans = cityBeans;
    }

    @Override
    public int getCount() {
        return cityBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return cityBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view, and its holder is saved as
        // the tag so later reuse skips the view lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.item_mall_select_addr, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Type 1 hides this extra line and uses the delivery-address label. Any other value, for
        // example 2, shows the line and uses the store-address label.
        holder.takeDeliveryGoodsAddr.setVisibility(cityBeans.get(i).getType() != 1 ? View.VISIBLE : View.GONE);
        holder.takeDeliveryAddr_tip.setText(cityBeans.get(i).getType() != 1 ? "门店地址" : "收货地址");
        // Both branches set the visibility because a recycled row may still carry the state of an
        // earlier item.
        if (cityBeans.get(i).getIs_default() == 1) {
            holder.takeDeliveryNameImage.setVisibility(View.VISIBLE);
        } else {
            holder.takeDeliveryNameImage.setVisibility(View.GONE);
        }
        holder.takeDeliveryName.setText("收货人：" + cityBeans.get(i).getName());
        holder.takeDeliveryPhone.setText(cityBeans.get(i).getMobile());
        // All spaces are removed, so "Road 1 Unit 2" is displayed as "Road1Unit2".
        holder.takeDeliveryAddr.setText(cityBeans.get(i).getAddress().replace(" ", ""));
        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Holds one row's views so getView can fill a recycled row without searching its layout again.
     */
    static class ViewHolder {
        @BindView(R.id.takeDeliveryName)
        TextView takeDeliveryName;
        @BindView(R.id.takeDeliveryPhone)
        TextView takeDeliveryPhone;
        @BindView(R.id.takeDeliveryAddr)
        TextView takeDeliveryAddr;
        @BindView(R.id.takeDeliveryGoodsAddr)
        TextView takeDeliveryGoodsAddr;
        @BindView(R.id.takeDeliveryAddr_tip)
        TextView takeDeliveryAddr_tip;
        @BindView(R.id.takeDeliveryNameImage)
        ImageView takeDeliveryNameImage;
        @BindView(R.id.takeDeliveryEditLayout)
        RelativeLayout takeDeliveryEditLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

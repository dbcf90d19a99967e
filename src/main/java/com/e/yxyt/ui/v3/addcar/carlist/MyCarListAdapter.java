/*
 * Adapts a list of LoveCarEntity to ListView rows that show the brand icon, the brand and second
 * brand names, and the car number. The list is the caller's own object, held by reference, so the
 * caller changes it and then calls notifyDataSetChanged. Rows are recycled, with a ViewHolder
 * stored as each row view's tag.
 */
package com.e.yxyt.ui.v3.addcar.carlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusTextView;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.v3.addcar.love.LoveCarEntity;
import com.e.yxyt.widget.EaseImageView;

import java.util.List;

public class MyCarListAdapter extends BaseAdapter {
    private Context context;
    private List<LoveCarEntity> shopsBeans;
    private  int selectedPosition = 0;

    public MyCarListAdapter(Context context, List<LoveCarEntity> shopsBeans) {
        this.context = context;
        this.shopsBeans = shopsBeans;
    }

    public int getCount() {
        return shopsBeans.size();
    }

    public Object getItem(int position) {
        return shopsBeans.get(position);
    }

    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when the list changes.
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyCarListAdapter.ViewHolder viewHolder;
        // A new row is inflated against the parent for layout parameters but not attached, since
        // ListView attaches rows itself. A recycled row reuses the holder kept in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_love_list_car_view_2, viewGroup, false);
            viewHolder = new MyCarListAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MyCarListAdapter.ViewHolder)view.getTag();
        }
        // getCar_detail must be non-null for every entity, because its getters are called without
        // a check.
        LoveCarEntity.CarDetailBean carDetailBean=shopsBeans.get(i).getCar_detail();
        LoveCarEntity loveCarEntity=shopsBeans.get(i);

        Glide.with(context).load(carDetailBean.getBrand_icon()).into(viewHolder.PagerCarImg);
        // For example, brand name A and second brand name B give "A B", and a null value prints as
        // the text null.
        viewHolder.pagerCarDsc.setText(carDetailBean.getBrand_name()+" "+carDetailBean.getSecond_brand_name());
        viewHolder.pagerCarName.setText(shopsBeans.get(i).getCar_number());

        return view;
    }

    /**
     * Static, so a holder keeps no reference to the adapter, only to the views of its row.
     */
    static class ViewHolder {
        @BindView(R.id.PagerCarImg)
        EaseImageView PagerCarImg;
        @BindView(R.id.pagerCarName)
        TextView pagerCarName;
        @BindView(R.id.pagerCarDeft)
        RadiusTextView pagerCarDeft;
        @BindView(R.id.pagerCarDsc)
        TextView pagerCarDsc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

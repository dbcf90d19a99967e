package com.e.yxyt.ui.craftsman;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.e.yxyt.widget.CarPriceShowView;

import java.util.List;

/**
 * All services of one shop, shown when its row is expanded. Each row is the same price view the
 * collapsed row uses for its first two services.
 */
public class CraftsManItemAdapter extends BaseAdapter {
    private Context context;
    private int coupon_template_id;
    private List<CraftsManEntity.ServicesBean> datas;

    public CraftsManItemAdapter(Context context, int coupon_template_id, List<CraftsManEntity.ServicesBean> datas) {
        this.context = context;
        this.coupon_template_id = coupon_template_id;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarPriceShowView priceShowView = convertView == null ? new CarPriceShowView(context) : (CarPriceShowView) convertView;
        priceShowView.setDataUiShow(coupon_template_id, datas.get(position));
        return priceShowView;
    }
}

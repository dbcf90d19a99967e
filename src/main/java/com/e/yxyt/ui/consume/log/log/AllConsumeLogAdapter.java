/*
 * Turns a list of consumption-log entries into ListView rows. getView reuses a row the ListView
 * hands back, or else inflates item_consume_log and keeps a ViewHolder in its tag. It then fills
 * the image, title, price, order time, order number and status label from the entry at that
 * position. The adapter reads the list passed to it, so callers change that list and then call
 * notifyDataSetChanged.
 */
package com.e.yxyt.ui.consume.log.log;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

import java.util.List;

/**
 * 功能描述：消费记录适配置器
 */

public class AllConsumeLogAdapter extends BaseAdapter {


    private Context context;
    /**
     * This is the caller's list object, not a copy, and getCount, getItem and getView all read it
     * directly.
     */
    private List<AllConsumeLogEntity> datas;
    /**
     * Cached once so each getView can fetch label drawables and colors.
     */
    private Resources resources;

    public AllConsumeLogAdapter(Context context, List<AllConsumeLogEntity> datas) {
        this.context = context;
        this.datas = datas;
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an entry's id changes when rows are inserted or
        // removed ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no recycled row is available. Otherwise the holder kept in the
        // tag skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_consume_log, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AllConsumeLogEntity allMyOrdersList = datas.get(position);
        Glide.with(context).load(allMyOrdersList.getIcon()).into(holder.autoOnceDrawee);
        holder.autoOnceName.setText(allMyOrdersList.getTitle());
        // When the money text contains 元, the unit is cut out and appended again inside small
        // tags. For example, "12.50元" becomes "12.50<small>元</small>", so the unit renders smaller
        // than the amount. Any other text is shown as it is.
        if (allMyOrdersList.getMoney().toString().contains("元")) {
            holder.autoOncePrice.setText(Html.fromHtml(allMyOrdersList.getMoney().replace("元", "") + "<small>元</small>"));
        } else {
            holder.autoOncePrice.setText(allMyOrdersList.getMoney());
        }
        holder.autoOncePriceY.setText("下单时间 " + allMyOrdersList.getAdd_time());
        holder.autoOnceDraweeTime.setText("订单号 " + allMyOrdersList.getOrder_no());
        holder.autoOnceDraweeBkgText.setText(allMyOrdersList.getStatus_text());
        // The status picks the label background and text color. Status 2 and any value not listed
        // use label_03 with white text, 5 uses label_02 with white text, and 6 uses label_01 with
        // the edit_phone color.
        if (allMyOrdersList.getStatus() == 2) { //已付款
            holder.autoOnceDraweeBkg.setBackground(resources.getDrawable(R.drawable.ic_list_label_03));
            holder.autoOnceDraweeBkgText.setTextColor(resources.getColor(R.color.white));
        } else if (allMyOrdersList.getStatus() == 5) {
            holder.autoOnceDraweeBkg.setBackground(resources.getDrawable(R.drawable.ic_list_label_02));
            holder.autoOnceDraweeBkgText.setTextColor(resources.getColor(R.color.white));
        } else if (allMyOrdersList.getStatus() == 6) {
            holder.autoOnceDraweeBkg.setBackground(resources.getDrawable(R.drawable.ic_list_label_01));
            holder.autoOnceDraweeBkgText.setTextColor(resources.getColor(R.color.edit_phone));
        } else {
            holder.autoOnceDraweeBkg.setBackground(resources.getDrawable(R.drawable.ic_list_label_03));
            holder.autoOnceDraweeBkgText.setTextColor(resources.getColor(R.color.white));
        }
        return convertView;
    }


    /**
     * Holds the views of one row, which ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.autoOnceDrawee)
        NiceImageView autoOnceDrawee;
        @BindView(R.id.autoOnceName)
        CustomTextView autoOnceName;
        @BindView(R.id.autoOncePrice)
        TextView autoOncePrice;
        @BindView(R.id.autoOncePriceY)
        TextView autoOncePriceY;
        @BindView(R.id.autoOnceDraweeTime)
        TextView autoOnceDraweeTime;
        @BindView(R.id.autoOnceDraweeBkg)
        ImageView autoOnceDraweeBkg;
        @BindView(R.id.autoOnceDraweeBkgText)
        TextView autoOnceDraweeBkgText;
        @BindView(R.id.autoOncePriceCompany)
        TextView autoOncePriceCompany;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Feeds a ListView with one row per violation record, reusing row views through a tagged
 * ViewHolder. Each row shows the time, address, penalty points, reason and amount of one
 * ItemsBean, with the amount prefixed by "￥". setSelectedPosition stores a position index that
 * defaults to 0.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class InquiryViolationRecordAdapter extends BaseAdapter {

    private Context context;

    /**
     * Kept by reference, so getCount and getView read the caller's current list.
     */
    private List<InquiryViolationQueryRecordsEntity.ItemsBean> stores;
    //选中的条目位置
    private int selectedPosition = 0;

    public InquiryViolationRecordAdapter(Context context, List<InquiryViolationQueryRecordsEntity.ItemsBean> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row view is inflated only when ListView offers none to recycle, and the holder is
        // stored in its tag so the views are looked up once per row view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_inquiry_violation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            //取出holder
            holder = (ViewHolder) convertView.getTag();
        }
        InquiryViolationQueryRecordsEntity.ItemsBean itemsBean = stores.get(position);
        holder.itemInquiryViolationTime.setText(itemsBean.getTime()); //违规时间
        holder.itemInquiryViolationAddr.setText(itemsBean.getAddress()); //违规地址
        holder.itemInquiryViolationDegree.setText(itemsBean.getDegree()); //违规扣分
        holder.itemInquiryViolationDsc.setText(itemsBean.getReason()); //违规原因
        // The amount is concatenated after the currency sign; a money value of 200 shows as
        // "￥200".
        holder.itemInquiryViolationMoney.setText("￥" + itemsBean.getMoney()); //违规金额

        return convertView;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * InquiryViolationRecordAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.itemInquiryViolationTime)
        TextView itemInquiryViolationTime;
        @BindView(R.id.itemInquiryViolationAddr)
        TextView itemInquiryViolationAddr;
        @BindView(R.id.itemInquiryViolationDsc)
        TextView itemInquiryViolationDsc;
        @BindView(R.id.itemInquiryViolationMoney)
        TextView itemInquiryViolationMoney;
        @BindView(R.id.itemInquiryViolationDegree)
        TextView itemInquiryViolationDegree;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

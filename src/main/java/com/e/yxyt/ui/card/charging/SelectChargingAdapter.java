/*
 * Lists price options in a BaseAdapter, one row per PricesBean, and marks one row as selected.
 * getView reuses recycled rows through a ViewHolder kept in the view's tag and fills in title,
 * price and description. It shows a highlighted remaining-time line only for bill type 2, and it
 * sets the background and detail visibility by comparing the row with selectedPosition.
 * setSelectedPosition changes that index and calls notifyDataSetChanged, which reruns getView for
 * the visible rows.
 */
package com.e.yxyt.ui.card.charging;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class SelectChargingAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes to this list appear after the next
     * notifyDataSetChanged.
     */
    private List<NewSelectChargingEntity.ItemsBean.PricesBean> pricesBeans;

    private Context context;

    public SelectChargingAdapter(Context context,List<NewSelectChargingEntity.ItemsBean.PricesBean> pricesBeans) {
        this.context = context;
        this.pricesBeans = pricesBeans;
    }

    @Override
    public int getCount() {
        return pricesBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return pricesBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Starts at 0, so the first row is drawn as selected before setSelectedPosition is ever
     * called.
     */
    private int selectedPosition = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; storing the holder in the tag
        // lets recycled rows skip the id lookups.
        if(convertView==null){
            convertView = View.inflate(context, R.layout.item_select_charging,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewSelectChargingEntity.ItemsBean.PricesBean bean = pricesBeans.get(position);
        holder.selectCharVip.setText(bean.getTitle());
        holder.selectCharTime.setText(bean.getPrice());
        if(bean.getBill_type()==2){
            holder.selectCharVipTiem.setVisibility(View.VISIBLE);
            String text = "您当前剩余时长 "+bean.getFree_time();
            // The prefix is seven characters followed by a space, so the span from index 7 colours
            // the space and the free time. With free time "30" the text is 10 long and indices 7
            // to 10 are coloured.
            SpannableString ss = new SpannableString(text);
            // highlight the remaining time after the fixed prefix
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.my_integral)),7,text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.selectCharVipTiem.setText(ss);
        }else {
            // A recycled row may have come from a bill type 2 item, so this line is hidden and its
            // text cleared explicitly.
            holder.selectCharVipTiem.setVisibility(View.GONE);
            holder.selectCharVipTiem.setText("");
        }
        holder.selectCharVipMsg.setText(bean.getDescribe());
        if(selectedPosition==position){
            holder.selectCharLayout.setBackgroundResource(R.drawable.bg_fillet_orger);
            holder.selectCharVipTiemMsg.setVisibility(View.VISIBLE);
            // The description is hidden when it is null or empty.
            if(TextUtils.isEmpty(bean.getDescribe())||bean.getDescribe()==null){
                holder.selectCharVipMsg.setVisibility(View.GONE);
            }else {
                holder.selectCharVipMsg.setVisibility(View.VISIBLE);
            }
        }else {
            // Unselected rows get the white background and hide the detail block, undoing what a
            // recycled selected row had set.
            holder.selectCharLayout.setBackgroundResource(R.drawable.bg_fillet_white);
            holder.selectCharVipTiemMsg.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.selectCharVip)
        CustomTextView selectCharVip;
        @BindView(R.id.selectCharTime)
        TextView selectCharTime;
        @BindView(R.id.selectCharVipTiem)
        TextView selectCharVipTiem;
        @BindView(R.id.selectCharVipMsg)
        TextView selectCharVipMsg;
        @BindView(R.id.selectCharVipTiemMsg)
        LinearLayout selectCharVipTiemMsg;
        @BindView(R.id.selectCharTitle)
        RelativeLayout selectCharTitle;
        @BindView(R.id.selectCharLayout)
        LinearLayout selectCharLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

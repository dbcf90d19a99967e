/*
 * Backs a list of gift-record items with refund details. Each row shows the item's describe text,
 * a refund label and amount when money is present, and a nested list of the item's services drawn
 * by GiveRecordChilAdapter. Rows are recycled through a holder stored as the view's tag. Tapping a
 * row's refund layout opens GiveCardDetailsActivity for that item's consume order id.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mine.carservice.give.details.GiveCardDetailsActivity;
import com.e.yxyt.widget.CustomListView;

import java.util.List;

//已退款
public class GiveRecordRefundAdapter extends BaseAdapter {
    /**
     * Used both to build each row's child adapter and to start the details activity from a click.
     */
    private Context context;
    /**
     * Held as passed in. Count, item lookup and binding all read this list directly.
     */
    private List<GiveRecordEntity.ItemsBean> datas;

    public GiveRecordRefundAdapter(Context context, List<GiveRecordEntity.ItemsBean> datas) {
        this.context = context;
        this.datas = datas;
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
        // The id is simply the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GiveRecordRefundAdapter.ViewHolder holder = null;
        // Inflates a new row only when there is no recycled view. The holder goes into the tag so
        // later calls for a reused row skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_give_service_record_2, null);
            holder = new GiveRecordRefundAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GiveRecordRefundAdapter.ViewHolder) convertView.getTag();
        }
        GiveRecordEntity.ItemsBean itemsBean = datas.get(position);
        //没有退款
        if (TextUtils.isEmpty(itemsBean.getMoney())){
            holder.loadrefundName.setText("");
            holder.loadrefundText.setText("");
        }else {//已退款
            holder.loadrefundName.setText("合计退款");
            holder.loadrefundText.setText(itemsBean.getMoney());
        }
        holder.refundMethodText.setText(itemsBean.getDescribe());
        List<GiveRecordEntity.ItemsBean.ServicesBean> services = itemsBean.getServices();
        // A fresh child adapter is made on every bind, with this row's services and its consume
        // order id.
        GiveRecordChilAdapter giveRecordAdapter = new GiveRecordChilAdapter(context, services, datas.get(position).getConsume_order_id());
        holder.itemGiveRecordList.setAdapter(giveRecordAdapter);
        // A new listener replaces the old one on each bind. It captures the final position and
        // reads datas only when clicked, so it uses whatever item sits at that position at click
        // time.
        holder.loadrefundLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GiveCardDetailsActivity.class);
                intent.putExtra("consume_order_id",datas.get(position).getConsume_order_id());
                intent.putExtra("bottom_button_show",false);
                intent.putExtra("title",1);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.itemGiveRecordTime)
        TextView itemGiveRecordTime;
        @BindView(R.id.itemGiveRecordList)
        CustomListView itemGiveRecordList;
        @BindView(R.id.loadrefundName)
        TextView loadrefundName;
        @BindView(R.id.loadrefundText)
        TextView loadrefundText;
        @BindView(R.id.loadrefundLay)
        RelativeLayout loadrefundLay;
        @BindView(R.id.refundMethodText)
        TextView refundMethodText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

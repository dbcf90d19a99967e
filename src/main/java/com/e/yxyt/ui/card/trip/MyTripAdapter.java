/*
 * Shows the user's trip orders in a list and opens the screen for an order's stage when its row is
 * tapped. getView reuses row views through a ViewHolder stored in the view's tag and fills it from
 * the MyTripEntity at that position. It also sets the status badge colour by status code and
 * attaches a click listener. The listener starts an activity chosen by status and passes the order
 * and branch ids as strings. The constructor keeps the list it is given and reads it directly on
 * each call.
 */
package com.e.yxyt.ui.card.trip;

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
import com.e.yxyt.ui.card.bespeak.BespeakCarActivity;
import com.e.yxyt.ui.card.cost.CostActivity;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.ui.card.trip.success.MyTripSuccessActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class MyTripAdapter extends BaseAdapter {



    private Context context;
    private List<MyTripEntity> datas;

    public MyTripAdapter(Context context, List<MyTripEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The row count follows the live list, so the caller must notify the adapter after
        // changing it.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // kept in the tag; later calls then skip the view lookups.
        if (null == convertView) {
            convertView = View.inflate(parent.getContext(), R.layout.item_my_trip, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is reset on each call, because a recycled row still shows the previous
        // entity's values.
        MyTripEntity entity = datas.get(position);
        holder.itemTripName.setText(entity.getCar_model());
        holder.itemTripNameScp.setText(entity.getCar_describe());
        holder.itemTripNameCarZ.setText(entity.getSeat_sum());
        holder.itemTripNameCard.setText(entity.getCar_number());
        holder.itemTripNameTime.setText("使用时间 " + entity.getTime());
        holder.itemTripNameStat.setText(entity.getStatus_text());

        // Badge background by status: 3, 4 or 5 use ic_trip_02, 0 or 1 use ic_trip_03, and any
        // other code, such as 2, uses ic_trip_01.
        if(entity.getStatus() == 3 || entity.getStatus() ==4 || entity.getStatus() ==5){
            holder.itemTripNameStat.setBackgroundResource(R.drawable.ic_trip_02);
        }else if(entity.getStatus() ==0|| entity.getStatus() == 1){
            holder.itemTripNameStat.setBackgroundResource(R.drawable.ic_trip_03);
        }else {
            holder.itemTripNameStat.setBackgroundResource(R.drawable.ic_trip_01);
        }

        holder.itemTripNamePrice.setText(entity.getMoney());
        // An empty or null seat count hides its view: "" gives GONE while "5" gives VISIBLE. The
        // else branch restores visibility on a recycled row.
        if (TextUtils.isEmpty(entity.getSeat_sum())) {
            holder.itemTripNameCarZ.setVisibility(View.GONE);
        } else {
            holder.itemTripNameCarZ.setVisibility(View.VISIBLE);
        }


        // A new listener replaces the old one on every bind; it captures position and reads the
        // entity again when tapped. Status 0 opens BespeakCarActivity, 1 opens CostActivity, 2
        // opens OrderActivity, and 3 opens MyTripSuccessActivity, which also gets the int status.
        // Other codes, such as 4 or 5, start nothing.
        holder.itemTripLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyTripEntity data = datas.get(position);
                Intent intent = new Intent();
                //待预约
                if (data.getStatus() == 0) {
                    intent.setClass(context, BespeakCarActivity.class);
                    // Appending "" turns the ids into strings, so they must be read back as String
                    // extras.
                    intent.putExtra("orderId", data.getOrderId() + "");
                    intent.putExtra("branchId", data.getBranchId() + "");
                    context.startActivity(intent);

                    //计费
                } else if (data.getStatus() == 1) {
                    intent.setClass(context, CostActivity.class);
                    intent.putExtra("orderId", data.getOrderId() + "");
                    intent.putExtra("branchId", data.getBranchId() + "");
                    context.startActivity(intent);

                    //待支付
                }else if (data.getStatus() == 2) {
                    intent.setClass(context, OrderActivity.class);
                    intent.putExtra("orderId", data.getOrderId() + "");
                    intent.putExtra("branchId", data.getBranchId() + "");
                    context.startActivity(intent);
                    //已结算
                }else if (data.getStatus() == 3) {
                    intent.setClass(context, MyTripSuccessActivity.class);
                    intent.putExtra("orderId", data.getOrderId() + "");
                    intent.putExtra("branchId", data.getBranchId() + "");
                    intent.putExtra("status",data.getStatus());
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views; MyTripAdapter$ViewHolder_ViewBinding fills its fields when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.itemTripName)
        CustomTextView itemTripName;
        @BindView(R.id.itemTripNameScp)
        TextView itemTripNameScp;
        @BindView(R.id.itemTripNameCarZ)
        TextView itemTripNameCarZ;
        @BindView(R.id.itemTripNameCard)
        CustomTextView itemTripNameCard;
        @BindView(R.id.itemTripNamePrice)
        CustomTextView itemTripNamePrice;
        @BindView(R.id.itemTripNameTime)
        TextView itemTripNameTime;
        @BindView(R.id.itemTripNameStat)
        TextView itemTripNameStat;
        @BindView(R.id.itemTripLay)
        RelativeLayout itemTripLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

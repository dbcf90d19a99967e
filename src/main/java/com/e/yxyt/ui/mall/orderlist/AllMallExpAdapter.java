/*
 * Renders logistics entries of AllMallExpressesEntity as a vertical timeline in a list. getView
 * reuses rows through a ViewHolder kept in the view tag, and fills each row with the remark and
 * time of its entry. The first entry is styled as the current step, and the last row also shows
 * the itemDialogBg2 image.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class AllMallExpAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference, so changes to it show after notifyDataSetChanged.
     */
    private List<AllMallExpressesEntity.ListBean> detailsBeans;

    public AllMallExpAdapter(Context returnGoodsActivity, List<AllMallExpressesEntity.ListBean> detailsBeans) {
        this.context = returnGoodsActivity;
        this.detailsBeans = detailsBeans;
    }

    @Override
    public int getCount() {
        return detailsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when no recycled row is offered; otherwise the holder
        // stored in its tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_exp_dialog_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        AllMallExpressesEntity.ListBean detailsBean = detailsBeans.get(position);
        holder.itemDialogName.setText(detailsBean.getRemark());
        holder.itemDialogTime.setText(detailsBean.getDatetime());

        // Both branches set visibility because a recycled row keeps its last state. With 3 entries
        // only position 2 shows itemDialogBg2; with 1 entry, position 0 is both first and last, so
        // it gets both styles.
        if (position == detailsBeans.size() - 1) {
            holder.itemDialogBg2.setVisibility(View.VISIBLE);
        } else {
            holder.itemDialogBg2.setVisibility(View.GONE);
        }

        // The first entry gets dark text and the ic_time_axis_03 node; every later entry gets grey
        // text and ic_time_axis_02.
        if (position == 0) {
            holder.itemDialogName.setTextColor(Color.parseColor("#000022"));
            holder.itemDialogBg.setBackgroundResource(R.drawable.ic_time_axis_03);
        } else {
            holder.itemDialogName.setTextColor(Color.parseColor("#aaaaaa"));
            holder.itemDialogBg.setBackgroundResource(R.drawable.ic_time_axis_02);
        }
        return convertView;
    }

    //对外提供修改选中条目的方法
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private int selectedPosition = 0;

    //使用ButterKnife整个简单的参数
    static class ViewHolder {
        @BindView(R.id.itemDialogBg)
        ImageView itemDialogBg;
        @BindView(R.id.itemDialogBg2)
        ImageView itemDialogBg2;
        @BindView(R.id.itemDialogName)
        TextView itemDialogName;
        @BindView(R.id.itemDialogTime)
        TextView itemDialogTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

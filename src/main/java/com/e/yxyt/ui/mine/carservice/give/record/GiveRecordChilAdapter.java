/*
 * Lists the services of one gift record as rows, each showing an image, a title, a description and
 * an optional price. getView reuses recycled rows through a ViewHolder stored as the view's tag
 * and rebinds every row from the list entry at its position. A click on any row opens
 * GiveCardDetailsActivity for the single order id given to the constructor, not for that row's own
 * service.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.mine.carservice.give.details.GiveCardDetailsActivity;

import java.util.List;

public class GiveRecordChilAdapter extends BaseAdapter {

    private List<GiveRecordEntity.ItemsBean.ServicesBean> datas;
    private Context context;
    /**
     * One id for the whole adapter; every row's click sends this same value.
     */
    private int consume_order_id;

    public GiveRecordChilAdapter(Context context, List<GiveRecordEntity.ItemsBean.ServicesBean> datas, int consume_order_id) {
        this.context = context;
        this.datas = datas;
        this.consume_order_id = consume_order_id;
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list gives zero rows.
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so they change if the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is no recycled row, so one is inflated and its holder stored as
        // the tag. Otherwise the tag is reused, so every view passed in here must have been
        // created by this method.
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.item_give_service_record_chil, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Glide.with(context).load(datas.get(position).getImg()).into(holder.itemAutoBg);
        holder.itemAutoTitle.setText(datas.get(position).getTitle());

        holder.itemAutoCountLayText.setText(datas.get(position).getDescribe());
        // TextUtils.isEmpty treats null and "" alike and hides the price. The VISIBLE branch is
        // needed because a recycled row may have been hidden for an earlier item.
        if (TextUtils.isEmpty(datas.get(position).getPrice())) {
            holder.itemAutoCountLayTextPrice.setVisibility(View.GONE);
        } else {
            holder.itemAutoCountLayTextPrice.setVisibility(View.VISIBLE);
            holder.itemAutoCountLayTextPrice.setText(datas.get(position).getPrice());
        }

        // The listener is set again on each bind and replaces the one left by a recycled row. It
        // captures no position, so every row launches the same details request.
        holder.itemAutoBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GiveCardDetailsActivity.class);
                intent.putExtra("consume_order_id", consume_order_id);
                intent.putExtra("bottom_button_show", false);
                intent.putExtra("title", 1);
                context.startActivity(intent);
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.itemAutoBg)
        ImageView itemAutoBg;
        @BindView(R.id.itemAutoTitle)
        TextView itemAutoTitle;
        @BindView(R.id.itemAutoCountLayText)
        TextView itemAutoCountLayText;
        @BindView(R.id.itemAutoCount)
        TextView itemAutoCount;
        @BindView(R.id.itemAutoCountLay)
        LinearLayout itemAutoCountLay;
        @BindView(R.id.itemAutoBgLayout)
        LinearLayout itemAutoBgLayout;
        @BindView(R.id.itemAutoCountLayTextPrice)
        TextView itemAutoCountLayTextPrice;//价格

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of GoodsEntity items in an AdapterView, one service card row per item. getView
 * inflates item_card_service only when there is no row to reuse. It binds the row's children
 * through ViewHolder and stores the holder as the row's tag, so a reused row gets its holder back
 * without looking its views up again. The adapter keeps the constructor's list by reference, so
 * changes to that list appear once the adapter is notified.
 */
package com.e.yxyt.ui.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsEntity> datas;

    public GoodsAdapter(Context context,List<GoodsEntity> datas) {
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
        // The position itself serves as the id, so an item's id changes whenever the list is
        // reordered or an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no old row can be reused. The tag set in this branch is what
        // the else branch casts back, so every row this adapter returns carries a ViewHolder tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_card_service, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Any exception while filling the row is printed and the row is returned partly filled
        // instead of crashing the list. Examples are a null view field, or a position past the end
        // of datas.
        try {
            Glide.with(context).load(datas.get(position).getCover()).into(viewHolder.autoOnceDrawee);
            viewHolder.autoOnceName.setText(datas.get(position).getTitle());
            // Only the character 元 is stripped, so "99元" shows as "99". A null price shows as empty.
            viewHolder.autoOncePrice.setText(datas.get(position).getPrice() == null ? null : datas.get(position).getPrice().replace("元", ""));
            viewHolder.autoOncePriceY.setText(datas.get(position).getOriginal_price());
            // Strike-through is added to the existing paint flags.
            viewHolder.autoOncePriceY.getPaint().setFlags(viewHolder.autoOncePriceY.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.autoOnceDraweeTime.setText(datas.get(position).getDescribe());
            // Rows are reused, so both branches must set visibility. If the visible branch were
            // missing, a badge hidden for an item with an empty mark would stay hidden on later
            // items that do have one.
            if (TextUtils.isEmpty(datas.get(position).getMark())) {
                viewHolder.qualificationBgLayout.setVisibility(View.GONE);
            } else {
                viewHolder.qualificationBgLayout.setVisibility(View.VISIBLE);
                viewHolder.qualificationBgText.setText(datas.get(position).getMark());
                Glide.with(context).load(datas.get(position).getIcon()).into(viewHolder.qualificationBg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.autoOnceDrawee)
        NiceImageView autoOnceDrawee;

        @BindView(R.id.autoOnceName)
        CustomTextView autoOnceName;

        @BindView(R.id.autoOncePriceY)
        TextView autoOncePriceY;

        @BindView(R.id.autoOncePrice)
        TextView autoOncePrice;

        @BindView(R.id.autoOnceDraweeTime)
        TextView autoOnceDraweeTime;

        @BindView(R.id.qualificationBg)
        ImageView qualificationBg;

        @BindView(R.id.qualificationBgText)
        TextView qualificationBgText;

        @BindView(R.id.qualificationBgLayout)
        RelativeLayout qualificationBgLayout;

        /**
         * ButterKnife.bind fills the annotated fields above from the row view, via
         * GoodsAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

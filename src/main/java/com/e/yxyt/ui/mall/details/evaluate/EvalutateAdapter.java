/*
 * ListView-style adapter that draws comment rows from a caller-owned list of EvaluateEntity. It
 * reads that list live, so items the caller adds or removes appear after notifyDataSetChanged.
 * Rows are recycled: a row is inflated and given a ViewHolder in its tag only when no old row is
 * passed in. Otherwise the holder is taken back from the tag and refilled with the item at that
 * position.
 */
package com.e.yxyt.ui.mall.details.evaluate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

import java.util.List;

/**
 * 评价列表
 */
public class EvalutateAdapter extends BaseAdapter {

    private Context context;
    private List<EvaluateEntity> detailsBeans;

    public EvalutateAdapter(Context context, List<EvaluateEntity> detailsBeans) {
        this.context = context;
        // The list is kept by reference, so count and items always reflect the caller's current
        // contents.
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

    private int selectedPosition = 0;// 选中的位置

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row gets its holder stored as the tag, which the else branch relies on when the
        // row comes back for reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_evalutate_details, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(detailsBeans.get(position).getUser_avatar()).into(viewHolder.itemEvaImg);
        viewHolder.itemEvaRatingTime.setText(detailsBeans.get(position).getTime());
        viewHolder.itemEvaName.setText(detailsBeans.get(position).getUser_name());
        viewHolder.itemEvaRatingContent.setText(detailsBeans.get(position).getContent());
        viewHolder.itemEvaRatingBar.setRating(detailsBeans.get(position).getStars());
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.itemEvaImg)
        EaseImageView itemEvaImg;
        @BindView(R.id.itemEvaName)
        CustomTextView itemEvaName;
        @BindView(R.id.itemEvaRatingBar)
        RatingBar itemEvaRatingBar;
        @BindView(R.id.itemEvaRatingTime)
        TextView itemEvaRatingTime;
        @BindView(R.id.itemEvaRatingContent)
        TextView itemEvaRatingContent;
        /**
         * ButterKnife.bind fills the annotated fields from the row view through the matching
         * binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Supplies one vlayout section that renders a list of give-card entities as cards: each item shows
 * an image loaded with Glide, a title, and the count prefixed with "x". The layout helper passed
 * in decides how the section is arranged, and the adapter only inflates and binds the item views.
 * The list is stored by reference, so the caller must call a notify method after changing it.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

public class GridHelperAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GiveCardEntity> datas;

    /**
     * Returned unchanged from onCreateLayoutHelper, so the caller, not this adapter, decides how
     * the cards in this section are placed.
     */
    private LayoutHelper mHelper;

    public GridHelperAdapter(Context context, List<GiveCardEntity> datas, LayoutHelper helper) {
        this.context = context;
        this.datas = datas;
        mHelper = helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because the RecyclerView attaches the item view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_give_service_bottom_card, parent, false);

        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        Glide.with(context).load(datas.get(position).getImg()).into(itemHolder.itemAutoBg);
        itemHolder.itemAutoTitle.setText(datas.get(position).getTitle());
        itemHolder.itemAutoCountLayText.setText("x" + datas.get(position).getCount());
    }

    @Override
    public int getItemCount() {
        // Follows the list size, so an empty list gives a section with no items.
        return datas.size();
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        private TextView itemAutoTitle;
        private TextView itemAutoCountLayText;
        private TextView itemAutoCount;
        private ImageView itemAutoBg;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);

            itemAutoTitle = (TextView) itemView.findViewById(R.id.itemAutoTitle);
            itemAutoCountLayText = (TextView) itemView.findViewById(R.id.itemAutoCountLayText);
            itemAutoCount = (TextView) itemView.findViewById(R.id.itemAutoCount);
            itemAutoBg = (ImageView) itemView.findViewById(R.id.itemAutoBg);
        }
    }
}

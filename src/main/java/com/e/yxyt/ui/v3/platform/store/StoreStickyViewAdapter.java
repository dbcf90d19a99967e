/*
 * Fills a sticky-index list of store services by overriding the IndexStickyViewAdapter callbacks
 * that create and bind two kinds of rows: index headers showing a section name and content rows
 * showing one service. Each content row shows the service name, its card count and price, and sets
 * its visibility and button label from the count.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.widget.indexlist.adapter.IndexStickyViewAdapter;

import java.util.List;

public class StoreStickyViewAdapter extends IndexStickyViewAdapter<StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean> {
    /**
     * Used only to obtain a LayoutInflater.
     */
    private Context mContext;

    public StoreStickyViewAdapter(List<StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean> datas, Context mContext) {
        super(datas);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only to resolve layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.indexsticky_item_index, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_del_list_service_view, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName) {
        // The cast relies on index rows always being created by onCreateIndexViewHolder.
        IndexViewHolder viewHolder = (IndexViewHolder) holder;
        viewHolder.mTextView.setText(indexName);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean data) {

        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        contentHolder.itemStoreDelServiceName.setText(data.getText());
        // The card text is set even when the next step hides it.
        contentHolder.itemStoreDelServiceCard.setText("可用服务卡" + data.getCount());
        contentHolder.itemStoreDelServicePrice.setText("￥" + data.getPrice());
        // count
        if (data.getCount() <= 0) {
            contentHolder.itemStoreDelServiceCard.setVisibility(View.GONE);
            contentHolder.itemStoreDelServiceBuy.setText("购买");
        } else {
            contentHolder.itemStoreDelServiceCard.setVisibility(View.VISIBLE);
            contentHolder.itemStoreDelServiceBuy.setText("预约");
        }
    }

    /**
     * Looks up the index label once per holder so binding does not search the view tree again.
     */
    class IndexViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        public IndexViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holds the four text views of a service row, found once when the holder is created.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView itemStoreDelServiceName;
        TextView itemStoreDelServiceCard;
        TextView itemStoreDelServicePrice;
        TextView itemStoreDelServiceBuy;

        public ContentViewHolder(View view) {
            super(view);
            itemStoreDelServiceName = view.findViewById(R.id.itemStoreDelServiceName);
            itemStoreDelServiceCard = view.findViewById(R.id.itemStoreDelServiceCard);
            itemStoreDelServicePrice = view.findViewById(R.id.itemStoreDelServicePrice);
            itemStoreDelServiceBuy = view.findViewById(R.id.itemStoreDelServiceBuy);
        }
    }
}

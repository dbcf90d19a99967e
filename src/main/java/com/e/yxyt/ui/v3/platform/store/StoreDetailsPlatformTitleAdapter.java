/*
 * Outer list adapter for the store's services. There is one row per service group, each holding a
 * title and a nested non-scrolling list built with StoreDetailsPlatformAdapter. One extra footer
 * row is added at the end. The footer's height is the outer list's height minus an item's height,
 * both measured when a nested list finishes layout. Those measurements come from earlier binds, so
 * the footer is sized with whatever values exist when it is created, and 0 before any layout.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

/**
 * desc   : 平台专区-门店详情
 */
public class StoreDetailsPlatformTitleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StoreDetailsPlatformServiceListEntity.ItemsBean> itemsBeans;
    private String reserveShopName;
    /**
     * A single pool is shared by every nested list, so inner item views can be reused across
     * service groups.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;
    /**
     * Outer list height, updated each time a nested list completes layout.
     */
    private int mRecyclerViewHeight;
    /**
     * Height of the row whose nested list laid out most recently; each bind overwrites it.
     */
    private int itemHeight;
    private int lastH;
    private RecyclerView mRecyclerView;
    public static final int VIEW_TYPE_ITEM = 1;  // item类型

    /**
     * Spacer that lets the last group scroll up to the top of the outer list.
     */
    public static final int VIEW_TYPE_FOOTER = 2; // 需要撑大的RecyclerView的底部




    public StoreDetailsPlatformTitleAdapter(Context context, List<StoreDetailsPlatformServiceListEntity.ItemsBean> itemsBeans, String reserveShopName, int lastH, RecyclerView mRecyclerView) {
        this.context = context;
        this.itemsBeans = itemsBeans;
        this.reserveShopName = reserveShopName;
        this.lastH = lastH;
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_title_service_view, parent, false);
            return new ViewHolder(view);
        } else {
            View view = new View(parent.getContext());
            // Example: with an 1200 px list and a 400 px item, the footer is 800 px tall. The
            // height is fixed at creation and is not updated when the measurements change later.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRecyclerViewHeight - itemHeight));
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvIndexName.setText(itemsBeans.get(position).getText());

            RecyclerView view = viewHolder.tvIndexList;
            // The shared pool is attached on every bind, so rebinding a recycled holder keeps
            // using the same pool.
            view.setRecycledViewPool(mRecycledViewPool);
            view.setHasFixedSize(false);
            // Nested scrolling is off and canScrollVertically() returns false, so only the outer
            // list scrolls and the inner list lays out all its rows.
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public void onLayoutCompleted(RecyclerView.State state) {
                    super.onLayoutCompleted(state);
                    // mRecyclerView is the outer list passed to the constructor, not the nested
                    // one being laid out.
                    mRecyclerViewHeight = mRecyclerView.getHeight();//获取RecyclerView的高度
                    itemHeight = holder.itemView.getHeight();
                }
            });
            // A new inner adapter is built on every bind from that group's services, replacing the
            // previous one on a recycled holder.
            StoreDetailsPlatformAdapter adapter = new StoreDetailsPlatformAdapter(context, itemsBeans.get(position).getServices(), reserveShopName);
            viewHolder.tvIndexList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The index equal to the list size is the extra slot counted by getItemCount. With an
        // empty list, position 0 is the footer.
        if (position == itemsBeans.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One more than the group count, for the footer.
        return itemsBeans.size() + 1;
    }


    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndexName;
        LinearLayout tvIndexTextLay, indexLay, tvIndexLay;
        RecyclerView tvIndexList;


        private ViewHolder(View view) {
            super(view);
            tvIndexName = (TextView) view.findViewById(R.id.tvIndexName);
            tvIndexList = (RecyclerView) view.findViewById(R.id.tvIndexList);
            // The divider is added once per holder here rather than in onBindViewHolder, so
            // rebinding does not stack dividers.
            tvIndexList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            tvIndexLay = (LinearLayout) view.findViewById(R.id.tvIndexLay);
            tvIndexTextLay = (LinearLayout) view.findViewById(R.id.tvIndexTextLay);
            indexLay = (LinearLayout) view.findViewById(R.id.indexLay);
        }
    }
}

/*
 * Lists group orders for one status code, paging through them with pull-to-refresh and load-more,
 * and shows a recommendations grid when the first page is empty. A presenter issues requests, and
 * results come back through the view callbacks: successRecommendsList / failureRecommendsList
 * deliver order pages, and successLikeList delivers the recommendations. The shared page field
 * tracks the last page requested. Refresh, cancel, confirm and refreshData all reset it to 1,
 * clear the list and request again, while load-more increments it.
 */
package com.e.yxyt.ui.mine.carservice.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.MallBaseFragment;
import com.e.yxyt.ui.mall.orderlist.AllMallAdapter;
import com.e.yxyt.ui.mall.orderlist.AllMallOrderEntity;
import com.e.yxyt.ui.mall.orderlist.AllMallOrderPresenter;
import com.e.yxyt.ui.mall.orderlist.AllMallOrderView;
import com.e.yxyt.ui.mall.orderlist.AllMallStatuView;
import com.e.yxyt.ui.mall.pay.MallPayOkAdapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.HeaderGridView;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupListFragment extends MallBaseFragment implements AllMallOrderView, AllMallStatuView {
    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    @BindView(R.id.tripCustomEmptyGrid)
    HeaderGridView tripCustomEmptyGrid;
    @BindView(R.id.tripCustomEmptyLayout)
    LinearLayout tripCustomEmptyLayout;
    /**
     * Stored in onAttach and passed to the presenter and adapters in init.
     */
    private Context context;
    private AllMallOrderPresenter mallOrderPresenter;
    /**
     * Stays "0" when no arguments are set.
     */
    private String status = "0";
    /**
     * Page to request next; a value of 1 makes the next order callback replace the list instead of
     * appending to it.
     */
    private int page = 1;
    private AllMallAdapter mallAdapter;
    private List<AllMallOrderEntity> allMallOrderEntities = new ArrayList<>();
    private View emptyView;
    private MallPayOkAdapter adapter;
    private List<MallPayOkEntity> recommendsList_data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Does not touch this instance; the status goes into the new fragment's arguments and is read
     * back in init.
     */
    public OrderGroupListFragment getInstance(String status) {
        OrderGroupListFragment fragment = new OrderGroupListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        init();
    }

    protected void init() {
        Bundle args = getArguments();
        if (args != null) {
            status = args.getString("status");
        }
        mallOrderPresenter = new AllMallOrderPresenter(context, this);
        allMallOrderEntities.clear();
        page = 1;
        mallAdapter = new AllMallAdapter(getChildFragmentManager(), context, allMallOrderEntities, this);
        tripList.setAdapter(mallAdapter);
        // One view serves both as the ListView's empty view and as the header of the
        // recommendations grid, so the visibility changes in successRecommendsList affect both
        // places.
        emptyView = LayoutInflater.from(context).inflate(R.layout.item_mall_order_footer, null);
        OrderEmptyView mOrderEmptyView = emptyView.findViewById(R.id.customEmptyView);
        mOrderEmptyView.setEmptyText("暂无相关订单哦~");
        mOrderEmptyView.setEmptyImage(R.drawable.bg_default_03);
        tripList.setEmptyView(emptyView);
        tripCustomEmptyGrid.addHeaderView(emptyView);
        // Created once and reused if init runs again, so recommendations already loaded stay in
        // the grid.
        if (adapter == null) {
            adapter = new MallPayOkAdapter(context, recommendsList_data);
        }
        tripCustomEmptyGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Only the "all" tab loads on creation; other tabs load through refreshData()
        if (status.equals("0")) {
            mallOrderPresenter.getGroupOrdersList(page, status);
        }
        // Recommendations are requested for every tab, whatever its status.
        mallOrderPresenter.getRecommendsList();
        initRef();
    }

    /**
     * Entry point the activity uses on tab refresh and events; it relies on init having created
     * the presenter and adapter.
     */
    public void refreshData() {
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mallOrderPresenter.getGroupOrdersList(page, status);
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 500 ms delay comes before the request, and finishRefresh is called as soon
                // as the request is issued, not when its result arrives.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                         allMallOrderEntities.clear();
                        mallAdapter.notifyDataSetChanged();
                        mallOrderPresenter.getGroupOrdersList(page, status);
                        tripRefreshLayout.finishRefresh();
                    }
                }, 500);

            }
        });
        tripRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If this page fails, failureRecommendsList rolls page back; for example,
                        // a failed page 3 resets it to 2, so the next load-more asks for page 3
                        // again.
                        page += 1;
                        mallOrderPresenter.getGroupOrdersList(page, status);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    /**
     * Delivers order pages despite its name. On page 1 an empty list shows the empty layout, hides
     * the refresh layout and returns; on later pages the list is appended even when empty.
     */
    @Override
    public void successRecommendsList(PageEntity pageEntity, List<AllMallOrderEntity> list) {
        if (page == 1) {
            allMallOrderEntities.clear();
            if (list.size() > 0) {
                emptyView.setVisibility(View.GONE);
                tripCustomEmptyLayout.setVisibility(View.GONE);
                tripRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                tripCustomEmptyLayout.setVisibility(View.VISIBLE);
                tripRefreshLayout.setVisibility(View.GONE);
                return;
            }
        }
        allMallOrderEntities.addAll(list);
        mallAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureRecommendsList(String msg) {
        // Page 1 is never decremented, so it stays at least 1.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void successLikeList(List<MallPayOkEntity> list) {
        recommendsList_data.clear();
        recommendsList_data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * On failure the grid keeps whatever recommendations it already shows.
     */
    @Override
    public void failureLikeList(String msg) {
    }

    @Override
    public void successGoodsCancel(int position) {
        // The position argument is unused; the whole list reloads from page 1.
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mallOrderPresenter.getGroupOrdersList(page, status);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void successGoodsConfirm(int position) {
        // Same full reload as after a cancel, again ignoring position.
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mallOrderPresenter.getGroupOrdersList(page, status);
    }
}

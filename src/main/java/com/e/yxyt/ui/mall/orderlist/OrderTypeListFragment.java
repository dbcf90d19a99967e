/*
 * Lists the orders of one status, with pull-to-refresh and paged load-more, through
 * AllMallOrderPresenter, which reports back via the success and failure callbacks. The status
 * string and the page counter are shared by every request. A page-1 result replaces the list, and
 * later pages append to it. When the first page is empty, the list is hidden and a grid of
 * recommendations is fetched and shown instead. Arguments must be set, as getInstance does, before
 * init reads them.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.MallBaseFragment;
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

public class OrderTypeListFragment extends MallBaseFragment implements AllMallOrderView, AllMallStatuView {

    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripCustomEmptyGrid)
    HeaderGridView tripCustomEmptyGrid;
    @BindView(R.id.tripCustomEmptyLayout)
    LinearLayout tripCustomEmptyLayout;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    private View emptyView;
    private AllMallAdapter mallAdapter;
    protected AllMallOrderPresenter mallOrderPresenter;
    /**
     * Used as the filter when no arguments were given.
     */
    protected String status = "0";
    /**
     * One-based page counter. Refresh, cancel and confirm reset it to 1, and load-more raises it.
     */
    protected int page = 1;
    private List<AllMallOrderEntity> allMallOrderEntities = new ArrayList<>();
    private List<MallPayOkEntity> recommendsList_data = new ArrayList<>();
    private MallPayOkAdapter adapter;

    /**
     * Builds a new fragment whose arguments carry the status string under "status"; the receiver
     * instance's own state plays no part.
     */
    public OrderTypeListFragment getInstance(String title) {
        OrderTypeListFragment fragment = new OrderTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        init();
    }

    /**
     * Resets page and list, wires the list adapter, and requests page 1 for the chosen status. The
     * same inflated empty view serves as the ListView's empty view and as the header of the
     * recommendation grid. The grid adapter is created only once, even if init runs again.
     */
    protected void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent, and status then becomes null.
            status = bundle.getString("status");
        }
        mallOrderPresenter = new AllMallOrderPresenter(mContext, this);
        allMallOrderEntities.clear();
        page = 1;
        mallAdapter = new AllMallAdapter(getChildFragmentManager(), mContext, allMallOrderEntities, this);
        tripList.setAdapter(mallAdapter);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_order_footer, null);
        OrderEmptyView orderEmptyView = (OrderEmptyView) emptyView.findViewById(R.id.customEmptyView);
        orderEmptyView.setEmptyText("暂无相关订单哦~");
        orderEmptyView.setEmptyImage(R.drawable.bg_default_03);
        tripList.setEmptyView(emptyView);

        tripCustomEmptyGrid.addHeaderView(emptyView);
        if (adapter == null) {
            adapter = new MallPayOkAdapter(mContext, recommendsList_data);
        }
        mallOrderPresenter.getOrderList(page, status);
        tripCustomEmptyGrid.setAdapter(adapter);
        initRef();
    }

    /**
     * Only resets the page, so old rows stay visible until the page-1 response clears them. The
     * null check covers calls made before init has created the presenter.
     */
    public void refreshData() {
        page = 1;
        if (mallOrderPresenter != null) {
            mallOrderPresenter.getOrderList(page, status);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order_list;
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay, issues the page-1 request and ends the refresh indicator
                // without waiting for the response.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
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
                        // The page number moves on before the request; a failed request steps it
                        // back.
                        page++;
                        mallOrderPresenter.getOrderList(page, status);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void successRecommendsList(PageEntity pageModel, List<AllMallOrderEntity> list) {
        // On page 1 the list is replaced. An empty first page switches to the empty layout, asks
        // for recommendations and returns before appending. For example, 10 rows on page 1
        // followed by 10 on page 2 leave 20 rows. An empty later page adds nothing and keeps the
        // list visible.
        if (page == 1) {
            allMallOrderEntities.clear();
            if (list.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                tripCustomEmptyLayout.setVisibility(View.VISIBLE);
                tripRefreshLayout.setVisibility(View.GONE);
                mallOrderPresenter.getRecommendsList();
                return;
            } else {
                emptyView.setVisibility(View.GONE);
                tripCustomEmptyLayout.setVisibility(View.GONE);
                tripRefreshLayout.setVisibility(View.VISIBLE);
            }
        }

        allMallOrderEntities.addAll(list);
        mallAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureRecommendsList(String message) {
        // Page 1 is never stepped below 1, so a failed first load retries page 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void successLikeList(List<MallPayOkEntity> entities) {
        recommendsList_data.clear();
        recommendsList_data.addAll(entities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failureLikeList(String message) {

    }

    @Override
    public void successGoodsCancel(int position) {
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mallOrderPresenter.getOrderList(page, status);
    }

    @Override
    public void successGoodsConfirm(int position) {
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mallOrderPresenter.getOrderList(page, status);
    }
}

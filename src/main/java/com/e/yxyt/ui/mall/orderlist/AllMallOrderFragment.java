/*
 * Shows the user's mall orders in a paged, pull-to-refresh list, and switches to an empty-state
 * grid of recommended goods when the first page comes back empty. init wires an
 * AllMallOrderPresenter and an AllMallAdapter over the shared allMallOrderEntities list. Every
 * load path resets or advances page and calls getOrderList, and the presenter answers through
 * successRecommendsList or failureRecommendsList. Recommendations are fetched with the first page
 * on each resume and kept in recommendsList_data, which the grid adapter reads once the empty view
 * is shown. Cancel and confirm callbacks reload from page 1.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.mall.pay.MallPayOkAdapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.HeaderGridView;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AllMallOrderFragment extends BaseFragment implements AllMallOrderView, AllMallStatuView {
    private AllMallOrderPresenter mallOrderPresenter;
    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    private AllMallAdapter mallAdapter;
    /**
     * Page number of the most recent order request; successRecommendsList reads it when a response
     * arrives to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Set in onAttach and used for the presenter, adapters and inflation, so init must run after
     * the fragment is attached.
     */
    private Context context;
    /**
     * Shared with mallAdapter, which renders it directly; it is cleared and refilled in place,
     * never replaced, so the adapter always sees the current contents.
     */
    private List<AllMallOrderEntity> allMallOrderEntities = new ArrayList<AllMallOrderEntity>();
    @BindView(R.id.tripCustomEmptyGrid)
    HeaderGridView tripCustomEmptyGrid;
    @BindView(R.id.tripCustomEmptyLayout)
    LinearLayout tripCustomEmptyLayout;
    /**
     * Filled by successLikeList; MallPayOkAdapter is built over this same list, so recommendations
     * that arrive before the empty view appears still show once it does.
     */
    private List<MallPayOkEntity> recommendsList_data = new ArrayList<MallPayOkEntity>();
    private MallPayOkAdapter adapter;

    /**
     * Guards showCustomEmptyView so the empty-state header is added to the grid at most once per
     * view; init resets it for each new view.
     */
    private boolean is_add_empty_view = false;


    /**
     * Never assigned in this class, so every list request sent from here passes null as the
     * status.
     */
    private String status;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_all_order_list;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View v) {
        mallOrderPresenter = new AllMallOrderPresenter(context, this);
        allMallOrderEntities.clear();
        page = 1;
        is_add_empty_view = false;
        mallAdapter = new AllMallAdapter(getChildFragmentManager(), context, allMallOrderEntities, this);
        tripList.setAdapter(mallAdapter);
        initRef();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Paired with onPageEnd in onPause so the analytics page span matches the time the
        // fragment is resumed.
        MobclickAgent.onPageStart(this.getClass().getName());
        page = 1;
        // Resume always restarts at page 1, so coming back to the screen reloads the first page
        // and drops later ones; the two requests are independent and may answer in either order.
        mallOrderPresenter.getOrderList(1, status);
        mallOrderPresenter.getRecommendsList();
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    private void showCustomEmptyView() {
        if (!is_add_empty_view) {
            // Inflated only on the first empty result per view; without the flag each empty first
            // page would stack another header onto the grid.
            View view = LayoutInflater.from(context).inflate(R.layout.item_mall_order_footer, null);
            OrderEmptyView customEmptyView = (OrderEmptyView) view.findViewById(R.id.customEmptyView);
            customEmptyView.setEmptyText("暂无相关订单哦~");
            customEmptyView.setEmptyImage(R.drawable.bg_default_03);
            tripCustomEmptyGrid.addHeaderView(view);
            is_add_empty_view = true;
        }

        if (adapter == null) {
            adapter = new MallPayOkAdapter(context, recommendsList_data);

        }
        // The adapter is created once and reused, but it is attached to the grid again on every
        // call.
        tripCustomEmptyGrid
                .setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The reload runs 500 ms after the gesture, and the refresh indicator is closed as
                // soon as the request is sent, not when its answer arrives.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        page = 1;
                        // Clearing before the request empties the list on screen at once; the
                        // page-1 answer clears it again before adding.
                        allMallOrderEntities.clear();
                        mallAdapter.notifyDataSetChanged();
                        mallOrderPresenter.getOrderList(page, status);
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


                        // page is bumped before the request, so it holds the last page requested;
                        // a failed request steps it back.
                        page++;
                        // Example: with pages 1 and 2 loaded, a pull-up sends page 3; if that
                        // request fails, failureRecommendsList sets page back to 2.
                        mallOrderPresenter.getOrderList(page, status);
                        tripRefreshLayout.finishLoadMore();

                    }
                }, 500);
            }
        });
    }


    @Override
    public void successRecommendsList(PageEntity pageEntity, List<AllMallOrderEntity> orders) {
        // The check uses page as it stands when the answer arrives, so a page-1 answer replaces
        // the list and any later page is appended.
        if (page == 1) {
            allMallOrderEntities.clear();
            // An empty first page hides the refresh layout, shows the empty-state layout with
            // recommendations and returns before adding anything; an empty later page just appends
            // nothing.
            if (orders.size() <= 0) {
                tripCustomEmptyLayout.setVisibility(View.VISIBLE);
                tripRefreshLayout.setVisibility(View.GONE);
                showCustomEmptyView();
                return;
            } else {
                tripCustomEmptyLayout.setVisibility(View.GONE);
                tripRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
        allMallOrderEntities.addAll(orders);
        mallAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureRecommendsList(String msg) {
        // Page 1 is never stepped back, so page stays at 1 or more.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void successLikeList(List<MallPayOkEntity> recommendsList) {
        recommendsList_data.clear();
        recommendsList_data.addAll(recommendsList);
        // the adapter only exists once the empty view has been shown
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void failureLikeList(String msg) {

    }

    @Override
    public void successGoodsCancel(int position) {
        // A cancel or confirm discards every loaded page and reloads from page 1; position is not
        // used.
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

/*
 * Shows a paged list of orders filtered by a status string from the fragment arguments. When the
 * first page comes back empty, it hides the list and shows an empty-state grid, then asks the
 * presenter for recommended items to fill it. initView creates the presenter, both adapters and
 * the shared empty view, wires pull-to-refresh and load-more, and registers a broadcast receiver
 * that onDestroyView unregisters. The page counter is shared state: refresh, resume, cancel,
 * confirm and the broadcast reset it to 1, load-more increments it, and a failed order request
 * steps it back. The callbacks rewrite the lists the adapters hold, so they depend on initView
 * having run first.
 */
package com.e.yxyt.ui.v3.mineorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.ui.mall.BaseMallFragment;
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

public class MineOrderListFragment extends BaseMallFragment implements MineMallOrderView, AllMallStatuView {


    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    @BindView(R.id.tripCustomEmptyGrid)
    HeaderGridView tripCustomEmptyGrid;
    @BindView(R.id.tripCustomEmptyLayout)
    LinearLayout tripCustomEmptyLayout;

    private View emptyView;

    private MineMallOrderPresenter mineMallOrderPresenter;

    /**
     * Used when no arguments bundle exists; otherwise initView replaces it with the "status"
     * argument, which becomes null if that key is absent.
     */
    protected String status = "0";
    /**
     * One-based; while it is 1, the next order result replaces the list instead of appending to
     * it.
     */
    protected int page = 1;

    /**
     * Held by mallAdapter, so it is changed in place and followed by notifyDataSetChanged rather
     * than reassigned.
     */
    private List<MineOrderEntity> allMallOrderEntities = new ArrayList<>();
    private MineMallAdapter mallAdapter;

    private List<MallPayOkEntity> recommendsList_data = new ArrayList<>();
    private MallPayOkAdapter adapter;

    /**
     * Instance method that builds a separate fragment; the status it stores is read back in
     * initView.
     */
    public MineOrderListFragment getInstance(String status){
        MineOrderListFragment fragment = new MineOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Creates the presenter lazily, so a call that arrives before initView still has one to use.
     */
    public void refreshData(){
        page = 1;
        if (null == mineMallOrderPresenter)
            mineMallOrderPresenter = new MineMallOrderPresenter(getActivity(),this);
        mineMallOrderPresenter.getOrderList(page,status);
    }

    private void initRef(){
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 400 ms before reloading, then closes the refresh spinner right after
                // issuing the request, without waiting for the response.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                        tripRefreshLayout.finishRefresh();
                    }
                }, 400);
            }
        });

        tripRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Increments page before requesting it; if the request fails,
                        // failureRecommendsList steps it back, so a failed page 3 leaves page at 2
                        // and the next load-more asks for page 3 again.
                        page++;
                        mineMallOrderPresenter.getOrderList(page,status);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 400);
            }
        });

    }


    /**
     * Returns null; requests go through the mineMallOrderPresenter field instead.
     */
    @Override
    protected BasePrensenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_all_order_list;
    }

    @Override
    public void successRecommendsList(PageEntity ps, List<MineOrderEntity> data) {
        // On page 1, the old orders are always cleared; an empty result switches to the empty
        // layout and returns before notifying the adapter, while the list itself is hidden.
        if (1 == page){
            allMallOrderEntities.clear();
            if (data.size() > 0){
                emptyView.setVisibility(View.GONE);
                tripCustomEmptyLayout.setVisibility(View.GONE);
                tripRefreshLayout.setVisibility(View.VISIBLE);
            }else{
                emptyView.setVisibility(View.VISIBLE);
                tripCustomEmptyLayout.setVisibility(View.VISIBLE);
                tripRefreshLayout.setVisibility(View.GONE);
                //请求推荐列表
                mineMallOrderPresenter.getRecommendsList();
                return;
            }
        }
        // On later pages, the data is appended; an empty later page changes nothing, but page
        // keeps its incremented value.
        allMallOrderEntities.addAll(data);
        mallAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureRecommendsList(String error) {
        // Keeps page at 1 or above, so a failed first load does not push it to 0.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void successLikeList(List<MallPayOkEntity> items) {
        // Replaces the whole recommendation grid rather than appending.
        recommendsList_data.clear();
        recommendsList_data.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failureLikeList(String error) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from another screen shows fresh orders.
        refreshData();
    }

    @Override
    public void successGoodsCancel(int position) {
        // Reloads from page 1 and does not use position. The list is cleared now, and the adapter
        // is notified at once.
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mineMallOrderPresenter.getOrderList(page,status);
    }

    @Override
    public void successGoodsConfirm(int position) {
        // Like successGoodsCancel, this ignores position; the list shows empty until the page-1
        // response arrives.
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mineMallOrderPresenter.getOrderList(page,status);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        Bundle bundle = getArguments();
        if (null != bundle){
           status = bundle.getString("status");
        }
        mineMallOrderPresenter = new MineMallOrderPresenter(mActivity,this);

        mallAdapter = new MineMallAdapter(getChildFragmentManager(),mActivity,allMallOrderEntities,this);
        tripList.setAdapter(mallAdapter);

        // One inflated view serves twice: as the ListView's empty view and as the grid's header
        // above the recommended items.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.item_mall_order_footer,null);
        OrderEmptyView customEmptyView = (OrderEmptyView) emptyView.findViewById(R.id.customEmptyView);
        customEmptyView.setEmptyText("暂无相关订单哦~");
        customEmptyView.setEmptyImage(R.drawable.bg_default_03);
        tripList.setEmptyView(emptyView);
        tripCustomEmptyGrid.addHeaderView(emptyView);
        // Created only once, so the same adapter and recommendsList_data survive if the view is
        // rebuilt.
        if (null == adapter)
            adapter = new MallPayOkAdapter(mActivity,recommendsList_data);
        tripCustomEmptyGrid.setAdapter(adapter);

        initRef();

        // Registered on each initView and unregistered in onDestroyView, keeping the receiver tied
        // to the view's lifetime.
        finishRecevier = new FinishActivityRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("Mine_OrderList_Fragment");
        if (null != getContext()){
            getContext().registerReceiver(finishRecevier,filter);
        }

    }

    @Override
    protected void loadData() {
        // Uses the presenter without a null check, so it relies on initView having created it.
        mineMallOrderPresenter.getOrderList(page,status);
    }

    private FinishActivityRecevier finishRecevier;
    class FinishActivityRecevier extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action so that only the "Mine_OrderList_Fragment" broadcast triggers a
            // page-1 reload.
            if ("Mine_OrderList_Fragment".equals(intent.getAction())){
                refreshData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If getContext() is null here, the unregister is skipped and the receiver stays
        // registered.
        if (null != getContext())
            getContext().unregisterReceiver(finishRecevier);
    }
}

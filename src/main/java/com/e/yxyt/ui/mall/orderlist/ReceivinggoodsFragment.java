/*
 * Shows a paged list of mall orders for status "3". AllMallOrderPresenter loads the data and
 * reports back through the AllMallOrderView and AllMallStatuView callbacks. onResume reloads page
 * 1 and the recommendations. Pull-to-refresh resets to page 1, and load-more advances the page,
 * both after a 500 ms delay. An empty first page swaps the list for an empty-state grid that has a
 * header and shows the recommended goods. A successful cancel or confirm clears the list and
 * reloads from page 1.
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

import java.util.ArrayList;
import java.util.List;

public class ReceivinggoodsFragment extends BaseFragment implements AllMallOrderView, AllMallStatuView {

    private Context context;
    /**
     * Order status sent with every getOrderList call; nothing in this fragment changes it.
     */
    private String status = "3";
    private AllMallAdapter mallAdapter;
    /**
     * Page last requested, starting at 1; load-more raises it and a failed load past page 1 lowers
     * it again.
     */
    private int page = 1;
    private List<AllMallOrderEntity> allMallOrderEntities = new ArrayList<>();

    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    private AllMallOrderPresenter mallOrderPresenter;

    //推荐商品
    private List<MallPayOkEntity> recommendsList_data = new ArrayList<>();
    private MallPayOkAdapter adapter;
    @BindView(R.id.tripCustomEmptyGrid)
    HeaderGridView tripCustomEmptyGrid;
    @BindView(R.id.tripCustomEmptyLayout)
    LinearLayout tripCustomEmptyLayout;

    /**
     * Guards showCustomEmptyView so that the empty-state header is added to the grid at most once
     * per init.
     */
    private boolean is_add_empty_view = false;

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
    protected void init(View view) {
        mallOrderPresenter = new AllMallOrderPresenter(context, this);
        // Resets the list, the page and the header flag, so that a repeated init starts again from
        // an empty first page.
        allMallOrderEntities.clear();
        page = 1;
        is_add_empty_view = false;
        // The adapter reads allMallOrderEntities itself, so the callbacks change that list in
        // place and then call notifyDataSetChanged.
        mallAdapter = new AllMallAdapter(getChildFragmentManager(), context, allMallOrderEntities, this);
        tripList.setAdapter(mallAdapter);

        initRef();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Existing rows stay on screen until the new first page arrives, because only then does
        // successRecommendsList clear the list.
        page = 1;
        mallOrderPresenter.getOrderList(1, status);

        mallOrderPresenter.getRecommendsList();
    }

    /**
     * Inflates the footer layout, sets its text and image, and adds it as a grid header only on
     * first use. It then attaches the recommendation adapter over recommendsList_data, creating
     * the adapter if needed.
     */
    private void showCustomEmptyView() {
        if (!is_add_empty_view) {
            View footerView = LayoutInflater.from(context).inflate(R.layout.item_mall_order_footer, null);
            OrderEmptyView customEmptyView = footerView.findViewById(R.id.customEmptyView);
            customEmptyView.setEmptyText("暂无相关订单哦~");
            customEmptyView.setEmptyImage(R.drawable.bg_default_03);
            tripCustomEmptyGrid.addHeaderView(footerView);
            is_add_empty_view = true;
        }
        if (adapter == null) {
            adapter = new MallPayOkAdapter(context, recommendsList_data);
        }
        tripCustomEmptyGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Runs 500 ms later on the UI thread; finishRefresh is called as soon as the
                // request is sent, not when its result arrives.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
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
                        // The page is raised before the request, and failureRecommendsList undoes
                        // it; for example, a failed load of page 3 leaves page at 2 for the next
                        // attempt.
                        page++;
                        mallOrderPresenter.getOrderList(page, status);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void successRecommendsList(PageEntity pageEntity, List<AllMallOrderEntity> allMallOrderEntities) {
        // A first page replaces the list and a later page is appended to it. An empty first page
        // hides the refresh layout, shows the empty-state layout and returns early.
        if (page == 1) {
            this.allMallOrderEntities.clear();
            if (allMallOrderEntities.size() <= 0) {
                tripCustomEmptyLayout.setVisibility(View.VISIBLE);
                tripRefreshLayout.setVisibility(View.GONE);
                showCustomEmptyView();
                return;
            }
            tripCustomEmptyLayout.setVisibility(View.GONE);
            tripRefreshLayout.setVisibility(View.VISIBLE);
        }
        this.allMallOrderEntities.addAll(allMallOrderEntities);
        mallAdapter.notifyDataSetChanged();
    }


    @Override
    public void failureRecommendsList(String json) {
        // Undoes the load-more increment and keeps page at 1 or above.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void successLikeList(List<MallPayOkEntity> mallPayOkEntities) {
        // The list is refilled in place because the MallPayOkAdapter created in
        // showCustomEmptyView holds this same list.
        recommendsList_data.clear();
        recommendsList_data.addAll(mallPayOkEntities);
        // the adapter only exists once the empty view has been shown
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failureLikeList(String json) {

    }

    @Override
    public void successGoodsCancel(int position) {
        // A successful cancel reloads the whole list from page 1; the position argument is not
        // used.
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mallOrderPresenter.getOrderList(page, status);
    }

    @Override
    public void successGoodsConfirm(int positon) {
        // Same full reload from page 1 as after a cancel.
        page = 1;
        allMallOrderEntities.clear();
        mallAdapter.notifyDataSetChanged();
        mallOrderPresenter.getOrderList(page, status);
    }


}

/*
 * Shows the same paged, pull-to-refresh consumption list as AllConsumeLogFragment, except that
 * every request passes status 2 and the host activity is not told the count. init creates the
 * presenter, asks for page 1 and attaches an adapter over allConsumeLogEntities. Refresh empties
 * that list and starts again at page 1, load-more asks for the next page, and each success appends
 * to the list. Tapping an entry opens ConsumeDetailsActivity with its order id and status.
 */
package com.e.yxyt.ui.consume.log.log;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.consume.log.details.ConsumeDetailsActivity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：已支付消费记录 Fragment
 */

public class PaidConsumeLogFragment extends BaseFragment implements AllConsumeLogView, AdapterView.OnItemClickListener {

    @BindView(R.id.refreshList)
    ListView refreshList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;
    /**
     * This is the adapter's backing list. It is appended on success and emptied on init and
     * refresh.
     */
    private List<AllConsumeLogEntity> allConsumeLogEntities = new ArrayList<>();
    private AllConsumeLogPresenter presenter;
    private Context context;
    /**
     * The one-based page of the latest request. Both listeners and the failure callback share it.
     */
    private int page = 1;
    private AllConsumeLogAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_all_consumelog;
    }

    @Override
    protected void init(View view) {
        presenter = new AllConsumeLogPresenter(context, this);
        allConsumeLogEntities.clear();
        page = 1;
        // Status 2 is sent on every request from this fragment, including refresh and load-more.
        presenter.getAllConsumeLogDetail(page, 2);
        adapter = new AllConsumeLogAdapter(context, allConsumeLogEntities);
        refreshList.setAdapter(adapter);
        refreshList.setOnItemClickListener(this);
        emptyView.setEmptyText("您还没有购买商品记录哦！");
        emptyView.setEmptyImage(R.drawable.bg_default_04);
        initRef();
    }

    /**
     * 刷新
     */
    private void initRef() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 500 ms after the pull. It re-enables load-more, then clears the
                        // rows before requesting page 1, so old entries disappear at once.
                        refreshLayout.setEnableLoadMore(true);
                        page = 1;
                        allConsumeLogEntities.clear();
                        adapter.notifyDataSetChanged();
                        presenter.getAllConsumeLogDetail(page, 2);
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request, and onConsumeLogFailure lowers it
                        // again if the request fails.
                        page++;
                        presenter.getAllConsumeLogDetail(page, 2);
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onConsumeLogSuccse(PageEntity pageEntity, ArrayList<AllConsumeLogEntity> allConsumeLogEntities) {
        // this.allConsumeLogEntities is the accumulated list, while the bare name is the parameter
        // holding only this batch.
        this.allConsumeLogEntities.addAll(allConsumeLogEntities);
        adapter.notifyDataSetChanged();
        // Only the first page's batch decides the empty view, so an empty later page leaves it
        // hidden.
        if (page == 1) {
            if (allConsumeLogEntities.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onConsumeLogFailure(String what) {
        // A failure steps page back, e.g. from 4 to 3, so the next load-more asks for 4 again.
        // Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the accumulated list directly, because the adapter displays that
        // same list.
        AllConsumeLogEntity allConsumeLogEntity = allConsumeLogEntities.get(position);
        Intent intent = new Intent();
        intent.putExtra("consume_order_id", allConsumeLogEntity.getConsume_order_id());
        intent.putExtra("status", allConsumeLogEntity.getStatus());
        intent.setClass(context, ConsumeDetailsActivity.class);
        startActivity(intent);
    }
}

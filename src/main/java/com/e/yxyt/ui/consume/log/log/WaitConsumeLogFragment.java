/*
 * Fetches consume-log entries a page at a time through AllConsumeLogPresenter and lists them in a
 * pull-to-refresh ListView, with results coming back through the AllConsumeLogView callbacks.
 * allConsumeLogEntities is the one list behind the adapter: success callbacks add to it, refresh
 * clears it, and notifyDataSetChanged shows each change. page records the last page requested;
 * load-more raises it and failure rolls it back. Tapping a row opens ConsumeDetailsActivity for
 * that entry.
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

public class WaitConsumeLogFragment extends BaseFragment implements AllConsumeLogView, AdapterView.OnItemClickListener {

    @BindView(R.id.refreshList)
    ListView refreshList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AllConsumeLogPresenter presenter;
    private AllConsumeLogAdapter adapter;
    private int page = 1;
    private List<AllConsumeLogEntity> allConsumeLogEntities = new ArrayList<>();
    private Context context;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for init and onItemClick, which need it for the presenter, the adapter and the
        // intent.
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
        // Every request from this fragment passes 5 as the second argument: this one and those
        // from refresh and load-more.
        presenter.getAllConsumeLogDetail(page, 5);
        adapter = new AllConsumeLogAdapter(context, allConsumeLogEntities);
        refreshList.setAdapter(adapter);
        refreshList.setOnItemClickListener(this);

        emptyView.setEmptyText("您还没有购买商品记录哦！");
        emptyView.setEmptyImage(R.drawable.bg_default_04);

        initRef();
    }

    @Override
    public void onConsumeLogSuccse(PageEntity pageEntity, ArrayList<AllConsumeLogEntity> allConsumeLogEntity) {
        allConsumeLogEntities.addAll(allConsumeLogEntity);
        adapter.notifyDataSetChanged();
        if (page == 1) {
            if (allConsumeLogEntity.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onConsumeLogFailure(String massage) {
        // Rolls back the load-more increment: a failed request for page 2 leaves page at 1, so the
        // next load-more asks for 2 again; page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    private void initRef() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                WaitConsumeLogFragment.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and redrawing before the page 1 request keeps old rows from
                        // mixing with the reloaded ones; finishRefresh stops the spinner at once,
                        // not when the response arrives.
                        WaitConsumeLogFragment.this.refreshLayout.setEnableLoadMore(true);
                        page = 1;
                        allConsumeLogEntities.clear();
                        adapter.notifyDataSetChanged();
                        presenter.getAllConsumeLogDetail(page, 5);
                        WaitConsumeLogFragment.this.refreshLayout.finishRefresh();
                    }
                }, 500);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                WaitConsumeLogFragment.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incrementing first means the request goes out with the new page number.
                        page++;
                        presenter.getAllConsumeLogDetail(page, 5);
                        WaitConsumeLogFragment.this.refreshLayout.finishLoadMore();
                    }
                }, 500);

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list carries no header views, so position maps straight onto allConsumeLogEntities.
        AllConsumeLogEntity entity = allConsumeLogEntities.get(position);
        Intent intent = new Intent();
        intent.putExtra("consume_order_id", entity.getConsume_order_id());
        intent.putExtra("status", entity.getStatus());
        intent.setClass(context, ConsumeDetailsActivity.class);
        startActivity(intent);
    }
}

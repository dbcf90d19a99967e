/*
 * Shows the user's point records in a RecyclerView inside a SmartRefreshLayout. It asks
 * IntegralDetailedPresenter for pages and merges each reply into the entities list. The page field
 * is shared state: refresh resets it to 1, load-more raises it before asking, and the result
 * callbacks read it to choose between replacing and appending, and to roll it back on failure.
 * Every request uses ztype 0 and type 0.
 */
package com.e.yxyt.ui.vipdetailed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细（会员权益页"积分明细"打开）：分页列出积分记录，下拉刷新、上拉加载下一页；没有记录时显示空页。
 */
public class IntegralDetailedActivity extends BaseActivity implements IntegralDetaildView {

    /**
     * entities is final, and the adapter reads it directly, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<IntegralDetaildEntity> entities = new ArrayList<>();
    private IntegralDetailedPresenter presenter;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private SmartRefreshLayout refreshList;
    private CustomEmptyView emptyView;
    private int page = 1;

    @Override
    public int getLayout() {
        // refreshList, emptyView and integralList must exist in this layout; otherwise
        // findViewById returns null and the first call on the result throws.
        return R.layout.activity_rechargedetailed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("积分明细");
        setBackVisibily(true);
        refreshList = findViewById(R.id.refreshList);
        emptyView = findViewById(R.id.emptyView);
        emptyView.setEmptyImage(R.drawable.bg_default_03);
        emptyView.setEmptyText("这里还没有记录哦~");
        RecyclerView list = findViewById(R.id.integralList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_price, parent, false);
                // A bare anonymous ViewHolder is enough, because onBindViewHolder looks each view
                // up by id on every bind.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                IntegralDetaildEntity entity = entities.get(position);
                ((TextView) holder.itemView.findViewById(R.id.balanceName)).setText(entity.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.balanceTime)).setText(entity.getDate());
                TextView point = holder.itemView.findViewById(R.id.balancePrice);
                point.setText(entity.getPoint());
                // Type 0 gets title_color and any other value gets price_color, so a record with
                // no type sent is coloured like type 0.
                point.setTextColor(getResources().getColor(entity.getType() == 0 ? R.color.title_color : R.color.price_color));
            }

            @Override
            public int getItemCount() {
                return entities.size();
            }
        };
        list.setAdapter(adapter);
        presenter = new IntegralDetailedPresenter(this, this);
        // page starts at 1, so this first load takes the replace branch in onIntegralSuccess.
        presenter.getDetaild(0, page, 0);
        refreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before asking is what makes the reply clear the old rows instead
                // of appending to them.
                page = 1;
                presenter.getDetaild(0, page, 0);
            }
        });
        refreshList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so the reply sees the new number. For
                // example, after page 2 has loaded, the next pull asks for 3, and a failure puts
                // it back to 2.
                page++;
                presenter.getDetaild(0, page, 0);
            }
        });
    }

    @Override
    public void onIntegralSuccess(int what, String url, IntegralDetaildInfoEntity info, ArrayList<IntegralDetaildEntity> integrals) {
        // Page 1 means a fresh list: old rows are dropped and the refresh spinner closes. Later
        // pages only close the load-more footer and then append.
        if (page == 1) {
            entities.clear();
            refreshList.finishRefresh();
        } else {
            refreshList.finishLoadMore();
        }
        // A null list adds nothing, so the screen keeps what it had, or shows the empty view if
        // nothing has been loaded.
        if (integrals != null) {
            entities.addAll(integrals);
        }
        // The empty view depends on the merged list, not on this reply, so an empty later page
        // still leaves earlier rows visible.
        emptyView.setVisibility(entities.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onIntegralFailure(int what, String error) {
        // Undoing the increment lets the next load-more retry the same page, and page never drops
        // below 1. Both finish calls run because the failed request may have come from either
        // gesture.
        if (page > 1) {
            page--;
        }
        refreshList.finishRefresh();
        refreshList.finishLoadMore();
        showToast(error);
    }
}

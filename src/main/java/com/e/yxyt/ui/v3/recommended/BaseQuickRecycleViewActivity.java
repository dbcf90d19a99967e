/*
 * Base class for paged list screens built from a RecyclerView inside a SmartRefreshLayout. init
 * sets the layout manager, an adapter whose row binding goes to convertItem, an optional
 * decoration and a hidden empty view, then requests page 1 through loadListData. Pull-to-refresh
 * resets current_page to 1 and load-more increments it. successGetListData replaces the rows for
 * page 1 and appends them for later pages, and showError rolls the counter back when a later page
 * fails. Subclasses supply the item layout, the empty layout, row binding and loading, and may
 * override the layout manager and decoration.
 */
package com.e.yxyt.ui.v3.recommended;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 统一封装列表页面
 */
public abstract class BaseQuickRecycleViewActivity<T, E extends BasePrensenter> extends BaseTitleActivity<E> implements
        BaseListView<T>, OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in init, so it is null before init has run.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    private View empty_layout;
    /**
     * A 1-based page counter shared by refresh, load-more, results and errors. It is advanced
     * before its request is sent, so a failure has to undo it.
     */
    private int current_page = 1;


    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    @Override
    protected void init() {
        super.init();
        // getLayoutManager and getItemDecoration are each called twice, once to test for null and
        // once for the value, so an override's body runs twice.
        if (getLayoutManager() == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);
        } else {
            recyclerView.setLayoutManager(getLayoutManager());
        }

        adapter = new BaseQuickAdapter<T, BaseViewHolder>(getItemLayout()) {

            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }
        };
        if (getItemDecoration() != null) {
            recyclerView.addItemDecoration(getItemDecoration());
        }
        // The adapter's own load-more is turned off; paging is driven by the refresh layout's
        // load-more callback instead.
        adapter.setEnableLoadMore(false);
        adapter.setHeaderAndEmpty(true);
        empty_layout = LayoutInflater.from(this).inflate(getEmptyLayout(), null);
        adapter.setEmptyView(empty_layout);

        // The empty view starts hidden so it does not appear before the first result;
        // upDataEmptyViewStatus sets its visibility once data comes back.
        empty_layout.setVisibility(View.GONE);
        adapter.bindToRecyclerView(recyclerView);
        // Only this first load asks for the loading indicator; refresh and load-more pass false.
        loadListData(current_page, true);
    }


    protected abstract void convertItem(final BaseViewHolder baseViewHolder, T entity);

    /**
     * 获取列表布局
     *
     * @return
     */
    protected abstract int getItemLayout();


    /**
     * 加载数据
     *
     * @param page
     */
    protected abstract void loadListData(int page, boolean showLoading);

    /**
     * 获取空布局
     *
     * @return
     */
    protected abstract int getEmptyLayout();

    @Override
    public int getLayout() {
        return R.layout.activity_base_recycleview;
    }

    @Override
    public void successGetListData(List<T> list) {
        // An empty first page clears any rows already shown and updates the empty-view state.
        if (current_page == 1) {
            // Page 1 ends the pull-to-refresh and replaces all rows. Only an empty list also
            // recomputes the empty view and load-more.
            refreshLayout.finishRefresh();
            if (list.size() > 0) {
                adapter.setNewData(list);
            } else {
                adapter.setNewData(list);
                upDataEmptyViewStatus();
            }
        } else {
            // Later pages end the load-more spinner and append rows; an empty page means there is
            // no more data.
            refreshLayout.finishLoadMore();
            if (list.size() > 0) {
                adapter.addData(list);
            } else {
                upDataEmptyViewStatus();
                // Turns load-more off even if upDataEmptyViewStatus just turned it on; for
                // example, an empty page 3 after 20 rows stops further paging.
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void upDataEmptyViewStatus() {
        // The test is above 1, not above 0, so when getItemCount returns 0 or 1 the empty view
        // shows and load-more is disabled.
        empty_layout.setVisibility(adapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
        refreshLayout.setEnableLoadMore(adapter.getItemCount() > 1);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Only a failed later page is undone. Loading more from page 2 sets the counter to 3; a
        // failure returns it to 2, so the next load-more asks for page 3 again. A failed page 1
        // leaves the counter at 1 and does not finish the refresh here.
        if (current_page > 1) {
            current_page--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh turns load-more back on in case an earlier empty page turned it off.
        refreshLayout.setEnableLoadMore(true);
        current_page = 1;
        this.loadListData(1, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter advances before the request, so the result arrives with current_page above 1
        // and is appended.
        current_page++;
        this.loadListData(current_page, false);
    }


    /**
     * 子类重写提供RecycleView的布局管理器，
     * 未指定时默认提供LinearLayoutManager
     *
     * @return
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Returning null makes init use a vertical LinearLayoutManager.
        return null;
    }


    /**
     * 设置分割线的
     *
     * @return
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null means init adds no decoration.
        return null;
    }

}

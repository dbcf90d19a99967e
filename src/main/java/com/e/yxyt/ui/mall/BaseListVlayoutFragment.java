/*
 * Abstract fragment base that drives its RecyclerView with vlayout: a VirtualLayoutManager plus a
 * DelegateAdapter built from the subclass's getAdapters. In initData it keeps the recycled view
 * pool in a field, attaches the delegate adapter once, registers itself as the refresh and
 * load-more listener, and then calls init. It also binds a title bar view.
 */
package com.e.yxyt.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.e.yxyt.R;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 使用VirtualLayout数据源
 */

public abstract class BaseListVlayoutFragment extends MallBaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.fragment_base_list_recycleview)
    protected RecyclerView mRecycleview;
    @BindView(R.id.fragment_base_list_refreshLayout)
    protected  SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_address_manager_emptyview)
    protected OrderEmptyView mEmptyview;
    @BindView(R.id.title_bar)
    protected View titleBarView;


    protected DelegateAdapter adapters;
    /**
     * Kept as a field so subclasses can reach the same pool the RecyclerView uses.
     */
    protected RecyclerView.RecycledViewPool recycledViewPool;


    @Override
    protected void initData() {
        // mContext is not declared in this class.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRecycleview.setLayoutManager(layoutManager);

        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Allows up to 10 recycled views of view type 0.
        recycledViewPool.setMaxRecycledViews(0,10);
        mRecycleview.setRecycledViewPool(recycledViewPool);

        if (adapters==null){
            // Passes false as the second argument, unlike BaseListVlayoutActivity, which passes
            // true.
            adapters=new DelegateAdapter(layoutManager,false);
            // All sub-adapters from getAdapters are added once, while adapters is still null.
            adapters.addAdapters(getAdapters());
            mRecycleview.setAdapter(adapters);
        }

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // init runs after the adapter and listener are in place.
        init();

    }

    //初始化数据
    protected abstract void init();

    //获取适配器
    protected abstract List<DelegateAdapter.Adapter> getAdapters();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list_withempty_layout;
    }
}

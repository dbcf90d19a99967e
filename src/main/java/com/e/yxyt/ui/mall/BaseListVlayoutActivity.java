/*
 * Abstract base for an activity whose RecyclerView is driven by vlayout: a VirtualLayoutManager
 * and a DelegateAdapter that combines the sub-adapters returned by getAdapters. onCreate builds
 * the layout manager, a shared view pool and the delegate adapter, registers this activity as the
 * refresh and load-more listener, and then calls init.
 */
package com.e.yxyt.ui.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseListVlayoutActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.fragment_base_list_recycleview)
    protected  RecyclerView mRecycleview;
    @BindView(R.id.fragment_base_list_refreshLayout)
    protected  SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_address_manager_emptyview)
    protected OrderEmptyView mEmptyview;

    protected Context mContext;

    protected DelegateAdapter adapters;

    @Override
    public int getLayout() {
        return R.layout.activity_base_list_withempty_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mRecycleview is used right after this call, so the views must already be bound.
        super.onCreate(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecycleview.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecycleview.setRecycledViewPool(viewPool);
        // Lets the pool keep up to 10 recycled views of view type 0; the limit is set on the same
        // pool object after it is attached.
        viewPool.setMaxRecycledViews(0, 10);

        if (adapters==null){
            // The second argument is true here, while BaseListVlayoutFragment passes false.
            adapters=new DelegateAdapter(layoutManager,true);
            // getAdapters is called only once, while adapters is null, and all the sub-adapters it
            // returns are added in one call.
            adapters.addAdapters(getAdapters());
            mRecycleview.setAdapter(adapters);
        }

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // init runs after the adapter and listener are set up.
        init();

    }

    //初始化数据
    public abstract void init();

    //获取适配器
    public abstract List<DelegateAdapter.Adapter> getAdapters();

}

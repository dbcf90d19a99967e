/*
 * Abstract base for a screen that shows one vertical list of T, with pull-to-refresh and
 * load-more. onCreate gives the bound RecyclerView a vertical LinearLayoutManager and the subclass
 * adapter, registers this activity as the refresh and load-more listener, and then calls init.
 * Subclasses supply init, getAdapter and the two listener callbacks.
 */
package com.e.yxyt.ui.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<T> extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.fragment_base_list_recycleview)
    protected  RecyclerView mRecycleview;
    @BindView(R.id.fragment_base_list_refreshLayout)
    protected  SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_address_manager_emptyview)
    protected OrderEmptyView mEmptyview;


    /**
     * Starts empty; nothing in this class adds to or reads from it.
     */
    protected List<T> mDatas = new ArrayList<>();
    protected CommonAdapter<T> adapter;

    protected Context mContext;
    /**
     * Page counter that starts at 1; this class never changes it.
     */
    protected int page = 1;
    @Override
    public int getLayout() {
        return R.layout.activity_base_list_withempty_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(manager);
        // getAdapter is called only while adapter is still null, and its result is both kept in
        // the field and attached to the RecyclerView.
        if (adapter == null) {
            adapter = getAdapter();
            mRecycleview.setAdapter(adapter);
        }

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // init runs last, so the adapter is already attached and refresh or load-more callbacks
        // can already reach this activity.
        init();

    }

    //初始化数据
    public abstract void init();

    //获取适配器
    public abstract CommonAdapter<T> getAdapter();

}

/*
 * Abstract fragment base for a vertical list of T with pull-to-refresh and load-more. It keeps the
 * attaching context in mContext between onAttach and onDetach for toasts. In initData it sets up
 * the RecyclerView and adapter, registers itself as the refresh and load-more listener, and then
 * calls init. Subclasses provide init, getAdapter and the listener callbacks.
 */
package com.e.yxyt.ui.mall;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.widget.MakePToast;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T> extends MallBaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.fragment_base_list_recycleview)
    protected  RecyclerView mRecycleview;
    @BindView(R.id.fragment_base_list_refreshLayout)
    protected  SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_address_manager_emptyview)
    protected OrderEmptyView mEmptyview;

    protected List<T> mDatas = new ArrayList<>();
    protected CommonAdapter<T> adapter;

    protected Context mContext;
    /**
     * Page counter that starts at 1; nothing in this class changes it.
     */
    protected int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list_withempty_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is only set between onAttach and onDetach, so showToast has a context only
        // while the fragment is attached.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    protected void showToast(String info){
        MakePToast.showOneToast(mContext, info);
    }

    @Override
    protected void initData() {
        // Takes the context from getContext() here rather than from mContext.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(manager);
        // getAdapter is called only while adapter is null, so a kept instance reuses its first
        // adapter.
        if (adapter == null) {
            adapter = getAdapter();
            mRecycleview.setAdapter(adapter);
        }

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // init runs after the adapter and listener are in place.
        init();

    }

    //初始化数据
    public abstract void init();

    //获取适配器
    public abstract CommonAdapter<T> getAdapter();

}

/*
 * Abstract base for a vertical list screen with pull-to-refresh and load-more, like
 * BaseListActivity, but its layout and empty view differ. Its empty view is a plain LinearLayout.
 * onCreate sets the layout manager, attaches the adapter from getAdapter, registers this activity
 * as the refresh and load-more listener, and then calls init.
 */
package com.e.yxyt.ui.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListEmptyRecomentActivity<T> extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.fragment_base_list_recycleview)
    protected RecyclerView mRecycleview;
    @BindView(R.id.fragment_base_list_refreshLayout)
    protected  SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tripCustomEmptyLayout)
    protected LinearLayout mEmptyview;

    /**
     * Starts empty; this class never fills or reads it.
     */
    protected List<T> mDatas = new ArrayList<>();
    protected CommonAdapter<T> adapter;

    protected Context mContext;
    /**
     * Page counter that starts at 1; nothing here changes it.
     */
    protected int page = 1;
    @Override
    public int getLayout() {
        return R.layout.activity_base_list_withemptyreomment_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mRecycleview is used right after this call, so the views must be bound by the time it
        // returns.
        super.onCreate(savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(manager);
        // The adapter is created and attached only once per instance, while the field is still
        // null.
        if (adapter == null) {
            adapter = getAdapter();
            mRecycleview.setAdapter(adapter);
        }

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Called after the adapter and listener are in place, so subclass loading code can use
        // both.
        init();

    }

    //初始化数据
    public abstract void init();

    //获取适配器
    public abstract CommonAdapter<T> getAdapter();

}

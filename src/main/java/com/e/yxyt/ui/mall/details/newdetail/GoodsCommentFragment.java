/*
 * Deprecated list fragment for EvaluateEntity items that supplies no adapter, because getAdapter
 * returns null, and leaves init, pull-to-refresh and load-more empty, so it loads and shows
 * nothing of its own.
 */
package com.e.yxyt.ui.mall.details.newdetail;

import com.e.yxyt.ui.mall.BaseListFragment;
import com.e.yxyt.ui.mall.details.evaluate.EvaluateEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;

@Deprecated
public class GoodsCommentFragment extends BaseListFragment<EvaluateEntity> {


    @Override
    public CommonAdapter<EvaluateEntity> getAdapter() {
        return null;
    }

    @Override
    public void init() {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}

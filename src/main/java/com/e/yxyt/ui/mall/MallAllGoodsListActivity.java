/*
 * Lists featured goods page by page in a header grid, with pull-to-refresh and load-more wired to
 * MallAllGoodsListPrenser. Results come back through the MallAllGoodsListView callbacks: page 1
 * replaces mDatas, and later pages are added to the end of it. If the list ends up empty or a
 * request fails, an empty-state header appears and refresh and load-more are switched off. The
 * presenter is then asked for recommended goods, which fill the same grid.
 */
package com.e.yxyt.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.allgoods.MallAllGoodsListPrenser;
import com.e.yxyt.ui.mall.allgoods.MallAllGoodsListView;
import com.e.yxyt.ui.mall.pay.MallPayOkAdapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.widget.HeaderGridView;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Class description：全部商品列表
 */
public class MallAllGoodsListActivity extends BaseActivity implements MallAllGoodsListView {
    @BindView(R.id.tripCustomEmptyGrid)
    HeaderGridView tripCustomEmptyGrid;
    @BindView(R.id.fragment_base_list_refreshLayout)
    SmartRefreshLayout fragmentBaseListRefreshLayout;
    private MallAllGoodsListPrenser prenser;

    private List<MallPayOkEntity> mDatas = new ArrayList<>();
    private MallPayOkAdapter adapter;
    /**
     * Set to 1 on refresh and raised by one on load-more. The callbacks read it to choose between
     * finishRefresh and finishLoadMore.
     */
    private  int page = 1;
    private View mEmptyview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("特选商品");
        setBackVisibily(true);

        prenser = new MallAllGoodsListPrenser(this, this);

        // The empty state is a header of the grid, so it sits above any recommended goods shown
        // below it. It starts hidden.
        mEmptyview = LayoutInflater.from(this).inflate(R.layout.item_mall_order_footer,null);
        mEmptyview.setVisibility(View.GONE);
        final OrderEmptyView customEmptyView = mEmptyview.findViewById(R.id.customEmptyView);
        customEmptyView.setEmptyText("亲，暂时没有商品哦！");
        customEmptyView.setEmptyImage(R.drawable.bg_default_03);
        tripCustomEmptyGrid.addHeaderView(mEmptyview);


        adapter = new MallPayOkAdapter(this, mDatas);
        tripCustomEmptyGrid.setAdapter(adapter);


        // The first load passes true; refresh and load-more pass false.
        prenser.getMallAllGoodsLis(true, page);


        initRef();
    }


    private void initRef() {
        fragmentBaseListRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                prenser.getMallAllGoodsLis(false, page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request, for example from 1 to 2, so the result comes
                // back with page 2 and is added to the end of the list.
                page++;

                prenser.getMallAllGoodsLis(false, page);
            }
        });

    }

    /**
     * 获取商品列表
     *
     * @param list
     */
    @Override
    public void successGetMallAllGoodsLis(List<MallPayOkEntity> list) {
        // The value checked is the latest page requested. A page-1 result therefore clears the old
        // rows before the new ones are added.
        if (page == 1) {
            mDatas.clear();
            fragmentBaseListRefreshLayout.finishRefresh();
        } else {
            fragmentBaseListRefreshLayout.finishLoadMore();
        }
        mDatas.addAll(list);
        adapter.notifyDataSetChanged();
        if (mDatas.size() > 0) {
          mEmptyview.setVisibility(View.GONE);
        }else {//空布局
            mEmptyview.setVisibility(View.VISIBLE);
            // Nothing in this class turns the two gestures back on, so the screen stays on the
            // empty state and its recommendations.
            fragmentBaseListRefreshLayout.setEnableRefresh(false);
            fragmentBaseListRefreshLayout.setEnableLoadMore(false);
            prenser.getRecommendsList();
        }


    }

    @Override
    public void failureDet(String str) {
        // The empty state is shown on any failure, even one on a later page. The grid's rows are
        // then replaced by the recommendations.
        mEmptyview.setVisibility(View.VISIBLE);
        if (page == 1) {
            fragmentBaseListRefreshLayout.finishRefresh();
        } else {
            fragmentBaseListRefreshLayout.finishLoadMore();
        }
        fragmentBaseListRefreshLayout.setEnableRefresh(false);
        fragmentBaseListRefreshLayout.setEnableLoadMore(false);
        //空布局推荐商品
        prenser.getRecommendsList();
    }

    /**
     * 获取空布局推荐商品列表
     *
     * @param list
     */

    @Override
    public void successLikeList(List<MallPayOkEntity> list) {
        // Replaces rather than appends, so any goods already loaded are dropped; page is left
        // unchanged.
        mDatas.clear();
        mDatas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * A failure here leaves the empty state and the grid's current rows as they are.
     */
    @Override
    public void failureLikeList(String message) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_base_list_withemptyreomment_layout;
    }
}

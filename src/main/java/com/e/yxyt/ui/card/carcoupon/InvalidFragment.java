/*
 * Shows the coupons with status 2 in a pull-to-refresh list, loading them page by page through
 * CarCouponPresenter and receiving the results as its CarCouponView. The refresh, load-more and
 * callback code all share page and couponEntities. Refresh resets page to 1 and clears the list,
 * load-more increments page, success appends to the list the adapter reads, and failure steps page
 * back. Tapping a row opens that coupon's details screen.
 */
package com.e.yxyt.ui.card.carcoupon;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.card.carcoupon.details.CarCouponDetailsActivity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvalidFragment extends BaseFragment implements CarCouponView {

    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;
    private Context context;
    /**
     * Holds the page most recently requested; the callbacks read it to tell the first page from
     * later ones.
     */
    private int page = 1;
    private int status = 2;
    private CarCouponPresenter couponPresenter;
    private CarCouponOverdueAdapter overdueAdapter;
    /**
     * This list object is handed to the adapter, so it must be changed in place and never
     * replaced.
     */
    private List<CarCouponEntity> couponEntities = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_carcoupon_already;
    }

    @Override
    protected void init(View view) {
        emptyView.setEmptyImage(R.drawable.bg_default_04);
        emptyView.setEmptyText("这里暂时还没有卡券哦~");
        couponPresenter = new CarCouponPresenter(context, this);
        // The first request is sent before the adapter is created. successCarCouponList uses
        // overdueAdapter, so its result must arrive after the adapter is assigned below.
        couponPresenter.getList(page, status);
        couponEntities.clear();
        overdueAdapter = new CarCouponOverdueAdapter(context, couponEntities);
        tripList.setAdapter(overdueAdapter);

        initRef();
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Runs after 500 ms. finishRefresh is called right after the request is queued, so
                // the refresh indicator stops before the response arrives.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        couponEntities.clear();
                        // Notifying right after clearing keeps the ListView from showing rows of a
                        // list that is now empty.
                        overdueAdapter.notifyDataSetChanged();
                        couponPresenter.getList(page, status);
                        tripRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        tripRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number advances before the response arrives; if the request
                        // fails, failureCarCouponList steps it back.
                        page++;
                        couponPresenter.getList(page, status);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });


        tripList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes couponEntities directly, because the adapter reads this
                // same list.
                CarCouponEntity ent = couponEntities.get(position);
                Intent intent = new Intent();
                intent.setClass(context, CarCouponDetailsActivity.class);
                intent.putExtra("id", ent.getId());
                intent.putExtra("colorType", 2);
                intent.putExtra("imgType", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void successCarCouponList(PageEntity pageEntity, List<CarCouponEntity> list) {
        // The empty view is decided only on page 1, so an empty later page leaves it as it was.
        if (page == 1) {
            if (list.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
        couponEntities.addAll(list);
        overdueAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureCarCouponList(String msg) {
        // For example, if loading page 3 fails, page returns to 2 and the next load-more asks for
        // 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }
}

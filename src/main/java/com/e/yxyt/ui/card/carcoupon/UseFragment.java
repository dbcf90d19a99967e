/*
 * Shows a paged, pull-to-refresh list of car coupons requested with status 1, and opens a coupon's
 * detail screen when a row is tapped. init sets up the empty view, creates a CarCouponPresenter
 * with this fragment as its CarCouponView, requests page 1 and attaches an adapter over the shared
 * couponEntities list. The success callback appends each page to that list, and the failure
 * callback rolls the page counter back. page is shared by the refresh and load-more handlers and
 * both callbacks, so it has to match the page of the request in flight.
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

public class UseFragment extends BaseFragment implements CarCouponView{
    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;

    private CarCouponOverdueAdapter overdueAdapter;

    private Context context;

    /**
     * Next page to request, starting at 1; refresh resets it to 1 and load-more increments it
     * before calling the presenter.
     */
    private int page=1;
    private int status=1;

    /**
     * Owned by this fragment and handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<CarCouponEntity>  couponEntities = new ArrayList<>();

    private CarCouponPresenter couponPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the presenter and the adapter and for the detail Intent.
        this.context =context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_carcoupon_already;
    }

    @Override
    protected void init(View view) {

        emptyView.setEmptyImage(R.drawable.bg_default_04);
        emptyView.setEmptyText("这里暂时还没有卡券哦~");

        couponPresenter =new CarCouponPresenter(context,this);
        couponPresenter.getList(page,status);

        couponEntities.clear();
        overdueAdapter = new CarCouponOverdueAdapter(context,couponEntities);

        tripList.setAdapter(overdueAdapter);

        initRef();
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Going back to page 1 and emptying the list first makes the page-1
                        // response replace the old rows instead of extending them, and makes
                        // successCarCouponList check the empty view again.
                        page =1;
                        couponEntities.clear();
                        overdueAdapter.notifyDataSetChanged();
                        couponPresenter.getList(page,status);
                        tripRefreshLayout.finishRefresh();
                    }
                },500);
            }
        });

        tripRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advanced before the request; failureCarCouponList undoes this if the
                        // request fails.
                        page++;
                        couponPresenter.getList(page,status);
                        tripRefreshLayout.finishLoadMore();
                    }
                },500);
            }
        });

        tripList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes couponEntities directly because the adapter was built on that
                // same list.
                CarCouponEntity tripEntity = couponEntities.get(position);
                Intent intent =new Intent();
                intent.setClass(context, CarCouponDetailsActivity.class);
                intent.putExtra("id",tripEntity.getId());
                // The detail screen reads these two extras: colorType 2 greys out its text and
                // hides its list section, and imgType 2 shows its three background images.
                intent.putExtra("colorType",2);
                intent.putExtra("imgType",2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void successCarCouponList(PageEntity entity,List<CarCouponEntity> list) {
        // The empty state is judged only on page 1; an empty later page appends nothing and leaves
        // the existing rows and empty-view state as they were.
        if (page==1){
            if (list.size()<=0) {
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }
        }
        couponEntities.addAll(list);

        overdueAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureCarCouponList(String msg) {
        // Rolls back a failed load-more so the next one asks for the same page. For example, if
        // page 3 fails, page becomes 2 and the next load-more requests 3 again. Page 1 is never
        // decremented.
        if (page>1){
            page--;
        }
    }


}

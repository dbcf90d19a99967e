/*
 * Shows one page-by-page list of car coupons, fetched through CarCouponPresenter with a fixed
 * status of 0, and opens a coupon's details when a row is tapped. init creates the presenter, asks
 * for page 1 and gives the adapter couponEntities, the one list that the adapter, the click
 * handler and the result callbacks all share. Pull-to-refresh resets page to 1 and empties the
 * list before asking again, while load-more raises page by one. Answers arrive in
 * successCarCouponList, which appends rows, or in failureCarCouponList, which rolls page back so
 * the same page is asked for next time.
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AlreadyFragment extends BaseFragment implements CarCouponView {

    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;

    /**
     * Number of the last page requested; it starts at 1 and is changed before each request, so the
     * callbacks read it to know which page they answer.
     */
    private int page = 1;
    private int status = 0;


    private Context context;
    private CarCouponAdapter carCouponAdapter;
    private CarCouponPresenter couponPresenter;
    /**
     * Owned by this fragment and handed to the adapter by reference, so rows are added or cleared
     * here and then announced with notifyDataSetChanged.
     */
    private List<CarCouponEntity> couponEntities = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the page start under the class name; onPause reports the matching end with the
        // same name.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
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
        couponPresenter.getList(page, status);
        couponEntities.clear();
        carCouponAdapter = new CarCouponAdapter(context, couponEntities);
        tripList.setAdapter(carCouponAdapter);
        initRef();
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each action runs after a 500 ms delay, and the indicator is closed as soon as
                // the request is sent, not when its answer arrives.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page goes back to 1 and old rows are removed before the request, so the
                        // first-page answer is not appended after stale rows.
                        page = 1;
                        couponEntities.clear();
                        carCouponAdapter.notifyDataSetChanged();
                        couponPresenter.getList(page, status);
                        tripRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        tripRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = page + 1;
                        couponPresenter.getList(page, status);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

        tripList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as the index into couponEntities, which lines up
                // only while the ListView has no header views.
                CarCouponEntity entity = couponEntities.get(position);
                Intent intent = new Intent();
                intent.setClass(context, CarCouponDetailsActivity.class);
                intent.putExtra("id", entity.getId());
                intent.putExtra("colorType", 1);
                intent.putExtra("imgType", 1);
                startActivity(intent);
            }
        });
    }


    @Override
    public void successCarCouponList(PageEntity pageEntity, List<CarCouponEntity> carCouponEntities) {
        // Only a first-page answer decides the empty view: an empty first page shows it, and an
        // empty later page leaves it as it was.
        if (page == 1) {
            if (carCouponEntities.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
        couponEntities.addAll(carCouponEntities);
        carCouponAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureCarCouponList(String msg) {
        // Undoes the increment made by load-more: if loading page 3 fails, page returns to 2, so
        // the next load-more asks for 3 again; a failed first page leaves page at 1.
        if (page > 1) {
            page = page - 1;
        }
    }
}

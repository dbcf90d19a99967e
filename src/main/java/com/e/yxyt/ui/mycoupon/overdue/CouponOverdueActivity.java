/*
 * Shows a paged list of coupons in a pull-to-refresh list, with an empty view in its place when
 * the first page has no items. Requests go through MyCouponPresenter, which calls back
 * onMyCouponListSuccse or onMyCouponFailure on this activity. The activity and
 * CouponOverdueAdapter share one list instance, datas. Each callback changes that list and then
 * notifies the adapter. The page field is shared by initial load, refresh, load-more and the
 * failure rollback. Refresh resets it to 1, load-more raises it, and a failure lowers it again.
 */
package com.e.yxyt.ui.mycoupon.overdue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mycoupon.MyCouponEntity;
import com.e.yxyt.ui.mycoupon.MyCouponPresenter;
import com.e.yxyt.ui.mycoupon.MyCouponView;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponOverdueActivity extends BaseActivity implements MyCouponView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.refreshList)
    ListView refreshList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.discountListEmpty)
    CustomEmptyView discountListEmpty;

    /**
     * Page number sent with the next request, starting at 1. The success handler uses page == 1 to
     * decide between the empty view and the list.
     */
    private int page = 1;
    private CouponOverdueAdapter overdueAdapter;
    /**
     * This same instance is handed to the adapter, which reads it directly. Every change here must
     * be followed by notifyDataSetChanged for the list to redraw.
     */
    private List<MyCouponEntity> datas = new ArrayList<>();
    private MyCouponPresenter couponPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_coupon_overdue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的卡券");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
     //过期的优惠券
        couponPresenter = new MyCouponPresenter(this, this);
        // The first page is requested as soon as the screen is built. Its result is appended to
        // datas by onMyCouponListSuccse.
        couponPresenter.getCouponList(0, page, 10, false);
        overdueAdapter = new CouponOverdueAdapter(this, datas);
        refreshList.setAdapter(overdueAdapter);
        discountListEmpty.setEmptyImage(R.drawable.bg_default_04);
        discountListEmpty.setEmptyText("这里暂时还没有卡券哦~");
        initRef();
    }

    /**
     * 刷新加载更多
     */
    private void initRef() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 400 ms later on the refresh layout's handler. finishRefresh is
                // called right after the request is sent, so the spinner stops before any response
                // arrives.
                CouponOverdueActivity.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CouponOverdueActivity.this.refreshLayout.setEnableLoadMore(true);
                        page = 1;
                        // The list is emptied before the page-1 request so that the response is
                        // not appended to old rows. Notifying at once also blanks the visible rows
                        // while the request is pending.
                        datas.clear();
                        overdueAdapter.notifyDataSetChanged();
                        couponPresenter.getCouponList(0, page, 10, false);
                        CouponOverdueActivity.this.refreshLayout.finishRefresh();
                    }
                }, 400);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                CouponOverdueActivity.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request. onMyCouponFailure lowers it again
                        // if the request fails.
                        page++;
                        couponPresenter.getCouponList(0, page, 10, false);
                        CouponOverdueActivity.this.refreshLayout.finishLoadMore();
                    }
                }, 400);


            }
        });
    }

    /**
     * 失败
     */
    @Override
    public void onMyCouponFailure(String msg) {
        // Rolls back the increment done by load-more. For example, if loading page 3 fails, page
        // returns to 2 and the next load-more asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * 获取过期的优惠券成功
     * @param pageEntity
     * @param couponEntities
     */
    @Override
    public void onMyCouponListSuccse(PageEntity pageEntity, List<MyCouponEntity> couponEntities) {
        // The empty view is decided only for the first page. A later page with zero items just
        // appends nothing. For example, a page-1 response with 0 coupons hides the refresh layout
        // and shows the empty view.
        if (page == 1) {
            if (couponEntities.size() > 0) {
                discountListEmpty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                discountListEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
        // Results are always appended. Replacement on refresh depends on datas having been cleared
        // first.
        datas.addAll(couponEntities);
        overdueAdapter.notifyDataSetChanged();
    }
}

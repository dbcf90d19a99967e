/*
 * Lists the user's coupons in a pull-to-refresh RecyclerView, fetched page by page through
 * MineCouponPresenter using the from_type, time_type and page fields. init builds the adapter and
 * sends the first request. onRefresh resets page to 1 and onLoadMore increments it, and
 * getCouponListData then replaces the list for page 1 or appends for later pages. With the default
 * time_type of 100 it shows expired coupons, drawn disabled and without row taps; a subclass
 * changes time_type before init.
 */
package com.e.yxyt.ui.v3.minecoupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.card.carcoupon.details.CarCouponDetailsActivity;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mine.carservice.card.MallCardDetailActivity;
import com.e.yxyt.ui.mycoupon.details.CouponDetailsActivity;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;
import com.e.yxyt.ui.v3.receivecoupon.coupondetail.ReceiveCouponsDetailActivity;
import com.e.yxyt.widget.CouponsView;
import com.e.yxyt.widget.OrderEmptyView;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OverdueCouponActivity extends BaseTitleActivity<MineCouponPresenter> implements MineCouponView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyview)
    OrderEmptyView mEmptyview;
    private BaseQuickAdapter<ReceiveCouponV3Entity.BodyBean, BaseViewHolder> baseQuickAdapter;
    /**
     * The page shown or being requested, starting at 1. onLoadMore raises it before the request,
     * and showError lowers it again if that request fails.
     */
    protected int page=1;

    /**
     * Source filter sent with every request. It stays 0 unless a subclass changes it, as the
     * filter bar in MineCouponListActivity does.
     */
    protected int from_type=0;
    //100 marks the list of expired coupons
    protected  int time_type=100;
    @Override
    public MineCouponPresenter getPresenter() {
        return new MineCouponPresenter(this);
    }


    @Override
    protected void init() {
        super.init();

        // The title is set here only for the expired list; a subclass that changed time_type
        // before super.init() sets its own title afterwards.
        if (time_type==100) {
            setTitle("已失效的优惠券");
        }

        mEmptyview.setEmptyImage(R.drawable.bg_default_02);
        mEmptyview.setEmptyText("您还没有领取过优惠券哦~");
        mEmptyview.setEmptyImg_bg(getResources().getColor(R.color.red_12));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Each row binds its item into a CouponsView. Rows are recycled, so the else branch that
        // clears the click listener stops a reused row from keeping the previous item's tap
        // target.
        baseQuickAdapter = new BaseQuickAdapter<ReceiveCouponV3Entity.BodyBean, BaseViewHolder>(R.layout.item_coupons_view){
            @Override
            protected void convert(BaseViewHolder helper, final ReceiveCouponV3Entity.BodyBean item) {
                CouponsView couponsView = helper.getView(R.id.item_coupons_view);
                couponsView.setData(item);
                if (time_type==100){
                    couponsView.setUnEnable();
                }
                // The coupon's own button jumps through JumpTools with the button jump id and
                // params, even on the expired list.
                couponsView.setOnGetCouponsListenter(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpTools.getInstance(OverdueCouponActivity.this).jump(item.getButton_jump_id(), null, null, item.getButton_params$$());
                    }
                });
                // A row tap opens a detail screen only when the list is not the expired one and
                // the item jump id is not -1.
                if (item.getItem_jump_id()!=-1&&time_type!=100){
                    couponsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            JSONObject jsonObject = null;
                            try {
                                // A parse failure only prints the stack trace and leaves
                                // jsonObject null. Only the 2018 and 29 branches read from it.
                                jsonObject = new JSONObject(item.getItem_jump_params$$());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                // Jump id 3017 opens MallCardDetailActivity, 2018 opens
                                // CarCouponDetailsActivity, 29 opens CouponDetailsActivity, and
                                // any other value opens ReceiveCouponsDetailActivity. Only 2018
                                // and 29 take their id from the parsed params; the others take it
                                // from the item.
                                if (item.getItem_jump_id()==3017){
                                    intent.setClass(OverdueCouponActivity.this, MallCardDetailActivity.class);
                                    intent.putExtra("id",item.getId());
                                    intent.putExtra("template_id",item.getCoupon_template_id());
                                    intent.putExtra("params$$",item.getItem_jump_params$$());
                                    intent.putExtra("from_type",item.getFrom_type());
                                    startActivity(intent);
                                }else if (item.getItem_jump_id()==2018){
                                    intent.setClass(OverdueCouponActivity.this, CarCouponDetailsActivity.class);
                                    intent.putExtra("id", jsonObject.optInt("id"));
                                    intent.putExtra("colorType",1);
                                    intent.putExtra("imgType",1);
                                    intent.putExtra("params$$",item.getItem_jump_params$$());
                                    startActivity(intent);
                                }else if (item.getItem_jump_id()==29){
                                    intent.setClass(OverdueCouponActivity.this, CouponDetailsActivity.class);
                                    intent.putExtra("coupon_id", jsonObject.optInt("coupon_id"));
                                    intent.putExtra("params$$",item.getItem_jump_params$$());
                                    startActivity(intent);
                                }else {
                                    intent.setClass(OverdueCouponActivity.this, ReceiveCouponsDetailActivity.class);
                                    intent.putExtra("id",item.getId());
                                    intent.putExtra("template_id",item.getCoupon_template_id());
                                    intent.putExtra("params$$",item.getItem_jump_params$$());
                                    intent.putExtra("from_type",item.getFrom_type());
                                    startActivity(intent);
                                }

                            }catch (Exception e){
                                // Any exception while building or starting the intent is printed,
                                // and the tap then opens nothing.
                                e.printStackTrace();
                            }



                        }
                    });
                }else {
                    couponsView.setOnClickListener(null);
                }
            }
        };
        // The adapter is attached after the layout manager is set. The first request is sent only
        // once the adapter exists to receive its result.
        baseQuickAdapter.bindToRecyclerView(recyclerView);
        mPresenter.getCouponListData(from_type,true,time_type,page);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getCouponListData(List<ReceiveCouponV3Entity.BodyBean> bodyBeanList) {

        // Page 1 comes from init, a refresh or a filter change, and it replaces the list. When
        // nothing comes back it shows the empty view instead; for example, a filter with no
        // coupons hides the list and shows the empty text.
        if (page==1){
            smartRefreshLayout.finishRefresh();
            if (bodyBeanList.size()>0){
                baseQuickAdapter.setNewData(bodyBeanList);
                mEmptyview.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                mEmptyview.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }else {
            // Later pages are appended to the items already shown.
            smartRefreshLayout.finishLoadMore();
            baseQuickAdapter.addData(bodyBeanList);
        }


    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Undoes the increment from onLoadMore: if loading page 3 fails, page returns to 2, so the
        // next load-more asks for page 3 again.
        if (page > 1) {
            page--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment comes before the request, so the response handler sees page > 1 and
        // appends.
        page++;
        mPresenter.getCouponListData(from_type,false,time_type,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        mPresenter.getCouponListData(from_type,false,time_type,page);

    }
    @Override
    public int getLayout() {
        return R.layout.activity_overdue_coponse_list;
    }

}

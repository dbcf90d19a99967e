/*
 * A bottom sheet that loads the coupons a user can claim for one item and lets them claim one.
 * onCreate builds the list adapter and sends the first POST with the constructor's categoryId,
 * service_id and product_params. Each response replaces couponsEntityList and shows or hides an
 * empty view. A row's claim button posts that coupon's button parameters. On success the sheet
 * shows a toast, notifies OnCouponGetCallBackListener and reloads the list with the same arguments
 * so the rows redraw.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 优惠券列表的弹框
 */
public class CouponListPopu extends BottomPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * BaseQuickAdapter
     */
    private BaseQuickAdapter<CouponsEntity, BaseViewHolder> couponsAdapter;
    /**
     * Reused across loads: it is cleared and refilled on each successful parse and handed to the
     * adapter as its data.
     */
    private List<CouponsEntity> couponsEntityList = new ArrayList<>();

    /**
     * 参数
     */
    private int categoryId;
    /**
     * Together with categoryId and product_params, this is fixed at construction and reused for
     * every load, including the reload after a claim.
     */
    private int service_id;
    private String product_params;

    public CouponListPopu(Context context, OnCouponGetCallBackListener couponGetCallBackListener
            , int categoryId, int service_id, String product_params) {
        super(context);
        this.categoryId = categoryId;
        this.service_id = service_id;
        this.product_params = product_params;
        this.couponGetCallBackListener = couponGetCallBackListener;
    }

    /**
     * Called only after a claim request succeeds, just before the list is reloaded.
     */
    public interface OnCouponGetCallBackListener {
        void successGetCoupon();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding happens after super.onCreate, once the content layout from getImplLayoutId is in
        // place.
        ButterKnife.bind(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        couponsAdapter = new BaseQuickAdapter<CouponsEntity, BaseViewHolder>(R.layout.item_coupons_view) {
            @Override
            protected void convert(BaseViewHolder helper, CouponsEntity item) {
                CouponsView view = helper.getView(R.id.item_coupons_view);
                view.setData(item);
                // Each row is a CouponsView, filled from the entity and given the coupon's integer
                // count for its claim button.
                view.showGetCouponsButton(item.getIntegerCount());
                view.setOnGetCouponsListenter(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A status of 0 makes the button do nothing: the tap returns before any
                        // request is sent.
                        if (item.getStatus() == 0) {
                            return;
                        }
                        getGoodsCoupons(item.getButton_params$$());
                    }
                });
            }
        };
        couponsAdapter.setHeaderAndEmpty(true);
        View noDataView = LayoutInflater.from(this.getContext()).inflate(R.layout.activity_maintenance_goods_empty, null);
        couponsAdapter.setEmptyView(noDataView);
        // The empty view stays hidden until a list response arrives, so it does not show while
        // loading; a failed load leaves it hidden.
        couponsAdapter.getEmptyView().setVisibility(View.GONE);
        couponsAdapter.bindToRecyclerView(recyclerView);
        //获取数据
        getGoodsAllCouponsList(categoryId, service_id, product_params);
    }

    private OnCouponGetCallBackListener couponGetCallBackListener;

    /**
     * 领取优惠券
     *
     * @param params
     */
    public void getGoodsCoupons(String params) {
        StringRequest req = new StringRequest(Api.COUPON_DORECEIVE3,
                RequestMethod.POST);
        // The auth token is sent both as a header and as a form field, together with the coupon's
        // params$$ string.
        req.addHeader("Authorization", AppController.authToken);
        req.add("Authorization", AppController.authToken);
        req.add("params$$", params);
        CallServer.getInstance().add(this.getContext(), 0, req, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                MakePToast.showOneToast(getContext(), "领取成功");
                if (couponGetCallBackListener != null) {
                    couponGetCallBackListener.successGetCoupon();
                }
                // Refetching the whole list lets the claimed coupon's new state be drawn.
                getGoodsAllCouponsList(categoryId, service_id, product_params);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed claim only shows a toast; the list is not reloaded.
                MakePToast.showOneToast(getContext(), "领取失败");
            }

            @Override
            public void onFinish(int what) {

            }

        });
    }


    //获取优惠券列表
    public void getGoodsAllCouponsList(int goodsId, int type, String product_params) {
        // goodsId and type receive categoryId and service_id from the callers and are sent as the
        // id and service_id fields.
        StringRequest request = new StringRequest(Api.MALL_GOODS_COUPONS_ALL3, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", goodsId);
        request.add("service_id", type);
        request.add("product_params", product_params);
        CallServer.getInstance().add(this.getContext(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // If parsing throws, this happens before clear, so the old entries stay and
                    // are handed to the adapter again. If the body is null, clear has already run
                    // and addAll throws, which leaves the list empty.
                    ReceiveCouponV3Entity receiveCouponEntity = EntityUtils.getJsonToBean(response.get(), ReceiveCouponV3Entity.class);
                    //刷新数据
                    couponsEntityList.clear();
                    couponsEntityList.addAll(receiveCouponEntity.getBody());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                couponsAdapter.setNewData(couponsEntityList);
                // The empty view shows only when no entries remain, for example after an empty
                // body.
                if (couponsEntityList.size() > 0) {
                    couponsAdapter.getEmptyView().setVisibility(View.GONE);
                } else {
                    couponsAdapter.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

            // A failed load changes nothing on screen.
            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {

            }

        });
    }


    @Override
    protected int getImplLayoutId() {
        // Content layout for this sheet; every id bound in onCreate must exist in it.
        return R.layout.popu_coupon_bottom;
    }


    @OnClick(R.id.dialog_rl_close)
    public void onViewClicked() {
        // The close button dismisses the sheet without calling the claim listener.
        dismiss();
    }
}

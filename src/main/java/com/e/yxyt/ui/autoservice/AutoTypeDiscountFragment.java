/*
 * Lists one shop's coupons. init reads the shop id from the arguments, binds an adapter over
 * discountEntities and asks the presenter for the coupons, with this fragment as the view. Only
 * the coupon callback acts: it shows the empty view or replaces the list contents and passes the
 * shop id to the adapter. Page start and end are reported to MobclickAgent on resume and pause.
 */
package com.e.yxyt.ui.autoservice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;
import com.e.yxyt.widget.CustomEmptyView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AutoTypeDiscountFragment extends BaseFragment implements AutoTypeView {
    @BindView(R.id.discountList)
    ListView discountList;
    @BindView(R.id.discountListEmpty)
    CustomEmptyView discountListEmpty;

    private Context context;
    private AutoTypeDisAdapter disAdapter;
    private AutoTypePresenter typePresenter;
    /**
     * The adapter holds this same list instance, so the callback changes it in place and then
     * notifies the adapter.
     */
    private List<ReceiveCouponV3Entity.BodyBean> discountEntities = new ArrayList<>();
    private int shop_id;
    private int service_category_id;

    public AutoTypeDiscountFragment() {
    }

    /**
     * shop_id is the base id from the activity's detail response. It is kept in the arguments, so
     * a fragment re-created with the activity keeps it.
     */
    public AutoTypeDiscountFragment(int shop_id) {
        this.shop_id = shop_id;
        Bundle arguments = new Bundle();
        arguments.putInt("shop_id", shop_id);
        setArguments(arguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_auto_discount;
    }

    @Override
    protected void init(View view) {
        if (getArguments() != null) {
            // The argument wins when present. If the key is absent, the value set by the
            // constructor is kept as the default.
            shop_id = getArguments().getInt("shop_id", shop_id);
        }
        typePresenter = new AutoTypePresenter(context, this);
        typePresenter.shopDetailCoupon(shop_id);
        disAdapter = new AutoTypeDisAdapter(context, discountEntities);
        discountList.setAdapter(disAdapter);

        // Image and text of the empty view are set here. It only becomes visible when a response
        // has no coupons.
        discountListEmpty.setEmptyImage(R.drawable.bg_default_04);
        discountListEmpty.setEmptyText("这里暂时还没有卡券哦~");
    }

    @Override
    public void onAutoTypeSuccess(AutoTypeEntity obj) {

    }

    @Override
    public void onAutoTypeFailure(Exception e) {

    }

    @Override
    public void onAutoCouponSuccess(PageEntity page, List<ReceiveCouponV3Entity.BodyBean> mListData) {
        // Only an empty list shows the empty view. In that case the earlier entries stay in
        // discountEntities but the list is hidden.
        if (mListData.size() <= 0) {
            discountList.setVisibility(View.GONE);
            discountListEmpty.setVisibility(View.VISIBLE);
        } else {
            discountListEmpty.setVisibility(View.GONE);
            discountList.setVisibility(View.VISIBLE);
            discountEntities.clear();
            discountEntities.addAll(mListData);
            disAdapter.notifyDataSetChanged();
            // The shop id and service_category_id are handed to the adapter on every non-empty
            // response.
            disAdapter.addShopId(shop_id, service_category_id);
        }
    }

    @Override
    public void onAutoCouponFailure(String msg) {

    }
}

/*
 * Builds the shop's service screen as a two-page tab pager, holding a service list and a discount
 * page. It also issues two POST requests whose parsed results go back to an AutoTypeView. Both
 * requests send the shared AppController.authToken as a header and as a form field. Each listener
 * only forwards success or failure to the view and leaves onStart and onFinish empty.
 */
package com.e.yxyt.ui.autoservice;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.consume.log.TabAdapter;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;
import com.e.yxyt.utils.TabWidthUtils;
import com.e.yxyt.widget.CustomViewPager;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class AutoTypePresenter {

    private AutoTypeView autoView;
    private Context context;

    public AutoTypePresenter(Context context, AutoTypeView autoView) {
        this.context = context;
        this.autoView = autoView;
    }

    /**
     * The fragment list and the title list are filled in the same order, so index 0 is the service
     * page and index 1 is the discount page, titled with shopCoupon.
     */
    public void initViewTab(final TabLayout tabLayout, BaseActivity baseActivity, final CustomViewPager viewPagerRecord, List<AutoTypeEntity.ServicesBean> servicesBeanList, String shopCoupon, int shopId) {
        List<Fragment> mFragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        mFragments.add(new AutoTypeFragment(servicesBeanList, shopId));
        mFragments.add(new AutoTypeDiscountFragment(shopId));
        titles.add("服务");
        titles.add(shopCoupon);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));


        /**
         * 设置分割线
         */
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is cast to LinearLayout and given a middle divider between the
        // two tabs, inset 40 pixels at each end.
        linearLayout.setDividerPadding(40);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(baseActivity,
                R.drawable.layout_divider_vertical));

        TabAdapter adapter = new TabAdapter(baseActivity.getSupportFragmentManager(), mFragments, titles);
        viewPagerRecord.setAdapter(adapter);
        // Links the tabs to the pager, so tapping a tab changes the page and swiping moves the tab
        // selection.
        tabLayout.setupWithViewPager(viewPagerRecord);
        tabLayout.setTabsFromPagerAdapter(adapter);
        TabWidthUtils.setTabWidth(tabLayout, 250);
        // Returning false leaves the event unconsumed, so the pager still handles the swipe. The
        // only effect is asking the parent not to intercept the gesture.
        viewPagerRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //请求Parent不要拦截触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        viewPagerRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //请求Parent不要拦截触摸事件
                viewPagerRecord.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onPageSelected(int position) {
                // Each page index is passed to resetHeight when that page becomes selected. Only
                // positions 0 and 1 exist, because just two fragments were added above.
                if (position == 0) {
                    viewPagerRecord.resetHeight(0);
                } else if (position == 1) {
                    viewPagerRecord.resetHeight(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 请求数据
     */
    public void shopDetail(int shopId, String la, String lo) {
        // Posts shop_id plus the lat and lng strings exactly as given, with what fixed at 0.
        StringRequest servicesRequest = new StringRequest(Api.INDEX_SHOP_DETAIL, RequestMethod.POST);
        servicesRequest.addHeader("Authorization", AppController.authToken);
        servicesRequest.add("authorization", AppController.authToken);
        servicesRequest.add("shop_id", shopId);
        servicesRequest.add("lat", la);
        servicesRequest.add("lng", lo);
        CallServer.getInstance().add(context, 0, servicesRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Takes the response's "data" object, turns it back into a JSON string and parses
                // that string into AutoTypeEntity. Only "data" is mapped; the outer envelope is
                // dropped.
                String data = JSON.parseObject(response.get()).getJSONObject("data").toString();
                AutoTypeEntity entity = JSON.parseObject(data, new TypeReference<AutoTypeEntity>() {
                });
                autoView.onAutoTypeSuccess(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                autoView.onAutoTypeFailure(response.getException());
            }
        });
    }

    /**
     * 请求数据
     */
    public void shopDetailCoupon(int shopId) {
        StringRequest servicesRequest = new StringRequest(Api.INDEX_SHOP_DETAIL_COUPON2, RequestMethod.POST);
        servicesRequest.addHeader("Authorization", AppController.authToken);
        servicesRequest.add("authorization", AppController.authToken);
        servicesRequest.add("shop_id", shopId);
        // Sends the same token and shop_id as shopDetail but no coordinates, and passes false
        // instead of true as CallServer's fourth argument.
        CallServer.getInstance().add(context, 0, servicesRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The raw body is read twice: once into ReceiveCouponV3Entity for its body list,
                // and once by EntityUtils.PageInfo for paging data. Both results go to the view
                // together.
                ReceiveCouponV3Entity couponEntity = EntityUtils.getJsonToBean(response.get(), ReceiveCouponV3Entity.class);
                autoView.onAutoCouponSuccess(EntityUtils.PageInfo(response.get()), couponEntity.getBody());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Unlike shopDetail, a failure here hands the view the raw response string rather
                // than the exception.
                autoView.onAutoCouponFailure(response.get());
            }
        });
    }
}

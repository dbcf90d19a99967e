/*
 * Fetches the user's service list and passes it to a MyServiceView. getServiceList posts the auth
 * token as a header and as a form field, passing false for isShowPD. The listener turns the data
 * array of the JSON body into MyServiceEntity items.
 */
package com.e.yxyt.ui.mycoupon;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

/**
 * 我的服务
 */
public class MyServicePresenter {
    private Context context;
    private MyServiceView couponView;

    public MyServicePresenter(Context context, MyServiceView couponView) {
        this.context = context;
        this.couponView = couponView;
    }

    public void getServiceList() {
        StringRequest request = new StringRequest(Api.USER_SERVICE_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                List<MyServiceEntity> myServiceEntities = JSON.parseArray(JSON.parseObject(response.get()).getString("data"), MyServiceEntity.class);
                // This reply has no paging info, so null is passed as the PageEntity; a view must
                // not read it.
                couponView.onMyCouponListSuccse(null, myServiceEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed on as the failure message.
                couponView.onMyCouponFailure(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

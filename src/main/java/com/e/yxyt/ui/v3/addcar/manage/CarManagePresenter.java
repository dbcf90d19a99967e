/*
 * Fetches the current user's cars for the car-management screen and hands the result to a
 * CarManageView. getMyLoveCarList posts the auth token, as both header and form field, to
 * Api.CAR_MY_LIST. On success the response body is parsed into a LoveCarEntity list for
 * onLoveCarSuccse; on failure the raw response text goes to onLoveCarFailure.
 */
package com.e.yxyt.ui.v3.addcar.manage;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.addcar.love.LoveCarEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class CarManagePresenter {
    private Context context;
    private CarManageView manageView;
    public CarManagePresenter(Context context, CarManageView manageView) {
        this.context = context;
        this.manageView = manageView;
    }

    public void getMyLoveCarList() {
        StringRequest request = new StringRequest(Api.CAR_MY_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {

            @Override
            public void onStart(int what) {
            }
            @Override
            public void onSucceed(int what, Response<String> response) {
                // response.get() is the body as a String; it is turned into LoveCarEntity objects
                // before the view sees it.
                manageView.onLoveCarSuccse(EntityUtils.getJsonToList(response.get(),LoveCarEntity.class));
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                manageView.onLoveCarFailure(response.get());
            }
            @Override
            public void onFinish(int what) {
            }
        });
    }
}

/*
 * Each method builds a POST request carrying the auth token, queues it through CallServer with
 * what 0, and sends the outcome to one success or one failure method of PicLoadView. The uptoken
 * request passes true as the fourth argument and both order requests pass false. Order responses
 * are parsed by EntityUtils; the uptoken response is read directly as JSON.
 */
package com.e.yxyt.ui.card.pic;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

/**
 * 拍照上传页的请求：七牛上传凭证（CAR_UPTOKEN），开始用车（CAR_ORDER_BRGIN）与结束用车
 * （CAR_ORDER_ENDING）。照片以逗号连接的地址串 imgs 提交。
 */
public class PicLoadPresenter {
    private Context context;
    private PicLoadView picLoadView;

    public PicLoadPresenter(Context context, PicLoadView picLoadView) {
        this.context = context;
        this.picLoadView = picLoadView;
    }

    private StringRequest request(String url) {
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        // The token is sent both as a header and as a body parameter named Authorization.
        // AppController.authToken is read when each request is built, so it must be set before any
        // call.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        return request;
    }

    /**
     * 七牛云 uptoken
     */
    public void setUptoken() {
        CallServer.getInstance().add(context, 0, request(Api.CAR_UPTOKEN), true, new Listener() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // Reads data.uptoken from the body. If data is absent, optJSONObject returns
                    // null and the next line throws NullPointerException, which the catch turns
                    // into failureUptoken with the raw body. Malformed JSON takes the same path
                    // through JSONException.
                    JSONObject object = new JSONObject(response.get()).optJSONObject("data");
                    picLoadView.successUptoken(object.optString("uptoken"));
                } catch (Exception e) {
                    e.printStackTrace();
                    picLoadView.failureUptoken(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                picLoadView.failureUptoken(response.get());
            }
        });
    }

    /**
     * 开始用车：提交取车照片，成功后车辆开锁
     */
    public void setOrderBegin(String orderId, String branchId, String imgs) {
        StringRequest request = request(Api.CAR_ORDER_BRGIN);
        request.add("orderId", orderId);
        request.add("branchId", branchId);
        // imgs is sent exactly as given; joining the photo addresses into one string is the
        // caller's job.
        request.add("imgs", imgs);
        CallServer.getInstance().add(context, 0, request, false, new Listener() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // No status field is read here; the body goes straight to EntityUtils for parsing
                // into PicLoadEntity.
                picLoadView.successAdd(EntityUtils.getJsonToBean(response.get(), PicLoadEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                picLoadView.failureAdd(response.get());
            }
        });
    }

    /**
     * 结束用车：提交还车照片，成功后车辆锁车
     */
    public void setOrderEding(String orderId, String imgs) {
        // Unlike setOrderBegin, ending a trip sends no branchId, only orderId and imgs.
        StringRequest request = request(Api.CAR_ORDER_ENDING);
        request.add("orderId", orderId);
        request.add("imgs", imgs);
        CallServer.getInstance().add(context, 0, request, false, new Listener() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed into PicOrderEnding, whose only field is an int orderId.
                picLoadView.successOrderEnding(EntityUtils.getJsonToBean(response.get(), PicOrderEnding.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                picLoadView.failureOrderEnding(response.get());
            }
        });
    }

    /**
     * Listener stays abstract and leaves onSucceed and onFailed to each anonymous subclass; its
     * start and finish hooks do nothing.
     */
    private abstract static class Listener implements HttpListener<String> {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onFinish(int what) {
        }
    }
}

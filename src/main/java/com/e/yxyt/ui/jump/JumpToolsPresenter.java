/*
 * Posts a user-info request with the current token and passes the result to a JumpToolsView: the
 * card page address on success, or the raw response body on failure.
 */
package com.e.yxyt.ui.jump;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * 服务卡入口（跳转 26）先取用户信息里的服务卡页地址 data.photo_card_url，再交给 JumpTools 决定打开哪一页。
 */
public class JumpToolsPresenter {
    private Context context;
    private JumpToolsView jumpToolsView;

    public JumpToolsPresenter(Context context, JumpToolsView jumpToolsView) {
        this.context = context;
        this.jumpToolsView = jumpToolsView;
    }

    public void getJumpToolsInfo() {
        StringRequest request = new StringRequest(Api.USER_INFO, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // A missing data object gives null rather than an exception, and the view then
                // receives null; a missing photo_card_url inside data also gives null through
                // getString.
                JSONObject data = JSON.parseObject(response.get()).getJSONObject("data");
                jumpToolsView.getJumpToolsCardData(data == null ? null : data.getString("photo_card_url"));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failed response body is passed as the message, not a parsed error text.
                jumpToolsView.error(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}

/*
 * Fetches the current user's profile from Api.USER_INFO2 and hands it to a MyInfoView.
 * getMineUserInfo posts a request that carries AppController.authToken both as a header and as a
 * form parameter, and sends it through CallServer. On success the reply body is parsed into a
 * MineUserInfo. On failure the raw body is passed to error.
 */
package com.e.yxyt.ui.v3.setting.info;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.newmine.MineUserInfo;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MyInfoPresenter {

    private Context context;
    /**
     * Receives both callbacks. It is held for the presenter's whole lifetime.
     */
    private MyInfoView mineView;

    public MyInfoPresenter(Context context, MyInfoView mineView) {
        this.context = context;
        this.mineView = mineView;
    }

    public void getMineUserInfo() {
        StringRequest request = new StringRequest(Api.USER_INFO2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        // Request id 0 goes back to every callback as "what". The true flag is the same argument
        // that CarStoreListPrensenter passes as show.
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // EntityUtils.getJsonToBean maps the whole reply body, not a nested field, onto
                // MineUserInfo.
                MineUserInfo info = EntityUtils.getJsonToBean(response.get(), MineUserInfo.class);
                mineView.getMyUserInfoData(info);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineView.error(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


}

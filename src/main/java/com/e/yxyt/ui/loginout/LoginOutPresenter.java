/*
 * Deprecated presenter between LoginOutActivity and the network. outMe checks connectivity,
 * revokes the WeChat authorization through the share SDK, and half a second later asks
 * LoginOutModel to log out, passing the result on to the view. getMineUserInfo posts the auth
 * token to the user-info endpoint and gives the parsed MineUserInfo to the view; failures are
 * ignored. The context must be an Activity, because outMe casts it.
 */
package com.e.yxyt.ui.loginout;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.newmine.MineUserInfo;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.MakePToast;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.Map;

@Deprecated
public class LoginOutPresenter {

    private Context context;
    private LoginOutView outView;
    private LoginOutModel outModel;

    public LoginOutPresenter(Context c, LoginOutView loginView) {
        context = c;
        outView = loginView;
        outModel = new LoginOutModel();
    }

    public void outMe(){
        // Without a network, nothing is revoked and nothing is sent; the toast is the only effect.
        if (!Utils.isNetworkConnected(context)) {
            MakePToast.showOneToast(context, context.getString(R.string.judeg_networking_msg));
            return;
        }
        UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.WEIXIN, authListener);
        // A Handler created with no arguments uses the calling thread's looper, so outMe must run
        // on a looper thread such as the UI thread.
        Handler handler = new Handler();
        // The logout request is sent 500 ms later whether or not deleteOauth has reported back, so
        // it runs even if revocation fails or is cancelled.
        handler.postDelayed(new Runnable() {
            public void run() {
                outModel.out(context, loginOutListener);
            }
        }, 500);
    }

    /**
     * These callbacks only log, so the outcome of revocation does not change the logout flow.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            /** 授权开始的回调 */
            Log.e("authListener", "");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            /** 授权成功的回调 */
            Log.e("authListener", "onComplete==" + data);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            /** 授权失败的回调 */
            Log.e("authListener", "onError==" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            /** 授权取消的回调 */
            Log.e("authListener", "onCancel");
        }
    };

    //登出
    LoginOutListener loginOutListener = new LoginOutListener() {
        @Override
        public void outSucceed(String json) {
            outView.loginOutSucceed(json);
        }

        @Override
        public void outFailed(Response<String> response) {
            outView.loginOutFailed(response.get());
        }
    };

    public void getMineUserInfo() {
        StringRequest request = new StringRequest(Api.USER_INFO2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {}

            @Override
            public void onSucceed(int what, Response<String> response) {
                // EntityUtils turns the raw body into MineUserInfo. Since onFailed is empty, the
                // profile fields simply stay unset when the request fails.
                MineUserInfo mineUserInfo = EntityUtils.getJsonToBean(response.get(), MineUserInfo.class);
                outView.getMyUserInfoData(mineUserInfo);
            }

            @Override
            public void onFailed(int what, Response<String> response) {}

            @Override
            public void onFinish(int what) {}
        });
    }
}

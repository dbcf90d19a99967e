/*
 * Runs a social-login flow as the share SDK's auth listener. It shows a progress dialog when
 * authorization starts and turns the returned map into an AuthEntity. It then posts that entity's
 * access token and openid to the server's auth endpoint. The server's auth token is stored with a
 * "Bearer " prefix. If the server reports the account as unbound, the user goes to phone binding;
 * otherwise BindUserPresenter fetches the user info and calls back into this object, which saves
 * it and opens the main screen. Failure, binding and user-info paths cast the context to Activity
 * and finish it, so the context must be an Activity.
 */
package com.e.yxyt.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.jpush.PushRegidUtils;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.widget.MakePToast;
import com.e.yxyt.widget.ProgressLoading;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UMAuth implements UMAuthListener, BindUserView {

    private Context context;
    private ProgressLoading loading;
    /**
     * Built with this object as its BindUserView, so onUserSuccess and onUserFailure below receive
     * the result of getUserInfo.
     */
    private BindUserPresenter userPresenter;

    public UMAuth(Context context) {
        this.context = context;
        loading = new ProgressLoading(context);
        userPresenter = new BindUserPresenter(context, this);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        loading.show();
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
        // Round-tripping the SDK's map through a JSON string lets fastjson bind it onto AuthEntity
        // by key name.
        String json = JSON.toJSONString(map);
        AuthEntity entities = JSON.parseObject(json, AuthEntity.class);
        // TextUtils.isEmpty treats null and "" alike, so a missing token or openid stops here with
        // a toast, and no server request is made.
        if (TextUtils.isEmpty(entities.getAccess_token()) || TextUtils.isEmpty(entities.getOpenid())){
            MakePToast.showOneToast(context, "未找到授权信息");
            loadingDismiss();
            return;
        }
        getAuthorization(entities.getAccess_token(), entities.getOpenid());
    }

    @Override
    public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {

        MakePToast.showOneToast(context, "授权失败，请重新授权！");
        Log.e("UMAuth = ", throwable.getMessage() + "");
        loadingDismiss();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int i) {
        loadingDismiss();
    }

    private void getAuthorization(String accessToken, String openid){
        StringRequest request = new StringRequest(Api.MASTER_AUTH, RequestMethod.POST);
        request.add("access_token", accessToken);
        request.add("openid", openid);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Expects the body to hold a "data" object with auth_token and is_bind.
                JSONObject jsonObject = JSON.parseObject(response.get()).getJSONObject("data");
                String auth_token = jsonObject.getString("auth_token");
                int is_bind = jsonObject.getInteger("is_bind");
                jsonObject.getString("is_vip");
                // The token ends up in three places with the "Bearer " prefix: the controller's
                // request header, shared preferences under "token", and the static
                // AppController.authToken that the logout and user-info requests read.
                AppController.getInstance().setHeadAuthToken("Bearer " + auth_token);
                SharedUtils.putString(context, "token", "Bearer " + auth_token);
                AppController.getInstance().setHeadAuthToken(SharedUtils.getString(context, "token"));
                AppController.authToken = "Bearer " + auth_token;
                // An is_bind of 0 routes to BindPhoneActivity. That intent carries the raw token
                // without the "Bearer " prefix.
                if (is_bind == 0) {
                    loadingDismiss();
                    Intent intent = new Intent();
                    intent.putExtra("auth_token", auth_token);
                    intent.setClass(context, BindPhoneActivity.class);
                    MakePToast.showOneToast(context, "请绑定手机号码！");
                    context.startActivity(intent);
                    ((Activity)context).finish();
                } else {
                    // For a bound account the login screen stays open until onUserSuccess or
                    // onUserFailure finishes it.
                    userPresenter.getUserInfo();
                    // Other screens learn of the login both through an EventBus AddEvent and
                    // through a broadcast with action "receiver_action_login_a".
                    EventBus.getDefault().post(new AddEvent(""));
                    Intent intent = new Intent("receiver_action_login_a");
                    context.sendBroadcast(intent);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                loadingDismiss();
                MakePToast.showOneToast(context, "登录失败，请重新登录！");
                ((Activity)context).finish();
            }

            @Override
            public void onFinish(int what) {
                // Runs after onSucceed or onFailed, so the dialog is closed here even while
                // getUserInfo is still pending.
                loadingDismiss();
            }
        });
    }

    /**
     * The null and isShowing checks let several paths call this in turn without harm, for example
     * onFailed followed by onFinish.
     */
    private void loadingDismiss(){
        if (loading != null && loading.isShowing()){
            loading.dismiss();
        }
    }

    @Override
    public void onUserSuccess(int code, String data) {
        // The user-info JSON goes to the push registration helper and is cached under "info", the
        // same key that LoginOutActivity blanks on logout.
        PushRegidUtils.getInstance(context.getApplicationContext()).setData(data);
        SharedUtils.putString(context, "info", data);
        loadingDismiss();
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
        ((Activity)context).finish();
    }

    @Override
    public void onUserFailure(int code, String errorMsg) {
        loadingDismiss();
        ((Activity)context).finish();
    }
}

/*
 * A process-wide singleton built on the application context. setData is its only entry point and
 * sends at most one request per call, carrying the current AppController.authToken.
 */
package com.e.yxyt.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import cn.jpush.android.api.JPushInterface;

/**
 * 登录成功后把本机的极光推送注册 ID 报给服务端（Api.JPUSH_APP，platform 1 为 Android），
 * 服务端据此给这个用户推送。用户信息里没有用户（data）或本机还没有注册 ID 时不上报。
 */
public class PushRegidUtils {
    private static PushRegidUtils instance;
    private final Context context;

    private PushRegidUtils(Context context) {
        // Keeps the application context, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized PushRegidUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PushRegidUtils(context);
        }
        return instance;
    }

    /**
     * @param userInfo 用户信息接口返回的 JSON
     */
    public void setData(String userInfo) {
        JSONObject data;
        try {
            // A null or malformed reply throws inside this try, through a parse error or a null
            // dereference, and ends the call without a request.
            data = JSON.parseObject(userInfo).getJSONObject("data");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Empty until the push SDK has registered the device, so a call made before that sends
        // nothing.
        String regid = JPushInterface.getRegistrationID(context);
        if (data == null || TextUtils.isEmpty(regid)) {
            return;
        }
        StringRequest request = new StringRequest(Api.JPUSH_APP, RequestMethod.POST);
        // The token goes both in the Authorization header and as a form field named authorization.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("platform", 1);
        request.add("push_regid", regid);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}

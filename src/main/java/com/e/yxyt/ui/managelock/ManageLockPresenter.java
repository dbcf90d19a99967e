/*
 * Sends the lock-binding request: it builds a POST to Api.LOCK_BIND carrying the auth token and
 * the lock's name, MAC and address fields, and queues it on CallServer. The raw response body is
 * then passed to the ManageLockView callbacks. Only the network result reaches the view, because
 * onStart and onFinish do nothing.
 */
package com.e.yxyt.ui.managelock;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.blt.BltEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class ManageLockPresenter {
    private ManageLockView manageLockView;
    private Context context;

    public ManageLockPresenter(Context context, ManageLockView manageLockView) {
        this.context = context;
        this.manageLockView = manageLockView;
    }

    /**
     * 绑定锁
     *
     * @param bltEntity
     */
    public void bindLock(BltEntity bltEntity) {
        StringRequest registrationIdRequest = new StringRequest(Api.LOCK_BIND, RequestMethod.POST);
        // The same token from AppController goes both in the Authorization header and as a form
        // parameter.
        registrationIdRequest.addHeader("Authorization", AppController.authToken);
        registrationIdRequest.add("authorization", AppController.authToken);
        // Only name, MAC, address and address name are sent; the entity's service and feature ids
        // are not included.
        registrationIdRequest.add("paLockName", bltEntity.getName());
        registrationIdRequest.add("paLockMac", bltEntity.getMac());
        registrationIdRequest.add("paLockAddr", bltEntity.getAddr());
        registrationIdRequest.add("paLockAddrName", bltEntity.getAddrName());
        // Request id 0 is echoed back as the what/code argument of the view callbacks.
        CallServer.getInstance().add(context, 0, registrationIdRequest, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                manageLockView.onBindSucceed(what, response.get());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                manageLockView.onBindFailed(what, response.get());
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

/*
 * Sends the lock-list and lock-unbind requests and passes their results to a LockListView.
 * getLockList and delectLock each build a POST StringRequest that carries AppController.authToken
 * twice, as the Authorization header and as an authorization form field. Each request is queued on
 * the shared CallServer with the context and what = 0, and the listener's success or failure
 * branch calls back into the view. isLogin only opens LoginActivity from the same context.
 */
package com.e.yxyt.ui.carlock;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.login.LoginActivity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LockListPresenter {
    /**
     * Used to queue requests on CallServer and to start LoginActivity.
     */
    private Context context;
    /**
     * Receives every result of this presenter; each request ends in exactly one success or failure
     * callback on it.
     */
    private LockListView lockListViwe;

    public LockListPresenter(Context context, LockListView lockListViwe) {
        this.context = context;
        this.lockListViwe = lockListViwe;
    }

    /**
     * 获取锁列表
     */
    public void getLockList() {

        StringRequest request = new StringRequest(Api.LOCK_LIST, RequestMethod.POST);
        request.addHeader("Authorization",AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // The list is filled in the order of the server's "data" array and only handed
                    // over once every element has parsed.
                    List<LockEntity> list=new ArrayList<>();
                    JSONObject jsonobj = new JSONObject(response.get());
                    // If "data" is missing or is not an array, optJSONArray returns null and the
                    // length call throws; the catch below turns that into onGetListFailure.
                    JSONArray jsonArray=jsonobj.optJSONArray("data");
                    for (int i=0;i<jsonArray.length();i++){
                        // An element that is not a JSON object fails this cast, and that also
                        // lands in the catch.
                        JSONObject json= (JSONObject) jsonArray.opt(i);
                        // Each element is written back to text and parsed with fastjson, so
                        // LockEntity fields are filled by matching JSON keys.
                        LockEntity signInfo = JSON.parseObject(json.toString(), LockEntity.class);
                        list.add(signInfo);
                    }
                    lockListViwe.onGetListSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    lockListViwe.onGetListFailure(e);
                }


            }

            @Override
            public void onFailed(int what, Response<String> response) {

                // Transport-level failures pass on NoHttp's own exception from the response.
                lockListViwe.onGetListFailure(response.getException());

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 删除锁
     */
    public void delectLock(String paLockMac,int isFromGrant) {

        StringRequest request = new StringRequest(Api.LOCK_UN_BIND, RequestMethod.POST);
        request.addHeader("Authorization",AppController.authToken);
        request.add("authorization", AppController.authToken);
        // The lock is named by paLockMac alone.
        request.add("paLockMac", paLockMac);
        // The int is sent as decimal text, for example 1 becomes "1".
        request.add("isFromGrant", isFromGrant + "");
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                // The raw response body is passed on unparsed, so the view has to read the
                // server's result out of it itself.
                lockListViwe.onDeleteSuccess(response.get());

            }

            @Override
            public void onFailed(int what, Response<String> response) {

                lockListViwe.onDeleteFailure(response.getException());

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
    //未登录
    public void isLogin() {
        // Opens the login screen with an explicit Intent and no extra flags or data.
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }
}

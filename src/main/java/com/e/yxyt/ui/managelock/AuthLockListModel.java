/*
 * Sends the share-list and revoke requests for a lock and reports their outcomes through
 * AuthLockListListener. Each method builds a POST StringRequest that carries the auth token both
 * as a header and as a form field. It queues the request on the CallServer singleton with request
 * id 0 and handles the response in the HttpListener callbacks. The list response is parsed into
 * AuthLockEntity objects, held in a list that this model keeps and reuses on every call.
 */
package com.e.yxyt.ui.managelock;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthLockListModel {
    /**
     * The list is cleared and refilled on each successful list response and then passed on; the
     * activity copies it with addAll, so a later refill does not change rows already shown.
     */
    private List<AuthLockEntity> authLockEntities = new ArrayList<>();

    private AuthLockListListener listListener;

    public AuthLockListModel(AuthLockListListener lockListener) {
        this.listListener = lockListener;
    }

    public void authLockList(final Context context, String mac) {
        String data = Api.LOCK_GRANT_LIST;
        StringRequest request = new StringRequest(data, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("paLockMac", mac);

        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    /** 获取授权列表 */
                    authLockEntities.clear();
                    // The body is expected to be an object whose "data" member is an array of user
                    // records, and fastjson maps each element to AuthLockEntity. If "data" is
                    // missing, optJSONArray returns null, array.length() throws, and the catch
                    // reports failure with the raw body.
                    JSONObject jsonObject = new JSONObject(response.get());
                    JSONArray array = jsonObject.optJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = (JSONObject) array.opt(i);
                        AuthLockEntity lockEntity = JSON.parseObject(json.toString(), AuthLockEntity.class);

                        authLockEntities.add(lockEntity);
                    }
                    listListener.onAuthLocSucceed(authLockEntities);
                } catch (Exception e) {
                    e.printStackTrace();
                    // code carries the request id what, which is 0 here, not an HTTP status.
                    listListener.onAuthLockFailed(what, response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                listListener.onAuthLockFailed(what, response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    public void authLockUnGrant(final Context context, String paLockMac, String sqUserId, String sqPhone) {
        String url = Api.LOCK_UN_GRANT;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("paLockMac", paLockMac);
        request.add("sqUserId", sqUserId);
        request.add("sqPhone", sqPhone);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The raw body is passed on unparsed, and it is reported as success whatever it
                // contains.
                listListener.onUnGrantSucceed(what ,response.get());

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                listListener.onUnGrantFailed(what , response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }
}

/*
 * Loads the discovery page data for a given type and reports the outcome to the FindV3View passed
 * in at construction. getDiscover posts the request through the shared CallServer queue. On
 * success the response body is parsed into a list of FindV3Entity groups and handed to
 * onFindSuccse; on failure the raw body string goes to onFindFailure.
 */
package com.e.yxyt.ui.v3.findv3;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class FindV3Presenter {
    private FindV3View findV3View;
    private Context context;
    //构造方法
    public FindV3Presenter(Context context, FindV3View findV3View) {
        this.context = context;
        this.findV3View = findV3View;
    }
    /**
     * 功能：发现页数据加载
     * @param type 类型
     */
    public void getDiscover(int type) {
        StringRequest request = new StringRequest(Api.AUTO_DISCOVER1, RequestMethod.POST);
        // The same token is sent both as a header and as a form field; both read
        // AppController.authToken at call time, so a token set later is used on the next call.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("type", type);
        // The request is queued with what = 0; the empty onStart and onFinish mean nothing happens
        // before the request or after either outcome.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is expected to be a JSON array of groups, and the parsed list goes to
                // the view unchanged.
                List<FindV3Entity> list = EntityUtils.getJsonToList(response.get(), FindV3Entity.class);
                findV3View.onFindSuccse(list);
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                findV3View.onFindFailure(response.get());
            }
            @Override
            public void onFinish(int what){
            }
        });
    }
}

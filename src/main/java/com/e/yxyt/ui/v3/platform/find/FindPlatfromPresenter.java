/*
 * Fetches the discovery data for FindPlatfromView. getPlatformFind builds an authorized POST to
 * Api.PLATFORM_FIND and queues it on CallServer. Its listener turns a success body into a
 * FindPlatfromEntity for onFindPlatformSuccse and passes a failure body, unparsed, to
 * onFindPlatformFailure.
 */
package com.e.yxyt.ui.v3.platform.find;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class FindPlatfromPresenter {

    private Context context;
    private FindPlatfromView findPlatfromView;

    public FindPlatfromPresenter(Context context, FindPlatfromView findPlatfromView) {
        this.context = context;
        this.findPlatfromView = findPlatfromView;
    }

    public void getPlatformFind() {
        StringRequest request = new StringRequest(Api.PLATFORM_FIND, RequestMethod.POST);
        // The token is sent twice, as an Authorization header and as a lowercase authorization
        // form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response string is parsed with EntityUtils.getJsonToBean and the resulting
                // object is handed to the view without further checks.
                FindPlatfromEntity findPlatfromEntity = EntityUtils.getJsonToBean(response.get(), FindPlatfromEntity.class);
                findPlatfromView.onFindPlatformSuccse(findPlatfromEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                findPlatfromView.onFindPlatformFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

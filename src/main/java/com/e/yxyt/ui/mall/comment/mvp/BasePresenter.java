/*
 * Abstract presenter for subclasses that build a StringRequest and pass it to addRequest. It adds
 * the auth token, queues the request through CallServer with the Context from the constructor, and
 * routes the raw response body to one of two abstract hooks.
 */
package com.e.yxyt.ui.mall.comment.mvp;

import android.content.Context;

import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public abstract class BasePresenter {

    private Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    /**
     * The request is changed in place: the token is added as both header and form field, then the
     * request is queued with what code 0. The loading indicator is always shown.
     */
    protected void addRequest(StringRequest mRequest) {
        mRequest.addHeader("Authorization", AppController.authToken);
        mRequest.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, mRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // No parsing happens here. Subclasses receive the body as a plain string and
                // decode it themselves.
                onSucceedRequest(response.get());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                onFailedRequest(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    protected abstract void onSucceedRequest(String res);

    protected abstract void onFailedRequest(String res);
}

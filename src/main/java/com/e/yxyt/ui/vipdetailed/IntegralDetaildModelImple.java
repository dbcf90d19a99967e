/*
 * Implements IntegralDetaildModel by posting a page request to Api.RECORDLIST through CallServer.
 * It forwards the outcome to the given IntegralDetaildListener: the whole Response on success, and
 * only the body string on failure.
 */
package com.e.yxyt.ui.vipdetailed;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * Asks the backend for one page (10 records) of the user's point records (Api.RECORDLIST).
 */
public class IntegralDetaildModelImple implements IntegralDetaildModel {

    private final Context context;

    public IntegralDetaildModelImple(Context context) {
        this.context = context;
    }

    @Override
    public void getDetaild(int ztype, int page, int type, final IntegralDetaildListener listener) {
        StringRequest request = new StringRequest(Api.RECORDLIST, RequestMethod.POST);
        // As in WorkOrderPresenter, the token is sent both as a header and as a form field, read
        // at call time.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("ztype", ztype);
        request.add("page", page);
        // per_page is fixed at 10, so with pages counted from 1, page 3 covers records 21 to 30.
        request.add("per_page", 10);
        request.add("type", type);
        // The request id is always 0, and false is passed where WorkOrderPresenter passes true.
        // Listeners cannot tell overlapping page requests apart by what.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The Response goes on unchanged, so all parsing happens on the listener's side.
                listener.onSuccess(what, response);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                listener.onFailure(what, response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}

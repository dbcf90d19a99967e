/*
 * Sends one POST per page request through the shared CallServer instance. Each request carries the
 * auth token both as a header and as a form parameter, together with the page number. On success
 * it parses the same response body twice, once for page info and once as a CarTimesListEntity
 * list, and hands both to the view. On failure it passes the raw body to failureTimesList; onStart
 * and onFinish do nothing.
 */
package com.e.yxyt.ui.card.cartimes;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class CarTimesListPresenter {

    private Context context;
    private CarTimesListView selectView;

    public CarTimesListPresenter(Context context ,CarTimesListView selectView) {

        this.context = context;
        this.selectView = selectView;
    }

    public void getList(int page) {

        StringRequest request = new StringRequest(Api.CAR_IDENTITY_ADD, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("page", page);

        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {

                // response.get() is read twice, and both parsers receive the same body string.
                selectView.successTimesList(EntityUtils.PageInfo(response.get()),EntityUtils.getJsonToList(response.get(),CarTimesListEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                selectView.failureTimesList(response.get());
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

package com.e.yxyt.ui.v3.platform.boutique;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class BoutiquePersenter {
    private Context context;
    private BoutiqueView boutiqueView;
    /**
     * Counts the requests for page 1, each of which restarts the list. A reply to a request sent
     * before the latest restart belongs to the earlier list and is dropped.
     */
    private int restarts;

    public BoutiquePersenter(Context context, BoutiqueView boutiqueView) {
        this.context = context;
        this.boutiqueView = boutiqueView;
    }


    public void getPlatformFind(int page, int id, String product_name) {
        StringRequest stringRequest = new StringRequest(Api.PLATFORM_PRODUCTS_LIST, RequestMethod.POST);
        final int restart = page == 1 ? ++restarts : restarts;
        // The token is sent twice, as the Authorization header and as a form field.
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        stringRequest.add("page", page);
        stringRequest.add("id", id);
        stringRequest.add("product_name", product_name);
        // Request code 0 is shared by every call, so overlapping searches are told apart by the
        // restart they were sent in.
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                if (restart != restarts) {
                    return;
                }
                // The JSON body is parsed into ClassifyDetailsEntity and handed to the view.
                boutiqueView.successClassify(EntityUtils.getJsonToBean(response.get(), ClassifyDetailsEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (restart != restarts) {
                    return;
                }
                // The raw response body is passed on as is.
                boutiqueView.failureClassify(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

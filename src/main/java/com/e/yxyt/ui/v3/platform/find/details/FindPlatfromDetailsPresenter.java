/*
 * Fetches the share configuration for a platform page and passes it to a FindPlatfromDetailsView.
 * getShopServiceShare posts the caller's params$$ value with the auth token to the share endpoint
 * through CallServer. On success the JSON body is converted to a StoreDetailsPlatShareEntity and
 * passed to onShareEntitySuccse; on failure the raw body goes to onShareEntityFailure.
 */
package com.e.yxyt.ui.v3.platform.find.details;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatShareEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class FindPlatfromDetailsPresenter {

    private Context context;
    private FindPlatfromDetailsView detailsView;

    public FindPlatfromDetailsPresenter(Context context, FindPlatfromDetailsView detailsView) {
        this.context = context;
        this.detailsView = detailsView;
    }

    public void getShopServiceShare(String params$$) {
        StringRequest mRequest = new StringRequest(Api.PLATFORM_SHOP_SHARE, RequestMethod.POST);
        // The token is sent twice: as the Authorization header and as a form field named
        // authorization.
        mRequest.addHeader("Authorization", AppController.authToken);
        mRequest.add("authorization", AppController.authToken);

        mRequest.add("params$$", params$$);

        // Request id 0 is the what value handed back to every listener callback.
        CallServer.getInstance().add(context, 0, mRequest, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response string is parsed as JSON into the share entity before the view sees
                // it.
                StoreDetailsPlatShareEntity shareEntity = EntityUtils.getJsonToBean(response.get(), StoreDetailsPlatShareEntity.class);
                detailsView.onShareEntitySuccse(shareEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailsView.onShareEntityFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

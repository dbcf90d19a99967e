/*
 * Loads the goods category list for a MallGoodsTypeVIew. getTypes posts to MALL_SELECT_LIST2,
 * parses the JSON reply into MallTypesEntity items and hands them to successTypes, or passes the
 * raw body to failureTypes on failure. MallPresenter extends this class and overrides getTypes.
 */
package com.e.yxyt.ui.mall;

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

public class MallGoodTypePresenter {
    private Context context;
    private MallGoodsTypeVIew mallGoodsTypeVIew;

    public MallGoodTypePresenter(Context context, MallGoodsTypeVIew mallGoodsTypeVIew) {
        this.context = context;
        this.mallGoodsTypeVIew = mallGoodsTypeVIew;
    }

    public void getTypes() {
        StringRequest stringRequest = new StringRequest(Api.MALL_SELECT_LIST2, RequestMethod.POST);
        // The auth token is sent both as a header and as a request parameter under the same name.
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);

        // Request code 0; the listener is the only path back to the view, and its onStart and
        // onFinish do nothing.
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<MallTypesEntity> jsonToList = EntityUtils.getJsonToList(response.get(), MallTypesEntity.class);
                mallGoodsTypeVIew.successTypes(jsonToList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallGoodsTypeVIew.failureTypes(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

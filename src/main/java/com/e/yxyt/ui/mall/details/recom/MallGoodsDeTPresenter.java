/*
 * Requests the recommended products for one item and hands the result to a MallGoodsDeTView.
 * getGoodsRecommends builds a POST request carrying the auth token and the id, then queues it on
 * the shared CallServer. On success the response body is parsed into a list of MallGoodsDeTEntity
 * and passed to successDet; on failure the raw body goes to failureDet.
 */
package com.e.yxyt.ui.mall.details.recom;

import android.content.Context;
import android.util.Log;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

/**
 * 推荐商品 请求类
 */

public class MallGoodsDeTPresenter {

    private Context context;
    /**
     * Receives the outcome of each request; it is set once in the constructor.
     */
    private MallGoodsDeTView aView;

    public MallGoodsDeTPresenter(Context context, MallGoodsDeTView view) {
        this.context = context;
        this.aView = view;
    }

    public void getGoodsRecommends(int id) {
        StringRequest request = new StringRequest(Api.MALL_RECOMMENDS_DETAIL, RequestMethod.POST);
        // The token is sent twice, once as a header and once as a form parameter, and both take
        // the value AppController.authToken has at call time.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        // The request is queued, and its answer comes back later through this listener instead of
        // being returned by this method.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("MallGoodsDeTPresenter", "==" + response.get());
                // The parsed list goes to the view unchanged, so whatever the parser returns for
                // an empty or malformed body reaches successDet as it is.
                List<MallGoodsDeTEntity> list = EntityUtils.getJsonToList(response.get(), MallGoodsDeTEntity.class);
                aView.successDet(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed on as the failure message.
                aView.failureDet(response.get());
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

/*
 * Fetches product lists for a RecommentLikeView by posting requests through the shared CallServer
 * queue. Both methods send the auth token twice, as an Authorization header and as a form field of
 * the same name. Both use request tag 0 and report to the same view callbacks. On success the
 * response body is parsed as a list of MallPayOkEntity and passed to successLikeList, and on
 * failure the raw body goes to failureLikeList. As a result, the view cannot tell which of the two
 * requests produced a given callback.
 */
package com.e.yxyt.ui.mall.recomment;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class RecommentLikPrenser {
    private RecommentLikeView recommentLikeView;
    private Context context;

    public RecommentLikPrenser(RecommentLikeView recommentLikeView, Context context) {
        this.recommentLikeView = recommentLikeView;
        this.context = context;
    }
    /**
     * Posts to the recommends endpoint with only the token and no paging, so each call delivers
     * one whole list. It passes true in the argument slot that getCoupUseGoodList fills from its
     * isLoading parameter.
     */
    public void getRecommendsList(){
        StringRequest request=new StringRequest(Api.MALL_RECOMMENDS_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                recommentLikeView.successLikeList(EntityUtils.getJsonToList(response.get(), MallPayOkEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                recommentLikeView.failureLikeList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
    /**
     * Requests one page of goods for the given id from the second coupon endpoint. The caller's
     * isLoading flag is forwarded unchanged to CallServer.
     */
    public void getCoupUseGoodList(boolean isLoading,int orderSpuId ,int pageCurrent,String ip){
        StringRequest request=new StringRequest(Api.MALL_COUPON_LIST2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id",orderSpuId);
        request.add("page",pageCurrent);
        // The key is sent exactly as written, and its value is the ip argument.
        request.add("item_jump_params$$",ip);
        CallServer.getInstance().add(context, 0, request, isLoading, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                recommentLikeView.successLikeList(EntityUtils.getJsonToList(response.get(), MallPayOkEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                recommentLikeView.failureLikeList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

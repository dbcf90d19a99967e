/*
 * Fetches one page of the user's coupons for a status and hands the result to a MineCardView. The
 * request posts the token as both a header and a form field, together with the status and the page
 * number. Success parses the JSON body into a CouponsEntity list, and failure passes the response
 * text on unchanged.
 */
package com.e.yxyt.ui.mine.carservice.card;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MineCardPresenter {
    private Context context;
    private MineCardView mineCardView;

    public MineCardPresenter(Context context, MineCardView mineCardView) {
        this.context = context;
        this.mineCardView = mineCardView;
    }

    /**
     * isProgress is passed to CallServer as is; CarFragment passes true only for its first load.
     */
    public void getCardListData(boolean isProgress,String status,int page){
        StringRequest stringRequest = new StringRequest(Api.CAR_MINE_COUPON_LIST_OF_MALL, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("status", status);
        stringRequest.add("page", page);
        CallServer.getInstance().add(context, 0, stringRequest, isProgress, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The parsed list goes straight to the view, which decides from its own page
                // whether to replace or append.
                mineCardView.successGetCardListData(EntityUtils.getJsonToList(response.get(),CouponsEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineCardView.failureGetCardListData(response.get());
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

/*
 * Fetches the shopping cart count. It builds one POST carrying the auth token, sends it through
 * CallServer, and turns the success body into a MallShoppingCountEntity for the view. On failure
 * the view gets the raw response text instead.
 */
package com.e.yxyt.ui.mall.shopcount;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MallShopCountPrenser {

    private MallShopCountView countView;
    private Context context;

    /**
     * The arguments come in the order view, then context, which is the reverse of
     * SelfMentionPresenter.
     */
    public MallShopCountPrenser(MallShopCountView countView, Context context) {
        this.countView = countView;
        this.context = context;
    }

    /**
     * 获取购物车数量
     */
    public void getShoppingCunt() {

        StringRequest mRequest = new StringRequest(Api.MALL_SHOPPING_COUNT, RequestMethod.POST);
        mRequest.addHeader("Authorization", AppController.authToken);
        // The token is read at call time and sent both as a header and as a form field.
        mRequest.add("Authorization", AppController.authToken);

        // The flag argument is false here, while the self-pickup requests pass true; the request
        // id is 0.
        CallServer.getInstance().add(context, 0, mRequest, false, new HttpListener<String>() {

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole body is converted by EntityUtils, and the result is handed to the view
                // unchanged.
                MallShoppingCountEntity countEntity = EntityUtils.getJsonToBean(response.get(), MallShoppingCountEntity.class);
                countView.successShoppingCount(countEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                countView.failureShoppingCount(response.get());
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

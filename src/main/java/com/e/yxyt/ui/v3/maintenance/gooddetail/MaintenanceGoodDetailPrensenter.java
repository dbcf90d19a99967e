/*
 * Loads one product's details for the detail screen. getGoodsDetail posts the id with the auth
 * token to the goods detail endpoint through the shared CallServer queue. A successful body is
 * parsed as MallGoodsDetailsAEntity and handed to the view; on failure the body is passed to the
 * view's showError.
 */
package com.e.yxyt.ui.v3.maintenance.gooddetail;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MaintenanceGoodDetailPrensenter extends BasePrensenter<MaintenanceGoodDetailView>{

    public MaintenanceGoodDetailPrensenter(Activity activity) {
        super(activity);

    }


    public void getGoodsDetail(int goodsId) {
        StringRequest request = new StringRequest(Api.MALL_COODS_DETAIL2, RequestMethod.POST);
        // The token is sent twice, once as the Authorization header and once as a form parameter
        // of the same name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", goodsId);

        // The request is queued with the presenter's activity and 0 as its what code. onStart and
        // onFinish do nothing.
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                // The view receives whatever getJsonToBean returns for the body; nothing here
                // checks that result before handing it on.
                MallGoodsDetailsAEntity aEntity = EntityUtils.getJsonToBean(response.get(), MallGoodsDetailsAEntity.class);
                mView.successGoodsDetails(aEntity);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure the raw response body is the error text shown.
                mView.showError(response.get());

            }

            @Override
            public void onFinish(int what) {

            }
        });

    }



}

/*
 * Sends a POST request for one page of refund records. It parses the JSON reply into RefundEntity
 * objects and hands either the list or the failure text to the RefundListView it was built with.
 */
package com.e.yxyt.ui.mine.carservice.refund;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mine.carservice.refund.entity.RefundEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class RefundListPresenter {
    private Context context;
    private RefundListView goodsRefundView;

    public RefundListPresenter(Context context, RefundListView goodsRefundView) {
        this.context = context;
        this.goodsRefundView = goodsRefundView;
    }

    /**
     * The type argument carries the list status chosen by the caller. The isdialog value is passed
     * straight to CallServer as its dialog flag.
     */
    public void getRefundList(int page, int type, boolean isdialog) {
        StringRequest request = new StringRequest(Api.MALL_GOODS_LIST_REFUND, RequestMethod.POST);
        // The auth token is sent twice, once as an HTTP header and once as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("page", page);
        request.add("type", type);

        CallServer.getInstance().add(context, 0, request, isdialog, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole response body is parsed as a JSON array of RefundEntity.
                List<RefundEntity> list = EntityUtils.getJsonToList(response.get(), RefundEntity.class);

                goodsRefundView.successGetRefundList(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is handed over as the failure message, which the fragment
                // shows as a toast.
                goodsRefundView.failureGetRefundList(response.get());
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

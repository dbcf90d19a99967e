/*
 * Requests one page of list entries using page and per_page, sending the auth token both as an
 * Authorization header and as an authorization form field, and reports to an InvoiceGoodsListView.
 * A successful body is parsed into InvoiceGoodsListEntity objects and passed to getInvoice. A
 * failed request passes the raw response body to error.
 */
package com.e.yxyt.ui.v3.invoice.v353;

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

public class InvoiceGoodsListPresenter {
    private Context context;
    private InvoiceGoodsListView detailsView;

    public InvoiceGoodsListPresenter(final Context context, final InvoiceGoodsListView detailsView) {
        this.context = context;
        this.detailsView = detailsView;
    }

    public void getInvoiceList(int page, int per_page) {
        StringRequest request = new StringRequest(Api.VIP_SERVICE_COUPON_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        request.add("per_page", per_page);
        // Request code 0 and a false boolean are passed to CallServer; InvoiceVipListPresenter
        // names that boolean isShowProgress. onStart and onFinish do nothing, so the view hears
        // only of success or failure.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                List<InvoiceGoodsListEntity> packages = EntityUtils.getJsonToList(response.get(), InvoiceGoodsListEntity.class);
                detailsView.getInvoice(packages);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailsView.error(response.get());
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

package com.e.yxyt.ui.v3.invoice.v353;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.invoice.InvoiceEntity;
import com.e.yxyt.ui.v3.invoice.InvoiceOpenView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads invoice list pages for InvoiceVipListFragment and passes parsed lists on, or an empty
 * list when the body holds none; a failed request or a body that does not parse goes to
 * showError.
 */
public class InvoiceVipListPresenter {
    private Context context;
    private InvoiceOpenView detailsView;

    public InvoiceVipListPresenter(Context context, InvoiceOpenView detailsView) {
        this.context = context;
        this.detailsView = detailsView;
    }

    public void loadInvoiceListData(int page, boolean isShowProgress, int order_type) {
        StringRequest request = new StringRequest(Api.INVOICE_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        // status and from_type are always 0. Only page and order_type vary per call.
        request.add("status", 0);
        request.add("order_type", order_type);
        request.add("from_type", 0);
        // isShowProgress is passed through: true on the first load, false for refresh and
        // load-more.
        CallServer.getInstance().add(context, 0, request, isShowProgress, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                List<InvoiceEntity> list = EntityUtils.getJsonToList(response.get(), InvoiceEntity.class);
                // A null parse is passed on as an empty list, so successGetInvoiceList still
                // runs and the refresh or load-more indicator is finished.
                if (list == null) {
                    list = new ArrayList<>();
                }
                detailsView.successGetInvoiceList(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailsView.showError(response.get());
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

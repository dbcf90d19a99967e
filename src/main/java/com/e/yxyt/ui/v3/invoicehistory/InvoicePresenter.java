/*
 * Fetches one page of invoice records from the server and passes the result to an InvoiceView.
 * getInvoiceList posts the paging and filter values. On success the listener parses the body as a
 * list of InvoiceEntity.DataBean and hands it to getInvoice; on failure it hands the raw body to
 * error.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class InvoicePresenter {
    private Context context;
    private InvoiceView invoiceView;

    public InvoicePresenter(Context context, InvoiceView invoiceView) {
        this.context = context;
        this.invoiceView = invoiceView;
    }

    public void getInvoiceList(int page, int status, int order_type, int from_type) {
        StringRequest request = new StringRequest(Api.INVOICE_LIST, RequestMethod.POST);
        // The auth token is sent twice, once as a header and once as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        request.add("status", status);
        request.add("order_type", order_type);
        request.add("from_type", from_type);
        request.add("device_type", "Android");
        // Request id 0 is passed, and the callbacks ignore what, since each call creates its own
        // listener.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed here, so the view receives typed entries rather than raw
                // text.
                invoiceView.getInvoice(EntityUtils.getJsonToList(response.get(), InvoiceEntity.DataBean.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                invoiceView.error(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

/*
 * Issues the invoice-list and INVOICE_NEXT requests for an InvoiceOpenView, using the activity
 * that BasePrensenter holds. Both requests post the auth token as a header and as a form field and
 * parse the JSON response. The view is called only when parsing gives a non-null result; failures
 * never reach the view.
 */
package com.e.yxyt.ui.v3.invoice;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class InvoiceOpenPresenter extends BasePrensenter<InvoiceOpenView> {

    public InvoiceOpenPresenter(Activity mActivity) {
        super(mActivity);
    }

    /**
     * status and from_type are always 0, while page and order_type come from the caller.
     * showLoadingView is passed straight to CallServer as its loading flag.
     */
    public void loadInvoiceListData(int page, boolean showLoadingView, final int order_type) {

        StringRequest request = new StringRequest(Api.INVOICE_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        request.add("status", 0);
        request.add("order_type", order_type);
        request.add("from_type", 0);

        CallServer.getInstance().add(mActivity.get(), 0, request, showLoadingView, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, final Response<String> response) {
                List<InvoiceEntity> list = EntityUtils.getJsonToList(response.get(), InvoiceEntity.class);
                // A response that does not parse to a list is dropped without telling the view.
                if (list == null) return;

                mView.successGetInvoiceList(list);

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    /**
     * Sends the same request as InvoiceOpenActivity.nextInvoice, but hands the parsed entity to
     * the view instead of filling fields.
     */
    public void nextInvoice(String need_params) {
        StringRequest request = new StringRequest(Api.INVOICE_NEXT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("need_params", need_params);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                InvoiceNextEntity invoiceEntity = EntityUtils.getJsonToBean(response.get(), InvoiceNextEntity.class);

                if (invoiceEntity == null) return;

                mView.nextSuccess(invoiceEntity);

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}

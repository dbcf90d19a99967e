/*
 * Loads one invoice record for the details screen. getInvoiceDetails builds a POST to
 * Api.INVOICE_DETAIL that carries the auth token and the record id, then queues it on CallServer.
 * On success it turns the body's "data" object into an InvoiceHistoryDetailsEntity and passes it
 * to the view. A body that can't be parsed as JSON, or a failed request, sends the raw response
 * text to the view's error method.
 */
package com.e.yxyt.ui.v3.invoicehistory.details;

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

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceHistoryDetailsPresenter {

    /**
     * Passed to CallServer with each request.
     */
    private Context context;
    /**
     * Receives the parsed record or the error text; it is set once in the constructor.
     */
    private InvoiceHistoryDetailsView detailsView;

    public InvoiceHistoryDetailsPresenter(Context context, InvoiceHistoryDetailsView detailsView){
        this.context = context;
        this.detailsView = detailsView;
    }

    /**
     * 获取详情页数据
     */
    public void getInvoiceDetails(int id) {
        StringRequest request = new StringRequest(Api.INVOICE_DETAIL, RequestMethod.POST);
        // The same token goes out twice: as an Authorization header and as an "authorization" form
        // field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("id", id);
        // Request code 0 comes back as "what" in every callback and is not checked here.
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("Invoice", "string.get()==" + response.get());
                try {
                    JSONObject obj = new JSONObject(response.get());
                    // Only the inner "data" object is converted, so the entity's fields must match
                    // the keys inside it, not the outer envelope.
                    obj = obj.optJSONObject("data");
                    InvoiceHistoryDetailsEntity invoiceHistoryDetailsEntity = EntityUtils.getJsonObjToBean(obj.toString(), InvoiceHistoryDetailsEntity.class);
                    detailsView.getInvoiceDetails(invoiceHistoryDetailsEntity);
                } catch (JSONException e) {
                    // A malformed body is printed and passed to the view as an error.
                    e.printStackTrace();
                    detailsView.error(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed request hands the view the response body text rather than an exception.
                detailsView.error(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}

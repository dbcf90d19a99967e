/*
 * Sends one POST request for the last reserve record of an auto shop and reports the outcome to an
 * AutoServiceV3View. The request runs through CallServer with an inline listener. onSucceed parses
 * the body as JSON and onFailed forwards the body, and these two are where the view gets
 * onReserveSuccse or onReserveFailure. onStart and onFinish do nothing.
 */
package com.e.yxyt.ui.v3.autoservice;

import android.content.Context;
import android.text.TextUtils;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.craftsman.CraftsManReserveEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class AutoServiceV3Presenter {
    private Context context;
    private AutoServiceV3View detailView;

    public AutoServiceV3Presenter(Context context, AutoServiceV3View detailView) {
        this.context = context;
        this.detailView = detailView;

    }

    /**
     * fromWash is sent as its decimal string, e.g. 1 becomes "1". The token goes both in the
     * Authorization header and as a form field.
     */
    public void getReserveIndex(int fromWash) {
        StringRequest request = new StringRequest(Api.AUTO_SHOP_LAST_RESERVE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("from_wash",fromWash+"");
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // With no response or a null body, neither view callback runs.
                if (response != null && response.get() != null) {
                    try {
                        JSONObject object = new JSONObject(response.get());
                        String data = object.optString("data");
                        // optString yields an empty string when "data" is absent, so a missing
                        // field and an empty one both end in onReserveFailure.
                        if (TextUtils.isEmpty(data)) {
                            detailView.onReserveFailure(data);
                            return;
                        }
                        detailView.onReserveSuccse(EntityUtils.getJsonObjToBean(data, CraftsManReserveEntity.class));

                    } catch (Exception er) {
                        // Malformed JSON or a failed bean conversion lands here, and the view then
                        // gets the whole raw body instead of the data field.
                        er.printStackTrace();
                        detailView.onReserveFailure(response.get());
                    }
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                detailView.onReserveFailure(response.get());
            }


            @Override
            public void onFinish(int what) {

            }
        });

    }

}

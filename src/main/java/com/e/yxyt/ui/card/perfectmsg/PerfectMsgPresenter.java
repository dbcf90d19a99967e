/*
 * Sends two authorised POST requests through CallServer and reports each outcome to a
 * PerfectMsgView. setUptoken fetches a Qiniu upload token. setAdd submits the name, the ID number
 * and the five photo URLs. Both requests carry AppController.authToken as a header and as a form
 * parameter. A body that cannot be parsed is passed on as a failure.
 */
package com.e.yxyt.ui.card.perfectmsg;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class PerfectMsgPresenter {
    /**
     * Passed to CallServer with each request.
     */
    private Context context;
    /**
     * Receives the token and submit callbacks, which here is PerfectMsgActivity.
     */
    private PerfectMsgView fectView;

    public PerfectMsgPresenter(Context context, PerfectMsgView fectView) {
        this.context = context;
        this.fectView = fectView;
    }


    /**
     * 七牛云uptoken
     */
    public void setUptoken() {
        // The token is read from data.uptoken in the JSON response.
        StringRequest stringRequest = new StringRequest(Api.CAR_UPTOKEN, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // If the response has no "data" object, object is null. The resulting
                    // exception is caught, and failureUptoken is called with the response body.
                    JSONObject object = new JSONObject(response.get()).optJSONObject("data");
                    fectView.successUptoken(object.optString("uptoken"));
                } catch (Exception e) {
                    e.printStackTrace();
                    fectView.failureUptoken(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failure callback receives the raw response body, which may be empty.
                fectView.failureUptoken(response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * 完善信息
     */
    public void setAdd(PerfectAuthenticationEntity entity) {
        // Photo fields come straight from the entity, so any slot never filled is passed as
        // whatever its getter returns.
        StringRequest stringRequest = new StringRequest(Api.CAR_ADD, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("name", entity.getName());
        stringRequest.add("idcard_no", entity.getIdcard_no());
        stringRequest.add("idcard_front", entity.getIdcard_front());
        stringRequest.add("idcard_back", entity.getIdcard_back());
        stringRequest.add("hand_idcard_img", entity.getHand_idcard_img());
        stringRequest.add("drive_license_front", entity.getDrive_license_front());
        stringRequest.add("drive_license_back", entity.getDrive_license_back());
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // optInt gives 0 when "code" is absent. A body that is not JSON is caught, and
                    // failureAdd receives the body.
                    fectView.successAdd( new JSONObject(response.get()).optInt("code"));
                } catch (Exception e) {
                    e.printStackTrace();
                    fectView.failureAdd(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Network or server failures report the raw body, just as parse failures do.
                fectView.failureAdd(response.get());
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

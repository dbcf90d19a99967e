/*
 * Sends two POST requests through the shared CallServer queue and reports their outcomes to a
 * CheckUpView. checkVersion posts the installed version code and a uuid to Api.VERSION, parses the
 * reply into a CheckUpEntity and forwards start, success, failure and finish events to the view.
 * popupReqort posts a params string and uuid to Api.POPUP_REQORT and passes only the reply's code
 * to onReportSuccess. Both read AppController.authToken when called and send it as a header and as
 * a form field.
 */
package com.e.yxyt.updata;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.utils.VerCodeUtils;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class CheckUpPresenter {
    private Context context;
    private CheckUpView checkUpView;

    public CheckUpPresenter(Context context, CheckUpView checkUpView) {
        this.context = context;
        this.checkUpView = checkUpView;
    }

    public void checkVersion(String uuid) {
        StringRequest stringRequest = new StringRequest(Api.VERSION, RequestMethod.POST);
        // The token goes out twice, as a header and as a body parameter, using the value current
        // at request time.
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        // The installed version code is sent as text, e.g. 12 becomes "12".
        stringRequest.add("appVersion", "" + VerCodeUtils.getVerCode(context));
        stringRequest.add("uuid", uuid);
        // Both requests use what 0, so the listener callbacks receive 0 as their what argument.
        CallServer.getInstance().add(context, 0, stringRequest,
                true, new HttpListener<String>() {
                    @Override
                    public void onStart(int what) {
                        checkUpView.onUpStart(what);
                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        // The raw reply is parsed by EntityUtils and the result goes straight to
                        // the view.
                        CheckUpEntity checkUpEntity = EntityUtils.getJsonToBean(response.get(), CheckUpEntity.class);
                        checkUpView.onUpSuccess(checkUpEntity);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        checkUpView.onUpFailed(response);
                    }

                    @Override
                    public void onFinish(int what) {
                        checkUpView.onUpFinish(what);
                    }
                });
    }

    public void popupReqort(String params, String uuid) {
        StringRequest stringRequest = new StringRequest(Api.POPUP_REQORT, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("params", params);
        stringRequest.add("uuid", uuid);
        CallServer.getInstance().add(context, 0, stringRequest,
                true, new HttpListener<String>() {
                    @Override
                    public void onStart(int what) {
                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.get());
                            // optInt gives 0 when "code" is missing or not numeric, e.g.
                            // {"code":200} gives 200 and {} gives 0; a reply that is not JSON
                            // throws, so onReportSuccess is not called.
                            int code = jsonObject.optInt("code");
                            checkUpView.onReportSuccess(code);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Failure and finish of the report request are not passed on to the view.
                    @Override
                    public void onFailed(int what, Response<String> response) {

                    }

                    @Override
                    public void onFinish(int what) {

                    }
                });
    }
}

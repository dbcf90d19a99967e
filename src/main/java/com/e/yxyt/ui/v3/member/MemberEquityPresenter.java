/*
 * Fetches member equity data for a MemberEquityView. getMemberEquityInfo sends a POST to
 * Api.PRIVILEGES_INFO2 through CallServer. On success it parses the returned JSON into an
 * EquityViewEntity and hands it to getMemberEquityData; on failure it passes the response body to
 * error.
 */
package com.e.yxyt.ui.v3.member;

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

public class MemberEquityPresenter extends BasePrensenter<MemberEquityView> {
    public MemberEquityPresenter(Activity activity) {
        super(activity);
    }

    /**
     * 取会员信息
     */
    public void getMemberEquityInfo() {
        StringRequest request = new StringRequest(Api.PRIVILEGES_INFO2, RequestMethod.POST);
        // The auth token is sent twice, as an Authorization header and as an authorization request
        // parameter.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The raw string body is mapped onto EquityViewEntity fields before the view
                // receives it.
                EquityViewEntity entity = EntityUtils.getJsonToBean(response.get(), EquityViewEntity.class);
                mView.getMemberEquityData(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The failure body goes to the view as is; MemberEquityActivity currently ignores
                // it.
                mView.error(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}

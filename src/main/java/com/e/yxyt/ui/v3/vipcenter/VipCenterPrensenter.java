/*
 * Loads member center data for VipCenterView. loadVopServiceList posts an authorised request,
 * parses the reply into a VipCenterEntity and hands it to the view; d writes long text to the log
 * in pieces.
 */
package com.e.yxyt.ui.v3.vipcenter;

import android.app.Activity;
import android.util.Log;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class VipCenterPrensenter extends BasePrensenter<VipCenterView> {

    public VipCenterPrensenter(Activity activity) {
        super(activity);
    }


    public void loadVopServiceList() {
        StringRequest request = new StringRequest(Api.VIP_SERVICE_LIST, RequestMethod.POST);
        // The token is sent both as a header and as a request parameter.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // A parse error, or an exception thrown by the view's callback, is caught here and
                // only printed.
                try {
                    d("AAA", response.toString());
                    VipCenterEntity vipCenterEntity = EntityUtils.getJsonToBean(response.get(), VipCenterEntity.class);
                    mView.OnGetVipSerVicesData(vipCenterEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });


    }

    // 按段输出过长的日志
    public static void d(String tag, String msg) {
        // Splits msg into chunks of 2001 minus the tag length. With the tag "AAA", a
        // 5000-character message is logged as 1998, 1998 and 1004 characters.
        int segmentSize = 2001 - tag.length();
        String segment = "";

        while(msg.length() > segmentSize) {
            segment = msg.substring(0, segmentSize);
            Log.d(tag, segment);
            msg = msg.substring(segmentSize);
        }

        // The remainder, or the whole message if it was short enough, is logged last.
        Log.d(tag, msg);
    }


}

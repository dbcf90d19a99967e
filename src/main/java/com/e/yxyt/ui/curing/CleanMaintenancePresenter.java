/*
 * Posts the shop-service request and hands the parsed result to a CleanMaintenanceView.
 * shopService builds a form POST with the token, the ids and optional params, then queues it on
 * CallServer. On success it parses the JSON body twice, once as the whole entity and once for its
 * data array, and passes both to onMaintenanceSuccess. On failure it passes the raw body to
 * onMaintenanceFailure.
 */
package com.e.yxyt.ui.curing;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class CleanMaintenancePresenter {
    private CleanMaintenanceView cleanMaintenanceView;
    private Context context;

    public CleanMaintenancePresenter(Context context,CleanMaintenanceView cleanMaintenanceView){
        this.context=context;
        this.cleanMaintenanceView=cleanMaintenanceView;
    }
    public void shopService(int shop_id,int service_category_id,int coupon_template_id ,String params){
        StringRequest request=new StringRequest(Api.INDEX_SHOP_SERVICE, RequestMethod.POST);
        // The token is sent both as a header and as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shop_id);
        request.add("service_category_id", service_category_id);
        request.add("coupon_template_id", coupon_template_id);
        // A null params leaves both keys out; otherwise the same value goes under both names.
        if (params!=null) {
            request.add("button_params$$", params);
            request.add("item_jump_params$$", params);
        }
        request.add("after", "3.2.2");
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                CleanMaintenanceEntity cleanMaintenanceEntity = JSON.parseObject(response.get(),new TypeReference<CleanMaintenanceEntity>(){});
                // Reads the data field as a JSON string and parses it as a DataBean array; an
                // empty array yields an empty list, which the activity shows as the empty view.
                List<CleanMaintenanceEntity.DataBean> dataBeans = JSON.parseArray(JSON.parseObject(response.get()).getString("data"),CleanMaintenanceEntity.DataBean.class);
                cleanMaintenanceView.onMaintenanceSuccess(cleanMaintenanceEntity,dataBeans);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                cleanMaintenanceView.onMaintenanceFailure(response.get());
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

/*
 * Issues the home screen's network requests and reports parsed results to an AutoServiceView.
 * getAutoService and getAutoReserve fetch the shared index data as an AutoServiceEntity, and
 * getStorService fetches one page of stores matching a search. Each store request records the
 * restart count when it is sent, and a reply is dropped if that count is no longer current, so a
 * new page-1 search discards replies still pending for the previous one. Failures reach the view
 * as an exception for index data and as response text for stores.
 */
package com.e.yxyt.ui.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class AutoServicePresenter {
    private Context context;
    private AutoServiceView outView;
    /**
     * Counts the store requests for page 1, each of which restarts the list. A reply to a request
     * sent before the latest restart belongs to the earlier list and is dropped.
     */
    private int restarts;

    public AutoServicePresenter(Context context, AutoServiceView outView) {
        this.context = context;
        this.outView = outView;
    }

    /**
     * Index data comes from the data object of the reply, mapped to AutoServiceEntity by field
     * name; a failure passes on the request's exception.
     */
    public void getAutoService(){
        StringRequest indexString = new StringRequest(Api.INDEX_COMMON, RequestMethod.POST);
        indexString.addHeader("Authorization", AppController.authToken);
        indexString.add("authorization", AppController.authToken);
        indexString.add("after","3.2.2");
        CallServer.getInstance().add(context, 0, indexString, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject object = JSON.parseObject(response.get());
                String data = object.getJSONObject("data").toString();
                AutoServiceEntity autoServiceEntity = JSON.parseObject(data, new TypeReference<AutoServiceEntity>() {
                });
                outView.onIndexSuccess(autoServiceEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                outView.onIndexFailure(response.getException());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 推荐门店列表
     * @param page            分页
     * @param keyword         搜索字段
     * @param cityCode        区域编码
     * @param opened          营业状态
     * @param isFromWashBeans from_wash 参数
     */
    public void getStorService(int page, String keyword, String cityCode, int opened, int isFromWashBeans){
        StringRequest storString = new StringRequest(Api.INDEX_LIST, RequestMethod.POST);
        // Example: a page-1 request makes restarts 1 and captures 1, a page-2 request captures 1
        // too, and a later page-1 search makes restarts 2; replies for the first two then fail the
        // check below and are dropped.
        final int restart = page == 1 ? ++restarts : restarts;
        storString.addHeader("Authorization", AppController.authToken);
        storString.add("authorization", AppController.authToken);
        storString.add("page", page);
        // Four stores per page; the location comes from AppController's latitude and longitude.
        storString.add("per_page", 4);
        storString.add("name", keyword);
        storString.add("lat", AppController.latitude);
        storString.add("lng", AppController.longitude);
        storString.add("area_code", cityCode);
        storString.add("opened", opened);
        // from_wash is sent as text, while page and opened go as numbers.
        storString.add("from_wash",isFromWashBeans+"");
        CallServer.getInstance().add(context, 0, storString, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // restarts is read when the reply arrives, not when it was sent, so a page-1
                // request issued while this one was pending makes this reply stale even if it
                // arrives first.
                if (restart != restarts) {
                    return;
                }
                JSONObject object = JSON.parseObject(response.get());
                List<AutoStorServiceEntity> autoStorServiceEntities =
                        JSON.parseArray(object.getString("data"), AutoStorServiceEntity.class);
                outView.onStorSuccess(autoStorServiceEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A stale failure is dropped too, so the view never reports an error for a search
                // it has replaced.
                if (restart != restarts) {
                    return;
                }
                outView.onStorFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    //预约
    public void getAutoReserve(){
        // Same endpoint, fields and callbacks as getAutoService, so the view gets this reply
        // through onIndexSuccess or onIndexFailure and cannot tell which method sent it.
        StringRequest indexReserve = new StringRequest(Api.INDEX_COMMON, RequestMethod.POST);
        indexReserve.addHeader("Authorization", AppController.authToken);
        indexReserve.add("authorization", AppController.authToken);
        indexReserve.add("after","3.2.2");
        CallServer.getInstance().add(context, 0, indexReserve, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject object = JSON.parseObject(response.get());
                String data = object.getJSONObject("data").toString();
                AutoServiceEntity autoServiceEntity = JSON.parseObject(data, new TypeReference<AutoServiceEntity>() {
                });
                outView.onIndexSuccess(autoServiceEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                outView.onIndexFailure(response.getException());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

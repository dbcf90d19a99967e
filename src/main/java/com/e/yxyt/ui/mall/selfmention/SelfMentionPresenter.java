/*
 * Sends the self-pickup requests (nearby community list, add, and two kinds of edit) as POST
 * requests through CallServer, and reports each outcome to the SelfMentionView given at
 * construction. Every request reads AppController.authToken when it is built, and the list request
 * also reads the stored coordinates at that time. The listeners run later and call back into the
 * shared view field, so the view must still be valid when a response arrives. Success of an add
 * reports code 201 and success of either edit reports 200, so one view callback can handle all
 * three.
 */
package com.e.yxyt.ui.mall.selfmention;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.page.PageEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

/**
 * Holds only the context passed to CallServer and the view that receives results; no request state
 * is kept between calls.
 */
public class SelfMentionPresenter {

    private Context context;
    private SelfMentionView selfMentionView;

    public SelfMentionPresenter(Context context, SelfMentionView selfMentionView) {
        this.context = context;
        this.selfMentionView = selfMentionView;
    }

    /**
     * 获取附近小区列表
     */
    public void getCommunitiesList(int page) {
        // The page number comes from the caller; the latitude and longitude are whatever
        // AppController holds at this moment, so they must be set before the call.
        StringRequest mRequest = new StringRequest(Api.MALL_COMM_LIST, RequestMethod.POST);
        // The token goes both in the header and as a form field, here under a lowercase field
        // name.
        mRequest.addHeader("Authorization", AppController.authToken);
        mRequest.add("authorization", AppController.authToken);
        mRequest.add("page", page);
        mRequest.add("latitude", AppController.latitude);//纬度
        mRequest.add("longitude", AppController.longitude);//经度

        // Request id 0 is used for every request in this class, so the listener never branches on
        // what; the flag argument is true here, while the cart-count request passes false.
        CallServer.getInstance().add(context, 0, mRequest, true, new HttpListener<String>() {

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Takes the "info" member of the response JSON as a string and parses that string
                // into the paging data.
                String jsonToString = JSON.parseObject(response.get()).getString("info");
                PageEntity pageEntity = JSON.parseObject(jsonToString, new TypeReference<PageEntity>() {
                });

                // The list is read from the whole body by EntityUtils, separately from the paging
                // parse above, so the same response text is parsed twice.
                List<SelfMentionEntity> selfMentionEntityList = EntityUtils.getJsonToList(response.get(), SelfMentionEntity.class);
                selfMentionView.successAddrList(pageEntity, selfMentionEntityList);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body is passed on as the error text.
                selfMentionView.failureAddrList(response.get());
            }

            // Nothing happens at start or finish; the view hears only of success or failure.
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onFinish(int what) {

            }
        });


    }

    /**
     * 添加收货地址
     */
    public void AddAddress(int community_id, String name, String mobile) {

        // Sends only community, name and mobile; the province, city and county fields of the
        // entity are not part of an add.
        StringRequest mRequest = new StringRequest(Api.MALL_ADDR_ADD, RequestMethod.POST);
        mRequest.addHeader("Authorization", AppController.authToken);
        mRequest.add("Authorization", AppController.authToken);
        mRequest.add("community_id", community_id);//小区
        mRequest.add("name", name);//名字
        mRequest.add("mobile", mobile);//手机号码

        CallServer.getInstance().add(context, 0, mRequest, true, new HttpListener<String>() {

            @Override
            public void onSucceed(int what, Response<String> response) {

                // A code of 201 marks a finished add, so the view can tell it apart from the 200
                // of the edit methods.
                selfMentionView.successAddrUptate(201);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                selfMentionView.failureAddrUptate(response.get());
            }

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onFinish(int what) {

            }
        });


    }

    /**
     * 编辑收货地址
     */
    public void getAddrUptate(int id, int type, int community_id, String name, String mobile, String address) {
        // The id selects the address to change; type and the other values are sent as given, with
        // no check.
        StringRequest mRequest = new StringRequest(Api.MALL_ADDR_UPDATE, RequestMethod.POST);
        mRequest.addHeader("Authorization", AppController.authToken);
        mRequest.add("Authorization", AppController.authToken);
        mRequest.add("id", id);
        mRequest.add("type", type);
        mRequest.add("community_id", community_id);//小区
        mRequest.add("name", name);//名字
        mRequest.add("mobile", mobile);//手机号码
        mRequest.add("address", address);//地址

        CallServer.getInstance().add(context, 0, mRequest, true, new HttpListener<String>() {

            @Override
            public void onSucceed(int what, Response<String> response) {

                // This reports the same 200 as updateCommunityAddress, so the view cannot tell
                // which edit finished from the code.
                selfMentionView.successAddrUptate(200);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                selfMentionView.failureAddrUptate(response.get());
            }

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 编辑收货地址详细信息
     */
    public void updateCommunityAddress(int id, String name, String mobile, String province, String city, String county, String detail_address, int community_id) {
        // Carries the full address breakdown (province, city, county, detail) plus the community,
        // unlike getAddrUptate, which sends one address string.
        StringRequest mRequest = new StringRequest(Api.MALL_ADDR_UPDATE_INFO, RequestMethod.POST);
        mRequest.add("id", id);
        mRequest.addHeader("Authorization", AppController.authToken);
        mRequest.add("Authorization", AppController.authToken);
        mRequest.add("name", name);//名字
        mRequest.add("mobile", mobile);//手机号码
        mRequest.add("province", province);//省
        mRequest.add("city", city);//市
        mRequest.add("county", county);//区
        mRequest.add("detail_address", detail_address);//详细地址
        mRequest.add("community_id", community_id);//小区

        CallServer.getInstance().add(context, 0, mRequest, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response body is ignored on success; only the fixed code reaches the view.
                selfMentionView.successAddrUptate(200);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                selfMentionView.failureAddrUptate(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });


    }


}

/*
 * Sends two POST requests for the community address screen and reports each result to a
 * CommunityAddressView. The first fetches a page of pickup points near a coordinate, and the
 * second fetches a product's group detail. Both build a NoHttp StringRequest that carries
 * AppController.authToken as a header and as a form field, then queue it through CallServer. On
 * success the anonymous listener converts the JSON body, and on failure it passes the raw body
 * string. The two calls are independent and keep no state beyond the context and view given to the
 * constructor.
 */
package com.e.yxyt.ui.mall.community;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionEntity;
import com.e.yxyt.ui.page.PageEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class ComunityAddressPresenter {

    private CommunityAddressView selfMentionView;
    private Context context;

    public ComunityAddressPresenter(Context context, CommunityAddressView selfMentionView) {
        this.context = context;
        this.selfMentionView = selfMentionView;
    }

    /**
     * 获取自提点地址
     *
     * @param page
     * @param longitude
     * @param latitude
     */
    public void getCommunitiesList(int page, double longitude, double latitude) {
        // The page number and the coordinate go out as form fields, so the server picks the pickup
        // points near longitude and latitude.
        final StringRequest request = new StringRequest(Api.MALL_COMM_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("page", page);
        request.add("longitude", longitude);
        request.add("latitude", latitude);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The same body string is read twice: the info field gives the paging metadata as
                // a PageEntity, and EntityUtils parses the whole body again into SelfMentionEntity
                // rows.
                JSONObject jsonObject = JSON.parseObject(response.get());
                String info = jsonObject.getString("info");
                PageEntity pageEntity = JSON.parseObject(info, new TypeReference<PageEntity>() {
                });
                selfMentionView.successAddrList(pageEntity, EntityUtils.getJsonToList(response.get(), SelfMentionEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The view receives the raw response body rather than a parsed message.
                selfMentionView.failureAddrList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * @param productId
     * @param community_id
     */
    public void getGoodsDetail(int productId, int community_id) {
        final StringRequest request = new StringRequest(Api.MALL_COODS_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", productId);
        // A community_id of -1 means no community, and then the field is left out of the form.
        if (community_id != -1) {
            request.add("community_id", community_id);
        }
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                MallGoodsDetailsAEntity goodsDetailsAEntity = EntityUtils.getJsonToBean(response.get(), MallGoodsDetailsAEntity.class);
                // Only the group part of the parsed detail reaches the view; the rest of
                // MallGoodsDetailsAEntity is dropped.
                selfMentionView.successAttachGoodsDetail(goodsDetailsAEntity.getGroup());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                selfMentionView.failureAttachGoodsDetail(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

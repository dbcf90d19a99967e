/*
 * Sends a POST request for the goods in one category and hands the result to a MallSortResultView.
 * The request carries the category id, a label id and a page number. A successful body is parsed
 * into a list of MallGoodSortEntity before it reaches the view. A failed response passes its raw
 * body as the error text.
 */
package com.e.yxyt.ui.mall.classify.details;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.homepage.entity.MallGoodSortEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MallSortResultPresenter {
    private Context context;
    private MallSortResultView classifyView;

    public MallSortResultPresenter(Context context, MallSortResultView classifyView) {
        this.context = context;
        this.classifyView = classifyView;
    }

    /**
     * 按分类id查询商品
     *
     * @param shortId 分类id
     */

    public void getSortMallGoodList( int shortId, boolean showloading,int page) {
        // Delegates with the label id fixed at 0, so callers that omit a type always query label
        // 0.
        getSortMallGoodList( shortId, 0, showloading,page);
    }

    public void getSortMallGoodList( int shortId, int type, boolean showloading,int page) {
        StringRequest request = new StringRequest(Api.MALL_CATDUCTS_LIST2, RequestMethod.POST);
        // The token is sent twice, as a header and as a form field. Both are read from the shared
        // static AppController.authToken when the call is made, so it must already be set.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("categoryId", shortId);
        request.add("label_id", type);
        request.add("page",page);
        // The request goes through the CallServer singleton with what code 0, and showloading
        // controls the loading indicator. onStart and onFinish do nothing.
        CallServer.getInstance().add(context, 0, request, showloading, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                // EntityUtils.getJsonToList turns the JSON body into the entity list before the
                // view sees it.
                classifyView.successClassify(EntityUtils.getJsonToList(response.get(), MallGoodSortEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                classifyView.failureClassify(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}

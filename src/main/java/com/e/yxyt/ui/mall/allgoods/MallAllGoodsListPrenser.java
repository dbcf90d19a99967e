/*
 * Fetches one page of the mall's full goods list over HTTP and passes the parsed result to the
 * view. The constructor hands the same view and context to the parent presenter and also keeps its
 * own references, so results from getMallAllGoodsLis go back through MallAllGoodsListView. The
 * POST sends the auth token twice, as a header and as a form field, along with the page number.
 */
package com.e.yxyt.ui.mall.allgoods;

import android.content.Context;
import android.util.Log;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.mall.recomment.RecommentLikPrenser;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * 商城全部商品列表
 */

public class MallAllGoodsListPrenser extends RecommentLikPrenser {

    private MallAllGoodsListView mallAllGoodsListView;
    private Context mContext;


    public MallAllGoodsListPrenser(MallAllGoodsListView mallAllGoodsListView, Context mContext) {
        super(mallAllGoodsListView, mContext);
        this.mallAllGoodsListView = mallAllGoodsListView;
        this.mContext = mContext;
    }

    /**
     * 商城商品全部列表
     *
     * @param show 是否显示等待框
     */
    public void getMallAllGoodsLis(boolean show, int page) {

        StringRequest request = new StringRequest(Api.MALL_ALL_HOT_GOODS_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("page", page);

        // Request id 0 and the show flag go straight to CallServer. onStart and onFinish are
        // empty, so this presenter does nothing extra around the request.
        CallServer.getInstance().add(mContext, 0, request, show, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("MallGoodsDeTPresenter", "==" + response.get());
                // The body is logged and then parsed as a JSON array of MallPayOkEntity. On
                // failure, the raw body text goes to failureDet unparsed.
                mallAllGoodsListView.successGetMallAllGoodsLis(EntityUtils.getJsonToList(response.get(),MallPayOkEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallAllGoodsListView.failureDet(response.get());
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

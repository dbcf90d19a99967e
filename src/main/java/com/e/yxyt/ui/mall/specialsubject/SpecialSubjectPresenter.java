/*
 * Requests one page of a special subject over HTTP and passes the parsed result, or the failure
 * text, to the view. The base class receives the same view and context. The activity also calls
 * getShoppingCunt on this presenter to get the cart count.
 */
package com.e.yxyt.ui.mall.specialsubject;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.shopcount.MallShopCountPrenser;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * <z>专题页面</z>
 */
public class SpecialSubjectPresenter  extends MallShopCountPrenser {

    private Context context;
    private SpecialSubjectAView aView ;

    public SpecialSubjectPresenter(Context mContext, SpecialSubjectAView aView) {
        super(aView,mContext);
        context = mContext ;
        this.aView = aView ;
    }

    public void getSpecialSubjectInfo(int type ,boolean showLoading, int id, int page) {
        // type 1 使用专题接口，其他使用第二个接口
        String httpUrl ;
        // Example: type 1 posts to the subject endpoint, while 2 or any other value posts to the
        // second endpoint.
        if (type==1){
            httpUrl = Api.MALL_MALL_SPECIAL_SUBJECT_INFO;
        }else{
            httpUrl = Api.MALL_MALL_SPECIAL_SUBJECT_INFO2;
        }
        StringRequest request = new StringRequest(httpUrl, RequestMethod.POST);
        // The auth token is sent both as a header and as a form parameter.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        request.add("page", page);

        // Request code 0; showLoading is passed through, so the caller decides whether a loading
        // indicator appears.
        CallServer.getInstance().add(context, 0, request, showLoading, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response body is parsed into SpecialSubjectMainEntity before the view
                // receives it.
                SpecialSubjectMainEntity specialSubjectMainEntity = EntityUtils.getJsonToBean(response.get(), SpecialSubjectMainEntity.class);
                aView.successGetSpecialSubject(specialSubjectMainEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure, the view receives the raw response body.
                aView.failureOrderDetails(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }


}

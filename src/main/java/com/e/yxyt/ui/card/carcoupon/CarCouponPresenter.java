/*
 * Fetches one page of coupons for the user identified by AppController.authToken, filtered by
 * status, and hands the parsed result to a CarCouponView. getList builds a POST request and queues
 * it through the shared CallServer. On success the listener calls successCarCouponList with the
 * page info and the entity list; on failure it calls failureCarCouponList with the raw body.
 */
package com.e.yxyt.ui.card.carcoupon;

import android.content.Context;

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

public class CarCouponPresenter {
    private Context context;
    private CarCouponView selectView;

    public CarCouponPresenter(Context context, CarCouponView selectView) {
        this.context = context;
        this.selectView = selectView;
    }

    public void getList(int page, int state) {
        StringRequest mRequest = new StringRequest(Api.CAR_MINE_COUPON_LIST, RequestMethod.POST);
        // The token is sent twice, as an Authorization header and as a form field of the same
        // name.
        mRequest.addHeader("Authorization", AppController.authToken);
        mRequest.add("Authorization", AppController.authToken);
        mRequest.add("page", page);
        // The status value is passed through unchanged; InvalidFragment sends 2.
        mRequest.add("status", state);
        CallServer.getInstance().add(context, 0, mRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The same response body is parsed twice, once for the paging data and once for
                // the list of CarCouponEntity.
                PageEntity pageEntity = EntityUtils.PageInfo(response.get());
                List<CarCouponEntity> list = EntityUtils.getJsonToList(response.get(), CarCouponEntity.class);
                selectView.successCarCouponList(pageEntity, list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The view receives the response body as it is, not a parsed message.
                selectView.failureCarCouponList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

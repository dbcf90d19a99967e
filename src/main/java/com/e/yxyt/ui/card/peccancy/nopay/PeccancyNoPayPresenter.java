/*
 * Sends the claim detail and claim payment requests for the no-pay claim screen and reports
 * results back through PeccancyNoPayView. Both methods build a POST request with the auth token
 * and queue it on CallServer. On success they turn the body into an entity for the view's success
 * callback; on failure they pass the raw response text to the failure callback.
 */
package com.e.yxyt.ui.card.peccancy.nopay;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class PeccancyNoPayPresenter {

  private Context context;
  private PeccancyNoPayView peccancyNoView;

  public PeccancyNoPayPresenter(Context context, PeccancyNoPayView peccancyNoView) {
    this.context = context;
    this.peccancyNoView = peccancyNoView;
  }

  /**
   * 获取理赔详情
   */
  public void getPeccancyPay(int violation_id) {
    StringRequest mRequest = new StringRequest(Api.CAR_CLAMIN_INFO, RequestMethod.POST);
    // The token is sent both as an Authorization header and as a form field of the same name.
    mRequest.addHeader("Authorization",AppController.authToken);
    mRequest.add("Authorization",AppController.authToken);
    mRequest.add("violation_id", violation_id);
    CallServer.getInstance().add(context, 0, mRequest, true, new HttpListener<String>() {
      @Override
      public void onSucceed(int what, Response<String> response) {
        JSONObject jsonObject = JSON.parseObject(response.get());
        // Only the "data" object of the response is converted into PeccancyNoPayEntity; the
        // TypeReference fixes the target type for fastjson.
        String resultData = jsonObject.getJSONObject("data").toString();
        PeccancyNoPayEntity noPayEntity = JSON.parseObject(resultData, new TypeReference<PeccancyNoPayEntity>() {
        });
        peccancyNoView.successPeccancyNo(noPayEntity);
      }

      @Override
      public void onFailed(int what, Response<String> response) {
        peccancyNoView.failurePeccancyNo(response.get());
      }

      @Override
      public void onFinish(int what) { }

      @Override
      public void onStart(int what) { }
    });
  }

  /**
   * 违章支付
   */
  public void violationPay(int claimId, int need_wx_pay) {
    StringRequest mRequest = new StringRequest(Api.CAR_VIOLATION_PAY, RequestMethod.POST);
    mRequest.addHeader("Authorization",AppController.authToken);
    mRequest.add("Authorization",AppController.authToken);
    mRequest.add("claimId", claimId);
    mRequest.add("need_wx_pay", need_wx_pay);
    CallServer.getInstance().add(context, 0, mRequest, true, new HttpListener<String>() {
      @Override
      public void onSucceed(int what, Response<String> response) {
        // Unlike the detail call, the whole body is handed to EntityUtils to build the PayEntity,
        // not just its data object.
        PayEntity payEntity = EntityUtils.getJsonToBean(response.get(), PayEntity.class);
        peccancyNoView.successViolationPay(payEntity);
      }

      @Override
      public void onFailed(int what, Response<String> response) {
        peccancyNoView.failureViolationPay(response.get());
      }

      @Override
      public void onFinish(int what) { }

      @Override
      public void onStart(int what) { }
    });
  }

}

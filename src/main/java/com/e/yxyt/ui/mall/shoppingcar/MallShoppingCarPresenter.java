/*
 * Sends the cart's server requests and reports their outcome to a MallShoppingCarView: listing
 * entries, changing a quantity, deleting entries and batch adding. Each method builds a POST
 * request carrying AppController.authToken as the Authorization header, hands it to CallServer,
 * and answers later through the HttpListener's onSucceed or onFailed, while onStart and onFinish
 * do nothing. Results arrive asynchronously, so the view has not been updated yet when a method
 * returns.
 */
package com.e.yxyt.ui.mall.shoppingcar;

import android.content.Context;
import android.util.Log;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.recomment.RecommentLikPrenser;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

import java.util.List;

public class MallShoppingCarPresenter extends RecommentLikPrenser {

    private MallShoppingCarView aView;
    private Context context;

    /**
     * The same view and context are passed to the parent presenter as well as kept here, so both
     * report to one view.
     */
    public MallShoppingCarPresenter(Context context, MallShoppingCarView aView) {
        super(aView, context);
        this.context = context;
        this.aView = aView;
    }

    /**
     * ids is sent as a single string; on success the whole body is parsed into a list of entries
     * for the view, and on failure the raw body is passed on.
     */
    public void getShoppingCarList(int type, String ids) {
        StringRequest stringRequest = new StringRequest(Api.MALL_ADD_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("type", type);
        stringRequest.add("ids", ids);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {


                List<MallShoppingCarEntity> list = EntityUtils.getJsonToList(response.get(), MallShoppingCarEntity.class);
                aView.successAddShoppingCar(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureAddShoppingCar(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * The token goes both as a header and as a form field. Success reports the fixed value 200
     * without reading the body, so any answer delivered to onSucceed counts as a successful
     * update.
     */
    public void getShoppingCarNumUpdate(final int id, final int quantity) {
        StringRequest stringRequest = new StringRequest(Api.MALL_CAR_NUM_UPDATE, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("id", id);
        stringRequest.add("quantity", quantity);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {


                aView.successUpdateShoppingCar(200);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureUpdateShoppingCar(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * As with the update, success reports 200 whatever the response body contains.
     */
    public void getShoppingCarDelete(String ids) {
        StringRequest stringRequest = new StringRequest(Api.MALL_CAR_NUM_DELETE, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("ids", ids);

        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {


                aView.successDeleteShoppingCar(200);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureDeleteShoppingCar(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    public void getShoppingCarBatchAdd(int type, String ids) {
        StringRequest stringRequest = new StringRequest(Api.MALL_CAR_BATCH_ADD, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("ids", ids);
        stringRequest.add("type", type);
        // The ids are written to the error log on every call.
        Log.e("BatchAdd", "BatchAdd==" + ids);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                // A parse error, or a response without a data object, is printed and reported to
                // the view as a failure with the raw body.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    JSONObject data = jsonObject.optJSONObject("data");
                    // optInt returns 0 when data has no id, so a body such as {"data":{}} is
                    // reported as a success with id 0.
                    aView.successBatchAdd(data.optInt("id"));

                } catch (Exception e) {
                    e.printStackTrace();
                    aView.failureBatchAdd(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureBatchAdd(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


}

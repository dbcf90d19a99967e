/*
 * Sends shopping-cart requests for the local mall to the server and reports each result to a
 * LocalMallShoppingCarView. Each public method builds a POST StringRequest to one Api endpoint. It
 * puts AppController.authToken into both the Authorization header and an Authorization form field,
 * then queues the request on the CallServer singleton with what code 0. An anonymous HttpListener
 * then calls the matching success or failure method on the view, passing the raw response body on
 * failure. The class extends RecommentLikPrenser and hands it the same view and context, so
 * callers also get the superclass methods.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping;

import android.content.Context;
import android.util.Log;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.recomment.RecommentLikPrenser;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class LocalMallShoppingCarPresenter extends RecommentLikPrenser {

    private Context context;
    private LocalMallShoppingCarView aView;
    /**
     * Keeps its own references to the context and the view, because the listeners below read these
     * fields rather than anything from the superclass.
     */
    public LocalMallShoppingCarPresenter(Context context, LocalMallShoppingCarView aView) {
        super(aView,context);
        this.context = context;
        this.aView = aView;
    }

    /**
     * Loads the cart list with type 2. On success, EntityUtils.getJsonToList turns the body into
     * MallShoppingCarEntity objects for successAddShoppingCar. On failure, the raw body goes to
     * failureAddShoppingCar.
     */
    public void getShoppingCarList(){
        Request<String> request = new StringRequest(Api.MALL_ADD_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("type",2);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                aView.successAddShoppingCar(EntityUtils.getJsonToList(response.get(),MallShoppingCarEntity.class));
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
     * Sets the quantity of one cart entry, sent as the id and quantity form fields. Success
     * reports 200 to the view without reading the response body.
     */
    public void getShoppingCarNumUpdate(int id, int quantity){
        Request<String> request = new StringRequest(Api.MALL_CAR_NUM_UPDATE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id",id);
        request.add("quantity",quantity);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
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
     * Deletes cart entries. The string is sent unchanged under the ids field. Success reports 200
     * without reading the body.
     */
    public void getShoppingCarDelete(String id){
        Request<String> request = new StringRequest(Api.MALL_CAR_NUM_DELETE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("ids",id);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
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

    /**
     * 加入购物车接口
     */
    public void getShoppingCarBatchAdd(String json){
        // Posts the json string under ids with type 1, unlike the type 2 used when loading the
        // list. It also logs the string at error level under the BatchAdd tag.
        Request<String> request = new StringRequest(Api.MALL_CAR_BATCH_ADD, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("ids",json);
        request.add("type",1);
        Log.e("BatchAdd","BatchAdd=="+json);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // If the body is not JSON or has no "data" object, the exception is caught and
                // printed. In that case the view gets failureBatchAdd with the response body.
                // If "data" has no "id", optInt passes 0.
                try {
                    JSONObject obj = new JSONObject(response.get());
                    JSONObject addData = obj.optJSONObject("data");
                    aView.successBatchAdd(addData.optInt("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    aView.failureBatchAdd(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed request passes the raw body to the same failureBatchAdd method that is
                // used when the success body cannot be parsed.
                aView.failureBatchAdd(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

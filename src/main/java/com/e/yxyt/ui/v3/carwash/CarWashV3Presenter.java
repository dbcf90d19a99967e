/*
 * Sends the car-wash screen's POST requests through CallServer and turns each answer into a call
 * on the CarWashV3View given at construction. Every request carries the auth token twice, as an
 * Authorization header and as an authorization form field, read from AppController when the
 * request is built. Success bodies are parsed with EntityUtils or fastjson. Error bodies are
 * either passed on whole or reduced to their text field. All requests use what 0 and empty onStart
 * and onFinish, so only their separate listeners tell them apart. Nothing but the view and context
 * is shared between calls.
 */
package com.e.yxyt.ui.v3.carwash;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.buy.BuyServiceConfigEntity;
import com.e.yxyt.ui.buy.BuyServiceCouponEntity;
import com.e.yxyt.ui.subscribe.CloseShopEntity;
import com.e.yxyt.ui.subscribe.SubscribeSuccessEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

import java.util.List;

public class CarWashV3Presenter {

    private Context context;
    private CarWashV3View pageView;

    public CarWashV3Presenter(Context context, CarWashV3View pageView) {
        this.context = context;
        this.pageView = pageView;
    }

    /**
     * A shopId of -1 leaves shop_id out of the request. For example, -1 sends only the token and
     * AppController's latitude and longitude, while 12 also adds shop_id=12.
     */
    public void getCarWashData(int shopId) {
        StringRequest request = new StringRequest(Api.AUTO_SHOP_SERVICE_CAR_WASH, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        if (shopId != -1) {
            request.add("shop_id", shopId);
        }
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole body is mapped onto CarWashMainEntity; a parse problem is not caught
                // in this listener.
                CarWashMainEntity carWashMainEntity = EntityUtils.getJsonToBean(response.get(), CarWashMainEntity.class);
                pageView.onCarWashData(carWashMainEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Unlike the JSON failure paths, this passes the whole response body to the view,
                // not its text field.
                pageView.onFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Asks for the coupons usable on one service for a given amount to pay. The answer's
     * CouponsBean type is the one CarWashCouponListAdapter displays.
     */
    public void getCarWashCouponData(int shop_id, int carwash_service_id, int should_payment) {
        StringRequest request = new StringRequest(Api.CAR_WASH_COUPON_INFO, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shop_id);
        request.add("service_id", carwash_service_id);
        request.add("should_payment", should_payment);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                BuyServiceCouponEntity couponEntity = EntityUtils.getJsonToBean(response.get(), BuyServiceCouponEntity.class);
                pageView.onGetCouponData(couponEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Like getCarWashData, a failure hands the raw body to onFailure without reading a
                // text field.
                pageView.onFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * The count argument is sent as should_payment, the same field getCarWashCouponData fills from
     * its should_payment argument. The chosen coupon_id and the need_wx_pay flag are sent as
     * given.
     */
    public void shopGotoBuyService(int shop_id, int carwash_service_id, int coupon_id, int count, int need_wx_pay) {
        StringRequest request = new StringRequest(Api.INDEX_SHOP_LIST_SERVICE_BUY, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shop_id);
        request.add("service_id", carwash_service_id);
        request.add("coupon_id", coupon_id);
        request.add("should_payment", count);
        request.add("need_wx_pay", need_wx_pay);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Only the data object is turned into BuyServiceConfigEntity. It is turned back
                // into a string and parsed again, and the wrapper's other fields are dropped.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.get());
                com.alibaba.fastjson.JSONObject objectBuy = jsonObject.getJSONObject("data");
                BuyServiceConfigEntity buyServiceConfigEntity = JSON.parseObject(objectBuy.toString(), new TypeReference<BuyServiceConfigEntity>() {
                });
                pageView.onBuySuccess(buyServiceConfigEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // If the failure body is not JSON, the exception is logged and the whole body is
                // passed to onBuyFailure.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    pageView.onBuyFailure(jsonObject.optString("text"));
                } catch (Exception e) {
                    e.printStackTrace();
                    pageView.onBuyFailure(response.get());
                }

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Books a slot by its reserve workload id on a date string; the outcome reaches bookSuccess or
     * onFailure.
     */
    public void bookCarWashService(int shopId, int serviceId, int reserveWorkloadId, String date) {
        StringRequest request = new StringRequest(Api.AUTO_SHOP_SERVICE_CAR_WASH_BOOK, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("service_id", serviceId);
        request.add("reserve_workload_id", reserveWorkloadId);
        request.add("date", date);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole body, not just a data field, is mapped onto SubscribeSuccessEntity.
                SubscribeSuccessEntity jsonToBean = EntityUtils.getJsonToBean(response.get(), SubscribeSuccessEntity.class);
                pageView.bookSuccess(jsonToBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                // Only the text field of a JSON error body reaches the view. A body that is not JSON
                // is logged and passed on whole.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    pageView.onFailure(jsonObject.optString("text"));
                } catch (Exception e) {
                    e.printStackTrace();
                    pageView.onFailure(response.get());
                }
            }

            @Override
            public void onFinish(int what) {


            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Loads the bookable times of one service for a date; the body is read as a JSON list of
     * TimeDatesBean.
     */
    public void getCarWashTimeData(int shopId, int serviceId, String date) {
        StringRequest request = new StringRequest(Api.AUTO_SHOP_SERVICE_CAR_WASH_TIME, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("service_id", serviceId);
        request.add("date", date);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                List<TimeDatesBean> timeDatesBeans = EntityUtils.getJsonToList(response.get(), TimeDatesBean.class);
                pageView.onCarWashTimeData(timeDatesBeans);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Same error handling as booking: the text field of a JSON body, or the raw body
                // when it is not JSON.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    pageView.onFailure(jsonObject.optString("text"));
                } catch (Exception e) {
                    e.printStackTrace();
                    pageView.onFailure(response.get());
                }
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Checks whether a workload slot on a date can still be taken. Success yields an expire time,
     * and every failure goes to onWashTimeCheckFailure rather than onFailure.
     */
    public void getCarWashTimeCheck(int workloadId, String date) {
        StringRequest request = new StringRequest(Api.AUTO_WASH_CHECK, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("workload_id", workloadId);
        request.add("date", date);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // optJSONObject gives null when data is absent. The next call then throws, the
                    // catch logs it and hands the answer to onFailed, which shows its text.
                    JSONObject data = jsonObject.optJSONObject("data");
                    // optLong gives 0 when expire_time is missing from data, so the view then
                    // receives 0 as a success rather than a failure.
                    pageView.onWashTimeCheckSuccess(data.optLong("expire_time"));
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailed(what, response);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    pageView.onWashTimeCheckFailure(jsonObject.optString("text"));
                } catch (Exception e) {
                    e.printStackTrace();
                    pageView.onWashTimeCheckFailure(response.get());
                }
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });


    }

    /**
     * The shop id is sent as a String here, unlike the int ids of the other requests.
     */
    public void doCloseShop(String shopId, String date) {
        StringRequest request = new StringRequest(Api.CAR_CLOSE_SHOP, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("shop_id", shopId);
        request.add("date", date);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // As in shopGotoBuyService, only the data object is re-parsed, here into
                // CloseShopEntity.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.get());
                com.alibaba.fastjson.JSONObject objectBuy = jsonObject.getJSONObject("data");
                CloseShopEntity closeShopEntity = JSON.parseObject(objectBuy.toString(), new TypeReference<CloseShopEntity>() {
                });
                pageView.onCloseShopSuccess(closeShopEntity);
            }

            // A failed close-shop request reaches no view method, so the screen gets no message
            // for it.
            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });

    }
}

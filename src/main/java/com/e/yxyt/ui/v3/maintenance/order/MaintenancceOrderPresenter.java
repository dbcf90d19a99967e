/*
 * Sends the maintenance-order screen's network requests and passes the parsed results to the
 * attached MaintenancceOrderView. These requests cover the coupon list, shop detail, price
 * calculation, a coupon request and order submission. Each method builds a POST StringRequest that
 * carries AppController.authToken both as an Authorization header and as a form field. It then
 * queues the request through the CallServer singleton, using the activity obtained from mActivity.
 * In each listener, onSucceed parses the body with EntityUtils and calls the matching success
 * method on mView, while onFailed hands the raw body to mView.showError. The presenter keeps no
 * state of its own beyond the inherited mActivity and mView.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.v3.maintenance.model.CarShopDetailInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceMoneyInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceOrderCommit;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class MaintenancceOrderPresenter extends BasePrensenter<MaintenancceOrderView> {

    public MaintenancceOrderPresenter(Activity activity) {
        super(activity);
    }


    /**
     * Sends the shop id under the "id" field, together with service_id and the product_params
     * string exactly as given. The loading flag is fixed to true. The body is parsed into a
     * CouponsEntity list. This is the only method without a try/catch around parsing, so a parse
     * exception is not caught here.
     */
    public void getCouponsList(int shop_Id, int service_id, String product_params) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_COUPONS_LIST4, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id",shop_Id);
        request.add("service_id",service_id);
        request.add("product_params",product_params);
        // Every request in this class passes 0 as the what value, but each one gets its own
        // listener, so the callbacks never need it to tell requests apart. The fourth argument is
        // the slot that getShopDetail fills with its showLoading flag.
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                List<CouponsEntity> list = EntityUtils.getCouponJsonToList(response.get(), CouponsEntity.class);
                mView.successCouponsList(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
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
     * Sends the shop id and req_from, plus the current AppController.latitude and longitude, so
     * the response reflects the device's location at call time. showLoading is passed straight to
     * CallServer.
     */
    public void getShopDetail(int serviceId, int  categoryId, int shopId, boolean showLoading, int reqFrom) {
        StringRequest request = new StringRequest(Api.INDEX_SHOP_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("categoryId", serviceId);
        request.add("service_id", categoryId);
        request.add("shop_id", shopId);
        request.add("req_from", reqFrom);
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);
        CallServer.getInstance().add(mActivity.get(), 0, request, showLoading, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // detailInfo starts as null, and any exception during parsing or unwrapping is
                // caught. In that case successGetCarShopInfo still runs, with null, so the view
                // must handle a null shop.
                CarShopDetailInfo detailInfo=null;
                try {
                    // The shop data sits under the wrapper's base field. If getJsonToBean returns
                    // null, getBase throws, and the catch block leaves detailInfo as null.
                    CarShopDetailBaseInfo carShopDetailBaseInfo = EntityUtils.getJsonToBean(response.get(), CarShopDetailBaseInfo.class);
                    detailInfo = carShopDetailBaseInfo.getBase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successGetCarShopInfo(detailInfo);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body, not a parsed message, is what the view shows as the
                // error.
                mView.showError(response.get());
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
     * 使用下单的优惠券
     */
    public void useCoupons(int coupon_id) {
        StringRequest request = new StringRequest(Api.MALL_ORDER_COUPONS_LIST2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("order_id", coupon_id);
        // All four callbacks are empty, so neither success nor failure of this request ever
        // reaches mView.
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {

            }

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

    /**
     * Sends the shop id, service_id, coupon_id and product_params, with the loading flag false.
     * The result comes back as a MaintenanceMoneyInfo, or as null if parsing throws.
     */
    public void calculate(int id, int  service_id, int coupon_id, String product_params) {
        StringRequest request = new StringRequest(Api.BAOYANG_CARSERVICE_MONEVY_INFOT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        request.add("service_id", service_id);
        request.add("coupon_id", coupon_id);
        request.add("product_params", product_params);
        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                MaintenanceMoneyInfo detailInfo=null;
                try {
                    detailInfo = EntityUtils.getJsonToBean(response.get(), MaintenanceMoneyInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successCalculate(detailInfo);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) { }
        });
    }

    /**
     * Sends orderInfo unchanged as the single "params$$" form field. There is no loading
     * indicator. The view receives a MaintenanceOrderCommit, or null when parsing throws.
     */
    public void submitOrder(String orderInfo) {
        StringRequest request = new StringRequest(Api.BAOYANG_SUBMIT_ORDER_INFOT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("params$$", orderInfo);
        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                MaintenanceOrderCommit detailInfo=null;
                try {
                    detailInfo = EntityUtils.getJsonToBean(response.get(), MaintenanceOrderCommit.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successSubmitOrder(detailInfo);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) { }
        });
    }

}

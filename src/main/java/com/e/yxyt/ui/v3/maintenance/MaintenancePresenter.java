/*
 * Builds authenticated POST requests for the maintenance screen and hands each one to the shared
 * CallServer queue, with an anonymous HttpListener that turns the response body into model objects
 * for the attached MaintenanceView. Four independent calls cover the sort type list, the coupons
 * for a goods selection, the price calculation and the car details; none of them uses another's
 * result in this class. Each call reads AppController.authToken when it is made and uses mActivity
 * and mView from the base presenter, so a view must be attached both when the call is made and
 * when its response arrives. Server failures pass the raw body to showError.
 */
package com.e.yxyt.ui.v3.maintenance;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceMoneyInfo;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceType;
import com.e.yxyt.ui.v3.maintenance.model.MyCarInfo;
import com.e.yxyt.ui.v3.receivecoupon.ReceiveCouponV3Entity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class MaintenancePresenter extends BasePrensenter<MaintenanceView> {

    public MaintenancePresenter(Activity activity) {
        super(activity);
    }

    /**
     * Fetches the type list tied to the given qrcode_params; on success the parsed list goes to
     * OnSortListData.
     */
    public void getSortTypeList(String qrcode_params) {
        StringRequest request = new StringRequest(Api.BAOYANG_SERVICE_LIST, RequestMethod.POST);
        // The token is sent twice, once as an Authorization header and once as a form field of the
        // same name; every request in this class does the same.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // The key is used as written, including its $$ suffix.
        request.add("qrcode_params$$", qrcode_params);

        // All four calls use request id 0, and none of the listeners reads the what argument, so
        // it does not tell responses apart.
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // A parse failure is printed and the raw body goes to showError.
                try {
                    List<MaintenanceType> maintenanceTypes = EntityUtils.getJsonToList(response.get(), MaintenanceType.class);
                    mView.OnSortListData(maintenanceTypes);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showError(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Asks for all coupons usable for the goods id, service package and product_params; on success
     * the view always receives a non-null list.
     */
    public void getGoodsAllCouponsList(int id, int service_package_id, String product_params) {
        StringRequest request = new StringRequest(Api.MALL_GOODS_COUPONS_ALL3, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        request.add("service_id", service_package_id);
        request.add("product_params", product_params);
        CallServer.getInstance().add(mActivity.get(), 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<CouponsEntity> list = new ArrayList<>();
                // Any exception while parsing or copying the body, including a null body list, is
                // caught and leaves the list empty, so the view sees zero coupons rather than an
                // error.
                try {
                    ReceiveCouponV3Entity receiveCouponV3Entity = EntityUtils.getJsonToBean(response.get(), ReceiveCouponV3Entity.class);
                    list.addAll(receiveCouponV3Entity.getBody());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successGetGoodsAllCouponsList(list);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });

    }

    /**
     * Requests the money breakdown for the chosen goods, service package and coupon; coupon_id is
     * sent as given, with no check in this method.
     */
    public void calculate(int id, int service_package_id, int coupon_id, String product_params) {
        StringRequest request = new StringRequest(Api.BAOYANG_CARSERVICE_MONEVY_INFOT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        request.add("service_id", service_package_id);
        request.add("coupon_id", coupon_id);
        request.add("product_params", product_params);
        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
                // Of the four calls, only this one calls showLoading when the request starts, and
                // its onFinish does nothing.
                mView.showLoading();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // If parsing throws, moneyInfo stays null and successCalculate is still called
                // with null, so the view must handle a null result.
                MaintenanceMoneyInfo moneyInfo = null;
                try {
                    moneyInfo = EntityUtils.getJsonToBean(response.get(), MaintenanceMoneyInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successCalculate(moneyInfo);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });

    }

    /**
     * 获取我的爱车信息
     */
    public void getMyCarInfo(int car_id) {
        StringRequest request = new StringRequest(Api.BAOYANG_CAR_INFOT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", car_id);

        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // As in calculate, a parse failure leaves carInfo null, and successGetCarInfo
                // still receives that null.
                MyCarInfo carInfo = null;
                try {
                    carInfo = EntityUtils.getJsonToBean(response.get(), MyCarInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successGetCarInfo(carInfo);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });

    }
}

/*
 * Drives the product detail screen's network calls: loading the detail, adding an item to the
 * cart, and placing an order either normally or as a group. The constructor passes the view and
 * context up to MallShopCountPrenser, so this presenter also offers whatever that parent provides.
 * Each of its own methods posts a form with AppController.authToken in both the header and a
 * field, queues it through CallServer, and reports to MallGoodsDetailsAView. On success, the
 * detail is parsed into MallGoodsDetailsAEntity, a cart add reports a fixed code of 200, and an
 * order reports the id read from data.id. On failure, each method passes the raw body.
 */
package com.e.yxyt.ui.mall.details;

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

import org.json.JSONObject;

public class MallGoodsDetailsAPresenter extends MallShopCountPrenser {

    /**
     * This is the same object given to the parent, kept here with its detail type so the detail,
     * cart and order callbacks can be called.
     */
    private MallGoodsDetailsAView aView;
    private Context context;

    public MallGoodsDetailsAPresenter(Context context, MallGoodsDetailsAView aView) {
        super(aView, context);
        this.context = context;
        this.aView = aView;
    }

    /**
     * @param productId
     * @param community_id
     */
    public void getGoodsDetail(int productId, int community_id) {
        // A community_id of -1 leaves the field out, the same rule the order overload below uses
        // to pick its endpoint.
        final StringRequest request = new StringRequest(Api.MALL_COODS_DETAIL2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", productId);
        if (community_id != -1) {
            request.add("community_id", community_id);
        }
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole body is mapped to the entity, and the entity goes to the view as it
                // is.
                MallGoodsDetailsAEntity goodsDetailsAEntity = EntityUtils.getJsonToBean(response.get(), MallGoodsDetailsAEntity.class);
                aView.successGoodsDetails(goodsDetailsAEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureGoodsDetails(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * @param productId
     * @param skuId
     * @param quantity
     * @param extParams
     */
    public void getAddShoppingCunt(int productId, int skuId, int quantity, String extParams) {
        final StringRequest request = new StringRequest(Api.MALL_ADD_CAR, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("product_id", productId);
        request.add("sku_id", skuId);
        request.add("quantity", quantity);
        // extParams is sent unchanged as a single string field.
        request.add("extParams", extParams);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {


            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // Success always reports 200 without reading the body. The try block catches
                    // an exception thrown by the view callback, prints it, and goes no further.
                    aView.successAddShoppingCar(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
     * @param productId
     * @param skuId
     * @param quantity
     * @param community_id
     * @param extParams
     */
    public void setOrderAdd(int productId, int skuId, int quantity, int community_id, String extParams) {
        // The endpoint depends on community_id. With -1 the order goes to MALL_ORDER_ADD with no
        // community field. With any other value it goes to MALL_GROUP_ORDER_ADD with community_id
        // added. For example, (5, 7, 1, -1, "") posts product 5, sku 7 and quantity 1 to the plain
        // endpoint.
        StringRequest request;
        if (community_id == -1) {
            request = new StringRequest(Api.MALL_ORDER_ADD, RequestMethod.POST);
        } else {
            request = new StringRequest(Api.MALL_GROUP_ORDER_ADD, RequestMethod.POST);
            request.add("community_id", community_id);
        }
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("product_id", productId);
        request.add("sku_id", skuId);
        request.add("quantity", quantity);
        request.add("extParams", extParams);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // The order id comes from data.id, and optInt gives 0 when id is missing. If
                    // data is absent or the body is not JSON, the catch prints the exception and
                    // the view gets the failure callback.
                    JSONObject jsonObject = new JSONObject(response.get());
                    JSONObject parseObject = jsonObject.optJSONObject("data");
                    aView.successOrderAdd(parseObject.optInt("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Even though the HTTP call succeeded, the view receives the raw body through
                    // the failure callback.
                    aView.failureOrderAdd(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                aView.failureOrderAdd(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * @param productId
     * @param skuId
     * @param quantity
     * @param group_type
     * @param group_order_id
     * @param extParams
     */
    public void setOrderAdd(int productId, int skuId, int quantity, int group_type, int group_order_id, String extParams) {
        // This overload always uses the group order endpoint and never sends community_id.
        final StringRequest request = new StringRequest(Api.MALL_GROUP_ORDER_ADD, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("product_id", productId);
        request.add("sku_id", skuId);
        request.add("quantity", quantity);
        request.add("group_type", group_type);
        request.add("extParams", extParams);
        // Only group_type 3 adds group_order_id, together with order_typ set to the same value.
        // For example, group_type 3 with group_order_id 42 sends group_order_id=42 and
        // order_typ=3, while any other type drops group_order_id.
        if (group_type == 3) {
            request.add("group_order_id", group_order_id);
            request.add("order_typ", group_type);
        }
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // Same parsing as the other overload: 0 for a missing id, and the failure
                    // callback if data is absent or the body is not JSON.
                    JSONObject jsonObject = new JSONObject(response.get());
                    JSONObject parseObject = jsonObject.optJSONObject("data");
                    aView.successOrderAdd(parseObject.optInt("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                    aView.failureOrderAdd(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // As in the other overload, a transport failure hands the raw body to
                // failureOrderAdd.
                aView.failureOrderAdd(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

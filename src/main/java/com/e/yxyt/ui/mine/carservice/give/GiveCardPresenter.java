/*
 * Sends the give-card screen's server requests and reports each outcome to a GiveCardView. Every
 * public method builds a POST StringRequest to one Api endpoint. It adds AppController.authToken
 * both as the Authorization header and as an authorization form field, then queues the request
 * through the CallServer singleton with request code 0. On success the response body is parsed and
 * passed to the view's matching success method. On failure the raw body goes to the matching
 * failure method. The requests share only the context and the view, so they may be issued in any
 * order.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class GiveCardPresenter{


    private Context context;
    /**
     * Receives every success and failure callback from the requests below.
     */
    private GiveCardView mineView;

    public GiveCardPresenter(Context context, GiveCardView mineView) {
        this.context = context;
        this.mineView = mineView;
    }

    /**
     * Fetches the list of services of the given type. getMyGiveCard uses the same endpoint and
     * parameters; only the callback pair differs.
     */
    public void getGiveCard(int type){

        String url = Api.GIFCARD_SPECIAL_SERVICE_LIST;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization",AppController.authToken);
        request.add("type",type);
        // The what value 0 is the same for every request here, so results are told apart only by
        // which listener instance receives them.
        CallServer.getInstance().add(context, 0, request, true,new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // EntityUtils turns the body into a list of GiveCardEntity for the view.
                mineView.successGiveCard(EntityUtils.getJsonToList(response.get(), GiveCardEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineView.failureGiveCard(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Fetches the gift-card configuration. It sends only the token and passes false instead of
     * true as the fourth CallServer argument, as getBalanceInfo also does.
     */
    public void getGiveConfigCard() {
        String url = Api.GIFCARD_CONFIG_LIST;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization",AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false,new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Uses getJsonToBean, which parses a single object into GiveCardConfigEntity
                // rather than a list.
                mineView.successGiveConfigCard(EntityUtils.getJsonToBean(response.get(), GiveCardConfigEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineView.failureGiveConfigCard(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Fetches the account balance and passes the view only the balance string taken from the
     * response's data object.
     */
    public void getBalanceInfo() {
        String url = Api.GIFCARD_BALANCE_INFO;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization",AppController.authToken);

        CallServer.getInstance().add(context, 0, request, false,new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {

                // Invalid JSON or a missing or non-object data field throws here and the raw
                // response goes to failureBalance. A missing
                // balance gives an empty string.
                try{
                    JSONObject jsonObject = new JSONObject(response.get());
                    String balace=jsonObject.optJSONObject("data").optString("balance");

                    mineView.successBalance(balace);
                }catch (Exception e){
                    e.printStackTrace();
                    mineView.failureBalance(response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineView.failureBalance(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Submits a gift-card payment. The configuration id, pay method, amount, description and
     * services string are sent as form fields alongside the token. should_payment and services are
     * passed through as given, with no checks here.
     */
    public void getGiveGiftcardPay(int gift_config_id, int pay_method , String should_payment, String describe, String services) {
        String url = Api.GIFCARD_PAY;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization",AppController.authToken);
        request.add("gift_config_id",gift_config_id);
        request.add("pay_method",pay_method);
        request.add("should_payment",should_payment);
        request.add("describe",describe);
        request.add("services",services);
        CallServer.getInstance().add(context, 0, request, true,new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {

                // Parsed with getJsonObjToBean into GiveGiftcardPayEntity, which is a different
                // EntityUtils method from the one the config call uses.
                mineView.successGiftcardPay(EntityUtils.getJsonObjToBean(response.get(), GiveGiftcardPayEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineView.failureGiftcardPay(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Sends the same request as getGiveCard, but delivers the parsed list to successMyGiveCard and
     * any failure to failureMyGiveCard.
     */
    public void getMyGiveCard(int type){
        String url = Api.GIFCARD_SPECIAL_SERVICE_LIST;
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization",AppController.authToken);
        request.add("type",type);
        CallServer.getInstance().add(context, 0, request, true,new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                mineView.successMyGiveCard(EntityUtils.getJsonToList(response.get(), GiveCardEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mineView.failureMyGiveCard(response.get());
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

/*
 * Sends three POST requests through the CallServer singleton. Each carries AppController.authToken
 * as an Authorization header and as a form parameter, always uses request code 0, and reports to
 * the MineView given at construction. getUserInfo saves the raw body under "info" in shared
 * preferences, then splits its "data" object into user, WeChat, wallet and point-wallet entities.
 * getCommon turns the body into a CarCommonEntity, and openOrCloseMessage sends a
 * payment_verification value and reports only the body's "code". In each case a parse problem or
 * network failure reaches the view as the raw response string.
 */
package com.e.yxyt.ui.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.card.CarCommonEntity;
import com.e.yxyt.ui.login.PointWalletEntity;
import com.e.yxyt.ui.login.UserEntity;
import com.e.yxyt.ui.login.UserWalletEntity;
import com.e.yxyt.ui.login.WechatInfoEntity;
import com.e.yxyt.utils.SharedUtils;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class MinePresenter {
    private Context context;
    /**
     * Receiver of every result; in the shown code this is MineFragment, which passes itself.
     */
    private MineView mineView;

    public MinePresenter(Context context, MineView mineView) {
        this.context = context;
        this.mineView = mineView;
    }

    public void getUserInfo() {
        StringRequest request = new StringRequest(Api.USER_INFO2, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        // Here the form key is lowercase "authorization"; the other two requests use
        // "Authorization" for both header and parameter.
        request.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {

            @Override
            public void onStart(int requestCode) {
            }

            @Override
            public void onSucceed(int requestCode, Response<String> response) {
                // The raw body is saved before parsing, so it is stored even when the parsing
                // below fails.
                SharedUtils.putString(context, "info", response.get().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // optJSONObject returns null for a missing key. A missing "data" or sub-object
                    // then throws on toString, the catch prints it, and MineView gets
                    // onUserFailure.
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    JSONObject jsonWechat_info = jsonData.optJSONObject("wechat_info");
                    JSONObject jsonUser_wallet = jsonData.optJSONObject("user_wallet");
                    JSONObject jsonPoint_wallet = jsonData.optJSONObject("point_wallet");
                    // UserEntity is read from the whole "data" object, and the other three come
                    // from its nested objects.
                    UserEntity userInfo = JSON.parseObject(jsonData.toString(), UserEntity.class);
                    WechatInfoEntity wechatInfo = JSON.parseObject(jsonWechat_info.toString(), WechatInfoEntity.class);
                    UserWalletEntity userWallet = JSON.parseObject(jsonUser_wallet.toString(), UserWalletEntity.class);
                    PointWalletEntity pointWallet = JSON.parseObject(jsonPoint_wallet.toString(), PointWalletEntity.class);
                    mineView.onUserSuccess(requestCode, userInfo, wechatInfo, userWallet, pointWallet);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure, including a missing "data", goes to the view with the
                    // unparsed body.
                    mineView.onUserFailure(requestCode, response.get());
                }
            }


            @Override
            public void onFailed(int requestCode, Response<String> response) {
                mineView.onUserFailure(requestCode, response.get());
            }

            @Override
            public void onFinish(int requestCode) {

            }
        });
    }

    public void getCommon() {
        StringRequest request = new StringRequest(Api.CAR_COMMON, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);

        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {

            @Override
            public void onStart(int requestCode) {
            }

            @Override
            public void onSucceed(int requestCode, Response<String> response) {
                // There is no try block here, so a parse exception from EntityUtils is not turned
                // into failureCommons.
                mineView.successCommons(EntityUtils.getJsonToBean(response.get(), CarCommonEntity.class));
            }


            @Override
            public void onFailed(int requestCode, Response<String> response) {
                mineView.failureCommons(response.get());
            }

            @Override
            public void onFinish(int requestCode) {

            }
        });
    }

    public void openOrCloseMessage(int state) {
        StringRequest request = new StringRequest(Api.PAYMENT_VERIFICATION, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        // The fragment's confirm dialog passes 0 here.
        request.add("payment_verification", state);

        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

            @Override
            public void onStart(int requestCode) {
            }

            @Override
            public void onSucceed(int requestCode, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // optInt gives 0 when "code" is missing or not numeric. Such a body still
                    // reaches successOpenOrCloseMessage, where 0 does not trigger a refresh.
                    int code = jsonObject.optInt("code");
                    mineView.successOpenOrCloseMessage(code);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that is not valid JSON is reported as a failure with the raw text.
                    mineView.failureOpenOrCloseMessage(response.get());
                }
            }


            @Override
            public void onFailed(int requestCode, Response<String> response) {
                mineView.failureOpenOrCloseMessage(response.get());
            }

            @Override
            public void onFinish(int requestCode) {

            }
        });
    }
}

/*
 * Sends the address list, set-default and delete requests as POST string requests through the
 * shared CallServer and reports results to an AddressManagerView. Each request carries the auth
 * token from AppController both as a header and as a form parameter, and uses request code 0. List
 * responses are parsed from JSON into SelectAddrEntity objects. managerAddress ignores the body on
 * success, and every failure passes the raw response string to failureGetAddressList.
 */
package com.e.yxyt.ui.mine.carservice.address;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class AddressManagerPrensenter {
    private Context context;
    private AddressManagerView addressManagerView;

    public AddressManagerPrensenter(Context context,AddressManagerView addressManagerView){
        this.context = context;
        this.addressManagerView = addressManagerView;
    }

    /**
     * The dialog flag goes to CallServer unchanged; the activity passes true except on
     * pull-to-refresh.
     */
    public void getAddrList(boolean dialog){
        Request<String> tokenRequest = new StringRequest(Api.MALL_ADDR_LIST, RequestMethod.POST);
        tokenRequest.addHeader("Authorization", AppController.authToken);
        tokenRequest.add("Authorization",AppController.authToken);
        CallServer.getInstance().add(context, 0, tokenRequest, dialog, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Parses the body as a JSON list of SelectAddrEntity; the view replaces its whole
                // list with the result.
                List<SelectAddrEntity> result = EntityUtils.getJsonToList(response.get(),SelectAddrEntity.class);
                addressManagerView.successGetAddressList(result);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                addressManagerView.failureGetAddressList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }
    /**
     * An is_default of -1 selects the delete endpoint and sends no is_default field; any other
     * value goes to the default endpoint with that value, so 1 marks the entry as default. The id
     * is sent in both cases.
     */
    public void managerAddress(int id,int is_default){
        Request<String> tokenRequest ;
        if (is_default==-1){
            tokenRequest = new StringRequest(Api.MALL_ADDR_DELETE, RequestMethod.POST);
        }else{
            tokenRequest = new StringRequest(Api.MALL_ADDR_DEFAULT, RequestMethod.POST);
            tokenRequest.add("is_default",is_default);
        }
        tokenRequest.addHeader("Authorization", AppController.authToken);
        tokenRequest.add("Authorization",AppController.authToken);
        tokenRequest.add("id",id);
        CallServer.getInstance().add(context, 0, tokenRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The view reacts by fetching the list again.
                addressManagerView.successNoRespone();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                addressManagerView.failureGetAddressList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    /**
     * Sends the same request to the list endpoint as getAddrList, with the dialog flag fixed at
     * true, and reports the parsed list the same way.
     */
    public void addAddress(){
        Request<String> tokenRequest = new StringRequest(Api.MALL_ADDR_LIST, RequestMethod.POST);
        tokenRequest.addHeader("Authorization", AppController.authToken);
        tokenRequest.add("Authorization",AppController.authToken);
        CallServer.getInstance().add(context, 0, tokenRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<SelectAddrEntity> result = EntityUtils.getJsonToList(response.get(),SelectAddrEntity.class);
                addressManagerView.successGetAddressList(result);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                addressManagerView.failureGetAddressList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }
}

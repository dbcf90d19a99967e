/*
 * Saves an address on behalf of an AddAddrView and reports the outcome back to it. setAddAddr
 * picks the add or update endpoint from the id, attaches the auth token and the address fields,
 * and queues a POST through CallServer; the listener routes success and failure to the view's
 * callbacks.
 */
package com.e.yxyt.ui.mall.addaddr;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class AddAddrPresenter {
    private Context context;
    private AddAddrView addAddrView;

    public AddAddrPresenter (Context context, AddAddrView addAddrView) {
        this.context = context;
        this.addAddrView = addAddrView;
    }

    /**
     * An id of -1 means a new address: the add endpoint is used and no id is sent. Any other id
     * targets the update endpoint and adds an id parameter.
     */
    public void setAddAddr (final int id, String addAddrName, String addAddrPhone, String provinceText, String cityText, String countyText, String addAddrEditLocation) {
        StringRequest request;
        if (id == -1) {
            request = new StringRequest(Api.MALL_ADD_ADDR,RequestMethod.POST);
        } else {
            request = new StringRequest(Api.MALL_ADDR_UPDATE_INFO,RequestMethod.POST);
            request.add("id", id);
        }
        // The token goes out twice, as an Authorization header and as a form parameter of the same
        // name.
        request.addHeader("Authorization",AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("name", addAddrName);
        request.add("mobile", addAddrPhone);
        request.add("province", provinceText);
        request.add("city", cityText);
        request.add("county", countyText);
        request.add("detail_address", addAddrEditLocation);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed (int what, Response<String> response) {
                // Update responses are not parsed and the view receives null; add responses are
                // parsed from JSON into an AddAddrEntity.
                if (id != -1){//编辑状态下
                    addAddrView.successAddAddr(null);
                }else {
                    AddAddrEntity addAddrEntity = EntityUtils.getJsonToBean(response.get(), AddAddrEntity.class);
                    addAddrView.successAddAddr(addAddrEntity);
                }
            }

            @Override
            public void onFailed (int what, Response<String> response) {
                // The raw response body is passed on as the error text.
                addAddrView.failureAddAddr(response.get());
            }

            @Override
            public void onStart (int what) {

            }

            @Override
            public void onFinish (int what) {

            }
        });
    }

}

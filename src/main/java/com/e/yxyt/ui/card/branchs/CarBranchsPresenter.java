/*
 * Issues the two requests of the branch screen, the nearby-branch list for a city and the city id
 * for a coordinate pair, and passes each result to the CarBranchsView given at construction. Both
 * are NoHttp POSTs that carry AppController.authToken and are queued through CallServer with what
 * id 0. CarBranchsActivity chains them, so a city lookup is always followed by a list load.
 */
package com.e.yxyt.ui.card.branchs;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class CarBranchsPresenter {
    private Context context;
    private CarBranchsView branchsView;

    public CarBranchsPresenter(Context context, CarBranchsView branchsView) {
        this.context = context;
        this.branchsView = branchsView;
    }


    public void getBranchsList(int cityId) {
        StringRequest stringRequest = new StringRequest(Api.CAR_NEARBY, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("cityId", cityId);//城市id
        stringRequest.add("lat", AppController.latitude);//纬度
        // The coordinates are read from AppController when the request is built, not passed in,
        // and an empty value is sent as it is.
        stringRequest.add("lng", AppController.longitude);
        CallServer.getInstance().add(context, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The data object of the body is parsed into CarBranchsEntity, so the body must
                // carry a data object.
                CarBranchsEntity entity = JSON.parseObject(JSON.parseObject(response.get()).getJSONObject("data").toString(), new TypeReference<CarBranchsEntity>() {
                });
                branchsView.successGoods(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                branchsView.failureGoods(response.get());
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /*获取城市*/
    public void getMyCityId(String longitude, String latitude) {
        StringRequest stringRequest = new StringRequest(Api.CAR_MY_CITY_ID, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        // The form field here is the lower-case authorization, while the header keeps
        // Authorization.
        stringRequest.add("authorization", AppController.authToken);
        stringRequest.add("lng", longitude);
        stringRequest.add("lat", latitude);
        // Passes false as the fourth argument, unlike getBranchsList.
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The whole body goes to EntityUtils.getJsonToBean, not a data sub-object as in
                // getBranchsList.
                CarBranchsLocationCityEntity entity = EntityUtils.getJsonToBean(response.get(), CarBranchsLocationCityEntity.class);
                branchsView.successLocationCity(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The view is told first, so its fallback list load is requested before the
                // failure is logged.
                branchsView.failureLocationCity(response.get());
                Log.e("response", "获取城市id失败==" + response.get());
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

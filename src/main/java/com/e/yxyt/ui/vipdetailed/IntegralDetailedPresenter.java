/*
 * Relays requests for a paged points history from a view to a model, and turns the model's JSON
 * reply into objects for that view. getDetaild forwards its three ints to the model and passes
 * this presenter in as the callback. onSuccess splits the response body into a url string, a
 * header info object and a list, then hands all three back to the view with the request code.
 * onFailure passes the error through unchanged.
 */
package com.e.yxyt.ui.vipdetailed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

/**
 *Presenter类，控制view和model之间的交互
 **/

public class IntegralDetailedPresenter implements IntegralDetaildListener{

    private Context context;
    private IntegralDetaildView detaildView;
    private IntegralDetaildModel model;

    public IntegralDetailedPresenter(Context context, IntegralDetaildView detaildView){

        this.context = context;
        this.detaildView = detaildView;
        // The presenter builds its own model from the context, so each presenter has a separate
        // model instance.
        model = new IntegralDetaildModelImple(context);

    }

    public void getDetaild(int ztype, int page, int type) {

        model.getDetaild(ztype, page, type, this);

    }

    @Override
    public void onSuccess(int what, Response<String> response) {

        // The body must be a JSON object because the url, info and data entries are all read from
        // its top level.
        JSONObject JSON_Object = JSON.parseObject(response.get());

        //获取总接口
        String url = JSON_Object.getString("url");

        //获取顶部统计信息
        IntegralDetaildInfoEntity info = JSON.parseObject(JSON_Object.getString("info"),new TypeReference<IntegralDetaildInfoEntity>(){});
        //获取总列表
        ArrayList<IntegralDetaildEntity> integrals = JSON.parseObject(JSON_Object.getString("data"), new TypeReference<ArrayList<IntegralDetaildEntity>>() {});

        detaildView.onIntegralSuccess(what,url,info,integrals);

    }

    @Override
    public void onFailure(int what, String error) {
        detaildView.onIntegralFailure(what, error);
    }
}

/*
 * Fetches the mall category list for a ClassifyView. getClassify posts an authorised request
 * through the shared CallServer. It turns a successful response body into ClassifyEntity objects
 * and hands them to successClassify. On failure it passes the raw response body to
 * failureClassify.
 */
package com.e.yxyt.ui.mall.classify;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

//用于加载商城分类列表Presenter
public class ClassifyPresenter {
    private Context context;
    private ClassifyView classifyView;

    public ClassifyPresenter(Context context, ClassifyView classifyView) {
        this.context = context;
        this.classifyView = classifyView;
    }

    public void getClassify() {
        final StringRequest request = new StringRequest(Api.MALL_CLASSIFY_LIST, RequestMethod.POST);
        // The auth token is sent twice, once as a header and once as a request parameter under the
        // same name.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {//利用callserver向服务器请求数据
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {//响应成功后调用
                // The whole response body is parsed as a JSON list of categories, with no check on
                // its status.
                List<ClassifyEntity> date = EntityUtils.getJsonToList(response.get(), ClassifyEntity.class);//将服务器回传数据转换为ClassifyEntity列表
                classifyView.successClassify(date);//回调view显示分类
            }

            @Override
            public void onFailed(int what, Response<String> response) {//响应失败后调用
                // The raw response body is passed on as the failure message.
                classifyView.failureClassify(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}

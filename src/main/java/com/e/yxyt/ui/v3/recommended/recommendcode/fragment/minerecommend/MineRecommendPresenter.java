/*
 * Requests the current user's recommendation record from the DISTRIBUTION_INFO endpoint and hands
 * the parsed result to a MineRecommendView. The generic view type lets a subclass reuse this
 * request with a wider view interface.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend;

import android.support.v4.app.Fragment;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MineRecommendPresenter<T extends MineRecommendView> extends BasePrensenter<T> {
    public MineRecommendPresenter(Fragment fragment) {
        super(fragment);
    }

    public void getRecommendCodeInfoData(int id) {
        StringRequest request = new StringRequest(Api.DISTRIBUTION_INFO, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("id", id);

        // The body is parsed into MineRecommendEntity. Any parse exception is printed and
        // swallowed, so the view then receives null, which SubmitRecommendFragment shows as the
        // unbound state.
        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                MineRecommendEntity bean = null;
                try {
                    bean = EntityUtils.getJsonToBean(response.get(), MineRecommendEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successGetMineRecommendData(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Failures pass the fixed id 123 so a view can tell this request's error apart
                // from others. SubmitRecommendFragment.showError switches to the unbound layout
                // for it.
                mView.showError(123,response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) {
            }
        });
    }
}

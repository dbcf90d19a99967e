/*
 * Fetches one page of recommended users with a POST that carries the auth token in both the
 * Authorization header and an authorization form field, along with the page number. On success
 * EntityUtils parses the body twice: once into RecommendUserEntity items for successGetListData
 * and once into page info for getPageInfo. On failure the raw response body is passed to
 * showError, which rolls back the page counter for later pages.
 */
package com.e.yxyt.ui.v3.recommended;

import android.app.Activity;

import com.e.yxyt.api.Api;
import com.e.yxyt.base.basemvp.BasePrensenter;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class RecommendUserListPresenter extends BasePrensenter<RecommendUserListView> {

    public RecommendUserListPresenter(Activity activity) {
        super(activity);
    }

    public void getRecommendUserListData(int page, boolean showLoading) {
        StringRequest mRequest = new StringRequest(Api.DISTRIBUTION_USER_LIST, RequestMethod.POST);
        mRequest.addHeader("Authorization", AppController.authToken);
        mRequest.add("authorization", AppController.authToken);
        mRequest.add("page", page);
        // showLoading is passed to CallServer, so only the first load shows its indicator.
        CallServer.getInstance().add(mActivity.get(), 0, mRequest, showLoading, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // successGetListData runs before getPageInfo, so the rows are updated before the
                // count text.
                mView.successGetListData(EntityUtils.getJsonToList(response.get(), RecommendUserEntity.class));
                mView.getPageInfo(EntityUtils.PageInfo(response.get()));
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

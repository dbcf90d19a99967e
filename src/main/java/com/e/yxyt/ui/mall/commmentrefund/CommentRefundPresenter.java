/*
 * Fetches a list of CommentRefundEntity records for one id and type and hands them to a
 * CommnentRefundView. The POST request carries the auth token as header and form field and always
 * shows the loading indicator. A successful body is parsed into the entity list, and a failed
 * response passes its raw body on as error text.
 */
package com.e.yxyt.ui.mall.commmentrefund;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.entity.CommentRefundEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class CommentRefundPresenter {
    private Context context;
    private CommnentRefundView commentView;

    public CommentRefundPresenter(Context context, CommnentRefundView commentView) {
        this.context = context;
        this.commentView = commentView;
    }
    /**
     * Both arguments are sent as form fields named "id" and "type". The presenter does not
     * interpret their values.
     */
    public void getCommnentRefundListData(int id,int type) {
        StringRequest request = new StringRequest(Api.MALL_GOODS_COMMENT_AND_REFUND, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);

        request.add("id", id);
        request.add("type", type);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
              // EntityUtils.getJsonToList parses the body into CommentRefundEntity objects before
              // the view receives them.
              commentView.successCommnentRefundList(EntityUtils.getJsonToList(response.get(),CommentRefundEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Failure hands the raw response body to the view unchanged.
                commentView.failureCommnentRefundList(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}

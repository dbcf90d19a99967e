/*
 * Posts one product review and reports the outcome to a CommentView. The order id, item id, star
 * rating and text are sent as form fields along with the auth token. The success body is not read,
 * while a failure passes its raw body to the view.
 */
package com.e.yxyt.ui.mall.comment.mvp;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class CommentPresenter {

    private Context context;
    private CommentView commentView;

    public CommentPresenter(Context context, CommentView commentView) {
        this.context = context;
        this.commentView = commentView;
    }
    /**
     * order_id is sent under the field name "id". stars is a float, so fractional ratings such as
     * 4.5 go to the server as they are.
     */
    public void addComment(int order_id,int item_id,float stars,String content) {
        StringRequest request = new StringRequest(Api.MALL_GOODS_COMMENT, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);

        request.add("id", order_id);
        request.add("item_id", item_id);
        request.add("stars", stars);
        request.add("content", content);
        CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
               // Success only signals completion. The response body is ignored, so nothing the
               // server returns reaches the view.
               commentView.successAddComment();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // The raw response body becomes the error text shown to the view.
                commentView.failureAddComment(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

}

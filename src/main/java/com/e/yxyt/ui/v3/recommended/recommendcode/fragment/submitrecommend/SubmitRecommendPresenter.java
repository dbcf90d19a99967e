/*
 * Adds the binding submission and QR-code decoding requests to the inherited recommendation
 * lookup, and reports each result to a SubmitRecommendView. Both requests send a POST with the
 * auth token as a header and as a form field and parse the body into an entity. They pass null to
 * the view when parsing throws. Transport failures go to the one-argument showError, so the
 * fragment's id-123 switch does not apply to them.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.submitrecommend;

import android.support.v4.app.Fragment;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.qrcode.QRCodeEntity;
import com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend.MineRecommendPresenter;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * Binding the type parameter to SubmitRecommendView types the inherited mView so the extra
 * callbacks can be called on it.
 */
public class SubmitRecommendPresenter extends MineRecommendPresenter<SubmitRecommendView> {
    public SubmitRecommendPresenter(Fragment fragment) {
        super(fragment);
    }

    public void submitRecommendCodeInfoData(String code) {
        StringRequest request = new StringRequest(Api.DISTRIBUTION_ADD, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        // Sends the code as given; every caller in the fragment has already checked it is
        // non-empty.
        request.add("code", code);

        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                RecommendSubmitEntity bean = null;
                try {
                    bean = EntityUtils.getJsonToBean(response.get(), RecommendSubmitEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called with null on a parse failure; the fragment then only dismisses the
                // confirm dialog.
                mView.successSubmitRecommendData(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
            }

            @Override
            public void onFinish(int what) {
            }

            @Override
            public void onStart(int what) {
            }
        });
    }

    public void parseQRCode(String qrcodeStr) {
        StringRequest request = new StringRequest(Api.MALL_QRCODE_DECODE, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        // Here the form field key is "Authorization", where the other two requests use lowercase
        // "authorization".
        request.add("Authorization", AppController.authToken);
        // The raw scanned text is sent unchanged for the server to decode.
        request.add("qrcodestr", qrcodeStr);

        CallServer.getInstance().add(mActivity.get(), 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                QRCodeEntity entity = null;
                try {
                    entity = EntityUtils.getJsonToBean(response.get(), QRCodeEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.successParserQrCode(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showError(response.get());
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

/*
 * Adapts NoHttp's response listener to the app's HttpListener, adding an optional loading dialog
 * and a check of the server code before callbacks fire. onStart checks connectivity and shows the
 * dialog. onSucceed reads the code field from the response body. Depending on that code, it
 * forwards success, opens the login screen, shows a toast or reports failure. onFinish dismisses
 * the dialog. The dialog exists only when isLoading is set, and the callback may be null
 * throughout.
 */
package com.e.yxyt.net;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.R;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.ui.login.LoginActivity;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.MakePToast;
import com.e.yxyt.widget.ProgressLoading;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

public class HttpResponseListener<T> implements OnResponseListener<T> {

    private HttpListener<T> callback;
    private boolean isLoading;
    private Context context;
    private ProgressLoading loading;

    public HttpResponseListener(Context context, boolean isLoading, HttpListener<T> callback) {
        this.callback = callback;
        this.isLoading = isLoading;
        this.context = context;
        // The dialog is built per listener, and CallServer creates a new listener for each
        // request.
        if (isLoading)
            loading = new ProgressLoading(context);
    }

    @Override
    public void onStart(int what) {
        // When offline, only a toast is shown and callback.onStart is skipped. The request itself
        // is not cancelled here.
        if (!Utils.isNetworkConnected(context)) {
            MakePToast.showOneToast(context, context.getString(R.string.judeg_networking_msg));
            return;
        }
        try {
            // The dialog appears only in portrait orientation, and only if it is not already
            // showing.
            if (isLoading && loading != null && !loading.isShowing() && isScreenOriatationPortrait(context))
                loading.show();
            if (callback != null)
                callback.onStart(what);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        if (callback != null) {
            LogUtils.e("response==", response.get() + "");
            try {
                // An HTTP 502 ends with a toast, and neither onSucceed nor onFailed is called.
                if ((response.responseCode() == 502)) {
                    MakePToast.showOneToast(context, context.getString(R.string.http_exception_download_error));
                    return;
                }
                // The body is parsed again just to read code. getIntValue gives 0 when the field
                // is absent, so {"text":"x"} yields 0 and falls through the comparisons below.
                int code = JSON.parseObject(response.get().toString()).getIntValue("code");
                if (code == AppConfig.HTTPSUCCESS) {
                    callback.onSucceed(what, response);
                } else if (code == AppConfig.HTTPHEADER_FOUND || code == AppConfig.HTTPOUT) {
                    Intent intent = new Intent();
                    intent.putExtra("isBack", false);
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                } else if (code == AppConfig.HTTP_OUT_NULL) {
                    MakePToast.showOneToast(context, context.getString(R.string.http_empty_data));
                } else if (code == 502) {
                    MakePToast.showOneToast(context, context.getString(R.string.http_exception_download_error));
                } else if (code == 500) {
                    MakePToast.showOneToast(context, JSON.parseObject(response.get().toString()).getString("text"));
                } else if (code == 300) {
                    // Code 300 reports failure without a toast. The last branch both reports
                    // failure and shows the server's text field.
                    callback.onFailed(what, response);
                } else {
                    if (callback != null) {
                        callback.onFailed(what, response);
                    }
                    MakePToast.showOneToast(context, JSON.parseObject(response.get().toString()).getString("text"));
                }
            } catch (Exception e) {
                // A body that is not JSON, or a null response.get(), throws during parsing and is
                // reported as a failure.
                e.printStackTrace();
                if (callback != null)
                    callback.onFailed(what, response);
            }
        }
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        if (callback != null)
            callback.onFailed(what, response);
    }

    @Override
    public void onFinish(int what) {
        try {
            if (isLoading && loading != null && loading.isShowing())
                loading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callback != null)
            callback.onFinish(what);
    }

    private boolean isScreenOriatationPortrait(Context context) {
        // Landscape and undefined orientations both return false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}

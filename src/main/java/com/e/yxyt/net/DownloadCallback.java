/*
 * Base for NoHttp download listeners that turns a download failure into a readable message and
 * hands it to the subclass's onException. Subclasses must implement the other download events
 * themselves.
 */
package com.e.yxyt.net;

import android.content.Context;

import com.e.yxyt.R;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

public abstract class DownloadCallback implements DownloadListener {
    private Context mContext;

    public abstract void onException(String exception);

    public DownloadCallback(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Known NoHttp error types are checked in order, and each message is read from string
     * resources through the stored context.
     */
    @Override
    public void onDownloadError(int what, Exception exception) {
        String error;
        if (exception instanceof NetworkError) {
            error = mContext.getString(R.string.judeg_networking_msg);
        } else if (exception instanceof URLError) {
            error = mContext.getString(R.string.http_exception_url);
        } else if (exception instanceof UnKnownHostError) {
            error = mContext.getString(R.string.http_exception_host);
        } else if (exception instanceof TimeoutError) {
            error = mContext.getString(R.string.http_exception_connect_timeout);
        } else {
            // An unmatched exception whose text mentions permission gets a fixed inline message
            // instead of the generic unknown-error resource.
            if (exception.toString().contains("permission")) {
                error = "请确定是否有权限安装外部程序！";
            } else {
                error = mContext.getString(R.string.http_exception_unknow_error);
            }
        }
        onException(error);
    }
}

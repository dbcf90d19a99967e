/*
 * Downloads a newer APK while showing its progress in this dialog. checkVersionUpdata2 compares
 * the given version with the installed one. If it is newer, it cancels any earlier request and
 * queues a download into a fixed file, and the callbacks update the bar and the percentage text. A
 * finished download starts installation and an error falls back to the browser; finish, error and
 * cancel each dismiss the dialog and clear the request. The version and URL are kept so a network
 * broadcast can repeat the check. The dialog must have been created before progress arrives,
 * because the callbacks write to views found in onCreate.
 */
package com.e.yxyt.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.net.Download;
import com.e.yxyt.net.DownloadCallback;
import com.e.yxyt.updata.InstallUtils;
import com.e.yxyt.utils.Install;
import com.e.yxyt.utils.VerCodeUtils;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;

/**
 * 自定义下载进度条
 */
public class DownloadProgressview extends Dialog {

    /**
     * Used for the version lookup and the toasts, and cast to Activity for installation, so it
     * must be an Activity.
     */
    private Context context;
    //下载
    private DownloadRequest mRequest;
    private ProgressBar downloadProgress;
    private TextView downloadText;
    /**
     * Stays 0 until checkVersionUpdata2 records a version, and the receiver treats 0 as no check
     * requested yet.
     */
    private int sVersion;
    private String APK_URL;
    //网络监听
    private NetworkChangeReceiver networkChangeReceiver;

    public DownloadProgressview(Context context) {
        super(context);
        this.context = context;
    }

    public DownloadProgressview(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_view);
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        initView();
    }

    private void initView() {
        downloadProgress = (ProgressBar) findViewById(R.id.downloadProgress);
        downloadText = (TextView) findViewById(R.id.downloadText);
    }

    /**
     * 自定下载新版本APK
     */
    public void checkVersionUpdata2(int sVersion, String APK_URL) {
        this.sVersion = sVersion;
        this.APK_URL = APK_URL;
        // Downloads only when the given version is strictly newer. For example, 12 against an
        // installed 11 starts a download, while 11 against 11 does nothing, although the fields
        // above are still updated.
        if (sVersion > VerCodeUtils.getVerCode(context)) {
            // Keeps at most one request alive, so a repeated check restarts the download instead
            // of running two.
            if (mRequest != null) {
                //取消之前下载的任务
                mRequest.cancel();
            }
            //初始化请求
            mRequest = new DownloadRequest(APK_URL,
                    RequestMethod.GET,
                    AppConfig.DB_SAVE_PATH,
                    "yxyt_update.apk",
                    false,
                    true);
            //设置取消标识，可以取消这个请求。
            mRequest.setCancelSign(this);
            //添加下载队列
            Download.getInstance().download(0, mRequest, new DownloadCallback(context) {
                @Override
                public void onException(String message) {
                    // Clearing mRequest lets the next check start fresh; the browser then receives
                    // the same URL as a fallback way to get the APK.
                    MakePToast.showOneToast(context, message);
                    onDismiss();
                    mRequest = null;
                    InstallUtils.installAPKWithBrower(context, APK_URL);
                }

                @Override
                public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

                }

                @Override
                public void onProgress(int what, int progress, long fileCount, long speed) {
                    // Example: a progress of 42 moves the bar to 42 and shows "42%".
                    downloadProgress.setProgress(progress);
                    downloadText.setText(progress + "%");
                }

                @Override
                public void onFinish(int what, String filePath) {
                    //启动安装程序
                    new Install((Activity) context, filePath).install();
                    //关闭进度条弹窗
                    onDismiss();
                    //APK下载成功以后将DownloadRequest 置空
                    mRequest = null;
                }

                @Override
                public void onCancel(int what) {
                    MakePToast.showOneToast(context, "下载取消！");
                    onDismiss();
                    mRequest = null;
                }
            });
        }
    }

    /**
     * 使弹窗不显示，不被销毁
     */
    private void onDismiss() {
        dismiss();
    }

    /**
     * 在Activitiy中onDestroy()中添加该方法，用于当该页面被关闭时取消下载任务
     */
    protected void downloadOnDestroy() {
        // 退出的时候取消这个请求。
        Download.getInstance().cancelBySign(this);
    }

    /**
     * 网络变化监听
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            // Returns null when no network is active, which the check below treats the same as
            // unavailable.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                // Retries only after an earlier checkVersionUpdata2 call has recorded a URL and a
                // non-zero version; the retry cancels any request still running and starts over.
                if (!TextUtils.isEmpty(APK_URL)) {
                    if (sVersion != 0) {
                        //网络变化回来，验证下版本
                        checkVersionUpdata2(sVersion, APK_URL);
                    }
                }
            }
        }
    }


}

/*
 * Downloads an APK with OkHttp into a given file path, and opens the system installer or a browser
 * for it. A caller chains with, setApkUrl, setApkPath and setCallBack, then calls startDownload,
 * which maps the file-progress callbacks onto DownloadCallBack. The static download method keeps
 * the in-flight Call in currentCall and cancels it when a new download starts, so every instance
 * shares that one slot. save streams the body to disk on OkHttp's worker thread. Events raised on
 * that thread reach the caller through the main-looper handler MAIN.
 */
package com.e.yxyt.updata;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本 APK 并调起系统安装。回调都在主线程。
 */
public class InstallUtils {

    /**
     * Receives the outcome of startDownload. Note that onLoading takes the byte total first and
     * the bytes written second.
     */
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    /**
     * MIME type that the installer intent in installApk is matched on.
     */
    private static final String APK_MIME = "application/vnd.android.package-archive";
    /**
     * One client is shared by every download, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Main-thread handler that post uses, so the network-side events reach the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** 同一时间只下载一个安装包 */
    private static Call currentCall;

    private final Context context;
    private String apkUrl;
    private String apkPath;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        // Stores the application context rather than the caller's, so this object holds no
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * APK 保存的完整文件路径。
     */
    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * 开始下载；之前未完成的下载会被取消。
     */
    public void startDownload() {
        // The callback is captured here, so a later setCallBack does not redirect a download that
        // is already running. With no callback set, the download still runs and each event is
        // dropped.
        final DownloadCallBack cb = callBack;
        download(apkUrl, apkPath, new AbsFileProgressCallback() {
            @Override
            public void onProgress(long progress, long total, boolean isDone) {
                // The argument order flips here: the progress callback gives (bytes done, total),
                // while DownloadCallBack takes (total, current).
                if (cb != null) cb.onLoading(total, progress);
            }

            @Override
            public void onSuccess(String path) {
                if (cb != null) cb.onComplete(path);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (cb != null) cb.onFail(new Exception(errorMsg));
            }

            @Override
            public void onCancle() {
                if (cb != null) cb.cancle();
            }

            @Override
            public void onStart() {
                if (cb != null) cb.onStart();
            }
        });
    }

    private static synchronized void download(String url, final String path, final AbsFileProgressCallback callback) {
        // An earlier call that fails after this cancel is reported through its own onCancle, not
        // through the new callback.
        if (currentCall != null) {
            currentCall.cancel();
        }
        // onStart runs at once on the caller's thread, before the request is built. Only the later
        // network-side events go through the main handler.
        callback.onStart();
        final Call call;
        try {
            // Request.Builder.url throws IllegalArgumentException for a string that is not an http
            // or https URL. That case fails immediately on the calling thread and leaves
            // currentCall unchanged.
            call = CLIENT.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            callback.onFailed("下载地址错误：" + url);
            return;
        }
        // Recorded under the class lock so that the next download can cancel it.
        currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Tells a call cancelled by a newer download apart from a network error.
                        if (c.isCanceled()) {
                            callback.onCancle();
                        } else {
                            // String.valueOf turns a null exception message into the text "null"
                            // rather than passing null.
                            callback.onFailed(String.valueOf(e.getMessage()));
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    // A non-2xx response is reported with its status code, and save is never
                    // called, so nothing is written to disk.
                    if (!response.isSuccessful()) {
                        final int code = response.code();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailed("下载失败：HTTP " + code);
                            }
                        });
                        return;
                    }
                    // save blocks this worker thread until the whole body is written. onSuccess is
                    // therefore posted only after the file is complete and closed.
                    save(response.body(), path, callback);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(path);
                        }
                    });
                } catch (final IOException e) {
                    // IO errors from saving go through onFailure, so a call cancelled mid-transfer
                    // still ends in onCancle rather than onFailed.
                    onFailure(c, e);
                } finally {
                    // Closes the response on every path, including the early HTTP-error return.
                    response.close();
                }
            }
        });
    }

    private static void save(ResponseBody body, String path, final AbsFileProgressCallback callback) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // Parent folders are created on demand. A path with no parent directory component skips
        // this step.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录：" + dir);
        }
        // contentLength is -1 when the server sends no length. In that case total is not positive
        // and no progress events are posted, only the start and the final result.
        final long total = body.contentLength();
        long current = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                // Example: with total 200000 bytes, the first 8192-byte read gives percent =
                // 8192*100/200000 = 4.
                int percent = total > 0 ? (int) (current * 100 / total) : -1;
                // 进度每变 1% 才通知一次
                if (total > 0 && percent != lastPercent) {
                    lastPercent = percent;
                    // Copied into final locals because the posted Runnable runs later, while
                    // current keeps growing.
                    final long done = current;
                    // True only for the chunk that brings current exactly to total.
                    final boolean finished = done == total;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(done, total, finished);
                        }
                    });
                }
            }
        }
    }

    private static void post(Runnable runnable) {
        // Handler.post queues onto the main looper, so events arrive in the order they were
        // posted.
        MAIN.post(runnable);
    }

    /**
     * 调起系统安装界面安装本地 APK（Android 7.0 起经 FileProvider 授权读取）。
     */
    public static void installApk(Context context, String path) {
        File file = new File(path);
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must equal the one declared for the FileProvider in the manifest, and
            // the file must lie under a path that provider exposes. Otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_MIME);
        context.startActivity(intent);
    }

    /**
     * 应用内下载失败时，交给浏览器下载。
     */
    public static void installAPKWithBrower(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no app handles the URL, the exception is printed and the method returns without
            // telling the user.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

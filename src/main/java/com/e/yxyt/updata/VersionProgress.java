/*
 * Callback contract for an APK download: start, loading, completion with the saved path, failure
 * and cancellation.
 */
package com.e.yxyt.updata;

/**
 * 新版本 APK 下载进度回调（progress 为 0-100）。
 */
public interface VersionProgress {
    void onStart();

    void onLoading(int progress);

    void onComplete(String savePath);

    void onFail(Exception e);

    void cancle();
}

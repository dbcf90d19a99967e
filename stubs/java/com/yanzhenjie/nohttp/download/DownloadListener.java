// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.download.DownloadListener), which no registry serves.
// Every method runs on the main thread; progress is 0..100, fileCount the bytes on disk so far, speed bytes/s.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

public interface DownloadListener {
    void onDownloadError(int what, Exception exception);

    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}

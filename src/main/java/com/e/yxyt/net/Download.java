package com.e.yxyt.net;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

/**
 * One process-wide download queue (like CallServer for requests), so every download shares it
 * and can be cancelled by its sign.
 */
public class Download {

    private static Download instance;
    private DownloadQueue downloadQueue;

    private Download() {
        // At most three downloads run at once; others wait their turn.
        downloadQueue = NoHttp.newDownloadQueue(3);
    }

    public static Download getInstance() {
        if (instance == null) {
            synchronized (Download.class) {
                if (instance == null) {
                    instance = new Download();
                }
            }
        }
        return instance;
    }

    public void download(int what, DownloadRequest request, DownloadListener listener) {
        downloadQueue.add(what, request, listener);
    }

    public void cancelBySign(Object sign) {
        downloadQueue.cancelBySign(sign);
    }
}

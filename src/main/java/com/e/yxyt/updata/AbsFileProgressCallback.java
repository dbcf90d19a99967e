/*
 * Abstract callback for a file transfer, reporting start, progress against a total with a done
 * flag, success with a path, failure with a message, and cancellation.
 */
package com.e.yxyt.updata;

public abstract class AbsFileProgressCallback {
    public abstract void onProgress(long progress, long total, boolean isDone);

    public abstract void onSuccess(String path);

    public abstract void onFailed (String errorMsg);

    public abstract void onCancle();

    public abstract void onStart();
}

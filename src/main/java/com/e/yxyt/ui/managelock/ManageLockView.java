/*
 * Callbacks the presenter invokes with the request id and raw response body.
 */
package com.e.yxyt.ui.managelock;

public interface ManageLockView {
    void onBindSucceed(int what, String response);

    void onBindFailed(int what, String ersponse);
}

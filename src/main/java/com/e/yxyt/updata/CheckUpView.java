/*
 * Callbacks through which CheckUpPresenter reports the version check's lifecycle and the report
 * request's result code.
 */
package com.e.yxyt.updata;

import com.yanzhenjie.nohttp.rest.Response;

public interface CheckUpView {
    void onUpStart(int what);

    void onUpSuccess(CheckUpEntity checkUpEntity);

    void onUpFailed(Response<String> response);

    void onUpFinish(int what);

    void onReportSuccess(int code);
}

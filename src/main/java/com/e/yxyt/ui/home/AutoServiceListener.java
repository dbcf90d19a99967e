/*
 * Callback pair taking a success string or the failed NoHttp response.
 */
package com.e.yxyt.ui.home;

import com.yanzhenjie.nohttp.rest.Response;

public interface AutoServiceListener {

    void outSucceed(String toString);

    void outFailed(Response<String> response);
}

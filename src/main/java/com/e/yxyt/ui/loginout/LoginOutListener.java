/*
 * Callbacks LoginOutModel uses to report logout: the body text on success, the whole response on
 * failure.
 */
package com.e.yxyt.ui.loginout;

import com.yanzhenjie.nohttp.rest.Response;

@Deprecated
public interface LoginOutListener {

    void outSucceed(String json);

    void outFailed(Response<String> response);

}

package com.e.yxyt.ui.login;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * Result callback for the phone-bind request. "what" is the request id.
 */
public interface BindPhoneListener {
    void onSuccess(int what, Response response);

    void onFailure(int what, Response response);
}

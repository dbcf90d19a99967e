/*
 * Receives the result of a phone-change request, with its what code and raw response.
 */
package com.e.yxyt.ui.editPhone;

import com.yanzhenjie.nohttp.rest.Response;

public interface EditPhoneListener {
    void onSuccess(int what, Response response);

    void onFailure(int what, Response response);
}

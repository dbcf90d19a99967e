package com.e.yxyt.ui.vipdetailed;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * Result of the point-record request of {@link IntegralDetaildModel}.
 */
public interface IntegralDetaildListener {

    void onSuccess(int what, Response<String> response);

    void onFailure(int what, String error);
}

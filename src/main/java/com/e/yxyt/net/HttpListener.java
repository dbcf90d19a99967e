package com.e.yxyt.net;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * Http结果回调对象。
 *
 */
public interface HttpListener<T> {

    /**
     * 开始请求。
     */
    void onStart(int what);

    /**
     * 请求成功。
     *
     *
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 请求失败。
     *
     */
    void onFailed(int what, Response<T> response);

    /**
     * 请求结束。
     */
    void onFinish(int what);
}

package com.e.yxyt.net;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * Http结果回调对象。
 *
 */
public abstract class HttpListener<T> {

    /**
     * 开始请求。
     */
    public abstract void onStart(int what);

    /**
     * 请求成功。
     *
     *
     */
    public abstract void onSucceed(int what, Response<T> response);

    /**
     * 请求失败。
     *
     */
    public abstract void onFailed(int what, Response<T> response);

    /**
     * 请求结束。
     */
    public abstract void onFinish(int what);
}

/*
 * Sends a NoHttp request, POST unless another method is given. The response body is decoded to
 * text and mapped by fastjson onto the class passed at construction.
 */
package com.e.yxyt.net;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * bean转化类
 */
public class BeanRequest<T> extends Request<T> {
    private Class<T> clazz;

    public BeanRequest(String url, Class<T> clazz) {
        this(url, RequestMethod.POST, clazz);
        this.clazz = clazz;
    }

    public BeanRequest(String url, RequestMethod requestMethod, Class<T> clazz) {
        super(url, requestMethod);
        this.clazz = clazz;
    }

    @Override
    public T parseResponse(Headers responseHeaders, byte[] responseBody) {
        String result = StringRequest.parseResponseString(responseHeaders, responseBody);

        try {
            // A parse failure, such as JSON that does not fit clazz, is only printed here, so
            // callers get null instead of an exception.
            return JSON.parseObject(result, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

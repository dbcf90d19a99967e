// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.rest.StringRequest), which no registry serves.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.Charset;

public class StringRequest extends Request<String> {

    public StringRequest(String url) {
        super(url);
    }

    public StringRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    public String parseResponse(Headers responseHeaders, byte[] responseBody) {
        return parseResponseString(responseHeaders, responseBody);
    }

    /** The body decoded with the charset of its Content-Type (UTF-8 when none is named or it is unknown). */
    public static String parseResponseString(Headers responseHeaders, byte[] responseBody) {
        if (responseBody == null || responseBody.length == 0) return "";
        String name = responseHeaders == null ? null : responseHeaders.getCharset(null);
        Charset charset;
        try {
            charset = name == null ? Charset.forName("UTF-8") : Charset.forName(name);
        } catch (RuntimeException e) {
            charset = Charset.forName("UTF-8");
        }
        return new String(responseBody, charset);
    }
}

// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.error.URLError), which no registry serves.
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {
    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}

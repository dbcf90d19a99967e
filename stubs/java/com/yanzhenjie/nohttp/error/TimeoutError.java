// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.error.TimeoutError), which no registry serves.
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {
    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}

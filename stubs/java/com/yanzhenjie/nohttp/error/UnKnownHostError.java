// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.error.UnKnownHostError), which no registry serves.
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {
    public UnKnownHostError(String message, Throwable cause) {
        super(message, cause);
    }
}

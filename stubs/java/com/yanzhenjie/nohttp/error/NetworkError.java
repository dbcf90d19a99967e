// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.error.NetworkError), which no registry serves.
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {
    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}

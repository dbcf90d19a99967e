// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp), which no registry serves: HTTP methods.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE;

    /** Whether the parameters travel in a body (else in the query string). */
    public boolean allowRequestBody() {
        return this == POST || this == PUT || this == PATCH;
    }
}

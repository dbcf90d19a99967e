/*
 * Keeps one process-wide NoHttp request queue that runs up to three requests at once, and sends
 * every add, cancel and stop call to it. Callers can give a raw NoHttp listener. They can also
 * give an HttpListener, which is wrapped in HttpResponseListener to add a network check, a loading
 * dialog and dispatch by server code.
 */
package com.e.yxyt.net;

import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

public class CallServer {

    private static CallServer instance;
    private RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue(3);
    }

    public static CallServer getInstance() {
        if (instance == null) {
            synchronized (CallServer.class) {
                if (instance == null) {
                    instance = new CallServer();
                }
            }
        }
        return instance;
    }


    public <T> void add(int what, Request<T> request, OnResponseListener responseListener) {
        requestQueue.add(what, request, responseListener);
    }

    /**
     * The what value comes back in each callback, so one listener can tell its requests apart.
     */
    public <T> void add(Context context, int what, Request<T> request, boolean isLoading, HttpListener<T> callback) {
        requestQueue.add(what, request, new HttpResponseListener<>(context, isLoading, callback));
    }

    public void cancelBySign(Object sign) {
        requestQueue.cancelBySign(sign);
    }

    public void cancelAll() {
        requestQueue.cancelAll();
    }

    public void stop() {
        requestQueue.stop();
    }
}

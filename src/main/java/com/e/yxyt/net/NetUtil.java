/*
 * Downloads a URL asynchronously with one shared OkHttp client and writes the body to a file in
 * the external download folder. The saved file, or a failure, is reported to a listener. The
 * client caches responses in a directory inside the app cache. The Context from the first
 * getInstance call is kept for all later calls.
 */
package com.e.yxyt.net;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetUtil {

    private static NetUtil util;
    private OkHttpClient client;

    public final static String basePath = Environment.getExternalStorageDirectory() + "/download/";

    private Context context;

    private NetUtil(Context context) {
        this.context = context;
        File cache = new File(context.getCacheDir(), "HttpResponseCache");
        // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes.
        client = new OkHttpClient.Builder().cache(new Cache(cache, 10 * 1024 * 1024)).build();
    }

    public static NetUtil getInstance(Context context) {
        if (util == null)
            util = new NetUtil(context);
        return util;
    }

    private void downloadFile(String url, Callback callback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * OkHttp runs these callbacks on its worker thread, not the main thread. Listener code that
     * touches views must switch threads itself.
     */
    public void download(final String url, final String filename, final DonwloadResponseListener listener) {
        downloadFile(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onfailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 counts as success. Any other code, including other 2xx codes,
                // closes the response and reports failure.
                if (response.code() != 200) {
                    response.close();
                    listener.onfailure();
                    return;
                }
                File dirFile = new File(basePath);
                if (!dirFile.exists()) dirFile.mkdir();
                // An existing file with the same name is overwritten. For example, app.apk is
                // written as basePath followed by app.apk.
                String fileUrl = basePath + filename;
                File file = new File(fileUrl);
                FileOutputStream fos = null;
                try {
                    InputStream is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[2048];
                    int len = 0;
                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    while (-1 != (len = is.read(buf))) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (IOException e) {
                    listener.onfailure();
                    return;
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Closing in finally releases the connection on both the success and error
                    // paths. onSuccess runs only after both streams are closed.
                    response.close();
                }
                listener.onSuccess(file);
            }
        });

    }

    public interface DonwloadResponseListener {
        void onSuccess(File file);

        void onfailure();
    }
}

package com.e.yxyt;

import com.e.yxyt.config.AppController;

/**
 * The Application of the tests: Robolectric leaves ApplicationInfo.nativeLibraryDir null, and
 * Fresco's SoLoader (started by AppController) needs a folder there.
 */
public class TestApp extends AppController {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        super.onCreate();
    }
}

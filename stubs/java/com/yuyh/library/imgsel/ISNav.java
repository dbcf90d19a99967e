// Stand-in for yuyh's com.yuyh.library.imgsel.ISNav (not served): keeps the ImageLoader and opens the
// picker screens for a result: ISListActivity returns the chosen local paths as an ArrayList<String>
// extra "result", ISCameraActivity the photo's path as a String extra "result".
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {
    public static final String INTENT_RESULT = "result";
    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    /** source: an Activity, a support Fragment or a framework Fragment */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        start(source, ISListActivity.class, config, requestCode);
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        start(source, ISCameraActivity.class, config, requestCode);
    }

    private static void start(Object source, Class<?> screen, java.io.Serializable config, int requestCode) {
        if (source instanceof Activity) {
            ((Activity) source).startActivityForResult(intent((Context) source, screen, config), requestCode);
        } else if (source instanceof android.support.v4.app.Fragment) {
            android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) source;
            f.startActivityForResult(intent(f.getActivity(), screen, config), requestCode);
        } else if (source instanceof android.app.Fragment) {
            android.app.Fragment f = (android.app.Fragment) source;
            f.startActivityForResult(intent(f.getActivity(), screen, config), requestCode);
        } else {
            throw new IllegalArgumentException("source must be an Activity or a Fragment");
        }
    }

    private static Intent intent(Context context, Class<?> screen, java.io.Serializable config) {
        return new Intent(context, screen).putExtra("config", config);
    }
}

// Stand-in for yuyh's com.yuyh.library.imgsel.common.ImageLoader (not served): the app-supplied
// thumbnail loader registered through ISNav.init.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}

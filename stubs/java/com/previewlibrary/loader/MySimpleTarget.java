// Stand-in for ZoomPreviewPicture's com.previewlibrary.loader.MySimpleTarget (not served): the outcome
// of one image load, reported by the IZoomMediaLoader.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}

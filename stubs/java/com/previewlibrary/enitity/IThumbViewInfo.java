// Stand-in for ZoomPreviewPicture's com.previewlibrary.enitity.IThumbViewInfo (not served; the
// library's own spelling): one preview item, passed to the preview screen as a Parcelable.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    /** the image address */
    String getUrl();

    /** the thumbnail's place on screen (may be null) */
    Rect getBounds();

    /** the video address, or null / empty for a plain image */
    String getVideoUrl();
}

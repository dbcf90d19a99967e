package com.e.yxyt.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for image region decoders. Resources held by an implementation are released in {@link #recycle()}.
 */
public interface ImageRegionDecoder {

    /**
     * Initialise the decoder for an image.
     * @param context  Application context.
     * @param uri      URI of the image.
     * @return         dimensions of the image (x and y are width and height).
     * @throws Exception if initialisation fails.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode the requested region of image and return the bitmap.
     * @param sRect        requested region to decode.
     * @param sampleSize   downsampling to apply during decode.
     * @return             decoded bitmap region.
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * Return true if this decoder is ready to decode image regions, false otherwise.
     * @return true if the decoder is ready.
     */
    boolean isReady();

    /**
     * Clean up resources allocated by the decoder.
     */
    void recycle();

}

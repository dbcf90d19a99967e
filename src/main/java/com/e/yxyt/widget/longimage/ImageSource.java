/*
 * Holds either a Uri or a Bitmap, made by one of the two factory methods; the view shows a bitmap
 * at once and decodes a Uri on a background thread.
 */
package com.e.yxyt.widget.longimage;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The picture a {@link SubsamplingScaleImageView} shows: a decoded bitmap, or a URI to decode
 * (file://, content://, android.resource:// or file:///android_asset/).
 */
public final class ImageSource {

    /**
     * SkiaImageDecoder reads URIs that start with this prefix from the app's assets.
     */
    static final String ASSET_SCHEME = "file:///android_asset/";

    private final Uri uri;
    private final Bitmap bitmap;

    private ImageSource(Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }

    public static ImageSource uri(String uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        if (!uri.contains("://")) {
            uri = "file:///" + (uri.startsWith("/") ? uri.substring(1) : uri);
        }
        return new ImageSource(Uri.parse(uri), null);
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(null, bitmap);
    }

    Uri getUri() {
        return uri;
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}

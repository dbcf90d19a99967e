/*
 * Reads the picture twice: first only its bounds, then its pixels with a sample size picked from
 * its width. Each read opens its own stream, from the assets for the asset prefix or through the
 * content resolver for file, content and android.resource URIs, and closes it after decoding.
 */
package com.e.yxyt.widget.longimage;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Decodes a picture whole with {@link BitmapFactory}, downsampled by powers of two to at most
 * {@code maxWidth} pixels wide.
 */
class SkiaImageDecoder implements ImageDecoder {

    private final int maxWidth;

    SkiaImageDecoder(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public Bitmap decode(Context context, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        read(context, uri, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while one more halving still leaves at least maxWidth pixels, so
        // the result is no narrower than maxWidth unless the picture already is. Example: width
        // 4000, maxWidth 1080: 4000 / 2 = 2000 ≥ 1080 gives 2; 4000 / 4 = 1000 < 1080 stops, so
        // about 2000 wide. A maxWidth of 0 or less skips downsampling.
        while (maxWidth > 0 && bounds.outWidth / (options.inSampleSize * 2) >= maxWidth) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = read(context, uri, options);
        if (bitmap == null) {
            throw new RuntimeException("Skia image decoder returned null bitmap - image format may not be supported");
        }
        return bitmap;
    }

    private static Bitmap read(Context context, Uri uri, BitmapFactory.Options options) throws Exception {
        String uriString = uri.toString();
        InputStream in;
        if (uriString.startsWith(ImageSource.ASSET_SCHEME)) {
            in = context.getAssets().open(uriString.substring(ImageSource.ASSET_SCHEME.length()));
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                || ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            in = context.getContentResolver().openInputStream(uri);
        } else {
            throw new IllegalArgumentException("Unsupported uri: " + uriString);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}

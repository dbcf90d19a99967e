/*
 * Takes its width from the parent and its height from the bitmap's aspect ratio, and draws the
 * bitmap scaled to that width (baseScale) times the user's zoom, shifted by the pan offsets.
 * setImage resets zoom and pan, shows a bitmap at once, or clears the picture and decodes a URI on
 * a new thread, posting the result back to the main thread. Pinching changes the zoom between 1
 * and maxScale, dragging pans once zoomed in, and clampPan keeps the picture's edges from moving
 * inside the view.
 */
package com.e.yxyt.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows a long picture at the full width of the view, as tall as the picture's proportions make
 * it. A picture given by URI is decoded off the main thread, downsampled to about the screen
 * width. When zooming is enabled, pinching zooms in up to the maximum scale and dragging pans.
 */
public class SubsamplingScaleImageView extends View {

    private static final String TAG = "SubsamplingScaleImage";

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;
    private DecoderFactory<? extends ImageDecoder> decoderFactory;
    private Bitmap bitmap;
    /**
     * The source being decoded; a decode result is used only while this still points to the same
     * source, so a later setImage makes older results be dropped.
     */
    private ImageSource loading;
    private boolean zoomEnabled = true;
    private float maxScale = 2f;
    private float scale = 1f;
    private float panX;
    private float panY;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        decoderFactory = new DecoderFactory<ImageDecoder>() {
            @Override
            public ImageDecoder make() {
                // Each decoder gets the screen width in pixels as its downsampling limit.
                return new SkiaImageDecoder(screenWidth);
            }
        };
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom stays between 1 and maxScale: 1.8 × 1.25 = 2.25 is clamped to 2 with the
                // default maximum.
                scale = Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor()));
                clampPan();
                invalidate();
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector reports the last position minus the current one, so subtracting
                // moves the picture with the finger.
                panX -= distanceX;
                panY -= distanceY;
                clampPan();
                invalidate();
                return true;
            }
        });
    }

    public void setImage(ImageSource source) {
        scale = 1f;
        panX = 0;
        panY = 0;
        if (source.getBitmap() != null) {
            // Clearing loading makes any decode still running for an earlier URI be discarded when
            // it finishes.
            loading = null;
            onImageReady(source.getBitmap());
            return;
        }
        loading = source;
        // Until the decode finishes the view draws nothing and is measured as if it had no
        // picture.
        bitmap = null;
        requestLayout();
        invalidate();
        final ImageSource requested = source;
        // The worker thread holds the application context rather than the view's context.
        final Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                try {
                    decoded = decoderFactory.make().decode(context, requested.getUri());
                } catch (Exception e) {
                    Log.e(TAG, "Failed to load bitmap " + requested.getUri(), e);
                }
                final Bitmap result = decoded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, like setImage, so loading is read and written
                        // on one thread.
                        if (loading == requested && result != null) {
                            loading = null;
                            onImageReady(result);
                        }
                    }
                });
            }
        }, TAG).start();
    }

    private void onImageReady(Bitmap bitmap) {
        this.bitmap = bitmap;
        requestLayout();
        invalidate();
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        if (!zoomEnabled) {
            scale = 1f;
            panX = 0;
            panY = 0;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (bitmap != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Height follows the bitmap's aspect ratio at this width, using long arithmetic so
            // width × bitmap height cannot overflow; max(1, …) avoids dividing by zero. Example:
            // width 1080, bitmap 2000×6000 gives 3240.
            int fitted = (int) ((long) width * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
            // Under AT_MOST the fitted height is capped by the parent's limit; under UNSPECIFIED
            // it is used as is; an EXACTLY height is kept.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, fitted) : fitted;
        } else if (bitmap == null && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no bitmap and no height limit the view takes no height; other modes keep the
            // size from the spec.
            height = 0;
        }
        setMeasuredDimension(width, height);
    }

    private float baseScale() {
        // Maps the bitmap's width to the view's width: a 1080-pixel view and a 2000-pixel bitmap
        // give 0.54.
        return bitmap == null ? 1f : getWidth() / (float) bitmap.getWidth();
    }

    private void clampPan() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth() * baseScale() * scale;
        float h = bitmap.getHeight() * baseScale() * scale;
        // panX stays between width - w and 0, so neither side edge of the picture moves inside the
        // view; at zoom 1 the picture is exactly the view's width and panX is 0.
        panX = Math.min(0, Math.max(getWidth() - w, panX));
        // The lower bound is capped at 0, so a picture shorter than the view stays at the top.
        panY = Math.min(0, Math.max(Math.min(0, getHeight() - h), panY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float s = baseScale() * scale;
        matrix.reset();
        // Scaling before translating keeps the pan offsets in view pixels rather than bitmap
        // pixels.
        matrix.postScale(s, s);
        matrix.postTranslate(panX, panY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled || bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Drags pan only while zoomed in; then the parent is asked not to intercept, so a
        // scrolling container does not take the drag.
        if (scale > 1f) {
            panDetector.onTouchEvent(event);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every event is consumed so the detectors see whole gestures.
        return true;
    }
}

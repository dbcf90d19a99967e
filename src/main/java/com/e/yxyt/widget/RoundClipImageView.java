/*
 * Lets subclasses set circle mode, four corner radii and a border; each setter stores its value
 * and invalidates. onDraw builds a path for the current size, clips the picture to it, and then
 * draws the border along the same shape. With no clipping the picture is drawn normally and the
 * border is a rectangle inset by half its width.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that draws its picture clipped to a circle or to a rectangle with rounded corners,
 * with an optional border along the edge. Base of the app's round image views.
 */
class RoundClipImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** top-left, top-right, bottom-right, bottom-left, in px */
    private final float[] cornerRadii = new float[4];
    private boolean circle;
    private float borderWidth;

    RoundClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topRight;
        cornerRadii[2] = bottomRight;
        cornerRadii[3] = bottomLeft;
        invalidate();
    }

    void setBorder(float width, int color) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    boolean isCircle() {
        return circle;
    }

    private boolean isClipped() {
        // A clip is needed when circle mode is on or any radius is positive; circle mode wins over
        // the radii.
        return circle || cornerRadii[0] > 0 || cornerRadii[1] > 0 || cornerRadii[2] > 0 || cornerRadii[3] > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isClipped()) {
            super.onDraw(canvas);
            drawBorder(canvas, null);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (circle) {
            // The diameter is the smaller side, so in a non-square view the longer direction is
            // cut off.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            // addRoundRect takes an x and y radius per corner in the order top-left, top-right,
            // bottom-right, bottom-left; each corner uses its one radius for both.
            clipPath.addRoundRect(bounds, new float[]{cornerRadii[0], cornerRadii[0], cornerRadii[1], cornerRadii[1],
                    cornerRadii[2], cornerRadii[2], cornerRadii[3], cornerRadii[3]}, Path.Direction.CW);
        }
        // Saving and restoring keeps the clip from applying to anything drawn after the picture.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        drawBorder(canvas, clipPath);
    }

    private void drawBorder(Canvas canvas, Path shape) {
        if (borderWidth <= 0) {
            return;
        }
        if (shape == null) {
            // A stroke is centred on its line, so the inset by half the width keeps it inside the
            // view; for example, width 4 draws from 2 to width - 2.
            float half = borderWidth / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        } else {
            // Keep the whole stroke inside the shape: clip to it and draw at twice the width.
            int save = canvas.save();
            canvas.clipPath(shape);
            borderPaint.setStrokeWidth(borderWidth * 2);
            canvas.drawPath(shape, borderPaint);
            // The normal width is restored because the same paint draws the rectangle border.
            borderPaint.setStrokeWidth(borderWidth);
            canvas.restoreToCount(save);
        }
    }
}

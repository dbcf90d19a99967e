/*
 * Draws five stars side by side. Each star is painted grey first, then painted again in the fill
 * colour, clipped to the share of the score that falls on that star. The measured size asks for
 * 14dp stars with 4dp gaps, but the drawn star size follows the view's actual inner height.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Read-only row of five stars showing a score from 0 to 5; a fraction fills part of a star.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFE0E0E0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float density;
    /**
     * Score, always clamped to 0..5 by setStar.
     */
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The score, kept within 0..5. */
    public void setStar(Float star) {
        // null is shown as zero stars.
        float value = star == null ? 0 : star;
        this.star = Math.max(0, Math.min(STAR_COUNT, value));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    private float gap() {
        return 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired size only; resolveSize lets the parent's spec override it.
        int starSize = (int) (14 * density);
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * gap()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stars are square with the inner height as their side, so a taller view draws larger
        // stars; the width is not checked.
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(left, top, size);
            // Share of star i that is filled. Example: a score of 3.5 gives 1 for stars 0 to 2,
            // 0.5 for star 3, and 0 for star 4 (clamped from -0.5).
            float fill = Math.max(0, Math.min(1, star - i));
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            if (fill > 0) {
                int save = canvas.save();
                // The clip keeps the left part of the star's square, for example the left half
                // when fill is 0.5.
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restoreToCount(save);
            }
            left += size + gap();
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Inner points sit at 40% of the outer radius, which sets how deep the star's notches are.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36 degrees apart, alternating outer and inner. The -90 degree start puts
            // the first point straight up, because y grows downward.
            double angle = Math.toRadians(-90 + k * 36);
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}

/*
 * Draws a pill-shaped track, coloured by the open flag, with a white knob at the right end when
 * open and at the left end when closed. openSwitch and closeSwitch only set the flag and redraw.
 * The view is clickable so the screen's click listener receives taps, and its default size is 51
 * by 31 dp.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * On/off switch drawn as a rounded track with a round knob. It does not toggle itself: the screen
 * handles the click and calls {@link #openSwitch()} or {@link #closeSwitch()}.
 */
public class EaseSwitchButton extends FrameLayout {

    private static final int OPEN_COLOR = 0xFF4CD964;
    private static final int CLOSE_COLOR = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean open;

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this call nothing would be painted.
        setWillNotDraw(false);
        setClickable(true);
    }

    public void openSwitch() {
        open = true;
        invalidate();
    }

    public void closeSwitch() {
        open = false;
        invalidate();
    }

    public boolean isSwitchOpen() {
        return open;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 51 by 31 dp is used unless the parent's spec forces a size or limits it to a smaller
        // one.
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(open ? OPEN_COLOR : CLOSE_COLOR);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        // The knob is smaller than half the track height by h/16, leaving a visible rim; at h = 64
        // the radius is 28.
        float radius = h / 2 - h / 16;
        // Placing the centre h/2 in from the end sits the knob inside the round cap.
        float cx = open ? track.right - h / 2 : track.left + h / 2;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, track.centerY(), radius, paint);
    }
}

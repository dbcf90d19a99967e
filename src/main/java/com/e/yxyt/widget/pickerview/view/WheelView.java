/*
 * Draws a column of items directly on the canvas. current is the index in the middle, and offset
 * is the drag distance in pixels not yet turned into a step. Touch moves update both, stepping
 * each time the offset passes half a row. On release the offset snaps back to zero, and the
 * listener hears the index only if it differs from the one at touch-down. setItems and
 * setCurrentItem clamp the index and reset the offset without calling the listener.
 */
package com.e.yxyt.widget.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of a picker: the items in a column, the chosen one between two lines in the middle.
 * Dragging turns the wheel, which settles on the item nearest the middle; tapping an item above or
 * below the middle turns the wheel to it.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * The wheel is five rows tall; onDraw paints three rows on each side of the middle so that
     * edge rows show while dragging.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    /**
     * Never null, because setItems replaces null with an empty list.
     */
    private List<?> items = new ArrayList<>();
    private int current;
    /**
     * After each move this stays within plus or minus half a row height.
     */
    private float offset;
    private float downY;
    private float lastY;
    /**
     * On release, current is compared with this to decide whether to notify.
     */
    private int downItem;
    private boolean dragged;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        setTextColors(0xFF2A2A2A, 0xFFA8A8A8);
        setDividerColor(0xFFD5D5D5);
    }

    public void setTextSize(int sp) {
        // Unselected items are drawn at 90% of this size. requestLayout is needed because the
        // measured height depends on the text size.
        float px = sp * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px * 0.9f);
        requestLayout();
    }

    public void setTextColors(int center, int out) {
        centerPaint.setColor(center);
        outPaint.setColor(out);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** New items; the chosen position is kept where it still exists, else the last item. */
    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        // An empty list gives max(0, -1), which is 0. With current at 7 and 5 new items, current
        // becomes 4.
        current = Math.max(0, Math.min(current, this.items.size() - 1));
        offset = 0;
        invalidate();
    }

    public List<?> getItems() {
        return items;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * An IPickerViewData item supplies its own text, and a null item shows as an empty string.
     */
    static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    private float itemHeight() {
        // At 18 sp and a scaledDensity of 3, the text is 54 px, a row is 118.8 px and the view
        // asks for 594 px.
        return centerPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or smaller parent size win over the five-row height.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float h = itemHeight();
        float x = getWidth() / 2f;
        // Two 1 px lines bound the middle row.
        canvas.drawRect(0, centerY - h / 2, getWidth(), centerY - h / 2 + 1, dividerPaint);
        canvas.drawRect(0, centerY + h / 2 - 1, getWidth(), centerY + h / 2, dividerPaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = current - half; i <= current + half; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + (i - current) * h + offset;
            // The row nearest the middle takes the centre paint, so the highlight follows the
            // drag.
            Paint paint = Math.abs(y - centerY) < h / 2 ? centerPaint : outPaint;
            // Centres the glyphs vertically on y; ascent is negative, so this lowers the baseline.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textOf(items.get(i)), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for an empty list leaves touches to the parent.
        if (items.isEmpty()) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downItem = current;
                dragged = false;
                // Stops a scrolling parent from taking the gesture away mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down makes offset positive, bringing earlier items towards the
                // middle.
                offset += event.getY() - lastY;
                lastY = event.getY();
                // A move of over a quarter row from the touch-down point makes the gesture a drag,
                // not a tap.
                if (Math.abs(event.getY() - downY) > h / 4) {
                    dragged = true;
                }
                // With h at 100 and offset at 260, current drops twice and offset ends at 60.
                while (offset > h / 2 && current > 0) {
                    current--;
                    offset -= h;
                }
                while (offset < -h / 2 && current < items.size() - 1) {
                    current++;
                    offset += h;
                }
                // no turning past the ends
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never counts as a tap.
                if (!dragged && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // With h at 100 and a height of 500, a tap at y 420 gives round(1.7), which is
                    // 2 steps forward, clamped to the list.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / h);
                    current = Math.max(0, Math.min(items.size() - 1, current + steps));
                }
                // Any leftover offset is dropped, so the wheel snaps to current.
                offset = 0;
                invalidate();
                // Selecting the same item again stays silent.
                if (current != downItem && listener != null) {
                    listener.onItemSelected(current);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * An EditText that shows a clear icon on its right only while it holds text, and empties itself
 * when that icon is tapped. Every text change reruns setEditTextDrawable to choose which drawables
 * to show. The overridden setCompoundDrawables keeps each non-null left and right drawable, so
 * hiding the right one by passing null does not lose it. onTouchEvent checks, on finger lift,
 * whether the touch landed on the right drawable's strip.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ClearEditText extends EditText {

    private final String TAG = "ClearEditText";
    /**
     * Filled by setCompoundDrawables; these fields have no initializers, so values stored while
     * the superclass constructor runs are kept.
     */
    private Drawable dRight;
    private Drawable dLeft;
    private Rect rBounds;


    public ClearEditText(Context context) {
        super(context);
        initEditText();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditText();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditText();
    }

    private void initEditText() {
        setEditTextDrawable();
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setEditTextDrawable();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Passing null on the right hides the icon without losing dRight, because the override ignores
     * null arguments.
     */
    public void setEditTextDrawable() {
        if (this.getText().toString().length() == 0) {
            this.setCompoundDrawables(dLeft, null, null, null);
        } else {
            this.setCompoundDrawables(dLeft, null, dRight, null);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rBounds = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if ( event.getAction()==MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // True when x lies between the text area's right edge and the right padding; for
            // example, width 300, padding 10 and total padding 50 give 250 < x < 290.
            boolean isInnerWidth = event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight());

            if (isInnerWidth) {
                setText("");
                // Clearing the text fires onTextChanged, which hides the icon; the cancel makes
                // the superclass treat the gesture as aborted rather than as a tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void setCompoundDrawables(Drawable dl, Drawable dt, Drawable dr, Drawable db) {
        if (dr != null) {
            this.dRight=dr;
        }
        if (dl!=null)
            this.dLeft=dl;

        super.setCompoundDrawables(dl, dt, dr, db);
    }




}

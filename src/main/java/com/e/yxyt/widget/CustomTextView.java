/*
 * Makes every instance use the default bold typeface by having each of the four constructors store
 * the context and then call initView.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {

    private Context context;
    private TextPaint paint;

    public CustomTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Runs last in each constructor, after the superclass has applied the XML attributes, so this
     * bold default replaces any typeface those attributes set.
     */
    private void initView(){
        //加粗
        this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

}

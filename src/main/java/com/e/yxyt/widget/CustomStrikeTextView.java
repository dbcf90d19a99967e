/*
 * Draws its text with a line through it. Every constructor stores the Context and then calls
 * initView, which ORs the strike-through flag into the paint the TextView already uses, so the
 * effect holds whatever text or attributes are set.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomStrikeTextView extends TextView {
    private Context context;
    private TextPaint paint;

    public CustomStrikeTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public CustomStrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    public CustomStrikeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }


    /**
     * The four-argument TextView constructor exists only from API level 21.
     */
    public CustomStrikeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Strike-through is added to the paint's existing flags.
     */
    private void initView() {
        //设置Paint的删除线为模式
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}

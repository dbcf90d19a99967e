/*
 * A tab item built from an inflated layout holding a background image and a label. All
 * constructors inflate the same layout, and chainable setters then change the label text, its
 * color and the background.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;

public class BottomTabView extends LinearLayout {
    private ImageView bottomViewBg;
    private TextView bottomViewText;

    public BottomTabView(Context context) {
        super(context);
        initView();
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with a null parent ignores the layout root's own layout parameters; addView then
     * applies this container's default ones.
     */
    private void initView() {
        View inflate = LayoutInflater.from(getContext())
                .inflate(R.layout.widget_bottomtab_view,null,false);
        bottomViewBg = (ImageView) inflate.findViewById(R.id.bottomViewBg);
        bottomViewText = (TextView) inflate.findViewById(R.id.bottomViewText);
        addView(inflate);
    }

    /**
     * Color.parseColor accepts strings like "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on anything it cannot parse.
     */
    public BottomTabView setText(String text,String color){
        bottomViewText.setText(text);
        bottomViewText.setTextColor(Color.parseColor(color));
        return this;
    }

    public BottomTabView setTxColor(String color){
        bottomViewText.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Sets the image view's background, not its image source.
     */
    public BottomTabView setBgImg(int resId){
        bottomViewBg.setBackgroundResource(resId);
        return this;
    }
}

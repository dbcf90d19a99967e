/*
 * Compound view that inflates item_vip_level_view into itself and, through setInfo, shows a level
 * name in one of its text views.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

public class VipStep extends RelativeLayout {

    @BindView(R.id.line_level_left1)
    View lineLevelLeft1;
    @BindView(R.id.iv_level_left_icon)
    ImageView ivLevelLeftIcon;
    @BindView(R.id.iv_level_left_name)
    TextView ivLevelLeftName;

    /**
     * Both short constructors chain to the three-argument one with defaults, so init runs once
     * whichever constructor is used.
     */
    public VipStep(Context context) {
        this(context, null);
    }

    public VipStep(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipStep(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as parent attaches the inflated children directly, so bind can find them
        // under this view.
        LayoutInflater.from(getContext()).inflate(R.layout.item_vip_level_view, this);
        ButterKnife.bind(this);

    }

    /**
     * Needs init to have bound the field first; a null level shows empty text.
     */
    public void setInfo(String level) {
        ivLevelLeftName.setText(level);
    }

}

/*
 * Horizontal scroll view whose constructor fills a horizontal LinearLayout with six VipStep views
 * labelled V1 to V6 and adds that row as its child. onMeasure leaves sizing to
 * HorizontalScrollView. The helper methods check measure specs, insert extra tab views into the
 * row, and convert dp and sp to pixels with rounding.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.ArrayList;

public class SlideProgressStepBar extends HorizontalScrollView {
    /**
     * Labels of the steps built in the constructor.
     */
    private ArrayList<String> mTitles;
    private LinearLayout mTabsContainer;
    private int mCurrentLevel;
    private Context mContext;

    public SlideProgressStepBar(Context context) {
        this(context, null);
    }

    public SlideProgressStepBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SlideProgressStepBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Field initializers run before the constructor body, so mTitles is null here and the six
        // steps are always built.
        if (mTitles == null) {
            mTitles = new ArrayList<>();
            // The loop runs for i from 1 to 6, so the labels are V1 through V6.
            for (int i = 1; i < 7; i++) {
                String str = "V" + i;
                mTitles.add(str);
                VipStep vipStep = new VipStep(getContext());
                vipStep.setInfo(str);
                mTabsContainer.addView(vipStep);
            }

        }
        addView(mTabsContainer);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rejects AT_MOST specs and multiplies the given width by the child count, e.g. 1080 × 1 child
     * = 1080.
     */
    private int measureWidth(int widthMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        if (widthModel == MeasureSpec.AT_MOST) {
            throw new IllegalStateException("the width must is match_parent!");
        }
        return widthVal * getChildCount();
    }

    private int measureHeight(int heightMeasureSpec) {
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);
        // Only AT_MOST is rejected; EXACTLY and UNSPECIFIED return the spec size unchanged.
        if (heightModel == MeasureSpec.AT_MOST) {
            throw new IllegalStateException("the height must is match_parent!");
        }
        return heightVal;
    }


    /**
     * Sets the title on the view's tv_tab_title only when both the view and the title exist, then
     * inserts the view at position in the row.
     */
    private void addTab(final int position, String title, View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
        if (textView != null) {
            if (title != null) textView.setText(title);
        }
        mTabsContainer.addView(view, position);
    }

    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 8 dp at density 2.75
        // gives 22.5, which becomes 22.
        return (int) (dp * scale + 0.5f);

    }

    protected int sp2px(float sp) {
        // scaledDensity includes the user's font scale, so the same sp value can give a different
        // pixel count than dp2px.
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}

/*
 * Draws one dot per ViewPager page, optionally with a previous and a next image button at either
 * end, and keeps the dot for the current page highlighted. setViewPager registers this view as the
 * pager's listener and builds the children in setView. Swipes arrive through onPageSelected and
 * dot taps through their click listeners, and both end in indicatorSelected, which moves the
 * highlight from lastIndex to the new index. When the buttons are shown, each dot's child index is
 * its page index plus one. The size setters resize dots that setView has already built.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.e.yxyt.R;
import com.e.yxyt.utils.ClickUtils;
import com.e.yxyt.utils.ScreenUtils;

/**
 * Description: 圆点指示器
 */
public class PageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Set only by setViewPager. The button listeners and indicatorSelected read it, so they need
     * setViewPager to have run first.
     */
    private ViewPager viewPager;
    private int pageCount;
    /**
     * The dp sizes are turned into pixels with ScreenUtils.dip2px on every build or refresh, so a
     * changed value takes effect on the next setView or refreshView.
     */
    private float indicatorSizeDp = 5;
    private float btnSizeDp = 50;
    private float indicatorMarginDp = 10;     // dp
    /**
     * Page index of the highlighted dot, or -1 when no dot is highlighted, which tells
     * indicatorSelected whether an old dot needs resetting.
     */
    private int lastIndex = -1;
    /**
     * Read at tap time by every dot listener, so a change takes effect at once without a rebuild.
     */
    private boolean canClick = true;
    private boolean showPageBtn = true;
    /**
     * Marks a selection that a dot tap started, so that the onPageSelected the resulting pager
     * move triggers is skipped instead of being handled twice.
     */
    private boolean isUserClick = false;


    public PageIndicator(Context context) {
        super(context);
        initViews();
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
    }

    /**
     * 初始化指示器视图
     */
    private void setView() {
        // Rebuilds from scratch, so calling setViewPager again replaces the dots instead of adding
        // more.
        removeAllViews();
        // The old dots are gone, so no dot is highlighted yet.
        lastIndex = -1;
        final int btnSizePx = ScreenUtils.dip2px(getContext(), btnSizeDp);
        final int indicatorSizePx = ScreenUtils.dip2px(getContext(), indicatorSizeDp);
        final int indicatorMarginPx = ScreenUtils.dip2px(getContext(), indicatorMarginDp);
        final int paddingSizePx = ScreenUtils.dip2px(getContext(), 5);
        ImageView preBtn = new ImageView(getContext());
        LayoutParams preBtnLp = new LayoutParams(btnSizePx, btnSizePx);
        preBtnLp.rightMargin = indicatorMarginPx;
        preBtn.setLayoutParams(preBtnLp);
        preBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        preBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page moves only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // Stops at the first page. For example, on page 0 a press on the previous
                    // button does nothing.
                    if (viewPager.getCurrentItem() > 0) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    }
                }
            }
        });
        ImageView nextBtn = new ImageView(getContext());
        LayoutParams nextBtnLp = new LayoutParams(btnSizePx, btnSizePx);
        nextBtnLp.leftMargin = indicatorMarginPx;
        nextBtn.setLayoutParams(nextBtnLp);
        nextBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        nextBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    // Stops at the last page. With pageCount 4, a press on the next button while
                    // on page 3 does nothing.
                    if (viewPager.getCurrentItem() < pageCount - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
            }
        });
        if (showPageBtn) {
            addView(preBtn);
        }
        for (int i = 0; i < pageCount; i++) {
            final int index = i;
            View pointView = new View(getContext());
            LayoutParams lp = new LayoutParams(indicatorSizePx, indicatorSizePx);
            // Only dots after the first get a left margin, so the margin separates the dots, and
            // the button margins space the ends.
            if (i != 0) {
                lp.leftMargin = indicatorMarginPx;
            }
            pointView.setLayoutParams(lp);
            pointView.setBackgroundResource(R.drawable.bg_circle_progress_indicator);
            pointView.setPadding(paddingSizePx, paddingSizePx, paddingSizePx, paddingSizePx);
            pointView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canClick) {
                        return;
                    }
                    isUserClick = true;
                    indicatorSelected((Integer) pointView.getTag());
                    // A tap on the dot already lit moves no page, so no onPageSelected clears the
                    // flag; left set, it would swallow the next swipe's selection.
                    isUserClick = false;
                }
            });
            // The tag holds the page index that the click listener reads back.
            pointView.setTag(index);
            addView(pointView);
        }
        if (showPageBtn) {
            addView(nextBtn);
        }
        isUserClick = false;
        // Highlights the pager's current page. For example, page 2 with the buttons shown lights
        // child 3.
        indicatorSelected(viewPager.getCurrentItem());
    }

    /**
     * 刷新指示器视图
     */
    private void refreshView() {
        // Adjusts only the dots that already exist. Before setViewPager, pageCount is 0 and the
        // loop does nothing.
        final int indicatorSizePx = ScreenUtils.dip2px(getContext(), indicatorSizeDp);
        final int indicatorMarginPx = ScreenUtils.dip2px(getContext(), indicatorMarginDp);
        for (int i = 0; i < pageCount; i++) {
            // the previous-page button, when shown, is the first child
            View pointView = getChildAt(showPageBtn ? i + 1 : i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pointView.getLayoutParams();
            lp.width = indicatorSizePx;
            lp.height = indicatorSizePx;
            if (i != 0) {
                lp.leftMargin = indicatorMarginPx;
            }
            // Applies the current canClick to each dot whenever a size setter triggers a refresh.
            pointView.setClickable(canClick);
        }
    }

    public void setViewPager(final ViewPager pager, int pageCount) {
        // A null pager or a page count of zero or less is ignored, leaving any earlier setup in
        // place.
        if (pager == null || pageCount <= 0) {
            return;
        }
        this.viewPager = pager;
        this.pageCount = pageCount;
        // Removing the listener before adding it means repeated calls with the same pager register
        // it only once.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        setView();
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // This selection came from a dot tap that indicatorSelected has already handled, so the
        // flag is cleared and the selection is skipped.
        if (isUserClick) {
            isUserClick = false;
            return;
        }
        indicatorSelected(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Does nothing when the index is already lit. Otherwise it lights the new dot and resets the
     * previous one. For example, going from page 1 to page 2 with the buttons shown lights child 3
     * and resets child 2.
     */
    private void indicatorSelected(final int currentIndex) {
        if (currentIndex != lastIndex) {
            getChildAt(showPageBtn ? currentIndex + 1 : currentIndex)
                    .setBackgroundResource(R.drawable.bg_circle_progress_indicator_selected);
            // Only a tap needs to move the pager, because after a swipe the pager is already on
            // that page.
            if (isUserClick) {
                viewPager.setCurrentItem(currentIndex);
            }
            if (lastIndex != -1) {
                getChildAt(showPageBtn ? lastIndex + 1 : lastIndex)
                        .setBackgroundResource(R.drawable.bg_circle_progress_indicator);
            }
            lastIndex = currentIndex;
        }
    }


    public void setIndicatorSize(float sizeDp) {
        // Sizes of zero or less are ignored.
        if (sizeDp <= 0) {
            return;
        }
        this.indicatorSizeDp = sizeDp;
        refreshView();
    }

    public void setIndicatorMargin(float marginDp) {
        // Margins of zero or less are ignored.
        if (marginDp <= 0) {
            return;
        }
        this.indicatorMarginDp = marginDp;
        refreshView();
    }

    public void setIndicatorCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * btnSizeDp is read only in setView, so the new size applies at the next setViewPager call.
     */
    public void setBtnSize(float btnSizeDp){
        this.btnSizeDp = btnSizeDp;
    }
}

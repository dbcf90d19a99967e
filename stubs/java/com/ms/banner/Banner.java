// Stand-in for ms.banner 2.3 (com.ms.banner.Banner), not served: a looping ViewPager carousel. start() builds
// one page per item (holder.createView then onBind), with a circle indicator in a LinearLayout with id
// circleIndicator (its parent is a RelativeLayout, as in the library's layout); auto-play moves on every
// few seconds; page changes reach the OnPageChangeListener and taps the OnBannerClickListener with the
// item's position. Like the library's, it is the pager's own OnPageChangeListener (pager positions).
package com.ms.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final int DELAY = 2000;
    private static final int NOT_INDICATOR = 0, LEFT = 5, RIGHT = 7;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pages = new ArrayList<>();
    private List<?> datas = new ArrayList<>();
    private BannerViewHolder holder;
    private boolean autoPlay = true;
    private int bannerStyle = 1;
    private int currentPage;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnBannerClickListener bannerClickListener;

    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            int n = datas.size(), item = viewPager.getCurrentItem();
            if (autoPlay && n > 1) {
                if (item >= n + 1) viewPager.setCurrentItem(item = 1, false);
                viewPager.setCurrentItem(item + 1);
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout box = new RelativeLayout(context);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        box.addView(viewPager, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int id = getResources().getIdentifier("circleIndicator", "id", context.getPackageName());
        indicator.setId(id != 0 ? id : generateViewId());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        box.addView(indicator, lp);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (pageChangeListener != null) pageChangeListener.onPageScrolled(toRealPosition(position), offset, offsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        int real = toRealPosition(position);
        for (int i = 0; i < indicator.getChildCount(); i++) indicator.getChildAt(i).setSelected(i == real);
        if (pageChangeListener != null) pageChangeListener.onPageSelected(real);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int n = datas.size(), item = viewPager.getCurrentItem();
        if (state == ViewPager.SCROLL_STATE_IDLE && n > 1) {
            if (item == 0) viewPager.setCurrentItem(n, false);
            else if (item == n + 1) viewPager.setCurrentItem(1, false);
        }
        if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Pager position → item position (with more than one item, pages 0 and n+1 repeat the last and first). */
    private int toRealPosition(int position) {
        int n = datas.size();
        if (n <= 1) return 0;
        return ((position - 1) % n + n) % n;
    }

    public Banner setAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setPages(List<?> datas, BannerViewHolder holder) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.holder = holder;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(type == LEFT ? RelativeLayout.ALIGN_PARENT_LEFT
                : type == RIGHT ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.CENTER_HORIZONTAL);
        indicator.setLayoutParams(lp);
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + transformer, e);
        }
        return this;
    }

    public Banner setCurrentPage(int page) {
        currentPage = page;
        if (!pages.isEmpty()) viewPager.setCurrentItem(datas.size() > 1 ? page + 1 : page, false);
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        bannerClickListener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        stopAutoPlay();
        pages.clear();
        int n = datas.size();
        int count = n > 1 ? n + 2 : n;
        for (int i = 0; i < count; i++) {
            final int real = n > 1 ? toRealPosition(i) : i;
            View page = holder.createView(getContext());
            holder.onBind(getContext(), real, datas.get(real));
            page.setOnClickListener(v -> {
                if (bannerClickListener != null) bannerClickListener.onBannerClick(datas, real);
            });
            pages.add(page);
        }
        indicator.removeAllViews();
        indicator.setVisibility(bannerStyle == NOT_INDICATOR || n <= 1 ? GONE : VISIBLE);
        for (int i = 0; i < n; i++) {
            View dot = new View(getContext());
            dot.setBackground(dot(Color.WHITE, 0x88FFFFFF));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(4);
            indicator.addView(dot, lp);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int first = Math.min(Math.max(currentPage, 0), Math.max(n - 1, 0));
        viewPager.setCurrentItem(n > 1 ? first + 1 : first, false);
        if (n > 0) indicator.getChildAt(first).setSelected(true);
        if (autoPlay) startAutoPlay();
        return this;
    }

    private static StateListDrawable dot(int selected, int normal) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_selected}, oval(selected));
        d.addState(new int[0], oval(normal));
        return d;
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable g = new GradientDrawable();
        g.setShape(GradientDrawable.OVAL);
        g.setColor(color);
        return g;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(autoTask);
        handler.postDelayed(autoTask, DELAY);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) stopAutoPlay();
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }
}

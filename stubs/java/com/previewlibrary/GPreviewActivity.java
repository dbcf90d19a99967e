// Stand-in for ZoomPreviewPicture's com.previewlibrary.GPreviewActivity (not served): a full-screen
// black screen with a ViewPager of BasePhotoFragment pages (one per IThumbViewInfo, starting at the
// given index) and a dot or "n/total" indicator; Back closes it.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;

/**
 * The library's preview screen zooms each page out of its thumbnail's place on screen when it
 * opens and back into it when it closes. This screen opens and closes without that animation, and
 * it never reads getBounds.
 */
public class GPreviewActivity extends FragmentActivity {
    static final String KEY_DATA = "imagePaths", KEY_POSITION = "position", KEY_TYPE = "type", KEY_SINGLE_FLING = "isSingleFling";
    static VideoClickListener videoClickListener;
    private ArrayList<IThumbViewInfo> items;
    private ViewPager pager;
    private LinearLayout dots;
    private TextView number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getIntent().getParcelableArrayListExtra(KEY_DATA);
        if (items == null) items = new ArrayList<>();
        final boolean singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        int dp = (int) getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottom.bottomMargin = 24 * dp;
        if (getIntent().getSerializableExtra(KEY_TYPE) == GPreviewBuilder.IndicatorType.Number) {
            number = new TextView(this);
            number.setTextColor(Color.WHITE);
            root.addView(number, bottom);
        } else {
            dots = new LinearLayout(this);
            for (int i = 0; i < items.size() && items.size() > 1; i++) {
                View dot = new View(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(7 * dp, 7 * dp);
                lp.setMargins(4 * dp, 0, 4 * dp, 0);
                dots.addView(dot, lp);
            }
            root.addView(dots, bottom);
        }
        setContentView(root);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return BasePhotoFragment.newInstance(items.get(position), singleFling);
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int start = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), items.size() - 1));
        pager.setCurrentItem(start, false);
        showIndicator(start);
    }

    private void showIndicator(int position) {
        if (number != null) number.setText((position + 1) + "/" + items.size());
        if (dots == null) return;
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : Color.GRAY);
            dots.getChildAt(i).setBackground(d);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) loader.clearMemory(getApplicationContext());
        if (isFinishing()) videoClickListener = null;
    }
}

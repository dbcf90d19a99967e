/*
 * Shows a car return point. initView sends the order and branch ids to BackCarPresenter, whose
 * successInfo callback fills in the name and address and builds one BackCarFragment per image in a
 * ViewPager. A row of dot images under the pager mirrors the pages, and onPageSelected moves the
 * highlighted dot as the user swipes. dotViews and fragments are filled from the same image list,
 * so dot i belongs to page i.
 */
package com.e.yxyt.ui.card.backcar;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.card.CarChildPagerAdapter;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 还车点信息
 */
public class BackCarActivity extends BaseActivity implements BackCarView, ViewPager.OnPageChangeListener {

    @BindView(R.id.backCarPage)
    ViewPager backCarPage;
    @BindView(R.id.backCarName)
    TextView backCarName;
    @BindView(R.id.backCarAddr)
    TextView backCarAddr;
    @BindView(R.id.carBottomPageProgressInt)
    LinearLayout carBottomPageProgressInt;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    /**
     * Holds one fragment per image, in image order; it stays null until a non-empty image list
     * arrives.
     */
    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Index i is the dot for pager page i; the array is sized to the image count.
     */
    private ImageView[] dotViews;
    private String orderId;
    private BackCarPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("还车点信息");
        setBackVisibily(true);
        initView();
    }

    /**
     * Sent with orderId in the return point request; getStringExtra yields null if the extra was
     * absent.
     */
    private String branchId;

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        branchId = getIntent().getStringExtra("branchId");
        presenter = new BackCarPresenter(this, this);
        presenter.getBackCarInfo(orderId, branchId);
        // The pager adapter built in initFragment uses this support fragment manager.
        fragmentManager = getSupportFragmentManager();
        backCarPage.setOnPageChangeListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_back_car;
    }

    @Override
    public void successInfo(BackCarEntity data) {
        backCarName.setText(data.getName());
        backCarAddr.setText(data.getAddress());
        // The name and address are shown even when the image list is empty; only the pager and the
        // dots depend on the images.
        initFragment(data.getImgs());
    }

    @Override
    public void failureInfo(String msg) {

    }

    private void initFragment(List<String> list) {
        // With no images nothing is built: the pager keeps no adapter and the dot row is left as
        // it was.
        if (list.size() > 0) {
            initDots(list);
            fragments = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each fragment receives one image string; for three images the pager gets three
                // pages in list order.
                BackCarFragment backCarFragment = new BackCarFragment(list.get(i));
                fragments.add(backCarFragment);
            }
            CarChildPagerAdapter adapter = new CarChildPagerAdapter(fragmentManager, fragments);
            backCarPage.setAdapter(adapter);
        }
    }

    private void initDots(List<String> img) {
        // Each dot is 20x20 pixels with 10 pixels on its left and right, so neighbouring dots sit
        // 20 pixels apart. The one params object is shared by all dots.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
        params.setMargins(10, 0, 10, 0);
        // Clearing the row first keeps a repeated call from appending a second set of dots.
        carBottomPageProgressInt.removeAllViews();
        dotViews = new ImageView[img.size()];
        for (int i = 0; i < img.size(); i++) {
            ImageView img_dot = new ImageView(this);
            img_dot.setLayoutParams(params);
            // The first dot starts selected because the pager opens on page 0.
            if (i == 0) {
                img_dot.setImageResource(R.drawable.bg_circle_progress_indicator_selected);
            } else {
                img_dot.setImageResource(R.drawable.bg_circle_progress_indicator);
            }
            dotViews[i] = img_dot;
            carBottomPageProgressInt.addView(img_dot);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three dots, selecting page 1 highlights dot 1 and resets dots 0 and 2, so exactly
        // one dot is highlighted.
        for (int i = 0; i < dotViews.length; i++) {
            if (position == i) {
                dotViews[i].setImageResource(R.drawable.bg_circle_progress_indicator_selected);
            } else {
                dotViews[i].setImageResource(R.drawable.bg_circle_progress_indicator);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

/*
 * Abstract activity that pairs a CommonTabLayout with a NoScroViewPager, showing one fragment per
 * tab. onCreate calls initView, which gives the tab layout mTabEntities and gives the pager an
 * adapter over mTabEntities and mFragments. Tab taps move the pager; a page change updates the
 * tab, records select_position and calls the subclass's refreshData. The selected position is
 * saved and restored under the key "curt_page".
 */
package com.e.yxyt.ui.mall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.NoScroViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabViewPagerActivity<T extends Fragment> extends BaseActivity {

    @BindView(R.id.my_order_viewpager)
    protected NoScroViewPager myOrderViewpager;

    @BindView(R.id.my_order_tab)
    protected CommonTabLayout myOrderTab;

    protected MyPagerAdapter pagerAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_new_my_order;
    }

    /**
     * Index of the page last selected, also written to the saved state.
     */
    protected int select_position =0;

    protected ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    protected List<T> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads mTabEntities and mFragments at once, so a subclass must fill them before
        // this point, for example in its field initializers.
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before super is called, so it goes into the same bundle that the system saves.
        outState.putInt("curt_page",select_position);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so it only updates the field; nothing in this class moves the
        // pager or tab to the restored index.
        select_position = savedInstanceState.getInt("curt_page");
    }

    private void initView(){
        myOrderTab.setTabData(mTabEntities);
        // The adapter is given the same two list objects the subclass fills.
        myOrderViewpager.setAdapter(pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),mTabEntities,mFragments));

        myOrderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping tab 2 while page 0 is shown calls setCurrentItem(2), which fires
                // onPageSelected(2); that sets select_position to 2, selects tab 2 and calls
                // refreshData.
                myOrderViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        myOrderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //滑动页面刷新数据
                select_position = position;
                // Keeps the tab strip in step when the page changes by swiping instead of by a tab
                // tap.
                myOrderTab.setCurrentTab(position);
                // Called on every page change, whether it came from a swipe or a tab tap.
                refreshData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    protected abstract  void refreshData();

}

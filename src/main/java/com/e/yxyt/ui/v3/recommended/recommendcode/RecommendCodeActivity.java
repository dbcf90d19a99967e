/*
 * Shows the recommend code screen as a ViewPager with one or two fragments, depending on the
 * presenter's response. init reads the "recommend_code" extra, attaches an adapter over the still
 * empty fragmentList and asks the presenter for data. successGetRecommendCodeData or showError
 * then fills fragmentList and notifies the adapter. The radio group listener and the pager
 * listener keep each other in step: tapping a tab switches the page, and swiping checks the
 * matching tab.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend.MineRecommendFragment;
import com.e.yxyt.ui.v3.recommended.recommendcode.fragment.submitrecommend.SubmitRecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推荐码界面
 */
public class RecommendCodeActivity extends BaseTitleActivity<RecommendCodePresenter> implements RecommendCodeView {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rb_mine_recommend)
    RadioButton rbMineRecommend;
    @BindView(R.id.rb_submit_recommend)
    RadioButton rbSubmitRecommend;
    @BindView(R.id.tg_group)
    RadioGroup tgGroup;

    /**
     * Backing list for PageAdapter. It stays empty until a presenter callback adds fragments, so
     * the pager shows no page before then.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null when the intent has no such extra. It is passed unchanged to SubmitRecommendFragment
     * and decides whether the second page is preselected.
     */
    private String recommend_code;
    private PageAdapter pageAdapter;

    @Override
    protected void setListener() {
        tgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the first button maps to page 1, which fits the
                // two-button group.
                if (checkedId == R.id.rb_mine_recommend) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 checks the first button and any other page checks the second. The group
                // listener then calls setCurrentItem with the page already shown.
                if (position == 0) {
                    tgGroup.check(R.id.rb_mine_recommend);
                } else {
                    tgGroup.check(R.id.rb_submit_recommend);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recommend_code_info;
    }

    @Override
    public RecommendCodePresenter getPresenter() {
        return new RecommendCodePresenter(this);
    }

    @Override
    protected void init() {
        super.init();
        recommend_code = getIntent().getStringExtra("recommend_code");
        setTitle("推荐码");
        // The adapter has to be attached before the request goes out, because the callbacks only
        // add to fragmentList and call notifyDataSetChanged.
        pageAdapter = new PageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        mPresenter.getRecommendCodeInfoData();
    }

    @Override
    public void showError(String error) {
        super.showError(error);

        // On failure only the submit page is shown, and the tabs are hidden because there is
        // nothing to switch between.
        tgGroup.setVisibility(View.GONE);
        fragmentList.add(SubmitRecommendFragment.getInstance(2, recommend_code));
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    public void successGetRecommendCodeData(RecommendCodeEntity recommendCodeEntity) {
        if (recommendCodeEntity == null) {
            return;
        }

        List<RecommendCodeEntity.ItemsBean> items = recommendCodeEntity.getItems();
        // Both pages appear only with at least two items. With null, zero or one item, just the
        // submit page appears, at index 0.
        if (items != null && items.size() > 1) {
            tgGroup.setVisibility(View.VISIBLE);
            fragmentList.add(MineRecommendFragment.getInstance(1));
            fragmentList.add(SubmitRecommendFragment.getInstance(2, recommend_code));
        } else {
            tgGroup.setVisibility(View.GONE);
            fragmentList.add(SubmitRecommendFragment.getInstance(2, recommend_code));
        }
        pageAdapter.notifyDataSetChanged();

        // Example: with a recommend_code extra and two items, the list holds [mine, submit] and
        // the pager jumps to the submit page at index 1. With one item the only page is already
        // shown.
        if (recommend_code != null && fragmentList.size() > 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Serves fragments straight from fragmentList by position. FragmentStatePagerAdapter may
     * destroy page fragments and re-request them through getItem as the user swipes.
     */
    class PageAdapter extends FragmentStatePagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}

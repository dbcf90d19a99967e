/*
 * Shows the member center screen. init builds a header view and asks VipCenterPrensenter for data,
 * and OnGetVipSerVicesData fills the header and picks the adapter for the main list from the
 * result. The header holds a banner of level cards and a horizontal step strip; because the strip
 * ignores touches, swiping the banner moves the strip by a fixed pixel step. The vertical list
 * shows either notices or the privileges of the level at level_index, through whichever adapter
 * was given the header. setListener relies on the adapter and the banner that init creates.
 */
package com.e.yxyt.ui.v3.vipcenter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFuncActivity;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.utils.StatusBarUtils;
import com.e.yxyt.widget.VipLevelView;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class VipCenterActivity extends BaseFuncActivity<VipCenterPrensenter> implements VipCenterView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; // 服务列表 , 公告
    private VipLevelServiceAdapter adapter;

    private View headView;
    private Banner mBerUserLevelInfo;

    private List<VipLevelCardEntity> datas = new ArrayList<>();


    @Override
    public VipCenterPrensenter getPresenter() {
        return new VipCenterPrensenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vip_center;
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


    @Override
    protected void init() {
        StatusBarUtils.translucentStatusBar(this, true);
        StatusBarUtils.setStatusBarDarkMode(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The service adapter wraps vipLevelPrivilegeEntityList, so clearing and refilling that
        // list is how its rows change.
        adapter = new VipLevelServiceAdapter(vipLevelPrivilegeEntityList);
        // Inflated with no parent because it is added later as a header of whichever adapter ends
        // up on the list.
        headView = LayoutInflater.from(VipCenterActivity.this).inflate(R.layout.activity_vip_center_head, null);

        initView(headView);
        // One step is 160dp converted to pixels, the distance the step strip moves for each level.
        step_size = ScreenUtil.dp2px(this, 160);

        // The response comes back later through OnGetVipSerVicesData.
        mPresenter.loadVopServiceList();
    }

    private void initRv(View view) {
        // 服务列表
        // Keeps the header shown even while the privilege list is empty.
        adapter.setHeaderAndEmpty(true);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);
    }

    private NoticeAdapter mNoticeAdapter;
    private ImageView mIvUserAvator;
    private TextView mTvUserName;
    private TextView mTvUserLevel;
    private TextView mTvUserScroe;
    private VipCenterEntity vipCenterEntity;

    private VipLevelStepAdapter stepAdapter;
    private int mShowNotice;
    LinearLayout ll_service;

    private NoGestureRecycleview vipLevelStepView;  // 滑动vip等级

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adding 1 steps over the single header row, so the type is read at the clicked
                // row's adapter position. Only unlocked rows navigate; locked and unavailable rows
                // ignore the click.
                int viewType = adapter.getItemViewType(position + 1);
                if (viewType == VipLevelServiceAdapter.UnlockVipServiceype) { // 已解锁，去使用
                    JumpTools.getInstance(VipCenterActivity.this).jump(26, "", "", "");
                }

            }
        });

        mBerUserLevelInfo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("AAA", "onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the strip one step in the direction of each page change. For example,
                // going from page 2 to page 3 scrolls it right by step_size. current_position is
                // then updated so the next change is compared with the new page.
                if (current_position != position) {
                    if (position < current_position) {
                        vipLevelStepView.smoothScrollBy(- (int) step_size, 0);
                        current_position = position;
                        Log.d("AAA", "左滑动");
                    } else {
                        vipLevelStepView.smoothScrollBy((int) step_size, 0);
                        current_position = position;
                        Log.d("AAA", "右滑动");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d("AAA", "onPageScrollStateChanged");
            }
        });

    }


    /**
     * Replaced by the level from the server before it is handed to VipLevelStepAdapter.
     */
    private int current_level = 1; // 当前vip等级

    private void initView(View headView) {
        mIvUserAvator = headView.findViewById(R.id.iv_user_avator);
        mTvUserName = headView.findViewById(R.id.tv_user_name);
        mTvUserLevel = headView.findViewById(R.id.tv_user_level);
        mTvUserScroe = headView.findViewById(R.id.tv_user_scroe);
        mBerUserLevelInfo = headView.findViewById(R.id.ber_user_level_info);
        ll_service = headView.findViewById(R.id.ll_service); // 服务列表
        vipLevelStepView = headView.findViewById(R.id.step_recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vipLevelStepView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        // Stops any smooth scroll still running on the step strip before the activity is torn
        // down.
        vipLevelStepView.stopScroll(); // 停止滑动
        super.onDestroy();
    }

    /**
     * Field initialisers run before init, so this list already exists when the service adapter is
     * built around it.
     */
    List<VipLevelPrivilegeEntity> vipLevelPrivilegeEntityList = new ArrayList<>();

    @Override
    public void OnGetVipSerVicesData(VipCenterEntity vipCenterEntity) {
        if (vipCenterEntity == null) {
            return;
        }
        // Looks up the views again on the same headView, which reassigns the same fields that init
        // set.
        initView(headView);

        int is_show_notice = vipCenterEntity.getIs_show_notice();
        mShowNotice = is_show_notice;
        // Notice mode: the notice adapter is created and given the header only on the first such
        // result. Later results with notices leave the existing notice list unchanged.
        if (is_show_notice == 1) { // 显示公告页
            ll_service.setVisibility(View.GONE);
            if (null == mNoticeAdapter) {
                mNoticeAdapter = new NoticeAdapter(vipCenterEntity.getNotice());
                mNoticeAdapter.setHeaderAndEmpty(true);
                mNoticeAdapter.addHeaderView(headView);
                recyclerView.setAdapter(mNoticeAdapter);
            }

        } else {// 展示内容
            ll_service.setVisibility(View.VISIBLE);
            // A result without notices adds the header to the service adapter and shows that.
            initRv(headView);
        }
        Glide.with(this).load(vipCenterEntity.getAvatar()).into(mIvUserAvator);
        mTvUserName.setText(vipCenterEntity.getName());
        mTvUserScroe.setText(vipCenterEntity.getPoint() + "");
        mTvUserLevel.setText("当前等级" + vipCenterEntity.getLevel());
        // Each privilege entry becomes one banner page and one step in the strip.
        datas = vipCenterEntity.getPrivileges();

        if (null == datas) {
            return;
        }
        current_level = vipCenterEntity.getLevel();

        // Step items are the numbers 1 to n, which VipLevelStepAdapter compares with its item
        // count to choose the start and end cells; for example, three privileges give 1, 2 and 3.
        for (int i = 1; i <= datas.size(); i++) {
            poList.add(i);
        }
        stepAdapter = new VipLevelStepAdapter(poList, current_level);
        vipLevelStepView.setAdapter(stepAdapter);

        // 滑动到指定等级
        current_position = vipCenterEntity.getLevel_index();
        // Posting waits until the list has been laid out before scrolling. The strip moves
        // step_size times level_index, so index 2 moves it two steps.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                vipLevelStepView.smoothScrollBy((int) (step_size * (current_position )), 0);
            }
        });

        // The banner opens on the same index, keeps every page loaded and does not advance on its
        // own.
        mBerUserLevelInfo
                .setAutoPlay(false)
                .setOffscreenPageLimit(datas.size())    // 设置离屏页数,预加载的页面数
                .setPages(datas, new VipLevelView())
                .setCurrentPage(current_position) // 滚动到指定位置
                .setBannerStyle(0)
                .start();


        // Shows the privileges of the card at level_index. An index outside the list throws and is
        // caught here, leaving the service list cleared and not refreshed.
        try {
            vipLevelPrivilegeEntityList.clear();
            vipLevelPrivilegeEntityList.addAll(datas.get(vipCenterEntity.getLevel_index()).getContent());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private List<Integer> poList = new ArrayList<>();
    /**
     * Stays 0 until init converts 160dp to pixels.
     */
    private float step_size = 0; // 滑动基数
    /**
     * Index of the banner page the strip was last scrolled to.
     */
    private int current_position = 0; // 当前滑动的po

}

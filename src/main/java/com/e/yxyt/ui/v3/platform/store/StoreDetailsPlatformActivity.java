/*
 * Shows one store's detail page. Startup reads shop_id and asks the presenter for the details.
 * onDetailSuccse fills the header, then requests the service list and share data and builds the
 * image banner with its dots. onServiceListSuccse fills the horizontal tab strip and the vertical
 * list, which are kept in step by index: tapping a tab jumps the list to that row, and scrolling
 * the list highlights the tab of the first visible row. Share data feeds the WeChat and QQ share
 * popup. A broadcast receiver lives from startup until onDestroy and reloads the service list when
 * its action arrives.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.amapnavi.YxytMapSheetGps;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.share.ShareItemInfo;
import com.e.yxyt.share.ShareQQTools;
import com.e.yxyt.share.WXShareUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.RatingBar;
import com.lxj.xpopup.XPopup;
import com.ms.banner.Banner;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 品台商城店铺详情
 */
public class StoreDetailsPlatformActivity extends BaseActivity implements View.OnClickListener, StoreDetailsPlatformView {

    @BindView(R.id.storeDelBack)
    ImageView storeDelBack;
    @BindView(R.id.storeDelShare)
    ImageView storeDelShare;
    @BindView(R.id.storeDelBanner)
    Banner storeDelBanner;
    @BindView(R.id.storeDelStrip)
    LinearLayout storeDelStrip;
    @BindView(R.id.storeDelName)
    CustomTextView storeDelName;
    @BindView(R.id.storeDelStar)
    TextView storeDelStar;
    @BindView(R.id.v35HomeBotShopRatingBar)
    RatingBar v35HomeBotShopRatingBar;
    @BindView(R.id.storeDelTime)
    TextView storeDelTime;
    @BindView(R.id.storeDelAddr)
    TextView storeDelAddr;
    @BindView(R.id.storeDelKM)
    TextView storeDelKM;
    @BindView(R.id.storeDelGPS)
    ImageView storeDelGPS;
    @BindView(R.id.storeDelPhone)
    ImageView storeDelPhone;
    @BindView(R.id.scTextStoreLayReserve)
    CollapsingToolbarLayout scTextStoreLayReserve;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.storeDelHZViewTitle)
    HorizontalListView storeDelHZViewTitle;
    @BindView(R.id.emptyImg)
    ImageView emptyImg;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.emptyMsg)
    TextView emptyMsg;
    @BindView(R.id.emptyImg_bg)
    RelativeLayout emptyImgBg;
    @BindView(R.id.recyclerViewEmpty)
    RelativeLayout recyclerViewEmpty;
    @BindView(R.id.shopServiceText)
    CustomTextView shopServiceText;
    @BindView(R.id.verticalRecyclerView)
    RecyclerView verticalRecyclerView;
    @BindView(R.id.shopServiceLay)
    LinearLayout shopServiceLay;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    /**
     * Navigation bottom sheet, created in initView and opened from the GPS button.
     */
    private YxytMapSheetGps yxytMapSheetGps;
    private StoreDetailsPlatformPresenter detailsPlatformPresenter;
    /**
     * Null until onDetailSuccse; the phone and GPS handlers check it, and the service-list and tab
     * code read the shop name and stop text from it.
     */
    private StoreDetailsPlatformEntity detailEntity;
    /**
     * Null until onShareEntitySuccse; until then share choices are ignored.
     */
    private StoreDetailsPlatShareEntity shareEntity;
    private List<StoreDetailsPlatformServiceListEntity.ItemsBean.ServicesBean> servicesBeanList = new ArrayList<>();
    private StoreDetailsPlatformTitleAdapter mAdapter;
    /**
     * Tab strip adapter built over tabsBeanss; its selected position follows both tab taps and
     * list scrolling.
     */
    private StoreDetailTabLayDistanceAdapter tabLayDistanceAdapter;

    private FinishActivityRecevier finishRecevier;

    private LinearLayoutManager mManager;
    private RecyclerView.SmoothScroller mSmoothScroller;
    /**
     * True while the list is dragging or settling, false once it is idle.
     */
    private boolean isScroll;
    private boolean isRecyclerScroll;

    private int mExtarFlag = 0;
    /**
     * Height passed to the service list adapter. It is the screen height minus the status bar
     * minus 150 px, so 1920 and 72 give 1698.
     */
    private int lastH;

    //标题数据
    private List<StoreDetailsPlatformServiceListEntity.TabsBean> tabsBeanss = new ArrayList<>();

    /**
     * Defaults to 0 when the intent has no shop_id extra; it is reused for every service list
     * request.
     */
    private int shop_id;
    private boolean tabIndex = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        shop_id = getIntent().getIntExtra("shop_id", 0);
        detailsPlatformPresenter = new StoreDetailsPlatformPresenter(this, this);
        // Only the detail request starts here; the service list, share data and banner all follow
        // from onDetailSuccse.
        detailsPlatformPresenter.getShopDetail(shop_id);

        storeDelBack.setOnClickListener(this);
        storeDelShare.setOnClickListener(this);
        storeDelPhone.setOnClickListener(this);
        storeDelGPS.setOnClickListener(this);

        yxytMapSheetGps = new YxytMapSheetGps(this);

        lastH = getScreenHeight() - getStatusBarHeight(this) - 150;
        //设置AppBarLayout滑动
        ((CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams()).setBehavior(new FixAppBarLayoutBehavior());
        //tab标题
        tabLayDistanceAdapter = new StoreDetailTabLayDistanceAdapter(this, tabsBeanss);
        storeDelHZViewTitle.setAdapter(tabLayDistanceAdapter);
        //recyclerView自动滑动效果
        mSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Reads the mManager field when called, and that field is assigned just below,
                // before any scroll can start.
                return mManager.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        //页面滑动效果
        mManager = new LinearLayoutManager(this);
        verticalRecyclerView.setLayoutManager(mManager);
        //是否主动滑动
        verticalRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the gesture to the RecyclerView; this only marks that the
                // user touched the list.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecyclerScroll = true;
                    tabIndex = true;
                }
                return false;
            }
        });
        //页面滑动事件
        verticalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Set by moveToPosition when the target was below the visible rows. On the next
                // scroll-state change the flag is cleared first, then moveToPosition runs again to
                // align the target, and it may set the flag again if the row is still off screen.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(mManager, recyclerView, scrollToPosition);
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible row picks the highlighted tab, so row i matches tab i. An
                // empty list gives -1 (NO_POSITION), which is passed on as is.
                int firstVisiblePos = mManager.findFirstVisibleItemPosition();
                lastPos = firstVisiblePos;
                tabLayDistanceAdapter.setSelectedPosition(firstVisiblePos);
                tabLayDistanceAdapter.notifyDataSetChanged();
                try {
                    // Each scroll event posts its own delayed task and none are cancelled. Because
                    // lastPos is read when each task runs, every task moves the strip to the
                    // newest position.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            storeDelHZViewTitle.setSelection(lastPos);
                        }
                    }, 350);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The share helpers are set up here so they are ready before the share popup can be
        // opened.
        WXShareUtils.getInstance(this).init();
        ShareQQTools.getInstance(this).init();

        initRecevier();
    }

    /**
     * Latest first visible row, written on each onScrolled and read by the delayed strip
     * selection.
     */
    private int lastPos;

    @Override
    public int getLayout() {
        return R.layout.activity_store_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.storeDelBack:
                finish();
                break;
            case R.id.storeDelPhone:
                // Covers both a click before details arrive and a store without a phone number.
                if (detailEntity == null || TextUtils.isEmpty(detailEntity.getMobile())) {
                    showToast("获取联系电话失败！");
                    return;
                }
                Utils.actionCallDial(this, detailEntity.getMobile());
                break;
            case R.id.storeDelGPS:
                if (detailEntity != null && !TextUtils.isEmpty(detailEntity.getLat())
                        && !TextUtils.isEmpty(detailEntity.getLng())) {
                    // Current location comes from AppController and the destination from the
                    // store. A non-numeric coordinate string makes Double.valueOf throw
                    // NumberFormatException, which nothing here catches.
                    yxytMapSheetGps.initBottomSheet(
                            Double.valueOf(AppController.latitude),
                            Double.valueOf(AppController.longitude),
                            AppController.addr,
                            Double.valueOf(detailEntity.getLat()),
                            Double.valueOf(detailEntity.getLng()),
                            detailEntity.getAddress());
                } else {
                    showToast("经纬度错误，无法导航！");
                }
                break;
            case R.id.storeDelShare:
                //店铺分享
                showShareDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //分享选择弹窗
    public void showShareDialog() {
        // The popup lists WeChat friend, WeChat moments and QQ, in that order.
        List<ShareItemInfo> items = new ArrayList<>();
        items.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN, "微信好友"));
        items.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"));
        items.add(new ShareItemInfo(SHARE_MEDIA.QQ, "QQ好友"));
        new XPopup.Builder(this)
                .asCustom(new ShareSrorePlatformBordPopView(this, items, new ShareSrorePlatformBordPopView.OnItemClickListener() {
                    @Override
                    public void onItemClick(ShareItemInfo item, int position) {
                        if (shareEntity == null) {
                            return;
                        }
                        if (item.getShare_media() == SHARE_MEDIA.WEIXIN) {
                            // Friend and moments both go through StoreShareWXH5Tools and differ
                            // only in the setGoShare flag (false or true); the helper got the
                            // WeChat H5 config in onShareEntitySuccse.
                            StoreShareWXH5Tools.getInstance(StoreDetailsPlatformActivity.this).setGoShare(false);
                        } else if (item.getShare_media() == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            StoreShareWXH5Tools.getInstance(StoreDetailsPlatformActivity.this).setGoShare(true);
                        } else if (item.getShare_media() == SHARE_MEDIA.QQ) {
                            //分享到QQ
                            StoreDetailsPlatShareEntity.QqShareConfigBean qqShareConfigBean = shareEntity.getQq_share_config();
                            // QQ takes its title, description, link, image and extra value from
                            // the QQ part of the share data.
                            ShareQQTools.getInstance(StoreDetailsPlatformActivity.this)
                                    .shareWebpageToQQ(StoreDetailsPlatformActivity.this, qqShareConfigBean.getTitle(), qqShareConfigBean.getDescription(),
                                            qqShareConfigBean.getPath(), qqShareConfigBean.getImg(), "宜行宜停", qqShareConfigBean.getExt());
                        } else {
                            showToast("暂不支持此分享");
                        }
                    }

                })).show();
    }

    @Override
    public void onDetailSuccse(StoreDetailsPlatformEntity data) {
        //初始化头部展示
        storeDelName.setText(data.getShop_name());
        storeDelAddr.setText(data.getAddress());
        storeDelTime.setText(data.getWork_time());
        // Parsing and then concatenating formats the rating as a float, so a star value of 4 shows
        // as "4.0"; the same value fills the rating bar.
        storeDelStar.setText("" + Float.valueOf(data.getStar()));
        v35HomeBotShopRatingBar.setStar(Float.valueOf(data.getStar()));
        storeDelKM.setText("距离您" + data.getDistance());
        // Saved before the follow-up requests because onServiceListSuccse reads the shop name from
        // it.
        detailEntity = data;

        //中部服务列表数据接口
        detailsPlatformPresenter.getShopServiceList(shop_id);
        //获取店铺分享数据
        detailsPlatformPresenter.getShopServiceShare(data.getParams$$());
        //图片顶部
        initBanner(data.getImages());
    }

    @Override
    public void onDetailFailure(String msg) {

    }

    @Override
    public void onServiceListSuccse(StoreDetailsPlatformServiceListEntity data) {
        //初始化Tab数据
        initTab(data.getTabs());
        //中部服务列表
        servicesBeanList.clear();
        // A new adapter is built for each response, including reloads from the broadcast, and
        // replaces the old one.
        mAdapter = new StoreDetailsPlatformTitleAdapter(this,
                data.getItems(), detailEntity.getShop_name(), lastH, verticalRecyclerView);
        verticalRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceListFailure(String msg) {

    }

    @Override
    public void onShareEntitySuccse(StoreDetailsPlatShareEntity data) {
        shareEntity = data;
        // Hands the WeChat H5 config to the share helper that the WeChat popup choices use.
        StoreShareWXH5Tools.getInstance(this).init(shareEntity.getWeix_share_h5_config());
    }

    @Override
    public void onShareEntityFailure(String msg) {

    }

    //过程栏标记，默认第一个点为开始位置
    private ImageView[] dotViews;

    //初始化位置圆点动态控制选中效果
    private void initBanner(List<StoreDetailsPlatformEntity.ImagesBean> imgData) {
        // Dots are built first so the array matches the image count before pages can change.
        initDots(imgData);
        storeDelBanner.setAutoPlay(false)
                .setOffscreenPageLimit(imgData.size())
                .setPages(imgData, new StoreDetailsCustomView(this, imgData))
                .setBannerStyle(0).start();
        storeDelBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one dot is lit. With 3 images and position 1, dot 1 gets ic_dot_p and
                // dots 0 and 2 get ic_dot_d.
                for (int i = 0; i < dotViews.length; i++) {
                    if (position == i) {
                        dotViews[i].setImageResource(R.drawable.ic_dot_p);
                    } else {
                        dotViews[i].setImageResource(R.drawable.ic_dot_d);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //控制小圆点标记
    private void initDots(List<StoreDetailsPlatformEntity.ImagesBean> imgData) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are raw pixel values.
        params.setMargins(6, 0, 10, 6);
        // Old dots are removed so a repeated call does not stack a second row.
        storeDelStrip.removeAllViews();
        int len = imgData.size();
        dotViews = new ImageView[len];
        for (int i = 0; i < len; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            // The first dot starts lit to match the banner's first page.
            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_dot_p);
            } else {
                imageView.setImageResource(R.drawable.ic_dot_d);
            }
            dotViews[i] = imageView;
            storeDelStrip.addView(dotViews[i]);
        }
    }

    private void initTab(List<StoreDetailsPlatformServiceListEntity.TabsBean> data) {
        //初始化标签数据
        tabsBeanss.clear();
        tabsBeanss.addAll(data);
        tabLayDistanceAdapter.notifyDataSetChanged();
        // The highlight is reset to the first tab each time new tabs arrive.
        tabLayDistanceAdapter.setSelectedPosition(0);
        tabLayDistanceAdapter.notifyDataSetChanged();

        //监听
        tabIndicator();

        // An exception here, for example a null detailEntity, is only logged, and the visibility
        // stays as it was.
        try {
            //监听停业信息
            emptyText.setText(detailEntity.getStop_text());
            // An empty stop text means the store is open, so the list and tabs are shown.
            // Otherwise the closed panel with the stop text replaces the list, and the tabs are
            // cleared so none can be tapped.
            if (TextUtils.isEmpty(detailEntity.getStop_text())) {
                recyclerViewEmpty.setVisibility(View.GONE);
                verticalRecyclerView.setVisibility(View.VISIBLE);
                tabsBeanss.clear();
                tabsBeanss.addAll(data);
                tabLayDistanceAdapter.notifyDataSetChanged();
                tabLayDistanceAdapter.setSelectedPosition(0);
                tabLayDistanceAdapter.notifyDataSetChanged();
            } else {
                recyclerViewEmpty.setVisibility(View.VISIBLE);
                verticalRecyclerView.setVisibility(View.GONE);
                tabsBeanss.clear();
                tabLayDistanceAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //控制标题位置
    private void tabIndicator() {
        // Sets the strip's click listener again on every initTab call, replacing the previous one.
        storeDelHZViewTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isRecyclerScroll = false;
                tabIndex = false;
                tabLayDistanceAdapter.setSelectedPosition(position);
                tabLayDistanceAdapter.notifyDataSetChanged();
                // Jumps without animation, and the offset call puts the tapped row at the top. The
                // onScrolled that follows then picks the highlighted tab from the new first
                // visible row.
                verticalRecyclerView.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) verticalRecyclerView.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    private int scrollToPosition;
    private boolean canScroll;

    /**
     * Brings row n to the top of the list in one of three ways. With rows 3 to 6 visible: n=2 uses
     * smoothScrollToPosition; n=5 scrolls by the top of child 2; n=9 scrolls toward row 9 and
     * leaves the rest to the scroll listener through canScroll.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        //得到当前界面，可见 ITEM 的第一个位置
        int firstItem = manager.findFirstVisibleItemPosition();
        //得到当前界面，可见 ITEM 的最后一个位置
        int lastItem = manager.findLastVisibleItemPosition();
        //如果要前往的位置不大于当前界面的第一个位置，那么直接让它滚上去
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //要前往的 item 在可见区域内，取其相对第一个可见项的下标，滚动到它的顶部
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            //通过 smooth 的方法滚动数据
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            //如果要去的位置大于可见的最后一个，先滚动过去，停止后再次定位
            mRecyclerView.smoothScrollToPosition(n);
            scrollToPosition = n;
            canScroll = true;
        }
    }

    private int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    //获取状态栏高度
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // Returns 0 when the system has no status_bar_height dimension.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * On its action, fetches the service list again, which rebuilds the tabs and list through
     * onServiceListSuccse.
     */
    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("Mine_Plat_Fragment".equals(intent.getAction())) {
                detailsPlatformPresenter.getShopServiceList(shop_id);
            }
        }
    }

    private void initRecevier() {
        finishRecevier = new FinishActivityRecevier();
        IntentFilter f = new IntentFilter();
        f.addAction("Mine_Plat_Fragment");
        // Registered at startup and unregistered in onDestroy, so the receiver lives as long as
        // the activity.
        registerReceiver(finishRecevier, f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and the catch only logs it.
        try {
            unregisterReceiver(finishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

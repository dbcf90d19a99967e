/*
 * Shows one store's detail page. The shop id from the intent goes to the presenter. The detail
 * callback fills the header, saves the entity, asks for the service list and share config, and
 * builds the image banner with its dots. The service-list callback adds one item view per service
 * and fills two tab bars: a holder bar that sits in the layout and a real bar that floats over it
 * through translationY. Tapping a tab scrolls to its item, and touch scrolling picks the tab whose
 * item is nearest the top, with isScroll keeping the two apart.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class StoreDetailsPlatformActivity2 extends BaseActivity implements View.OnClickListener, StoreDetailsPlatformView {

    @BindView(R.id.scrollView)
    StoreDetailsScrollView scrollView;
    private StoreDetailsPlatformPresenter detailsPlatformPresenter;//门店详情
    private StoreDetailsPlatformEntity detailEntity;//门店详情实体
    private StoreDetailsPlatShareEntity shareEntity; //分享
    //图片轮播

    @BindView(R.id.storeDelBanner)
    Banner storeDelBanner;
    @BindView(R.id.storeDelBack)
    ImageView storeDelBack;
    @BindView(R.id.storeDelShare)
    ImageView storeDelShare;
    @BindView(R.id.storeDelStrip)
    LinearLayout storeDelStrip;
    @BindView(R.id.storeDelPhone)
    ImageView storeDelPhone;
    private ImageView[] dotViews;//存储图片识别的有多少个点

    //基础信息显示
    @BindView(R.id.storeDelName)
    CustomTextView storeDelName;   //名称
    @BindView(R.id.v35HomeBotShopRatingBar)
    RatingBar v35HomeBotShopRatingBar; //星级rating
    @BindView(R.id.storeDelStar)
    TextView storeDelStar;  //星级显示
    @BindView(R.id.storeDelTime)
    TextView storeDelTime;  //营业时间
    @BindView(R.id.storeDelGPS)
    ImageView storeDelGPS;  //导航
    @BindView(R.id.storeDelAddr)
    TextView storeDelAddr;  //地址
    @BindView(R.id.storeDelKM)
    TextView storeDelKM;  //距离
    //TAB 切换服务
    @BindView(R.id.tablayout_holder)
    TabLayout tablayoutHolder;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tablayout_real)
    TabLayout tablayoutReal;

    private int shop_id;
    private YxytMapSheetGps yxytMapSheetGps;

    /**
     * Set true on a finger-down in the scroll view and false on a tab tap; only while true does
     * scrolling change the highlighted tab.
     */
    private boolean isScroll;
    /**
     * Starts at 0, which matches the first tab being selected by default.
     */
    private int lastPos = 0;//用于存储滚动的位置，判断是否需要滚动TabLayout
    /**
     * One entry per service item, in the order they were added to container; a tab's index is used
     * as an index here, so tabs and items must line up one to one.
     */
    private List<StoreDetailPlatformItemView> anchorList = new ArrayList<>(); //具体的服务实体view

    private List<StoreDetailsPlatformServiceListEntity.TabsBean> tabsBeans;//Tab项
    /**
     * Kept in a field so the callback can remove itself after its first run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;//计算高度 用于scrollView延伸

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        // Falls back to 0 when the extra is missing; the same id is reused for the service list
        // request.
        shop_id = getIntent().getIntExtra("shop_id", 0);
        detailsPlatformPresenter = new StoreDetailsPlatformPresenter(this, this);
        // The reply comes back through onDetailSuccse or onDetailFailure.
        detailsPlatformPresenter.getShopDetail(shop_id);

        storeDelBack.setOnClickListener(this);
        storeDelShare.setOnClickListener(this);
        storeDelPhone.setOnClickListener(this);
        storeDelGPS.setOnClickListener(this);

        yxytMapSheetGps = new YxytMapSheetGps(this);

        WXShareUtils.getInstance(this).init();
        ShareQQTools.getInstance(this).init();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.storeDelBack:
                finish();
                break;
            case R.id.storeDelGPS:
                // Needs the detail loaded and non-empty lat and lng strings; those and the current
                // location from AppController are parsed with Double.valueOf before the map sheet
                // opens.
                if (detailEntity != null && !TextUtils.isEmpty(detailEntity.getLat()) && !TextUtils.isEmpty(detailEntity.getLng())) {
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
            case R.id.storeDelPhone:
                // Dialing needs the loaded detail and a non-empty mobile number.
                if (detailEntity != null && !TextUtils.isEmpty(detailEntity.getMobile())) {
                    Utils.actionCallDial(this, detailEntity.getMobile());
                } else {
                    showToast("获取联系电话失败！");
                }
                break;
            case R.id.storeDelShare:
                showShareDialog();
                break;
            default:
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


    //显示分享dialog
    public void showShareDialog() {
        // Popup options, shown in this order.
        List<ShareItemInfo> shareList = new ArrayList<>();
        shareList.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN, "微信好友"));
        shareList.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"));
        shareList.add(new ShareItemInfo(SHARE_MEDIA.QQ, "QQ好友"));
        new XPopup.Builder(this)
                .asCustom(new ShareSrorePlatformBordPopView(this, shareList, (infoEntity, position) -> {
                    // shareEntity is only set by onShareEntitySuccse, so taps before that reply
                    // are ignored.
                    if (shareEntity == null)
                        return;
                    if (infoEntity.getShare_media() == SHARE_MEDIA.WEIXIN) {
                        // WeChat friends and moments use the same tool, told apart only by this
                        // flag: false for friends, true for moments; the tool was set up with the
                        // H5 config in onShareEntitySuccse.
                        StoreShareWXH5Tools.getInstance(this).setGoShare(false);
                    } else if (infoEntity.getShare_media() == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        StoreShareWXH5Tools.getInstance(this).setGoShare(true);
                    } else if (infoEntity.getShare_media() == SHARE_MEDIA.QQ) {
                        StoreDetailsPlatShareEntity.QqShareConfigBean qqShareConfig = shareEntity.getQq_share_config();
                        ShareQQTools.getInstance(this).shareWebpageToQQ(
                                this,
                                qqShareConfig.getTitle(),
                                qqShareConfig.getDescription(),
                                qqShareConfig.getPath(),
                                qqShareConfig.getImg(),
                                "宜行宜停",
                                qqShareConfig.getExt());
                    } else {
                        showToast("暂不支持此分享");
                    }
                })).show();
    }

    @Override
    public void onDetailSuccse(StoreDetailsPlatformEntity entity) {
        //初始化界面数据变量
        storeDelName.setText(entity.getShop_name());
        storeDelAddr.setText(entity.getAddress());
        storeDelTime.setText(entity.getWork_time());
        // The star string is parsed to a float, so "4" shows as "4.0" and the rating bar gets 4.0.
        storeDelStar.setText("" + Float.valueOf(entity.getStar()));
        v35HomeBotShopRatingBar.setStar(Float.valueOf(entity.getStar())); //设置rating等级

        storeDelKM.setText("距离您" + entity.getDistance() + "");
        //刷新页面
        this.detailEntity = entity; //赋值门店实体
        // The service list and the share config are only requested once the detail has arrived, so
        // detailEntity is already set when their replies come in.
        detailsPlatformPresenter.getShopServiceList(shop_id);
        detailsPlatformPresenter.getShopServiceShare(entity.getParams$$());
        //初始化轮播图
        initBanner(entity.getImages());

    }

    @Override
    public void onDetailFailure(String error) {
    }

    @Override
    public void onServiceListSuccse(StoreDetailsPlatformServiceListEntity entity) {
        //刷新界面，初始化服务数据界面
        for (int i = 0; i < entity.getItems().size(); i++) {
            StoreDetailPlatformItemView itemView = new StoreDetailPlatformItemView(this);
            itemView.setDataUiShow(entity.getItems().get(i), detailEntity.getShop_name());
            anchorList.add(itemView); //服务锚点
            container.addView(itemView);
        }
        // Tabs are built after the items, so anchorList is full by the time the layout listener
        // and the scroll callback read it.
        initTab(entity.getTabs());

    }

    @Override
    public void onServiceListFailure(String error) {
    }

    @Override
    public void onShareEntitySuccse(StoreDetailsPlatShareEntity entity) {
        this.shareEntity = entity;
        StoreShareWXH5Tools.getInstance(this).init(shareEntity.getWeix_share_h5_config());
    }

    @Override
    public void onShareEntityFailure(String error) {
    }


    /**
     * 轮播图
     *
     * @param images
     */
    private void initBanner(List<StoreDetailsPlatformEntity.ImagesBean> images) {
        // Dots are made first so dotViews exists before any page change reaches the listener.
        initDots(images);
        //设置图片集合
        storeDelBanner.setAutoPlay(false)
                .setOffscreenPageLimit(images.size())
                .setPages(images, new StoreDetailsCustomView(this, images))
                .setBannerStyle(0)
                .start();
        //切换时更新指示点
        storeDelBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int currentPosition) {
                // Exactly one dot is highlighted: the one at the selected index.
                for (int i = 0; i < dotViews.length; i++) {
                    if (currentPosition == i) {
                        dotViews[i].setImageResource(R.drawable.ic_dot_p);
                    } else {
                        dotViews[i].setImageResource(R.drawable.ic_dot_d);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initDots(List<StoreDetailsPlatformEntity.ImagesBean> images) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置点的大小
        // Margins are raw pixels, not dp.
        layoutParams.setMargins(6, 0, 10, 6);
        // Cleared first so that a repeat call does not stack up extra dots.
        storeDelStrip.removeAllViews();
        int LENGTH = images.size();
        dotViews = new ImageView[LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(layoutParams);
            if (i == 0) {//默认选中第一个
                view.setImageResource(R.drawable.ic_dot_p);
            } else {
                view.setImageResource(R.drawable.ic_dot_d);
            }
            dotViews[i] = view;  //赋值
            storeDelStrip.addView(view);
        }
    }


    /**
     * TAB切换工具
     */
    private void initTab(List<StoreDetailsPlatformServiceListEntity.TabsBean> tabs) {
        //初始化 Tabs
        this.tabsBeans = tabs;
        tablayoutHolder.setTabMode(TabLayout.MODE_SCROLLABLE);
        tablayoutReal.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (int i = 0; i < tabs.size(); i++) {
            // Both bars get the same tabs in the same order, and each tab is tagged with its
            // index.
            tablayoutHolder.addTab(tablayoutHolder.newTab().setText(tabs.get(i).getText()).setTag(i));
            tablayoutReal.addTab(tablayoutReal.newTab().setText(tabs.get(i).getText()).setTag(i));
        }
        tabIndicator();
    }


    private void tabIndicator() {
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after the container is laid out, when view heights are known.
                int screenHeight = getScreenHeight();
                int statusHeight = getStatusBarHeight(StoreDetailsPlatformActivity2.this);

                // Example: 1920 screen minus 72 status bar minus 120 tab bar minus 48 gives 1680
                // px.
                int availableHeight = screenHeight - statusHeight - tablayoutHolder.getHeight() - 48;

                StoreDetailPlatformItemView lastView = anchorList.isEmpty() ? null : anchorList.get(anchorList.size() - 1);
                // The last item is stretched to at least that height so the view can scroll far
                // enough to bring it to the top; without this, its tab could never become current.
                if (lastView != null && lastView.getHeight() < availableHeight) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.height = availableHeight;
                    lastView.setLayoutParams(layoutParams);
                }
                //重定义 TabLayout 位置,只执行一次
                tablayoutReal.setTranslationY(tablayoutHolder.getTop());
                tablayoutReal.setVisibility(View.VISIBLE);
                // Removed so it runs once; changing the last item's layout params would otherwise
                // trigger it again.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        //监听布局完成
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        //当用户触摸的时候isScroll为true
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is checked; returning false lets the scroll view still handle
                // the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });
        //设置好Tab的点击切换事件
        tablayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cleared so the smooth scroll that follows does not reselect tabs on its way.
                isScroll = false;
                int position = tab.getPosition();
                // The target is the item's top within its parent.
                int top = anchorList.get(position).getTop();
                scrollView.smoothScrollTo(0, top); //切换tab之后，滚动ScrollView.
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //滚动时关联的监听滚动事件，用来TabLayout 的逻辑
        scrollView.setCallbacks(new StoreDetailsScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Keeps the real bar at the holder's position until that scrolls off, then pins it
                // at scrollY. Example: holder top 600 and scrollY 200 gives 600; scrollY 900 gives
                // 900.
                int top = Math.max(scrollY, tablayoutHolder.getTop());
                tablayoutReal.setTranslationY(top);
                if (isScroll) { //用户触摸滚动时才同步Tab，避免点击Tab后的滚动反过来再切换Tab
                    //找到第一个最接近顶部的Anchor,然后更新
                    for (int i = tabsBeans.size() - 1; i > -1; i--) {
                        int anchor = anchorList.get(i).getTop() - 10;
                        if (scrollY > anchor) {
                            setScrollPos(i);
                            break;
                        }
                    }
                }
            }
        });

    }

    private void setScrollPos(int pos) {
        // The tab bar is only moved when the index changes; lastPos is still updated each time.
        if (lastPos != pos) {
            tablayoutReal.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }

    private int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        int height = 0;
        // Looks up the system status_bar_height dimen by name; if it is not found, the height
        // stays 0.
        int statusId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusId > 0) {
            height = context.getResources().getDimensionPixelSize(statusId);
        }
        return height;
    }


    @Override
    public int getLayout() {
        // The layout that holds every id bound by the ViewBinding class.
        return R.layout.activity_store_details_2;
    }
}

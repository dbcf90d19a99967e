/*
 * Builds the home screen as one RecyclerView whose VirtualLayout DelegateAdapter stacks sections
 * in a fixed order: banner, menu grid, tools notice, body floors, pick footer and a title. init
 * creates the presenter and fires the section, weather, notice and cart requests; each
 * HomePageV3View callback refills one section's list in place and notifies both that section's
 * adapter and the DelegateAdapter. The same set of reloads is started from several places:
 * pull-to-refresh, the retry button, the "car_manage_activity" broadcast and an EventBus AddEvent.
 * Weather results set the shown city, and CityItemEntity events feed a chosen city back into the
 * weather request. A notice response with is_show 1 shows a popup below the title bar, and tapping
 * it opens a balance dialog.
 */
package com.e.yxyt.ui.v3.homepage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.config.EntityManager;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.even.ShopCountEvent;
import com.e.yxyt.ui.mall.MainPageNoticeBean;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.e.yxyt.ui.mall.PayReturnBean;
import com.e.yxyt.ui.mall.basebean.GoodCatureEntity;
import com.e.yxyt.ui.mall.details.newdetail.adapter.GoodsDetaillTitledapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.ui.qrcode.CaptureActivity;
import com.e.yxyt.ui.v3.homepage.entity.WeatherEntity;
import com.e.yxyt.ui.v3.selectcity.CityItemEntity;
import com.e.yxyt.ui.v3.selectcity.SelectCityActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.view.BalancePayUpdateDialog;
import com.e.yxyt.widget.ProgressLoading;
import com.e.yxyt.widget.adapter.ServiceOtherAdapter;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageV3Fragment extends BaseFragment implements HomePageV3View {
    /**
     * Set in onAttach, which runs before init, so every later use of context has a value.
     */
    private Context context;
    @BindView(R.id.iv_home_im)
    ImageView ivHomeIm;
    @BindView(R.id.iv_weather_status)
    ImageView ivWeatherStatus;
    @BindView(R.id.tv_current_city)
    TextView tvCurrentCity;
    @BindView(R.id.tv_weather_desc)
    TextView tvWeatherDesc;
    @BindView(R.id.tv_weather_temperature)
    TextView tvWeatherTemperature;
    @BindView(R.id.tv_limmit_number)
    TextView tvLimmitNumber;
    @BindView(R.id.tv_limmit_desc)
    TextView tvLimmitDesc;
    @BindView(R.id.iv_home_saomiao)
    ImageView ivHomeSaomiao;
    @BindView(R.id.rv_home_saomiao)
    RelativeLayout rvHomeSaomiao;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mallListCar)
    ImageView mallListCar;
    @BindView(R.id.mallListBadge)
    TextView mallListBadge;
    /**
     * Combines the section adapters; the order of addAdapter calls in init is the top-to-bottom
     * order on screen.
     */
    private DelegateAdapter adapters;
    private HomePageV3Presenter v3Presenter;
    private SingleLayoutHelper catureHelper;
    private HomePageBannerAdapter bannerAdapter;
    /**
     * These section lists are never reassigned; the callbacks empty and refill them with clear and
     * addAll, then notify the matching adapter.
     */
    private List<HomePageV3HeaderEntity.BannersBean> BannersList = new ArrayList<>();
    private List<HomePageV3HeaderEntity.MenusBean> ontherEntityList = new ArrayList<>();
    private List<HomePageV3HeaderEntity.ToolsBean> noticeBeans = new ArrayList<>();
    private List<HomePageV3HeaderBodyEntity> bodysBeanList = new ArrayList<>();
    private List<HomePageV3HeaderFooterEntity> footersBeans = new ArrayList<>();
    private HomePageV3NewNoticeAdapter noticeAdapter;
    private HomePageV3BodysAdapter bodysAdapter;
    private HomePageV3PickAdapter pickAdapter;
    private GoodsDetaillTitledapter titledapter;
    private ServiceOtherAdapter otherGridAdapter;
    private List<GoodCatureEntity> catureEntityList = new ArrayList<>();
    @BindView(R.id.emptyImg)
    ImageView emptyImg;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.emptyNetBtn)
    TextView emptyNetBtn;
    @BindView(R.id.emptyNet)
    RelativeLayout emptyNet;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    int mDistanceY = 0;
    private PopupWindow popupWindow;
    @BindView(R.id.rl_bar)
    LinearLayout rlBar;
    /**
     * Registered on context in init; onDestroyView and onDestroy both unregister it, and each call
     * sits in a try/catch.
     */
    private FinishRecevier activityFinishRecevier;
    private BalancePayUpdateDialog updateDialog;
    /**
     * Last known city code, taken from a weather result or from a CityItemEntity event.
     */
    private String city_code = null;
    private PayReturnBean mPayReturnBean;
    /**
     * Stays false until the first weather success, so the CityItemEntity is posted only once per
     * fragment instance.
     */
    private boolean isCityFirst = false;
    private CityItemEntity cityItemEntity;
    /**
     * Holds the last is_show value from the notice response; -1 means no response has arrived yet.
     */
    private int showWindow = -1;
    private ProgressLoading loading;

    private OnCarClick onCarClick;

    private OnMallClick onMallClick;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_v3_homepage_view;
    }

    @Override
    protected void init(View view) {
        MobclickAgent.onEvent(context, "pageview_Home", "首页");
        loading = new ProgressLoading(context);

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The loading view shown here is dismissed only by onIndexBodySuccse, onIndexBodyFailure
        // or onDestroyView; header and footer results leave it up.
        try {
            if (loading != null && !loading.isShowing()) {
                loading.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        v3Presenter = new HomePageV3Presenter(context, this);
        // Section requests pass an empty string, and the first weather request passes null because
        // no city has been chosen yet.
        v3Presenter.getServiceIndexHeader("");
        v3Presenter.getServiceIndexBody("");
        v3Presenter.getServiceFooter("");
        v3Presenter.getCurrentWeatherData(null);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // One shared pool keeps up to 20 recycled views of item view type 0.
        viewPool.setMaxRecycledViews(0, 20);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // With false, item view types from different sub-adapters are kept apart rather than
        // shared.
        adapters = new DelegateAdapter(layoutManager, false);

        SingleLayoutHelper bannHelper = new SingleLayoutHelper();
        bannerAdapter = new HomePageBannerAdapter(context, bannHelper, BannersList);
        adapters.addAdapter(bannerAdapter);

        //新功能楼层
        SingleLayoutHelper otheHelper = new SingleLayoutHelper();
        // 14dp margin on all four sides of the menu grid section.
        otheHelper.setMargin(Utils.dp2px(context, 14), Utils.dp2px(context, 14), Utils.dp2px(context, 14), Utils.dp2px(context, 14));
        otherGridAdapter = new ServiceOtherAdapter(context, otheHelper, ontherEntityList);
        adapters.addAdapter(otherGridAdapter);
        //楼层公告
        LinearLayoutHelper noticeHelper = new LinearLayoutHelper();
        noticeAdapter = new HomePageV3NewNoticeAdapter(noticeHelper, context, noticeBeans);
        adapters.addAdapter(noticeAdapter);
        //楼层内容
        LinearLayoutHelper bodyHelper = new LinearLayoutHelper();
        bodysAdapter = new HomePageV3BodysAdapter(bodyHelper, context, bodysBeanList);
        adapters.addAdapter(bodysAdapter);
        //楼层挑选
        LinearLayoutHelper pickHelper = new LinearLayoutHelper();
        pickAdapter = new HomePageV3PickAdapter(pickHelper, context, footersBeans);
        adapters.addAdapter(pickAdapter);
        //标题
        catureHelper = new SingleLayoutHelper();
        // These title margins are raw pixels, not converted from dp like the menu grid margins.
        catureHelper.setMargin(5, 0, 5, 5);
        titledapter = new GoodsDetaillTitledapter(context, catureHelper, catureEntityList);
        adapters.addAdapter(titledapter);

        recyclerView.setAdapter(adapters);
        v3Presenter.getRecommendsList();
        //通知
        v3Presenter.requestNotice();
        mallListCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MallShoppingCarActivity.class));
            }
        });
        // Requests have already been sent; this only chooses whether the empty-network view or the
        // refresh list is visible.
        judeNet();
        initRef();
        // 注册刷新首页数据的广播
        activityFinishRecevier = new FinishRecevier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("car_manage_activity");
        // Registered on the attached context, so it keeps receiving until one of the unregister
        // calls runs.
        context.registerReceiver(activityFinishRecevier, intentFilter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            if (hidden) {
                bannerAdapter.stopBanner();
            } else {

                bannerAdapter.startBanner();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("首页");
        v3Presenter.getShoppingCunt();
        v3Presenter.requestNotice();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (bannerAdapter == null) return;
        try {
            // Every visibility change, visible or not, reaches requestNotice at least once, so the
            // popup state is re-checked after paging.
            if (getUserVisibleHint()) { //可见的
                if (popupWindow != null) {
                    v3Presenter.requestNotice();
                }
                bannerAdapter.startBanner();
                v3Presenter.requestNotice();

            } else { //不可见的
                bannerAdapter.stopBanner();
            }
            v3Presenter.requestNotice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRef() {
        // Only pull-down refresh is used; there is no load-more paging for the home list.
        refreshStoreList.setEnableLoadMore(false);
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Requests start 400ms after the pull, and finishRefresh runs right after they are
                // dispatched, so the spinner closes before any response arrives.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v3Presenter.requestNotice();
                        v3Presenter.getShoppingCunt();
                        v3Presenter.getServiceIndexHeader("");
                        v3Presenter.getServiceIndexBody("");
                        v3Presenter.getServiceFooter("");
                        refreshStoreList.finishRefresh();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void OnGetWeatherFailure(String s) {

    }

    //获取天气成功的回调
    @Override
    public void OnGetWeatherSuccse(WeatherEntity entity) {
        // The city is also stored in the static AppController fields, so other screens can read
        // the current city.
        city_code = entity.getCity_code();
        AppController.select_city = entity.getCity_name();
        AppController.select_cityCode = entity.getCity_code();
        Glide.with(context).load(entity.getImg()).into(ivWeatherStatus);
        tvCurrentCity.setText(entity.getCity_name());
        tvWeatherDesc.setText(entity.getXiche_text());
        tvWeatherTemperature.setText(entity.getTemperature());
        tvLimmitNumber.setText(entity.getLimit_row());
        tvLimmitDesc.setText(entity.getLimit_row_text());
        cityItemEntity = new CityItemEntity();
        cityItemEntity.setCityCode(entity.getCity_code());
        cityItemEntity.setCityName(entity.getCity_name());
        // Later weather successes, including those after a city change, only update the views and
        // do not post again.
        if (!isCityFirst) {
            EventBusUtils.postSticky(cityItemEntity);
            isCityFirst = true;
        }

    }

    //获取购物车数量
    @Override
    public void onShoppingCunt(MallShoppingCountEntity entity) {
        // The count is turned into text, e.g. 3 shows "3" with the badge visible, while 0 or a
        // negative value hides the badge.
        mallListBadge.setText(entity.getCount() + "");
        if (entity.getCount() <= 0) {
            mallListBadge.setVisibility(View.GONE);
        } else {
            mallListBadge.setVisibility(View.VISIBLE);
        }
        // Passes the same count to other subscribers so their cart indicators match this badge.
        EventBus.getDefault().post(new ShopCountEvent(entity.getCount()));
    }

    @Override
    public void onShoppingCuntFailure(String s) {

    }

    //banner头部
    @Override
    public void onIndexHearderSuccse(HomePageV3HeaderEntity entities) {
        //banner
        BannersList.clear();
        // Each section is emptied before addAll, so a refresh replaces its items rather than
        // appending to them.
        BannersList.addAll(entities.getBanners());
        bannerAdapter.notifyDataSetChanged();
        //新功能楼层
        ontherEntityList.clear();
        ontherEntityList.addAll(entities.getMenus());
        otherGridAdapter.notifyDataSetChanged();
        //公告
        noticeBeans.clear();
        noticeBeans.addAll(entities.getTools());
        noticeAdapter.notifyDataSetChanged();
        // The DelegateAdapter is notified as well so its combined item positions are recomputed
        // after the section sizes change.
        adapters.notifyDataSetChanged();
    }

    @Override
    public void onIndexHearderFailure(String s) {

    }

    @Override
    public void onIndexListSuccse(HomePageV3BottomEntity entity) {

    }

    @Override
    public void onIndexFailure(String s) {

    }

    //主体楼层页
    @Override
    public void onIndexBodySuccse(List<HomePageV3HeaderBodyEntity> entities) {
        // The body list is replaced whole with the latest result.
        bodysBeanList.clear();
        bodysBeanList.addAll(entities);
        bodysAdapter.notifyDataSetChanged();
        adapters.notifyDataSetChanged();
        // The loading view is dismissed once the body request succeeds or fails.
        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIndexBodyFailure(String s) {
        try {
            // Failure also clears the loading view, so the spinner never outlives the body
            // request.
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIndexFooterSuccse(List<HomePageV3HeaderFooterEntity> entities) {
        // Footer items feed the pick section and replace any earlier footer result.
        footersBeans.clear();
        footersBeans.addAll(entities);
        pickAdapter.notifyDataSetChanged();
        adapters.notifyDataSetChanged();
    }

    @Override
    public void onIndexFooterFailure(String s) {

    }

    @Override
    public void onPlatformServiceSuccse(List<HomePagePlatformServiceEntity> entities) {

    }

    @Override
    public void onPlatformServiceFailure(String s) {

    }

    @Override
    public void successRecommendsList(List<MallPayOkEntity> list) {

    }

    @Override
    public void failureRecommendsList(String s) {

    }

    @Override
    public void isShowNotice(MainPageNoticeBean bean) {
        String param = bean.getParams$$();
        showWindow = bean.getIs_show();
        // With is_show 1 the pay data is requested using the notice params; e.g. 1 then 1 shows
        // the popup once, and 1 then 0 then 1 shows, dismisses, then shows it again.
        if (showWindow == 1) {
            v3Presenter.payReturn(param);
        }
        if (showWindow == 1) {
            // The popup is built and shown only while popupWindow is null. A dismiss clears it,
            // so a later is_show of 1 shows it again.
            if (this.popupWindow == null) {
                LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = mLayoutInflater.inflate(R.layout.main_page_balance_update_bar, null);
                // The popup background alpha is 100 out of 255.
                popupView.getBackground().setAlpha(100);
                this.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.popupWindow.setOutsideTouchable(false);
                // The transparent drawable set just before showing replaces this background.
                this.popupWindow.setBackgroundDrawable(new ColorDrawable(255));
                popupView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built on the first tap only once mPayReturnBean has
                        // arrived; a tap before then does nothing, and later taps reuse the same
                        // dialog instance.
                        if (updateDialog == null) {
                            if (mPayReturnBean != null) {
                                updateDialog = new BalancePayUpdateDialog(context, mPayReturnBean);
                                updateDialog.show();
                            }
                        } else {
                            if (!updateDialog.isShowing()) {
                                updateDialog.show();
                            }
                        }

                    }
                });
                this.popupWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
                // Anchored below rlBar, so the popup sits under the title bar.
                this.popupWindow.showAsDropDown(rlBar);
            }
        } else {
            // Any is_show other than 1, including -1 or 0, removes the popup and clears the
            // reference.
            if (this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
            this.popupWindow = null;
        }
    }

    @Override
    public void requestNoticeError(String s) {

    }

    @Override
    public void payReturn(PayReturnBean bean) {
        // Kept for the popup tap, which passes it to the balance dialog.
        this.mPayReturnBean = bean;

    }

    @Override
    public void payReturnError(String s) {

    }

    public OnCarClick getOnCarClick() {
        return onCarClick;
    }

    public void setOnCarClick(OnCarClick onCarClick) {
        this.onCarClick = onCarClick;
    }

    public OnMallClick getOnMallClick() {
        return onMallClick;
    }

    public void setOnMallClick(OnMallClick onMallClick) {
        this.onMallClick = onMallClick;
    }

    public interface OnCarClick {
        void onClick(View v);
    }

    public interface OnMallClick {
        void onClick(View v);
    }

    //收到广播后刷新首页数据
    class FinishRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("car_manage_activity".equals(intent.getAction())) {// 接收广播
                v3Presenter.getShoppingCunt();
                v3Presenter.getServiceIndexHeader("");
                v3Presenter.getServiceIndexBody("");
                v3Presenter.getServiceFooter("");
                v3Presenter.requestNotice();
            }
        }
    }

    @OnClick({R.id.emptyNetBtn, R.id.iv_home_saomiao, R.id.tv_current_city, R.id.iv_home_im})
    public void onViewClicked(View view) {
        // The retry button re-checks the network first; while offline it only shows a toast,
        // otherwise it swaps the views and repeats init's requests except weather.
        switch (view.getId()) {
            case R.id.emptyNetBtn:
                if (!Utils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.judeg_networking_msg));
                } else {
                    emptyNet.setVisibility(View.GONE);
                    refreshStoreList.setVisibility(View.VISIBLE);
                    v3Presenter.getServiceIndexHeader("");
                    v3Presenter.getServiceIndexBody("");
                    v3Presenter.getServiceFooter("");

                    v3Presenter.getRecommendsList();
                    v3Presenter.requestNotice();
                    v3Presenter.getShoppingCunt();
                }
                break;
            case R.id.iv_home_saomiao:
                // Request code 1235 is matched in onActivityResult to read the scanned string.
                startActivityForResult(new Intent(context, CaptureActivity.class).putExtra("isGotoActivity", true), 1235);
                break;
            case R.id.tv_current_city:
                Intent intent = new Intent(context, SelectCityActivity.class);
                // The current city is passed only after a weather result has filled
                // cityItemEntity.
                if (cityItemEntity != null) {
                    intent.putExtra("data", cityItemEntity);
                }
                startActivity(intent);
                break;
            case R.id.iv_home_im:
                if (!Utils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.judeg_networking_msg));

                } else {
                    // Chat opens only for a logged-in user; otherwise the login flow is started.
                    if (EntityManager.isLogin(context, AppConfig.isDefault)) {
                        //跳转会话界面
                        Intent mIntent = new Intent();
                        mIntent.setClass(context, KF5ChatActivity.class);
                        context.startActivity(mIntent);
                    } else {
                        EntityManager.gotoLogin(context);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // EventBus is unregistered here, while the receiver is unregistered again with the
        // exception caught.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        try {
            context.unregisterReceiver(activityFinishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is tied to rlBar in this view, so it is dismissed with it; clearing the field
        // lets the next is_show of 1 build a new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        try {
            if (loading != null) {
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            context.unregisterReceiver(activityFinishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent event) {
        v3Presenter.getServiceIndexHeader("");
        v3Presenter.getServiceIndexBody("");
        v3Presenter.getServiceFooter("");
        v3Presenter.getRecommendsList();
        v3Presenter.getShoppingCunt();
        v3Presenter.getCurrentWeatherData(null);
        v3Presenter.requestNotice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with request code 1235 is handled, and a null "data" extra is
        // ignored.
        if (requestCode == 1235 && resultCode == Activity.RESULT_OK) {
            String s = data.getStringExtra("data");
            if (s == null) return;
            v3Presenter.getCodeGoInfo(s);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(CityItemEntity event) {
        city_code = event.getCityCode();
        tvCurrentCity.setText(event.getCityName());
        v3Presenter.getCurrentWeatherData(city_code);
    }

    private void judeNet() {
        // Offline shows the empty-network view and hides the list; online does the reverse.
        if (!Utils.isNetworkConnected(context)) {
            emptyNet.setVisibility(View.VISIBLE);
            refreshStoreList.setVisibility(View.GONE);
        } else {
            emptyNet.setVisibility(View.GONE);
            refreshStoreList.setVisibility(View.VISIBLE);
        }
    }


}

/*
 * Hosts the app's five main screens as fragments in a ViewPager, with a row of five bottom tab
 * views whose list positions match the fragment positions, so every tab switch resets all tabs,
 * highlights one index and moves the pager to that same index. A "show" extra on the launching or
 * re-delivered intent picks the starting tab, and some choices also write the global
 * AppConfig.JUMP_HOME. After the privacy-protocol popup is accepted (or was accepted earlier) and
 * storage permission is granted, a version check runs through CheckUpPresenter. Its callbacks into
 * this activity may show an update dialog, a download progress view and a promotional popup.
 */
package com.e.yxyt.ui.mian;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.amap.YxytLocationService;
import com.e.yxyt.base.AppManager;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.even.PoiEvent;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.permissions.PermissionListener;
import com.e.yxyt.permissions.PermissionManager;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.v3.classify.ClassifyV3Fragment;
import com.e.yxyt.ui.v3.homepage.HomePageV3Fragment;
import com.e.yxyt.ui.v3.newmine.NewMineFragment;
import com.e.yxyt.ui.v3.platform.find.FindPlatfromFragment;
import com.e.yxyt.ui.v3.platform.shoplist.ShopLisPlattFragment;
import com.e.yxyt.updata.CheckUpEntity;
import com.e.yxyt.updata.CheckUpPresenter;
import com.e.yxyt.updata.CheckUpView;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.utils.StatusBarUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.utils.VerCodeUtils;
import com.e.yxyt.widget.BottomTabView;
import com.e.yxyt.widget.CustomDialog;
import com.e.yxyt.widget.DownloadProgressview;
import com.e.yxyt.widget.ManiRewardDialog;
import com.e.yxyt.widget.PrivateProtocolPop;
import com.e.yxyt.widget.UpdateDialog;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Receives the version-check results as the CheckUpView; upPresenter is built with this activity
 * as its view.
 */
public class MainActivity extends BaseActivity implements CheckUpView {
    /**
     * Pager pages in tab order: home, classify, stores, find, mine. The indexes 0–4 used
     * throughout must match this order.
     */
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private MyFragmentPagerAdapter adapter;

    private BottomTabView id_indicator_home;
    private BottomTabView id_indicator_card;
    private BottomTabView id_indicator_order;
    private BottomTabView id_indicator_find;
    private BottomTabView id_indicator_mine;

    private HomePageV3Fragment homePageFragment;//首页
    private ClassifyV3Fragment classifyV3Fragment;//分类
    private NewMineFragment mineFragment;//我的
    private ShopLisPlattFragment autoServiceV3Fragment;//门店

    /**
     * Bottom tab views in the same order as tabFragments, so index i highlights the tab for page
     * i.
     */
    private List<BottomTabView> tabIndicators = new ArrayList<>();
    /**
     * Value of the "show" extra from the latest intent; 100, 101, 102 and 105 each choose a
     * starting tab, and any other value keeps the default.
     */
    private int show;
    private ViewPager pageLayout;
    /**
     * Value of the "showIsPopup" extra; when it equals 104, getCheckVersion skips the version
     * request.
     */
    private int showIsPopup = 0;
    private FindPlatfromFragment findV3Fragment;

    /**
     * Set to true when the privacy popup had to be shown on this launch, and false when the
     * protocol was already agreed.
     */
    private boolean isFromPopuShow = false;

    /**
     * Registers the receiver for "receiver_action_login_a"; onDestroy unregisters the same
     * instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loginOnRecevier = new LoginOnRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("receiver_action_login_a");
        registerReceiver(loginOnRecevier, filter);
    }
    /**
     * The order of steps matters: initData must build the adapter and tab list before the pager
     * uses them, and upPresenter must exist before onLoginVersion can lead to getCheckVersion.
     */
    private void initView() {
        show = getIntent().getIntExtra("show", 0);
        showIsPopup = getIntent().getIntExtra("showIsPopup", 0);
        pageLayout = findViewById(R.id.pageLayout);
        initData();
        pageLayout.setAdapter(adapter);
        // With all five fragments (tabFragments.size()) kept offscreen, pages are not destroyed
        // when the user switches tabs.
        pageLayout.setOffscreenPageLimit(tabFragments.size());
        pageLayout.addOnPageChangeListener(changeListener);
        initPermission();
        upPresenter = new CheckUpPresenter(MainActivity.this, this);
        // Starting tab 1 can carry a category and a branch location. The category goes straight to
        // the classify fragment, the branch is posted as a PoiEvent, and a refresh broadcast is
        // sent.
        if (show == 101) {//商品
            resetTabsStatus();
            tabIndicators.get(1).setBgImg(R.drawable.ic_bottom_02_p).setTxColor("#222222");
            pageLayout.setOffscreenPageLimit(4);
            pageLayout.setCurrentItem(1, false);
            int category_id = getIntent().getIntExtra("category_id", 0);
            classifyV3Fragment.setJumpType(-1,category_id);
            StatusBarUtils.setStatusBarLightMode(MainActivity.this);
            int branchId = getIntent().getIntExtra("branchId", 0);
            String latitude = getIntent().getStringExtra("latitude");
            String longitude = getIntent().getStringExtra("longitude");
            // A branchId of 0 (the default when the extra is absent) means no branch, so no
            // PoiEvent is posted.
            if (branchId != 0) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("branchId", branchId);
                    jsonObject.put("latitude", latitude);
                    jsonObject.put("longitude", longitude);
                    jsonObject.put("type", 1);
                    EventBus.getDefault().post(new PoiEvent(jsonObject.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            send();
        } else if (show == 102) {//汽车超市
            resetTabsStatus();
            tabIndicators.get(2).setBgImg(R.drawable.ic_bottom_03_p).setTxColor("#222222");
            pageLayout.setCurrentItem(2, false);
            AppConfig.JUMP_HOME = AppConfig.JUMP_MALLVIEW;
            StatusBarUtils.setStatusBarLightMode(MainActivity.this);
        } else if (show == 100) {//首页
            resetTabsStatus();
            tabIndicators.get(0).setBgImg(R.drawable.ic_bottom_01_p).setTxColor("#222222");
            pageLayout.setCurrentItem(0, false);
            AppConfig.JUMP_HOME = AppConfig.JUMP_HOMEVIEW;
            StatusBarUtils.setStatusBarLightMode(MainActivity.this);
        }
        StatusBarUtils.translucentStatusBar(this, true);
        // Without the stored agreement flag, a popup that cannot be dismissed by touching outside
        // is shown, and the version flow starts only from its click listener; otherwise it starts
        // at once.
        if (!SharedUtils.getBoolean(MainActivity.this, "is_agreed_protocol", false)) {
            isFromPopuShow = true;
            new XPopup.Builder(this).dismissOnTouchOutside(false).autoDismiss(false).asCustom(new PrivateProtocolPop(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLoginVersion();
                }
            })).show();
        } else {
            isFromPopuShow = false;
            onLoginVersion();

        }
        // Tab 4 uses the dark status-bar mode, while every other tab uses light mode. This check
        // sits after the privacy-popup block, so it applies on top of the earlier branches.
        if (show == 105) {
            resetTabsStatus();
            tabIndicators.get(4).setBgImg(R.drawable.ic_bottom_05_p).setTxColor("#222222");
            pageLayout.setCurrentItem(4, false);
            StatusBarUtils.setStatusBarDarkMode(MainActivity.this);
        }
        // Starts the location service; any exception from startService is caught and logged so the
        // activity still opens.
        try {
            Intent intent = new Intent();
            intent.setClass(this, YxytLocationService.class);
            startService(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles a new intent for the running activity in the same way initView handles the first
     * one, but without rebuilding the pager, the permissions or the privacy popup. Because the
     * tabs and fragments already exist, it only switches tabs and forwards the extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        show = intent.getIntExtra("show", 0);
        showIsPopup = intent.getIntExtra("showIsPopup", 0);
        if (show == 101) {//商品
            resetTabsStatus();
            tabIndicators.get(1).setBgImg(R.drawable.ic_bottom_02_p).setTxColor("#222222");
            pageLayout.setOffscreenPageLimit(4);
            pageLayout.setCurrentItem(1, false);
            int category_id = intent.getIntExtra("category_id", 0);
            classifyV3Fragment.setJumpType(-1,category_id);
            StatusBarUtils.setStatusBarLightMode(MainActivity.this);
            int branchId = intent.getIntExtra("branchId", 0);
            String latitude = intent.getStringExtra("latitude");
            String longitude = intent.getStringExtra("longitude");
            if (branchId != 0) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("branchId", branchId);
                    jsonObject.put("latitude", latitude);
                    jsonObject.put("longitude", longitude);
                    jsonObject.put("type", 1);
                    EventBus.getDefault().post(new PoiEvent(jsonObject.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            send();
        } else if (show == 102) {//汽车超市
            resetTabsStatus();
            tabIndicators.get(2).setBgImg(R.drawable.ic_bottom_03_p).setTxColor("#222222");
            pageLayout.setCurrentItem(2, false);
            AppConfig.JUMP_HOME = AppConfig.JUMP_MALLVIEW;
            StatusBarUtils.setStatusBarLightMode(MainActivity.this);
        } else if (show == 100) {//首页
            resetTabsStatus();
            tabIndicators.get(0).setBgImg(R.drawable.ic_bottom_01_p).setTxColor("#222222");
            pageLayout.setCurrentItem(0, false);
            AppConfig.JUMP_HOME = AppConfig.JUMP_HOMEVIEW;
            StatusBarUtils.setStatusBarLightMode(MainActivity.this);
        }
        StatusBarUtils.translucentStatusBar(this, true);
        if (show == 105) {
            resetTabsStatus();
            tabIndicators.get(4).setBgImg(R.drawable.ic_bottom_05_p).setTxColor("#222222");
            pageLayout.setCurrentItem(4, false);
            StatusBarUtils.setStatusBarDarkMode(MainActivity.this);
        }

    }

    /**
     * Asks for write-storage permission and, only when it is granted, runs the version check. If
     * it is denied, no update check happens this launch.
     */
    public void onLoginVersion() {
        PermissionHelper.with(MainActivity.this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .CallBack(new PermissionHelper.OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {
                        isTodayFirstLogin();
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }

    /**
     * Request code 2019 is used when the unknown-sources settings screen is opened from the update
     * dialog. On return, the download is started again with the entity stored by onUpSuccess,
     * whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2019) {
            upNewApp(upNewAppEntity);
        }

    }

    /**
     * Highlights tab 1 and shows its page, the same as tapping it.
     */
    private void selectCar() {
        resetTabsStatus();
        tabIndicators.get(1).setBgImg(R.drawable.ic_bottom_02_p).setTxColor("#222222");
        pageLayout.setOffscreenPageLimit(4);
        pageLayout.setCurrentItem(1, false);
        StatusBarUtils.setStatusBarLightMode(MainActivity.this);
    }

    /**
     * Requests storage, location and install-package permissions one after another. Every callback
     * is empty, so the results do not change this activity's flow.
     */
    private void initPermission() {
        PermissionHelper.with(MainActivity.this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .CallBack(new PermissionHelper.OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
        PermissionManager permissionManager = new PermissionManager(new PermissionListener() {
            //权限同意
            @Override
            public void onPermissionSuccess(List<String> permissions) {
            }

            //权限拒绝
            @Override
            public void onPermissionFailure(List<String> permission) {

            }

        });
        permissionManager.requestPermission(this, Permission.Group.LOCATION);
        PermissionHelper.with(MainActivity.this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .CallBack(new PermissionHelper.OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
        PermissionHelper.with(MainActivity.this)
                .permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .CallBack(new PermissionHelper.OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }


    /**
     * Creates fresh fragment instances and clears both lists first, so calling it again does not
     * add duplicate pages or tabs. It then builds the adapter and wires the tabs and the home
     * fragment's callbacks.
     */
    private void initData() {
        tabFragments.clear();
        tabIndicators.clear();

        homePageFragment = new HomePageV3Fragment();
        classifyV3Fragment = new ClassifyV3Fragment();
        autoServiceV3Fragment = new ShopLisPlattFragment();
        findV3Fragment = new FindPlatfromFragment();
        mineFragment = new NewMineFragment();

        tabFragments.add(homePageFragment);
        tabFragments.add(classifyV3Fragment);
        tabFragments.add(autoServiceV3Fragment);
        tabFragments.add(findV3Fragment);
        tabFragments.add(mineFragment);

        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), tabFragments);
        initTabIndicator();
        setSelectFragmentIndex();
    }

    /**
     * Looks up the five tab views, gives each its idle icon and grey text, adds them to
     * tabIndicators in pager order, and attaches the shared click listener. Tab 0 is then
     * highlighted as the default selection.
     */
    private void initTabIndicator() {
        id_indicator_home = findViewById(R.id.id_indicator_home);
        id_indicator_card = findViewById(R.id.id_indicator_card);
        id_indicator_order = findViewById(R.id.id_indicator_order);
        id_indicator_find = findViewById(R.id.id_indicator_find);
        id_indicator_mine = findViewById(R.id.id_indicator_mine);

        id_indicator_home.setBgImg(R.drawable.ic_bottom_01).setText("首页", "#aaaaaa");
        id_indicator_card.setBgImg(R.drawable.ic_bottom_02).setText("分类", "#aaaaaa");
        id_indicator_order.setBgImg(R.drawable.ic_bottom_03).setText("门店", "#aaaaaa");
        id_indicator_find.setBgImg(R.drawable.ic_bottom_04).setText("发现", "#aaaaaa");
        id_indicator_mine.setBgImg(R.drawable.ic_bottom_05).setText("我的", "#aaaaaa");

        tabIndicators.add(id_indicator_home);
        tabIndicators.add(id_indicator_card);
        tabIndicators.add(id_indicator_order);
        tabIndicators.add(id_indicator_find);
        tabIndicators.add(id_indicator_mine);

        id_indicator_home.setOnClickListener(onClickListener);
        id_indicator_card.setOnClickListener(onClickListener);
        id_indicator_order.setOnClickListener(onClickListener);
        id_indicator_find.setOnClickListener(onClickListener);
        id_indicator_mine.setOnClickListener(onClickListener);

        id_indicator_home.setBgImg(R.drawable.ic_bottom_01_p).setTxColor("#222222");
        AppConfig.JUMP_HOME = AppConfig.JUMP_HOMEVIEW;
    }

    /**
     * The click listener shared by all five tabs. It resets every tab to idle, then highlights the
     * clicked tab, moves to the page with the same index without animation, and sets the
     * status-bar mode. Only the home and store tabs write AppConfig.JUMP_HOME.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetTabsStatus();
            switch (v.getId()) {
                case R.id.id_indicator_home:
                    tabIndicators.get(0).setBgImg(R.drawable.ic_bottom_01_p).setTxColor("#222222");
                    pageLayout.setCurrentItem(0, false);
                    StatusBarUtils.setStatusBarLightMode(MainActivity.this);
                    AppConfig.JUMP_HOME = AppConfig.JUMP_HOMEVIEW;
                    break;
                case R.id.id_indicator_card:
                    tabIndicators.get(1).setBgImg(R.drawable.ic_bottom_02_p).setTxColor("#222222");
                    pageLayout.setCurrentItem(1, false);
                    StatusBarUtils.setStatusBarLightMode(MainActivity.this);
                    break;
                case R.id.id_indicator_order:
                    tabIndicators.get(2).setBgImg(R.drawable.ic_bottom_03_p).setTxColor("#222222");
                    pageLayout.setCurrentItem(2, false);
                    AppConfig.JUMP_HOME = AppConfig.JUMP_MALLVIEW;
                    StatusBarUtils.setStatusBarLightMode(MainActivity.this);
                    break;
                case R.id.id_indicator_find:
                    tabIndicators.get(3).setBgImg(R.drawable.ic_bottom_04_p).setTxColor("#222222");
                    pageLayout.setCurrentItem(3, false);
                    StatusBarUtils.setStatusBarLightMode(MainActivity.this);
                    break;
                case R.id.id_indicator_mine:
                    tabIndicators.get(4).setBgImg(R.drawable.ic_bottom_05_p).setTxColor("#222222");
                    pageLayout.setCurrentItem(4, false);
                    StatusBarUtils.setStatusBarDarkMode(MainActivity.this);
                    break;
            }
        }
    };

    /**
     * Broadcasts the AppConfig.myRefresh action with an int extra "JSON" of 200, for whatever
     * receiver is listening for that action.
     */
    private void send() {
        Intent intent = new Intent(AppConfig.myRefresh);
        intent.putExtra("JSON", 200);
        sendBroadcast(intent);
    }

    /**
     * Lets buttons inside the home fragment switch the activity's tabs. The car click goes to tab
     * 1 and also sends the refresh broadcast; the mall click goes to tab 2 and sets JUMP_HOME.
     */
    public void setSelectFragmentIndex() {

        homePageFragment.setOnCarClick(new HomePageV3Fragment.OnCarClick() {
            @Override
            public void onClick(View v) {
                resetTabsStatus();
                tabIndicators.get(1).setBgImg(R.drawable.ic_bottom_02_p).setTxColor("#222222");
                pageLayout.setCurrentItem(1, false);
                StatusBarUtils.setStatusBarLightMode(MainActivity.this);
                send();
            }
        });
        homePageFragment.setOnMallClick(new HomePageV3Fragment.OnMallClick() {
            @Override
            public void onClick(View view) {
                resetTabsStatus();
                tabIndicators.get(2).setBgImg(R.drawable.ic_bottom_03_p).setTxColor("#222222");
                pageLayout.setCurrentItem(2, false);
                AppConfig.JUMP_HOME = AppConfig.JUMP_MALLVIEW;
                StatusBarUtils.setStatusBarLightMode(MainActivity.this);
            }
        });
    }

    /**
     * Puts all five tabs back to their idle icon and grey text. It indexes 0–4 directly, so it
     * needs initTabIndicator to have filled tabIndicators first.
     */
    private void resetTabsStatus() {
        tabIndicators.get(0).setBgImg(R.drawable.ic_bottom_01).setTxColor("#aaaaaa");
        tabIndicators.get(1).setBgImg(R.drawable.ic_bottom_02).setTxColor("#aaaaaa");
        tabIndicators.get(2).setBgImg(R.drawable.ic_bottom_03).setTxColor("#aaaaaa");
        tabIndicators.get(3).setBgImg(R.drawable.ic_bottom_04).setTxColor("#aaaaaa");
        tabIndicators.get(4).setBgImg(R.drawable.ic_bottom_05).setTxColor("#aaaaaa");
    }


    /**
     * Uptime timestamps of back presses that alternate between these two fields. The flag field
     * decides which one the next press writes.
     */
    long oneClick;
    long twoClick;

    @Override
    public void onBackPressed() {
        exitApp();
    }

    /**
     * Each back press stores its time and compares it with the previous press, so two presses less
     * than 3000 ms apart exit the app. For example, the first press at 10000 ms only shows the
     * toast, because twoClick is still 0. A second press at 11500 ms gives 11500 − 10000 = 1500,
     * which is under 3000, so the app exits. A second press at 14000 ms gives 4000, so the toast
     * shows again.
     */
    private void exitApp() {
        if (flag) {
            oneClick = SystemClock.uptimeMillis();
            if (twoClick != 0) {
                exitOrToast(((oneClick - twoClick)));
            } else {
                showToast(getString(R.string.twoclick_exit));
            }
            flag = false;
        } else {
            twoClick = SystemClock.uptimeMillis();
            exitOrToast((twoClick - oneClick));
            flag = true;
        }
    }

    /**
     * Exits when the gap is under 3000 ms: it closes the app's activities, cancels all pending
     * requests through CallServer and notifies Umeng analytics before the process ends.
     */
    private void exitOrToast(long time) {
        if (3000 > time) {
            AppManager.getAppManager().AppExit(MainActivity.this);
            CallServer.getInstance().cancelAll();
            MobclickAgent.onKillProcess(this);
        } else {
            showToast(getString(R.string.twoclick_exit));
        }
    }

    private boolean flag = true;

    /**
     * Forwards the permission results to PermissionHelper so its onGranted and onDenied callbacks,
     * such as the one in onLoginVersion, are invoked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Latest version-check result; onActivityResult reuses it to start the download after the user
     * returns from settings.
     */
    private CheckUpEntity upNewAppEntity;
    private UpdateDialog updateDialog;
    private DownloadProgressview downloadProgressview;
    private CheckUpPresenter upPresenter;
    private ManiRewardDialog rewardDialog;

    @Override
    public void onUpStart(int what) {

    }

    /**
     * Stores the entity first, so it stays available to onActivityResult. Nothing is shown without
     * a network connection. An update dialog appears only when the server's version code is
     * greater than the installed one, and the promotional popup appears when the pop status is 1,
     * so both can appear together.
     */
    @Override
    public void onUpSuccess(CheckUpEntity upNewAppEntity) {

        this.upNewAppEntity = upNewAppEntity;
        if (!Utils.isNetworkConnected(MainActivity.this)) {
            showToast(getString(R.string.judeg_networking_msg));
            return;
        }
        if (isFromPopuShow) {
            if (upNewAppEntity.getNewAppVersionCode() > VerCodeUtils.getVerCode(MainActivity.this)) {
                showUpdateDalog(upNewAppEntity);
            }
            if (upNewAppEntity.getPop().getStatus() == 1) {
                showMainActivityDialog(this.upNewAppEntity.getPop());
            }
        } else {
            if (upNewAppEntity.getNewAppVersionCode() > VerCodeUtils.getVerCode(MainActivity.this)) {
                showUpdateDalog(upNewAppEntity);
            }
            if (upNewAppEntity.getPop().getStatus() == 1) {
                showMainActivityDialog(this.upNewAppEntity.getPop());
            }
        }
    }

    @Override
    public void onUpFinish(int what) {

    }

    /**
     * Logs the raw failure body; the user sees nothing.
     */
    @Override
    public void onUpFailed(Response<String> response) {
        Log.e(TAG, "onUpFailed==" + response.get());
    }

    @Override
    public void onReportSuccess(int code) {
        LogUtils.e("response==", "点击首页活动上报成功！");
    }

    /**
     * Dismisses any previous update dialog first. The catch covers the first call, when there is
     * no dialog yet. isForce 0 makes the update optional: cancel is visible, and tapping outside
     * or pressing back closes the dialog. Any other value hides cancel, keeps the dialog open
     * after OK and blocks back and outside taps.
     */
    private void showUpdateDalog(final CheckUpEntity upEntity) {
        try {
            updateDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateDialog = new UpdateDialog(MainActivity.this, R.style.AlertViewDialogStyle, new UpdateDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authUpdateCancel:
                        updateDialog.dismiss();
                        break;
                    case R.id.authUpdateOk:
                        // In a forced update the dialog is not dismissed, so the user cannot get
                        // back to the app while the download runs.
                        if (upEntity.getIsForce() == 0) {
                            updateDialog.dismiss();
                        }
                        PermissionHelper.with(MainActivity.this)
                                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .CallBack(new PermissionHelper.OnPermissionRequestListener() {
                                    @Override
                                    public void onGranted() {
                                        // From API 26 the app must hold the "install unknown apps"
                                        // permission. Without it, the user is sent to the settings
                                        // screen with request code 2019, and onActivityResult
                                        // retries from there.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            if (getPackageManager().canRequestPackageInstalls()) {
                                                upNewApp(upEntity);
                                            } else {
                                                CustomDialog.showIOSDialog(MainActivity.this, "权限申请", "安装应用需要打开未知来源权限，去设置开启", getString(R.string.pickerview_submit), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                                            startActivityForResult(intent, 2019);
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                });
                                            }
                                        } else {
                                            upNewApp(upEntity);
                                        }

                                    }

                                    @Override
                                    public void onDenied() {

                                    }
                                })
                                .request();

                        break;
                }
            }
        });
        updateDialog.show();
        // Joins the description lines, each followed by a newline; for example, ["Fix A", "Add B"]
        // gives "Fix A\nAdd B\n".
        String content = "";
        for (int i = 0; i < upEntity.getDescribes().size(); i++) {
            content += upEntity.getDescribes().get(i) + "\n";
        }
        updateDialog.setTitle(upEntity.getTitle())
                .setContent(content);
        if (upEntity.getIsForce() == 0) {
            updateDialog.setCancelVisibility(View.VISIBLE)
                    .setUpdateOkVisibility(View.VISIBLE);
            updateDialog.setCanceledOnTouchOutside(true);
            updateDialog.setCancelable(true);
        } else {
            updateDialog.setCancelVisibility(View.GONE)
                    .setUpdateOkVisibility(View.VISIBLE);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setCancelable(false);
        }
    }

    /**
     * Replaces any earlier progress view with a new one that cannot be cancelled, and hands it the
     * new version code and the download URL to run the download and update.
     */
    private void upNewApp(final CheckUpEntity entity) {
        try {
            downloadProgressview.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        downloadProgressview = new DownloadProgressview(MainActivity.this, R.style.AlertViewDialogStyle);
        downloadProgressview.show();
        downloadProgressview.setCanceledOnTouchOutside(false);
        downloadProgressview.setCancelable(false);
        downloadProgressview.checkVersionUpdata2(entity.getNewAppVersionCode(), entity.getAppUrl());
    }

    private void isTodayFirstLogin() {
        getCheckVersion();
    }

    /**
     * Skipped when offline or when the intent asked for showIsPopup 104. The device id from
     * Utils.getMacid is sent with the request, and the result arrives in onUpSuccess or
     * onUpFailed.
     */
    private void getCheckVersion() {
        //检查版本更新
        if (Utils.isNetworkConnected(MainActivity.this) && showIsPopup != 104) {
            upPresenter.checkVersion(Utils.getMacid(MainActivity.this));
        }
    }

    /**
     * Stores the given timestamp, formatted by Utils.stampToDate, under the "exitLoginTime" key.
     */
    private void saveExitTime(Long exitLoginTime) {
        SharedUtils.putString(MainActivity.this, "exitLoginTime", Utils.stampToDate(exitLoginTime + ""));
    }


    /**
     * Shows the promotional popup, which cannot be cancelled by back or by tapping outside.
     * Tapping the image reports the popup, opens its target through JumpTools with the pop's id,
     * url and params, and closes. The delete button reports and closes without jumping.
     */
    private void showMainActivityDialog(final CheckUpEntity.PopBean pop) {
        try {
            rewardDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rewardDialog = new ManiRewardDialog(MainActivity.this, R.style.AlertViewDialogStyle, new ManiRewardDialog.ManiRewardListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.mainActivityBg:
                        upPresenter.popupReqort(pop.getParams$$(), Utils.getMacid(MainActivity.this));
                        JumpTools.getInstance(MainActivity.this).jump(pop.getId(), pop.getUrl(), "", pop.getParams$$());
                        rewardDialog.dismiss();
                        break;
                    case R.id.mainActivityDelet:
                        upPresenter.popupReqort(pop.getParams$$(), Utils.getMacid(MainActivity.this));
                        rewardDialog.dismiss();
                        break;
                }
            }
        });
        rewardDialog.setCancelable(false);
        rewardDialog.setCanceledOnTouchOutside(false);
        rewardDialog.show();
        rewardDialog.setActivityText(pop.getDescribe())
                .setBg(pop.getImg()).setActivityTitle(pop.getName());
    }

    /**
     * Unregisters the login receiver; the catch keeps a failed unregister from interrupting
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(loginOnRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the "receiver_action_login_a" broadcast registered in onCreate and checks the
     * action; its branch takes no action.
     */
    private class LoginOnRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("receiver_action_login_a".equals(intent.getAction())) {
            }
        }
    }

    private LoginOnRecevier loginOnRecevier;
}

/*
 * Shows a map of car branches around the user, lets the user page through the cars at one branch,
 * and decides whether the user may book one. init wires the map, route search, click handlers,
 * three broadcast receivers and EventBus, then asks the presenter for branch markers. The
 * presenter answers through the success and failure callbacks, which draw markers, fill the bottom
 * ViewPager and keep the account state in commonEntity. A marker tap, or a branch picked in
 * CarBranchsActivity, loads that branch's cars and starts an async drive route whose distance
 * fills the bottom labels. Booking passes the order and violation gate first, then the
 * verification, deposit and limit_row checks, and only then opens SelectChargingActivity.
 */
package com.e.yxyt.ui.card;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.e.yxyt.R;
import com.e.yxyt.amap.route.DrivingRouteOverLay;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.even.DepositEvent;
import com.e.yxyt.ui.card.bespeak.BespeakCarActivity;
import com.e.yxyt.ui.card.branchs.CarBranchsActivity;
import com.e.yxyt.ui.card.branchs.CarBranchsEntity;
import com.e.yxyt.ui.card.branchs.CarBranchsListEntity;
import com.e.yxyt.ui.card.charging.SelectChargingActivity;
import com.e.yxyt.ui.card.cost.CostActivity;
import com.e.yxyt.ui.card.minedeposit.MineDepositActivity;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.ui.card.peccancy.nopay.PeccancyNoPayActivity;
import com.e.yxyt.ui.card.peccancy.pay.PeccancyPayActivity;
import com.e.yxyt.ui.card.perfectmsg.PerfectMsgActivity;
import com.e.yxyt.ui.card.trip.MyTripActivity;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CarAgreementDialog;
import com.e.yxyt.widget.MapCityMarkerView;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the presenter's view callbacks, the map marker and camera listeners, the route search
 * listener, ViewPager paging and the child page's limit callback, so the results of all of these
 * land back on this one object and share its fields.
 */
public class CardViewFragment extends BaseFragment implements AMap.OnMyLocationChangeListener,
        View.OnClickListener,CarLocationView,
        AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener, ViewPager.OnPageChangeListener, CarBottomChildPageFragment.CarBottomChildLimit, AMap.OnCameraChangeListener {

    /**
     * Both receivers are kept in fields so onDestroyView can unregister the same instances that
     * init registered.
     */
    MyBroadCastReceiver myBroadCastReceiver;
    LocationNotifyReceiver locationNotifyReceiver;
    /**
     * Set in onAttach and used to register receivers, build dialogs and create intents, so those
     * calls assume the fragment is attached.
     */
    private Context context;
    private NetworkChangeReceiver networkChangeReceiver;
    private CarLocationPresenter presenter;
    /**
     * Sent as the car_model_id extra by both deposit dialogs, so it must describe the car on the
     * page the user is looking at.
     */
    private int car_model_id;//跳转充值传参
    /**
     * Set from successMark and sent with the nearby-branch request, the start-button car list
     * request and the deposit screen; it holds 0 until the first marker response arrives.
     */
    private int cityId;//定位城市Id
    private boolean IS_LOCATION = false;//是否获取到用户定位(经纬度)

    /**
     * Bound by ButterKnife. Its lifecycle is forwarded by hand from init, onResume, onPause,
     * onSaveInstanceState and onDestroyView.
     */
    @BindView(R.id.mapView)
    com.amap.api.maps.MapView mapView;

    /**
     * 定义地图Object元素
     */
    private AMap aMap;

    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;

    @BindView(R.id.titleRight)
    ImageView titleRight;

    @BindView(R.id.carBottomPageProgressInt)
    LinearLayout carBottomPageProgressInt;

    @BindView(R.id.meLocationNearbyBg)
    ImageView meLocationNearbyBg;

    @BindView(R.id.meLocationBg)
    ImageView meLocationBg;

    @BindView(R.id.meStartLocationBg)
    ImageView meStartLocationBg;
    @BindView(R.id.meRestartLocationBg)
    ImageView meRestartLocationBg;

    /**
     * Account state from the last successCommons. It is null until the first response, so the
     * handlers that read it either check for null or catch the exception.
     */
    private CarCommonEntity commonEntity;
    /**
     * Car on the selected page. initDots sets it to the first car and onPageSelected sets it to
     * the paged car; the booking checks read it.
     */
    private CarParkingListEntity carEntity;//当前选定车辆对象
    //驾车路线规划
    private final int ROUTE_TYPE_DRIVE = 2;
    //步行路线规划
    private final int ROUTE_TYPE_WALK = 3;
    /**
     * Coordinates of the branch chosen in CarBranchsActivity; initFragment routes to them when
     * that branch has no cars. onMarkerClick sets both back to null so a later marker load does
     * not reuse them.
     */
    private String resultLatitude;
    private String resultLongitude;


    @BindView(R.id.fragmentNoCarBottom)
    RelativeLayout fragmentNoCarBottom;

    @BindView(R.id.carBottomAddrBg)
    ImageView carBottomAddrBg;

    @BindView(R.id.carBottomAddr)
    TextView carBottomAddr;

    @BindView(R.id.carBottomAddrKM)
    TextView carBottomAddrKM;


    @BindView(R.id.carBottomAddrMSG)
    TextView carBottomAddrMSG;



    //有车界面底部
    @BindView(R.id.fragmentOkCarBottom)
    RelativeLayout fragmentOkCarBottom;

    @BindView(R.id.carBottomAddrBg_2)
    ImageView carBottomAddrBg2;

    @BindView(R.id.carBottomAddr_2)
    TextView carBottomAddr2;

    @BindView(R.id.carBottomAddrKM_2)
    TextView carBottomAddrKM2;


    @BindView(R.id.carBottomAddrMSG_2)
    TextView carBottomAddrMSG2;

    /**
     * Rebuilt for every car list; each entry is one page of carBottomListPage.
     */
    private List<BaseFragment> fragments;//ViewPager的界面对像集合
    /**
     * Kept from onCreate because mapView.onCreate only runs later, in init, and needs the same
     * bundle.
     */
    private Bundle savedInstanceState;//初始化缓冲对像
    private FragmentManager childFragmentManager;

    /**
     * Created in init with this fragment as listener; results arrive asynchronously in
     * onDriveRouteSearched.
     */
    private RouteSearch mRouteSearch;

    /**
     * Cars of the current branch. Indices match the ViewPager pages and dotViews, and
     * onPageSelected relies on that when it reads parkingLists.get(position).
     */
    private List<CarParkingListEntity> parkingLists = new ArrayList<>();

    /**
     * Branches from the last marker response; initFragment looks up address and distance here by
     * branchId.
     */
    private List<CarBranchsEntity.BranchListBean> branchLists = new ArrayList<>();

    //处理后的网点对像
    private CarBranchsListEntity carBranchsListEntity;
    /**
     * Only onActivityResult writes it, with the value 1 it already holds. initFragment routes to
     * the picked branch coordinates only while it is 1.
     */
    private int resultType = 1;//是否车辆地址（0:车辆 1:网点）

    @BindView(R.id.agreementNo)
    TextView agreementNo;

    @BindView(R.id.agreementOk)
    TextView agreementOk;



    /**
     * Cities drawn by showCityMarker, one name marker each, with the city id kept as the marker
     * period.
     */
    private List<CarZoomEntity.CitysBean> carZoomEntitys = new ArrayList<>();
    private String TAG = "CardViewFragment";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for the rest of the fragment's life; onCreate already uses it for the analytics
        // event.
        this.context = context;
    }

    /**
     * fragment创建执行方法
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The map cannot be created yet, so the bundle waits here until init.
        this.savedInstanceState = savedInstanceState;

        // Logs one Umeng page-view event each time the fragment is created.
        MobclickAgent.onEvent(context, "pageview_Rentcar", "宜行用车首页");
        // Reset to 0 until successMark supplies the city of the loaded branches.
        cityId = 0;
    }


    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.fragmenCarTitleWarningText)
    TextView fragmenCarTitleWarningText;

    @BindView(R.id.fragmenCarTitleWarning)
    RelativeLayout fragmenCarTitleWarning;
    @BindView(R.id.fragmentCarBottom)
    RelativeLayout fragmentCarBottom;

    /**
     * When true, a marker tap treats the marker as a city and reloads branches around it instead
     * of loading cars.
     */
    private boolean isShowCity = false;
    /**
     * Dialog fields let the anonymous listeners dismiss their own dialog; every call to show() or
     * depositApply() replaces the field with a new dialog.
     */
    private CarAgreementAdapter carAgreementAdapter;
    private CarAgreementDialog carAgreementDialog;
    private AuthLockDialog authLockDialog, applyDialog;
    /**
     * 界面初始化
     *
     * @param view
     */
    @Override
    protected void init(View view) {
        // EventBus throws when the same subscriber registers twice, so the check lets init run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        layoutTitle.setText("宜行用车");
        // MapView needs onCreate before getMap returns a usable map, so this order must stay.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式
        aMap.showIndoorMap(true);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);

        aMap.getUiSettings().setZoomControlsEnabled(false);//控制加减号
        mRouteSearch = new RouteSearch(context);
        mRouteSearch.setRouteSearchListener(this);

        agreementOk.setOnClickListener(this);
        agreementNo.setOnClickListener(this);
        meLocationNearbyBg.setOnClickListener(this);
        meLocationBg.setOnClickListener(this);
        meStartLocationBg.setOnClickListener(this);
        meRestartLocationBg.setOnClickListener(this);
        emptyNetBtn.setOnClickListener(this);
        fragmenCarTitleWarning.setOnClickListener(this);
        IntentFilter filter = new IntentFilter();
        // Connectivity changes come as a sticky broadcast. NetworkChangeReceiver ignores the one
        // delivered at registration, because init loads the markers below.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver();
        context.registerReceiver(networkChangeReceiver, filter);

        myBroadCastReceiver = new MyBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Any AppConfig.myRefresh broadcast makes MyBroadCastReceiver reload the account state.
        intentFilter.addAction(AppConfig.myRefresh);
        context.registerReceiver(myBroadCastReceiver, intentFilter);

        locationNotifyReceiver = new LocationNotifyReceiver();
        IntentFilter locationFilter = new IntentFilter();
        // An AppConfig.LOCATION_NOTIFY broadcast makes LocationNotifyReceiver redraw everything
        // through restartLocation.
        locationFilter.addAction(AppConfig.LOCATION_NOTIFY);
        context.registerReceiver(locationNotifyReceiver, locationFilter);

        // Picks the offline panel or the map panel once at start; NetworkChangeReceiver switches
        // them afterwards.
        if (!Utils.isNetworkConnected(context)) {
            emptyNet.setVisibility(View.VISIBLE);
            emptyNetOK.setVisibility(View.GONE);
        } else {
            emptyNetOK.setVisibility(View.VISIBLE);
            emptyNet.setVisibility(View.GONE);
        }
        // The car pages are children of this fragment, so the pager adapter gets the child
        // manager.
        childFragmentManager = getChildFragmentManager();

        /**
         * 地图初始化加载数据
         */

        initLocation(AppController.latitude, AppController.longitude, default_zoom);
        // The presenter is built after aMap because its callbacks draw on the map; onResume and
        // setUserVisibleHint also call it.
        presenter = new CarLocationPresenter(context, this);
        presenter.getListMark(AppController.latitude, AppController.longitude);//->调用加载车点（城市）

        AppConfig.IS_MINE_ORDER_LIST = false;

    }

    /**
     * * 定位当前用户
     */
    private int default_zoom = 12;
    /**
     * Every initLocation call in this class passes default_zoom, 12.
     */
    private int city_zoom = 6;
    private int area_zoom = 10;
    /**
     * Parses the latitude and longitude strings, places the user icon there, stores it as
     * userMarker and moves the camera to it at the given zoom with no tilt or bearing. A null or
     * non-numeric string throws inside the try, so nothing is drawn and the camera does not move.
     * Each call adds another user marker, so most callers run aMap.clear() first.
     */
    private void initLocation(String latitude, String longitude, int zoom) {
        try {
            LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));//定位中心点

            String address = AppController.addr;
                /** 在定位点绘制用户图标 */
                MarkerOptions markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory
                                .fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                                        R.drawable.ic_map_user)))
                        .position(latLng)
                        .title("")
                        .snippet("");

                // Stored so that onMarkerClick can ignore taps on the user's own icon.
                userMarker = aMap.addMarker(markerOption);

                /** 设置地图中心点 */
                CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        latLng, zoom, 0, 0));
                // moveCamera jumps to the position without animation.
                aMap.moveCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @BindView(R.id.emptyImg)
    ImageView emptyImg;

    @BindView(R.id.emptyText)
    TextView emptyText;

    @BindView(R.id.emptyNetBtn)
    TextView emptyNetBtn;

    @BindView(R.id.emptyNet)
    RelativeLayout emptyNet;

    @BindView(R.id.emptyNetOK)
    RelativeLayout emptyNetOK;

    @BindView(R.id.fragmentCarTitleWarningLay)
    RelativeLayout fragmentCarTitleWarningLay;

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // onDestroyView destroys the map and sets mapView to null, so this check skips a
            // second destroy.
            if (null != mapView) {
                mapView.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("宜行用车首页");
        mapView.onResume();
        // Reloads the account state on every resume so the order banner and the booking button
        // follow changes made in other screens.
        presenter.getCommon();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("宜行用车首页");
        try {
            mapView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /**
         * fragment对用户可见
         */

        if (isVisibleToUser) {
            try {
                presenter.getCommon();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            // Lets the map store its own state in the same bundle that is later passed to
            // mapView.onCreate.
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_card;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.meRestartLocationBg:
                restartLocation();
                break;
            case R.id.meStartLocationBg:
                try {
                    // The gate shows a dialog and stops when an order or violation blocks use.
                    // Otherwise cars are loaded with branch id 0 around the user. A null
                    // commonEntity throws and is only logged.
                    if (!showJumpLoadingDialog(commonEntity)) return;
                    presenter.getParkingCarList(0,cityId, AppController.latitude,AppController.longitude);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.titleBlt:
                Intent titlebltIntent = new Intent();
                titlebltIntent.setClass(context, LockListActivity.class);
                startActivity(titlebltIntent);

                break;
            case R.id.meLocationNearbyBg:
                Intent nearbyIntent = new Intent();
                // Request code 11 is matched in onActivityResult, which reads the branch the user
                // picked.
                nearbyIntent.putExtra("cityId",cityId);
                nearbyIntent.setClass(context,CarBranchsActivity.class);
                startActivityForResult(nearbyIntent ,11);
                break;
            case R.id.meLocationBg:
                Intent locationIntent = new Intent();
                locationIntent.setClass(context, MyTripActivity.class);
                startActivity(locationIntent);
                break;
            case R.id.agreementOk:
                try {
                    // Checks run in order and the first match wins: gate dialog, verify_status 1
                    // to PerfectMsgActivity, no deposit, deposit refund in progress, then a
                    // limit_row on the selected car. Only a car passing all of them reaches the
                    // server deposit check, answered in successDepositIsCan. A null commonEntity
                    // or carEntity throws and shows the busy toast.
                    if (!showJumpLoadingDialog(commonEntity)) return;
                    if (commonEntity.getVerify_status() == 1) {
                        Intent perfectMsgIntent = new Intent();
                        perfectMsgIntent.setClass(context, PerfectMsgActivity.class);
                        startActivity(perfectMsgIntent);
                    } else if (commonEntity.getHas_deposit() == 0) {
                        show();
                    } else if (commonEntity.getDeposit_apply_status() == 1) {
                        depositApply();
                    } else {
                        if (!TextUtils.isEmpty(carEntity.getLimit_row())) {
                            limitDialog();
                            return;
                        }
                        // The model id is sent as text by prefixing an empty string; for example 7
                        // becomes "7".
                        presenter.getParkingCarDepositIsCan(carEntity.getCar_id(),""+carEntity.getCar_model_id());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("服务器繁忙，请稍后再试");
                }
                break;
            case R.id.emptyNetBtn:
                // Retry from the offline panel: reloads the account state and branch markers and
                // recenters on the user.
                presenter.getCommon();
                presenter.getListMark(AppController.latitude, AppController.longitude);//->调用加载车点（城市）
                initLocation(AppController.latitude, AppController.longitude, default_zoom);
                break;
            case R.id.fragmenCarTitleWarning:
                // Before the account state arrives a tap does nothing; afterwards hasOrder opens
                // the matching order or violation screen.
                if(commonEntity == null) return;
                hasOrder(commonEntity);
                AppConfig.IS_MINE_ORDER_LIST = false;
                break;

        }
    }

    /**
     * Resets to the start state: hides both bottom panels, shows the start button, clears all
     * overlays, then reloads the account state, branch markers and user position. Offline it only
     * shows a toast and leaves the map as it is.
     */
    private void restartLocation() {
        if (!Utils.isNetworkConnected(context)) {
            showToast(context.getString(R.string.judeg_networking_msg));
        } else {
            fragmentNoCarBottom.setVisibility(View.GONE);
            fragmentCarBottom.setVisibility(View.GONE);
            meStartLocationBg.setVisibility(View.VISIBLE);
            aMap.clear();
            presenter.getCommon();
            presenter.getListMark(AppController.latitude, AppController.longitude);//->调用加载车点（城市）
            initLocation(AppController.latitude,AppController.longitude, default_zoom);
        }
    }

    /**
     * Replaces the map content with one city-name marker per carZoomEntitys entry; each
     * MapCityMarkerView is turned into a bitmap icon by fromView. An exception stops the loop and
     * leaves the markers added so far.
     */
    private void showCityMarker() {
        try {
            aMap.clear();
            fragmentNoCarBottom.setVisibility(View.GONE);
            fragmentCarBottom.setVisibility(View.GONE);
            for (int i = 0; i < carZoomEntitys.size(); i++) {

                CarZoomEntity.CitysBean carZoomEntity = carZoomEntitys.get(i);
                LatLng latLng = new LatLng(carZoomEntity.getLatitude(), carZoomEntity.getLongitude());
                MapCityMarkerView mapCityMarkerView = new MapCityMarkerView(context);
                mapCityMarkerView.setCityName(carZoomEntity.getName());
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.period(carZoomEntity.getId());
                markerOption.position(latLng);
                markerOption.draggable(true);
                markerOption.icon(BitmapDescriptorFactory.fromView(mapCityMarkerView));
                aMap.addMarker(markerOption)
                        .showInfoWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showAgreementDialog() {
        // Only asks for the agreements; the dialog itself is built in successAgreements.
        presenter.getAgreement();
    }
    /**
     * Written by each child page through doChildLimit; bottomPageCurrent is not kept.
     */
    private String LimitRow;
    @Override
    public void doChildLimit(int bottomPageCurrent, String limitrow) {
        /**
         * 记录当前ViewPager中选定车辆的限行信息
         */
        LimitRow = limitrow;
    }

    /**
     * Sets the booking buttons from the account state. Status 1 and 2 return early. Status 3, and
     * any other value, fall through to the deposit text: status 3 with has_deposit 0 shows the
     * pay-deposit text, and with has_deposit 1 the booking text. For values outside 1 to 3 the
     * visibility is left as it was.
     */
    private void updataUser(CarCommonEntity value) {
        if (value.getVerify_status() == 1) {
            /***
             * 是否实名制
             */
            agreementOk.setVisibility(View.VISIBLE);
            agreementNo.setVisibility(View.GONE);
            agreementOk.setText("完善信息，即可用车");
            return;
        } else if (value.getVerify_status() == 2) {
            agreementOk.setVisibility(View.GONE);
            agreementNo.setVisibility(View.VISIBLE);
            return;
        } else if (value.getVerify_status() == 3) {
            agreementOk.setVisibility(View.VISIBLE);
            agreementNo.setVisibility(View.GONE);
        }

        if (value.getHas_deposit() == 0) {
            agreementOk.setText("您还没有缴纳押金，请缴纳押金");
            return;
        } else {
            agreementOk.setText("预约用车");
        }
    }

    /**
     * Fills the bottom panel for one branch. With cars it builds the dots and one page per car,
     * then fills address and distance from the first car's branch. It falls back to the no-car
     * panel when the first car has an empty car_id. Without cars it shows the no-car panel for
     * branchId. If branchLists does not yet hold the branch, the labels keep their old text.
     */
    private void initFragment(List<CarParkingListEntity> carParkingListEntity,int branchId) {

        fragmentCarBottom.setVisibility(View.VISIBLE);
        meStartLocationBg.setVisibility(View.GONE);
        // Registered on every load, so page changes always reach onPageSelected.
        carBottomListPage.setOnPageChangeListener(this);
        if (carParkingListEntity.size() > 0) {


            initDots(carParkingListEntity);
            fragmentOkCarBottom.setVisibility(View.VISIBLE);
            fragmentNoCarBottom.setVisibility(View.GONE);

            fragments = new ArrayList<>();
            for (int i = 0; i < carParkingListEntity.size(); i++) {
                // car_model_id starts as the first car's model and follows the selected page in
                // onPageSelected. Both deposit dialogs send this value.
                car_model_id = carParkingListEntity.get(0).getCar_model_id();
                CarBottomChildPageFragment childPageFragment = new CarBottomChildPageFragment(carParkingListEntity.get(i));
                childPageFragment.setCarBottomChildLimit(CardViewFragment.this);
                fragments.add(childPageFragment);
            }

            // A new adapter for each load replaces all earlier pages.
            CarChildPagerAdapter adapter = new CarChildPagerAdapter(childFragmentManager, fragments);
            carBottomListPage.setAdapter(adapter);

            /**
             * 加载地址
             */
            for (CarBranchsEntity.BranchListBean carBranchsEntity : branchLists) {

                if (carBranchsEntity.getBranchId() == carParkingListEntity.get(0).getBranchId()) {
                    carBottomAddr.setText(carBranchsEntity.getAddress());

                    // A non-empty stored distance is shown as it is; otherwise a route search
                    // fills the label later from onDriveRouteSearched.
                    if (!TextUtils.isEmpty(carBranchsEntity.getDistance())) {
                        carBottomAddrKM.setText(carBranchsEntity.getDistance());
                    } else {
                        setRoute(Double.valueOf(carBranchsEntity.getLatitude()), Double.valueOf(carBranchsEntity.getLongitude()));
                    }
                }
            }

            // Until commonEntity is loaded v_status is 0 and the buttons are left as they are.
            // This mirrors updataUser, except that status 3 with a deposit keeps the current
            // button text.
            int v_status = commonEntity == null ? 0 : commonEntity.getVerify_status();
            if(v_status == 1){
                agreementOk.setVisibility(View.VISIBLE);
                agreementNo.setVisibility(View.GONE);
                agreementOk.setText("完善信息，即可用车");
            }else if (v_status == 2){
                agreementOk.setVisibility(View.GONE);
                agreementNo.setVisibility(View.VISIBLE);
            }else if (v_status == 3){
                agreementOk.setVisibility(View.VISIBLE);
                agreementNo.setVisibility(View.GONE);
                if(commonEntity.getHas_deposit() == 0)
                agreementOk.setText("您还没有缴纳押金，请缴纳押金");
            }

            try{
                // When the first entry has no car_id, the no-car panel replaces the pages and a
                // route to the branch is searched. Parse failures are caught, so the pager stays
                // as built.
                if(carParkingListEntity.get(0).getCar_id() == null || carParkingListEntity.get(0).getCar_id().equals("") || TextUtils.isEmpty(carParkingListEntity.get(0).getCar_id())){
                    fragmentOkCarBottom.setVisibility(View.GONE);
                    fragmentNoCarBottom.setVisibility(View.VISIBLE);
                    for (CarBranchsEntity.BranchListBean carBranchsEntity : branchLists) {
                        if (carBranchsEntity.getBranchId() == carParkingListEntity.get(0).getBranchId()) {
                            carBottomAddr2.setText(carBranchsEntity.getAddress());
                            carBottomAddrKM2.setText(carBranchsEntity.getDistance());
                            setRoute(Double.valueOf(carBranchsEntity.getLatitude()), Double.valueOf(carBranchsEntity.getLongitude()));
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            fragmentOkCarBottom.setVisibility(View.GONE);
            fragmentNoCarBottom.setVisibility(View.VISIBLE);
            // Empty list: the branch is found by the id the caller passed, since there is no car
            // to take it from.
            for (CarBranchsEntity.BranchListBean carBranchsEntity : branchLists) {

                try {
                    if (carBranchsEntity.getBranchId() == branchId) {
                        carBottomAddr2.setText(carBranchsEntity.getAddress());
                        carBottomAddrKM2.setText(carBranchsEntity.getDistance());
                        setRoute(Double.valueOf(carBranchsEntity.getLatitude()),Double.valueOf(carBranchsEntity.getLongitude()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs in addition to the branch route above, so one load can start two route
            // searches, each drawing its own overlay.
            if(resultType == 1 && !TextUtils.isEmpty(resultLatitude) && !TextUtils.isEmpty(resultLongitude)){
                setRoute(Double.valueOf(resultLatitude),Double.valueOf(resultLongitude));
            }
        }
    }

    @Override
    public void successCommons(CarCommonEntity value) {
        // Stored first because the click handlers read commonEntity. agree_status 0 then fetches
        // the agreements before the banner and buttons are updated.
        commonEntity = value;
        if (value.getAgree_status() == 0) {
            //同意用户协议
            showAgreementDialog();
        }
        setCarTitleWarningLay(value);
        updataUser(value);
    }

    @Override
    public void failureCommons(String error) {

    }

    /**
     * Opens the screen for the pending order: has_order 1 opens CostActivity, 2 or 6 opens
     * OrderActivity, 50 opens BespeakCarActivity, and any other value opens nothing. The order id
     * goes as text and branchId as "0". The violation check runs regardless, so an order and a
     * violation can open two screens. The flags bring an existing instance of the screen to the
     * front instead of stacking a new one.
     */
    private void hasOrder(CarCommonEntity value) {
        switch (value.getHas_order()) {
            case 1://进行中
            {
                Intent orderIntent = new Intent();
                orderIntent.setClass(context, CostActivity.class);
                orderIntent.putExtra("branchId", "0");
                orderIntent.putExtra("orderId", "" + value.getOrder_id());
                orderIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(orderIntent);
            }
            break;
            case 2://待付款
            case 6:
            {
                Intent orderIntent = new Intent();
                orderIntent.setClass(context, OrderActivity.class);
                orderIntent.putExtra("branchId", "0");
                orderIntent.putExtra("orderId", "" + value.getOrder_id());
                orderIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(orderIntent);
            }
            break;
            case 50://待预约单
            {
                Intent orderIntent = new Intent();
                orderIntent.setClass(context, BespeakCarActivity.class);
                orderIntent.putExtra("branchId", "0");
                orderIntent.putExtra("orderId", "" + value.getOrder_id());
                orderIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(orderIntent);
            }
            break;
        }
        if (value.getHas_violation() == 1) {
            Intent violationYesPay = new Intent();
            violationYesPay.putExtra("violation_id", value.getViolation_id());
            violationYesPay.setClass(context, PeccancyPayActivity.class);
            startActivity(violationYesPay);
        } else if (value.getHas_violation() == 2) {
            Intent violationNoPay = new Intent();
            violationNoPay.putExtra("violation_id", value.getViolation_id());
            violationNoPay.setClass(context, PeccancyNoPayActivity.class);
            startActivity(violationNoPay);
        }

    }

    /**
     * Covers the same has_order values as hasOrder. 1 and 50 share one text, 2 and 6 share
     * another, and anything else hides the banner.
     */
    private void setCarTitleWarningLay(CarCommonEntity value) {
        switch (value.getHas_order()) {
            case 1://进行中
            {

                fragmentCarTitleWarningLay.setVisibility(View.VISIBLE);
                fragmenCarTitleWarningText.setText("进行中");

            }
            break;
            case 2://待付款
            case 6:
            {

                fragmentCarTitleWarningLay.setVisibility(View.VISIBLE);
                fragmenCarTitleWarningText.setText("待付款");
            }
            break;
            case 50://待预约单
            {

                fragmentCarTitleWarningLay.setVisibility(View.VISIBLE);
                fragmenCarTitleWarningText.setText("进行中");

            }
            break;
            default://无订单
                fragmentCarTitleWarningLay.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void successFirstCar(CarZoomEntity value) {
    }

    @Override
    public void failureFirstCar(String error) {

    }

    @Override
    public void successMark(CarBranchsEntity value) {
        // cityId is taken before drawing so the later car list and deposit requests use the city
        // of these branches.
        cityId = value.getCityId();
        addMarkersToMap(value);//绘制点
    }

    @Override
    public void failureMark(String error) {

    }

    @Override
    public void successAgreements(List<CarAgreementEntity> agreements) {
        if (carAgreementDialog == null) {
            carAgreementAdapter = new CarAgreementAdapter(context, agreements);
            carAgreementDialog = new CarAgreementDialog(context, R.style.AlertViewDialogStyle, new CarAgreementDialog.CarAgreementListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.agreementTextOk:
                            presenter.getProtocolAgree();
                            break;
                    }
                }
            });
            carAgreementDialog.show();
            carAgreementDialog.setBaseAdapter(carAgreementAdapter);
            carAgreementAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void failureAgreements(String error) {

    }

    @Override
    public void successProtocolAgree(int code) {
        // Code 200 reloads the account state so agree_status is read again, then closes the
        // dialog. Any other code is only logged and the dialog stays open.
        if (code == 200) {
            presenter.getCommon();
            try {
                carAgreementDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            logCat("error=" + code);
        }
    }

    @Override
    public void failureProtocolAgree(String error) {

    }

    @Override
    public void successParkingCarList(List<CarParkingListEntity> value, int branchId) {
        // Copied into parkingLists so that onPageSelected indexes the same list the pages were
        // built from.
        parkingLists.clear();
        parkingLists.addAll(value);

        initFragment(parkingLists,branchId);


    }

    @Override
    public void failureParkingCarList(String error) {

    }

    @Override
    public void successDepositIsCan(int status) {
        if (status == 1) {
            Intent depositIntent = new Intent();
            depositIntent.putExtra("cityId",cityId);
            depositIntent.putExtra("parkingEntity",carEntity);
            depositIntent.setClass(context, SelectChargingActivity.class);
            startActivity(depositIntent);

        } else if (status == 0) {
            limitDeposiDialog();
        }
    }

    @Override
    public void failureDepositIsCan(String error) {

    }

    /**
     * Replaces branchLists and draws one marker per branch. The branch id is stored in the marker
     * period so onMarkerClick can request that branch's cars. The icon follows the car count: 0 to
     * 5 each have their own image, and any other count, such as 6, uses the more icon. A latitude
     * that does not parse throws out of this method and leaves the markers drawn so far.
     */
    private void addMarkersToMap(CarBranchsEntity value) {

        branchLists.clear();
        branchLists.addAll(value.getBranchList());
        // Holds the same city as cityId; a marker tap sends it with the car list request.
        showcityId = value.getCityId();
        for (int i = 0; i < value.getBranchList().size(); i++) {
            CarBranchsEntity.BranchListBean carBranchsEntity = value.getBranchList().get(i);
            LatLng latLng = new LatLng(Double.valueOf(carBranchsEntity.getLatitude()), Double.valueOf(carBranchsEntity.getLongitude()));

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.period(carBranchsEntity.getBranchId());
            markerOption.position(latLng);
            markerOption.draggable(true);
            int vehicleNum = carBranchsEntity.getVehicleNum();
            // After the loop this holds the address of the last branch in the list.
            click_addr = carBranchsEntity.getAddress();
            if (vehicleNum == 0) {
                markerOption.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_label_0));
            } else if (vehicleNum == 1) {
                markerOption.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_label_1));
            } else if (vehicleNum == 2) {
                markerOption.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_label_2));
            } else if (vehicleNum == 3) {
                markerOption.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_label_3));
            } else if (vehicleNum == 4) {
                markerOption.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_label_4));
            } else if (vehicleNum == 5) {
                markerOption.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_label_5));
            } else {
                markerOption.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_label_more));
            }
            aMap.addMarker(markerOption)
                    .showInfoWindow();
        }

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    private int showcityId = 0;
    private String click_addr;
    private Marker userMarker;

    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng latLng = marker.getPosition();


        // City mode: the flag is cleared so the next tap is handled as a branch tap, and branches
        // around the city position are loaded.
        if(isShowCity){
            isShowCity = false;
            aMap.clear();
            presenter.getListMark(""+latLng.latitude,""+latLng.longitude);
            initLocation(""+latLng.latitude,""+latLng.longitude,default_zoom);

        }else {
            if (marker.equals(userMarker)) {
                return false;
            }
            LatLonPoint mStartPoint =  new LatLonPoint(Double.valueOf(AppController.latitude),Double.valueOf(AppController.longitude));
            LatLonPoint mEndPoint = new LatLonPoint(latLng.latitude,latLng.longitude);

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);

            aMap.clear();
            presenter.getListMark(""+latLng.latitude,""+latLng.longitude);
            initLocation(""+latLng.latitude,""+latLng.longitude,default_zoom);
            // Clears the coordinates picked in CarBranchsActivity, because this load comes from
            // the map instead.
            resultLatitude = null;
            resultLongitude = null;
            presenter.getParkingCarList(marker.getPeriod(),showcityId,""+latLng.latitude,""+latLng.longitude);
            searchRouteResult(ROUTE_TYPE_DRIVE, 2, mStartPoint, mEndPoint);
        }
        return false;
    }

    /**
     * Starts a drive route from the user's stored position to the given point. A stored position
     * that does not parse throws a NumberFormatException to the caller.
     */
    private void setRoute(double latd, double lond) {
        LatLonPoint mStartPoint =  new LatLonPoint(Double.valueOf(AppController.latitude),Double.valueOf(AppController.longitude));
        LatLonPoint mEndPoint = new LatLonPoint(latd,lond);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        searchRouteResult(ROUTE_TYPE_DRIVE, 2, mStartPoint, mEndPoint);
    }

    /**
     * Only the drive type starts a search; any other routeType, including ROUTE_TYPE_WALK, does
     * nothing. mode is passed straight into the query, with no waypoints or avoid areas. The
     * result arrives asynchronously in onDriveRouteSearched.
     */
    public void searchRouteResult(int routeType, int mode, LatLonPoint startPoint,
                                  LatLonPoint endPoint) {
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划

            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询

        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverLay drivingRouteOverlay = new DrivingRouteOverLay(
                            context, aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();

                    // Distance in meters, cut to an int; for example 3456.7 becomes 3456 and shows
                    // as 3.5km.
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    carBottomAddrKM.setText(km(dis));
                    carBottomAddrKM2.setText(km(dis));
                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    showToast(getString(R.string.no_result));
                }

            } else {
                showToast(getString(R.string.no_result));
            }
        } else {
            showToast("" + i);
        }
    }

    /**
     * Formats meters as kilometers with one decimal and at least one integer digit: 870 gives
     * "0.9km", 12345 gives "12.3km" and 0 gives "0.0km".
     */
    private String km(int dis) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");

        return decimalFormat.format((float) dis / 1000) + "km";
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Deposit prompt. Confirming opens MineDepositActivity with car_model_id and sets
     * AppController.DEPOSIT to AppConfig.FIRST_DEP; cancelling only closes it. The content is set
     * after show(), chained on the dialog.
     */
    private void show() {
        authLockDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        Intent mineIntent = new Intent();
                        mineIntent.setClass(context, MineDepositActivity.class);
                        mineIntent.putExtra("car_model_id", car_model_id);
                        startActivity(mineIntent);
                        AppController.DEPOSIT = AppConfig.FIRST_DEP;
                        authLockDialog.dismiss();
                        break;
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        break;
                }
            }
        });
        authLockDialog.show();
        SpannableString spannableString = new SpannableString("您尚未缴纳押金，无法用车");

        // Bolds characters 8 to 11, the last four of the twelve-character title.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        authLockDialog.setTitleSpannable(spannableString).setMsg("是否立即去缴纳？")
                .setTitleSize().setAuthBkg(R.drawable.ic_pop_information).setOkBkg("缴纳押金").setNoBkg("暂不考虑");
    }

    /**
     * Reports that the deposit is being refunded. The only button hides the car panel and brings
     * back the start button, the state restartLocation sets, but nothing is reloaded.
     */
    private void depositApply() {
        applyDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        fragmentCarBottom.setVisibility(View.GONE);
                        meStartLocationBg.setVisibility(View.VISIBLE);
                        applyDialog.dismiss();
                        break;
                }
            }
        });
        applyDialog.show();
        applyDialog.setTitle("抱歉，押金正在退还中").setMsg("暂时无法使用车辆")
                .setTitleSize().setAuthBkg(R.drawable.ic_pop_wallet).setCancelVisibility(View.GONE).setOkBkg("确定");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotViews.length; i++) {

            if (position == i) {
                carEntity = parkingLists.get(position);
                car_model_id = carEntity.getCar_model_id();
                dotViews[i].setImageResource(R.drawable.bg_circle_progress_indicator_selected);
            } else {
                dotViews[i].setImageResource(R.drawable.bg_circle_progress_indicator);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @BindView(R.id.carBottomListPage)
    ViewPager carBottomListPage;
    private ImageView[] dotViews;

    /**
     * Rebuilds one 20 by 20 pixel dot per car with 10 pixel side margins, the first one marked as
     * selected. It also makes the first car current, to match page 0 before any page change.
     */
    private void initDots(List<CarParkingListEntity> list) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        layoutParams.setMargins(10, 0, 10, 0);
        carBottomPageProgressInt.removeAllViews();
        dotViews = new ImageView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);

            if (i == 0) {
                carEntity = list.get(0);
                imageView.setImageResource(R.drawable.bg_circle_progress_indicator_selected);
            } else {
                imageView.setImageResource(R.drawable.bg_circle_progress_indicator);
            }

            dotViews[i] = imageView;
            carBottomPageProgressInt.addView(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            if (null != mapView) {
                mapView.onDestroy();
                mapView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        try {
            context.unregisterReceiver(networkChangeReceiver);
            context.unregisterReceiver(myBroadCastReceiver);
            context.unregisterReceiver(locationNotifyReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    /**
     * 判断返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {

                int branchId = data.getIntExtra("branchId", 0);
                String latitude = data.getStringExtra("latitude");
                String longitude = data.getStringExtra("longitude");

                if (branchId != 0) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("branchId", branchId);
                        jsonObject.put("latitude", latitude);
                        jsonObject.put("longitude", longitude);
                        jsonObject.put("type", 1);
                        Log.e("接受到回调信息==", jsonObject.toString());
                        resultType = jsonObject.optInt("type");
                        resultLatitude = jsonObject.optString("latitude");
                        resultLongitude = jsonObject.optString("longitude");
                        // Clearing first removes the previous branch markers, routes and user icon
                        // before everything is drawn again.
                        aMap.clear();
                        presenter.getListMark(AppController.latitude,AppController.longitude);//->调用加载车点（城市）
                        initLocation(AppController.latitude,AppController.longitude,default_zoom);
                        presenter.getParkingCarList(branchId,cityId, AppController.latitude,AppController.longitude);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * A refresh broadcast reloads the account state whatever its extras hold.
     */
    class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("JSON", 200);
            presenter.getCommon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent message) {
        restartLocation();
    }

    /**
     * Redraws from the position stored in AppController after a location notification; the
     * intent's content does not change what is drawn.
     */
    class LocationNotifyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String notify = intent.getStringExtra("notify");
            restartLocation();
        }
    }

    /**
     * When a network is available it switches to the map panel and reloads everything; otherwise
     * it shows the offline panel.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isInitialStickyBroadcast()) return;
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no network this returns null, which is treated as offline.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                emptyNet.setVisibility(View.GONE);
                emptyNetOK.setVisibility(View.VISIBLE);
                aMap.clear();
                presenter.getCommon();
                presenter.getListMark(AppController.latitude, AppController.longitude);//->调用加载车点（城市）
                initLocation(AppController.latitude, AppController.longitude, default_zoom);
            } else {
                emptyNet.setVisibility(View.VISIBLE);
                emptyNetOK.setVisibility(View.GONE);
            }
        }
    }

    private AuthLockDialog limitrowDialog, limitrowDeposiDialog;

    /**
     * Tells the user the selected car is under a driving restriction; its single button only
     * closes it.
     */
    private void limitDialog() {

        limitrowDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        limitrowDialog.dismiss();
                        break;
                }
            }
        });
        limitrowDialog.show();
        limitrowDialog.setTitle("车辆限行中").setMsg("请换一辆试试")
                .setTitleSize().setAuthBkg(R.drawable.ic_pop_limit_car).setCancelVisibility(View.GONE).setOkBkg("确定");

    }

    /**
     * Shown when the server says the current deposit does not cover this car model. Confirming
     * opens MineDepositActivity with car_model_id; unlike show(), it leaves AppController.DEPOSIT
     * alone.
     */
    private void limitDeposiDialog() {


        limitrowDeposiDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        Intent mineIntent = new Intent();
                        mineIntent.setClass(context, MineDepositActivity.class);
                        mineIntent.putExtra("car_model_id", car_model_id);
                        startActivity(mineIntent);
                        limitrowDeposiDialog.dismiss();
                        break;
                    case R.id.authCancel:
                        limitrowDeposiDialog.dismiss();
                        break;
                }
            }
        });
        limitrowDeposiDialog.show();
        limitrowDeposiDialog.setTitle("您当前押金暂时无法使用该车型").setMsg("是否立即前往升级？")
                .setTitleSize().setAuthBkg(R.drawable.ic_pop_limit_car).setOkBkg("前往升级").setNoBkg("暂时取消");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DepositEvent message) {
        // Only the message "ok" reloads the account state; any other message is ignored.
        if (message.getMsg().equals("ok")) {
            presenter.getCommon();
        }
    }

    private AuthLockDialog jumpLoadingDialog;
    /**
     * Returns true only when nothing blocks use: has_order is not 1, 2, 6 or 50 and has_violation
     * is not 1 or 2. Orders are checked before violations, so with has_order 2 and has_violation 1
     * the unpaid-order dialog shows. A blocking case shows a dialog and returns false.
     */
    private boolean showJumpLoadingDialog(CarCommonEntity common) {
        boolean isOrder = false;
        if (common.getHas_order() == 50) {
            showJumpLoadingDialog(common,"您有行程正在进行中，暂时无法用车","立即查看详情",R.drawable.ic_pop_limit_car);
        } else if (common.getHas_order() == 1) {
            showJumpLoadingDialog(common,"您有行程正在进行中，暂时无法用车","立即查看详情",R.drawable.ic_pop_limit_car);
        } else if (common.getHas_order() == 2) {
            showJumpLoadingDialog(common,"您有订单尚未支付，暂时无法用车","立即支付",R.drawable.ic_pop_limit_car);
        } else if (common.getHas_order() == 6) {
            showJumpLoadingDialog(common,"您有订单尚未支付，暂时无法用车","立即支付",R.drawable.ic_pop_limit_car);
        } else {
            if(common.getHas_violation() == 1){
                showJumpLoadingDialog(common,"您有未处理的违章，请先处理","立即处理",R.drawable.ic_pop_violate_car);
            }else if(common.getHas_violation() == 2){
                showJumpLoadingDialog(common,"您有未处理的违章，请先处理","立即处理",R.drawable.ic_pop_violate_car);
            }else{
                isOrder = true;
            }

        }
        return isOrder;
    }

    /**
     * The OK button opens the matching screen through hasOrder. The cancel button is hidden, so OK
     * is the only button shown. The span 0 to 4 bolds the whole four-character title.
     */
    private void showJumpLoadingDialog(CarCommonEntity goods,String msg, String okName, int authBkg) {
        jumpLoadingDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        hasOrder(goods);
                        jumpLoadingDialog.dismiss();
                        break;
                    case R.id.authCancel:
                        jumpLoadingDialog.dismiss();
                        break;
                }
            }
        });
        jumpLoadingDialog.show();
        SpannableString spannableString = new SpannableString("温馨提示");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        jumpLoadingDialog.setTitleSpannable(spannableString).setMsg(msg)
                .setTitleSize().setAuthBkg(authBkg).setCancelVisibility(View.GONE).setOkBkg(okName);
    }

}

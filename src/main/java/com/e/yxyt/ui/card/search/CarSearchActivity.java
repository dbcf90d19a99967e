/*
 * Lets the user pick a branch where a rented car is returned, using an AMap map. On creation it
 * reads branchId, orderId and cityId from the launching intent, centres the map on the stored user
 * location and asks CarSearchPresenter for branches, which come back through successMark as
 * markers labelled by vehicle count. Tapping a marker requests a driving route to it, stores its
 * branch id in branchId_2 and shows its address. The confirm button then submits that branch, and
 * the activity finishes once the presenter reports success. A place broadcast with the HISTORY
 * action restarts the branch search around that point.
 */
package com.e.yxyt.ui.card.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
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
import com.amap.api.maps.UiSettings;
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
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.card.backcar.BackCarActivity;
import com.e.yxyt.ui.card.search.history.HistoryActivity;
import com.e.yxyt.ui.card.search.history.HistoryEntity;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view callback, the map's marker-click listener and the route-search
 * listener, so every asynchronous result comes back to this one instance.
 */
public class CarSearchActivity extends BaseActivity implements CarSearchView, AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.searchPlaceEditName)
    LinearLayout searchPlaceEditName;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.searchPlaceLay)
    LinearLayout searchPlaceLay;
    @BindView(R.id.searchPlaceName)
    TextView searchPlaceName;
    @BindView(R.id.searchPlaceNameOk)
    TextView searchPlaceNameOk;
    @BindView(R.id.searchPlaceNameLay)
    RelativeLayout searchPlaceNameLay;
    @BindView(R.id.searchPlaceNameLinear)
    LinearLayout searchPlaceNameLinear;
    @BindView(R.id.carSearchText)
    TextView carSearchText;
    /**
     * Branch id from the launching intent; it is sent with every branch-list request, while the
     * tapped branch is kept separately in branchId_2.
     */
    private String branchId;
    /**
     * Branch id of the most recently tapped marker, read from the marker's period value. It stays
     * null until a marker is tapped, and both the confirm button and the detail screen send it.
     */
    public String branchId_2;
    private String orderId;
    private String cityId;
    private CarSearchPresenter presenter;
    /**
     * Kept so initMap can hand it to MapView.onCreate, which must run before getMap.
     */
    private Bundle savedInstanceState;
    private AMap aMap;
    private RouteSearch mRouteSearch;
    /**
     * The only route type that searchRouteResult acts on.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private MyBroadCastReceiver myBroadCastReceiver;



    /**
     * One entry per marker of the latest branch list, pairing branch id with address so
     * onMarkerClick can show the tapped branch's address. It is rebuilt on each list.
     */
    private List<CarBranchIdEntity> carBranchMarks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setActivityTitle("选择还车点");
        setBackVisibily(true);
        initView();
    }

    /**
     * Handles the three clickable areas; the two panels it serves are swapped in onMarkerClick and
     * in the broadcast receiver.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Opens the branch detail screen for the tapped branch, passing the same order.
                case R.id.searchPlaceNameLay:
                    Intent intent = new Intent();
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("branchId", branchId_2);
                    intent.setClass(CarSearchActivity.this, BackCarActivity.class);
                    startActivity(intent);
                    break;
                // Submits the return at the tapped branch; success closes this screen through
                // successReturnPaking.
                case R.id.searchPlaceNameOk:
                    presenter.getReturnParking(orderId, branchId_2);

                    break;
                case R.id.searchPlaceEditName:
                    Intent intent1 = new Intent();
                    intent1.setClass(CarSearchActivity.this, HistoryActivity.class);
                    startActivity(intent1);
                    break;
            }
        }
    };

    private void initView() {
        // Any of these extras is null if the caller omitted it; each is forwarded to the presenter
        // unchanged.
        branchId = getIntent().getStringExtra("branchId");
        orderId = getIntent().getStringExtra("orderId");
        cityId = getIntent().getStringExtra("cityId");
        presenter = new CarSearchPresenter(this, this);
        searchPlaceNameLay.setOnClickListener(onClickListener);
        searchPlaceNameOk.setOnClickListener(onClickListener);
        searchPlaceEditName.setOnClickListener(onClickListener);
        myBroadCastReceiver = new MyBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConfig.HISTORY);
        // From API 33, a receiver for non-system broadcasts must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myBroadCastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myBroadCastReceiver, filter);
        }
        // Runs last because initMap calls the presenter, which must already exist.
        initMap();
    }

    /**
     * Receives a HistoryEntity in the "event" extra and redoes the branch search around that
     * entity's coordinates instead of the stored user location.
     */
    class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Object extra;
            // getSerializableExtra can throw while deserializing a malformed extra; such a
            // broadcast is dropped without touching the screen.
            try {
                extra = intent.getSerializableExtra("event");
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
            if (!(extra instanceof HistoryEntity)) {
                return;
            }
            HistoryEntity object = (HistoryEntity) extra;
            carSearchText.setText(object.getCityName());
            String lat = String.valueOf(object.getLatitude());
            String lng = String.valueOf(object.getLongitude());
            // Uses the chosen point's coordinates, while branchId, orderId and cityId stay those
            // from the intent.
            presenter.getReturnListMark(branchId, orderId, cityId, lat, lng);
            searchPlaceLay.setVisibility(View.VISIBLE);
            searchPlaceNameLinear.setVisibility(View.GONE);
            // Clearing removes all markers and any route overlay. The user icon is redrawn at the
            // chosen point, and branch markers return later through successMark.
            aMap.clear();
            initLocation(object.getLatitude(), object.getLongitude());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_search;
    }

    private void initMap() {
        // Must come before getMap and receive the saved state so the map view can restore itself.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.showIndoorMap(true);
        aMap.setOnMarkerClickListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        try {
            // AppController holds the coordinates as strings. If parsing fails, no user marker is
            // drawn, but the branch list below is still requested with the raw strings.
            initLocation(Double.valueOf(AppController.latitude), Double.valueOf(AppController.longitude));
        } catch (Exception e) {
            e.printStackTrace();
        }

        presenter.getReturnListMark(branchId, orderId, cityId, AppController.latitude, AppController.longitude);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        try {
            // Wrapped because unregistering a receiver that is not registered throws.
            unregisterReceiver(myBroadCastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            mapView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Required by the listener interface but left empty; positions are read from AppController
     * instead.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    /**
     * Adds the user icon at the given point and moves the camera there at zoom 12 with no tilt or
     * bearing. Exceptions are printed and swallowed, so a failed marker also leaves the camera
     * where it was.
     */
    private void initLocation(double lat, double lng) {
        try {
            LatLng latLng = new LatLng(lat, lng);
            String address = AppController.addr;
            aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_user))).position(latLng));
            CameraPosition cameraPosition = new CameraPosition(latLng, 12, 0, 0);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            aMap.moveCamera(cameraUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Draws one marker per branch in the response. Each marker's period holds the branch id, which
     * onMarkerClick reads back to identify the branch.
     */
    private void addMarkersToMap(CarSearchEntity object) {
        carBranchMarks.clear();
        for (int i = 0; i < object.getBranchList().size(); i++) {
            CarSearchEntity.BranchListBean lb = object.getBranchList().get(i);
            // Coordinates arrive as strings; a null or non-numeric one throws here and stops the
            // loop, so later branches get no marker.
            LatLng latLng = new LatLng(Double.valueOf(lb.getLatitude()), Double.valueOf(lb.getLongitude()));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.period(lb.getBranchId());
            CarBranchIdEntity carBranchIdEntity = new CarBranchIdEntity();
            carBranchIdEntity.setAaddr(lb.getAddress());
            carBranchIdEntity.setBranchId(lb.getBranchId());
            carBranchMarks.add(carBranchIdEntity);

            markerOptions.position(latLng);
            markerOptions.draggable(true);
            // Counts 0 to 5 get their own numbered icon, and anything else, e.g. 7 or -1, gets the
            // "more" icon.
            int num = lb.getVehicleNum();
            if (num == 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_label_0));
            } else if (num == 1) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_label_1));
            } else if (num == 2) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_label_2));
            } else if (num == 3) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_label_3));
            } else if (num == 4) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_label_4));
            } else if (num == 5) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_label_5));
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_label_more));
            }
            Marker marker = aMap.addMarker(markerOptions);
            marker.hideInfoWindow();
        }
    }


    /**
     * Builds the query only for ROUTE_TYPE_DRIVE; any other route type returns without searching.
     */
    public void searchRouteResult(int routeType, int mode, LatLonPoint startPoint,
                                  LatLonPoint endPoint) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {
            // No passby points, avoid areas or avoided road are set; the answer arrives later in
            // onDriveRouteSearched.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }

    @Override
    public void successMark(CarSearchEntity object) {
        addMarkersToMap(object);
    }

    @Override
    public void failureMark(String msg) {
    }

    /**
     * The presenter passes 200 on every successful response, so a completed return request always
     * closes this screen.
     */
    @Override
    public void successReturnPaking(int msg) {
        if (msg == 200) {
            finish();
        }

    }

    @Override
    public void failureReturnPaking(String msg) {

    }


    /**
     * Requests a route from the stored user location to the tapped branch, records the branch,
     * shows its address and redraws the map with a fresh branch list.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng latLng = marker.getPosition();
        // Double.valueOf throws if the stored coordinates are null or not numeric; this is caught
        // and no route is requested.
        try {
            final LatLonPoint mStartPoint = new LatLonPoint(Double.valueOf(AppController.latitude), Double.valueOf(AppController.longitude));
            final LatLonPoint mEndPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            searchRouteResult(ROUTE_TYPE_DRIVE, 2, mStartPoint, mEndPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // period was set to the branch id in addMarkersToMap; concatenating with "" gives the
        // string sent to the server.
        branchId_2 = marker.getPeriod() + "";

        for (int i = 0; i < carBranchMarks.size(); i++) {
            CarBranchIdEntity entity = carBranchMarks.get(i);
            // The text is set for every matching entry, so the last match wins.
            if (entity.getBranchId() == marker.getPeriod()) {
                searchPlaceName.setText(entity.getAaddr());
            }
        }
        // Hides the search bar and shows the address panel with its detail and confirm controls.
        searchPlaceLay.setVisibility(View.GONE);
        searchPlaceNameLinear.setVisibility(View.VISIBLE);
        // The drive route is computed asynchronously, so its overlay is drawn after this clear and
        // stays. The branch markers come back from the reload below.
        aMap.clear();


        try {
            initLocation(Double.valueOf(AppController.latitude), Double.valueOf(AppController.longitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.getReturnListMark(branchId, orderId, cityId, AppController.latitude, AppController.longitude);

        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Draws the first returned driving path as a coloured line without node icons, or shows a
     * toast when the search fails or returns nothing.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {// 解析result获取
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first path is drawn, even when several come back.
                    final DrivePath drivePath = result.getPaths().get(0);
                    DrivingRouteOverLay drivingRouteOverlay = new DrivingRouteOverLay(
                            this, aMap, drivePath, result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                } else if (result != null && result.getPaths() == null) {
                    showToast(getString(R.string.no_result));
                }
            } else {
                showToast(getString(R.string.no_result));
            }
        } else {
            // Failure codes are shown as the bare number.
            showToast(errorCode + "");
        }
    }


}

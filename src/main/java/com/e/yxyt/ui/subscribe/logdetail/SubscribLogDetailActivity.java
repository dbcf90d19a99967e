/*
 * Shows one reservation's details. onCreate reads the shop, service and reservation ids from the
 * launching intent, asks SubscribeSuccessPresenter for the detail and prepares the embedded AMap
 * map. When successDetail receives the SubscribeSuccessDetailEntity, it fills the image and text
 * views, styles the status label and action button by status code, and centres the map on a marker
 * for the shop. The MapView follows the activity's resume, pause, save-state and destroy
 * callbacks, and the view fields are filled by SubscribLogDetailActivity_ViewBinding.
 */
package com.e.yxyt.ui.subscribe.logdetail;

import android.graphics.BitmapFactory;
import android.location.Location;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.subscribe.success.SubscribeCancelEntity;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessDetailEntity;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessPresenter;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessView;
import com.e.yxyt.widget.CustomTextView;

public class SubscribLogDetailActivity extends BaseActivity implements SubscribeSuccessView, View.OnClickListener, AMap.OnMyLocationChangeListener {

	/**
	 * Created in initView with this activity, which implements SubscribeSuccessView;
	 * detailSubscribe is the only call made on it here.
	 */
	private SubscribeSuccessPresenter presenter;
    /**
     * Kept from onCreate so that initLocationView can pass the same bundle to mapView.onCreate,
     * which restores the map's saved state.
     */
    private Bundle savedInstanceState;
    private MyLocationStyle myLocationStyle;
    /**
     * Assigned only in initLocationView from mapView.getMap(); initLocation reads it to add the
     * marker and move the camera.
     */
    private AMap aMap;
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
    @BindView(R.id.subscribeBg)
    ImageView subscribeBg;
    @BindView(R.id.subscribeName)
    CustomTextView subscribeName;
    @BindView(R.id.subscribeKM)
    CustomTextView subscribeKM;
    @BindView(R.id.subscribeCard)
    TextView subscribeCard;
    @BindView(R.id.subscribeBgAddr)
    TextView subscribeBgAddr;
    @BindView(R.id.subscribeNTime)
    TextView subscribeNTime;
    @BindView(R.id.subscribeNPhone)
    TextView subscribeNPhone;
    @BindView(R.id.subscribeBeOnTime)
    TextView subscribeBeOnTime;
    @BindView(R.id.subscribeBeOnTimeDay)
    TextView subscribeBeOnTimeDay;
    @BindView(R.id.subscribeBeOnTimeMM)
    TextView subscribeBeOnTimeMM;
    @BindView(R.id.subscribeBeOnTimeText)
    TextView subscribeBeOnTimeText;
    @BindView(R.id.buyOkGoodsDe)
    RelativeLayout buyOkGoodsDe;
    @BindView(R.id.buyOkGoodsDeText)
    TextView buyOkGoodsDeText;
    @BindView(R.id.mapView)
    MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        initView();
        initLocationView();
    }

    private void initLocationView() {
        // The MapView must receive onCreate before getMap is used; onResume, onPause,
        // onSaveInstanceState and onDestroy below complete its lifecycle.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);// 显示实时交通状况
        //地图模式可选类型：MAP_TYPE_NORMAL,MAP_TYPE_SATELLITE,MAP_TYPE_NIGHT
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 标准地图模式
        aMap.showIndoorMap(true);// 是否显示室内地图 true false
    }
    /**
     * Builds a LatLng from the entity's latitude and longitude, adds one marker with the service
     * icon, and moves the camera to that point without animation.
     */
    private void initLocation(SubscribeSuccessDetailEntity entity) {
        LatLng
                location = new LatLng(
                Double.valueOf(entity.getLat()),
                Double.valueOf(entity.getLng()));
        // The snippet joins the shop name and the coordinates, e.g. name A with lat 30.5 and lng
        // 114.3 gives "A:30.5,114.3".
        String txtString = entity.getShop_name() + ":" + entity.getLat() + "," + entity.getLng();
        MarkerOptions lSnippet = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_map_service)))
                .position(location)
                .title(entity.getShop_name())
                .snippet(txtString);
        aMap.addMarker(lSnippet);
        //显示中心设置为一个LatLng的地点
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(location, 50f, 0, 0));
        // Zoom 50f with tilt 0 and bearing 0 gives a north-up view looking straight down on the
        // shop.
        aMap.moveCamera(cu);
    }
	private void initView() {
        // Any missing extra defaults to 0, and the request is still sent with that zero.
        int shop_id = getIntent().getIntExtra("shop_id", 0);
        int service_id = getIntent().getIntExtra("service_id", 0);
        int reserve_id = getIntent().getIntExtra("reserve_id", 0);
        setActivityTitle(getIntent().getStringExtra("title"));
        setBackVisibily(true);
        // The activity is passed for both constructor arguments, and one detail request is made
        // per onCreate.
        presenter = new SubscribeSuccessPresenter(this, this);
        presenter.detailSubscribe(shop_id, service_id, reserve_id);
    }

	@Override
	public int getLayout() {
		return R.layout.activity_subscrib_log_detail;
	}

	@Override
	public void onClick(View v) {
	}


	@Override
	public void failureDetail(String msg) {

	}

	@Override
	public void failureCancel(String msg) {

	}

    @Override
	public void onMyLocationChange(Location location) {

	}
	@Override

	public void successDetail(final SubscribeSuccessDetailEntity detailEntity) {
        // Glide loads the cover image asynchronously into subscribeBg, so the text fields below
        // are set without waiting for it.
        Glide.with(this).load(detailEntity.getCover()).into(subscribeBg);
        subscribeName.setText(detailEntity.getShop_name());
        subscribeKM.setText(detailEntity.getDistance());
        subscribeCard.setText(detailEntity.getDescribe());
        subscribeBgAddr.setText(detailEntity.getAddress());
        subscribeNTime.setText(detailEntity.getReserve_time());
        subscribeNPhone.setText(detailEntity.getTel());
        subscribeBeOnTimeDay.setText(detailEntity.getReserve_date());
        subscribeBeOnTimeText.setText(detailEntity.getStatus_text());
        // Status 1 gets a white label on subscribe_beon_btn and the button text "取消预约" (cancel
        // reservation). Status 2 gets a white label on subscribe_beon_btn_ok with "再次预约" (book
        // again). Status 3 gets an edit_phone-coloured label with "重新预约" (rebook). Any other code
        // keeps the styles from the layout.
        if (detailEntity.getStatus() == 1) {
            subscribeBeOnTimeText.setTextColor(getResources().getColor(R.color.white));
            subscribeBeOnTimeText.setBackground(getResources().getDrawable(R.drawable.subscribe_beon_btn));
            buyOkGoodsDe.setBackground(getResources().getDrawable(R.drawable.subscribe_service_bm));
            buyOkGoodsDeText.setText("取消预约");
        } else if (detailEntity.getStatus() == 2) {
            subscribeBeOnTimeText.setTextColor(getResources().getColor(R.color.white));
            subscribeBeOnTimeText.setBackground(getResources().getDrawable(R.drawable.subscribe_beon_btn_ok));
            buyOkGoodsDeText.setText("再次预约");
            buyOkGoodsDe.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
        } else if (detailEntity.getStatus() == 3) {
            subscribeBeOnTimeText.setTextColor(getResources().getColor(R.color.edit_phone));
            subscribeBeOnTimeText.setBackground(getResources().getDrawable(R.drawable.subscribe_beon_btn_c));
            buyOkGoodsDeText.setText("重新预约");
            buyOkGoodsDe.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
        }
        // The listener captures detailEntity, so it reads the status of the detail shown when it
        // was set; a later successDetail replaces it.
        buyOkGoodsDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailEntity.getStatus() == 1 || detailEntity.getStatus() == 2) {

                } else if (detailEntity.getStatus() == 3) {
                }
            }
        });
        initLocation(detailEntity);
    }

    /**
     * 预约成功取消
     *
     * @param cancelEntity
     */
    @Override
    public void successCancel(SubscribeCancelEntity cancelEntity) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed after the activity's own onDestroy, which releases the map
        // resources created by mapView.onCreate.
        mapView.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }
}

/*
 * Shows branch locations as clustered markers on a map. On create it binds the map view and routes
 * the map's camera-change and marker-click events through a ClusterManager. It then posts the
 * current coordinates to fetch branches and adds one item per branch to that manager. The activity
 * forwards its own resume, pause and destroy calls to the map view. Tapping a cluster fits the
 * camera to its items, and tapping a single item shows a toast.
 */
package com.e.yxyt.amap;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.e.yxyt.R;
import com.e.yxyt.amap.clusterutil.clustering.Cluster;
import com.e.yxyt.amap.clusterutil.clustering.ClusterItem;
import com.e.yxyt.amap.clusterutil.clustering.ClusterManager;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.card.branchs.CarBranchsEntity;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class MapClusterActivity extends FragmentActivity {

    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Created in onCreate and shared with the request callback, which fills it with items once the
     * branch list arrives.
     */
    private ClusterManager<MyItem> mClusterManager;
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_cluster);

        ButterKnife.bind(this);
        // The map view must receive the saved state through its own onCreate before getMap is
        // called on it.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // 初始化 ClusterManager
        mClusterManager = new ClusterManager<MyItem>(this, aMap);
        // 添加地图视角变化与Marker点击事件监听
        aMap.setOnCameraChangeListener(mClusterManager);
        aMap.setOnMarkerClickListener(mClusterManager);
        // 设置聚合点击监听（可选）


        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                // The cast relies on the cluster's collection being a List at runtime, since the
                // interface only promises a Collection.
                List<MyItem> items = (List<MyItem>) cluster.getItems();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (MyItem item : items) {
                    builder.include(item.getPosition());
                }
                LatLngBounds latLngBounds = builder.build();
                // Moves the camera at once, without animation, so that every item in the cluster
                // fits inside the bounds with a 10 pixel margin.
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 10));
                return false;
            }
        });
        // 设置聚合点中单个Item点击监听（可选）
        mClusterManager.setOnClusterItemClickListener(
                new ClusterManager.OnClusterItemClickListener<MyItem>() {
                    @Override
                    public boolean onClusterItemClick(MyItem clusterItem) {
                        Toast.makeText(MapClusterActivity.this, "点击单个Item", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });
        // Called last, so the listeners are already in place when the branch items are added.
        getListMark();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    public void getListMark() {


        StringRequest request = new StringRequest(Api.CAR_LIST_MARK, RequestMethod.POST);
        // The token is sent both as a header and as a form field. The coordinates are the strings
        // that YxytLocation last stored in AppController.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);


        CallServer.getInstance().add(MapClusterActivity.this, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Each branch's latitude and longitude strings are parsed with Double.valueOf, so
                // a value such as "30.5" becomes 30.5, and a non-numeric string throws
                // NumberFormatException.
                CarBranchsEntity entity = EntityUtils.getJsonToBean(response.get(), CarBranchsEntity.class);

                List<MyItem> itemList = new ArrayList<>();
                for (CarBranchsEntity.BranchListBean bean : entity.getBranchList()) {
                    MyItem offsetItem = new MyItem(new LatLng(Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude())));
                    itemList.add(offsetItem);
                }
                // All branches are handed to the manager in one batch after the loop finishes.
                mClusterManager.addItems(itemList);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * 每个Marker点，包含Marker点坐标以及图标
     */
    public class MyItem implements ClusterItem {
        /**
         * Fixed at construction; the constructor is private, so only the enclosing activity
         * creates items.
         */
        private final LatLng mPosition;

        private MyItem(LatLng latLng) {
            mPosition = latLng;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // Every item returns the same drawable, so markers are not told apart by their icon.
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_label_1);
        }
    }
}

/*
 * Keeps one process-wide location client that reports a position every two seconds. Each
 * successful fix writes the coordinates, address and area codes into AppController's static
 * fields. Only the first usable fix for the instance also sends a LOCATION_NOTIFY broadcast.
 * Callers must call initLocation before startLocation or stopLocation. After destroyLocation,
 * initLocation has to run again before the client can be restarted.
 */
package com.e.yxyt.amap;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;

/**
 * 持续定位并保存当前位置；标志位isLocation保证首次取得经纬度时只发送一次定位广播
 */
public class YxytLocation {
    /**
     * Never reset, not even by destroyLocation, so later start cycles on the same instance send no
     * broadcast.
     */
    private boolean isLocation = false;

    private static YxytLocation singleton;

    private Context context;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    private YxytLocation(Context context) {
        this.context = context;
    }

    /**
     * Only the context from the first call is kept; later calls return that same instance and
     * ignore their argument.
     */
    public static YxytLocation getInstance(Context context) {
        if (singleton == null) {
            synchronized (YxytLocation.class) {
                singleton = new YxytLocation(context);
            }
        }
        return singleton;
    }

    /**
     * Creates the client with the default options and the listener; startLocation and stopLocation
     * dereference the client this sets.
     */
    public void initLocation(){
        //初始化client
        locationClient = new AMapLocationClient(context);
        //设置定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * The stored options are applied again on each start before updates begin.
     */
    public void startLocation(){
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    public void stopLocation(){
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * The null check lets this run repeatedly; afterwards the client and options are both null
     * until initLocation runs again.
     */
    public void destroyLocation(){
        if (null != locationClient) {
            // 销毁定位客户端，释放资源
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Requests continuous high-accuracy fixes every 2000 ms with addresses, a 30000 ms network
     * timeout, Wi-Fi scanning and cached locations.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式为高精度
        mOption.setGpsFirst(false);// 可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间为30秒
        mOption.setInterval(2000);// 可选，设置定位间隔为2秒
        mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);// 可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);// 可选，设置是否等待wifi刷新
        // This setter is static, so the HTTP protocol choice applies to every location client in
        // the process, not only this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//  可选， 设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);// 可选，设置是否使用传感器
        mOption.setWifiScan(true); // 可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); // 可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);// 可选，设置逆地理信息的语言
        return mOption;
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                    //解析定位结果
                    StringBuffer sb = new StringBuffer();
                    // An error code of 0 marks a successful fix; any other code is only logged,
                    // and AppController keeps its previous values.
                    if (loc.getErrorCode() == 0) {
                        AppController.latitude = String.valueOf(loc.getLatitude());
                        AppController.longitude = String.valueOf(loc.getLongitude());
                        AppController.addr = loc.getAddress();
                        AppController.city = loc.getCity();
                        AppController.cityCode = loc.getCityCode();
                        AppController.adCode = loc.getAdCode();
                        AppController.province = loc.getProvince();

                        if (!isLocation && !TextUtils.isEmpty(AppController.latitude) && !TextUtils.isEmpty(AppController.longitude)) {
                            isLocation = true;
                            // Receivers match on the AppConfig.LOCATION_NOTIFY action and can read
                            // the extra "notify" with the value "LOCATION".
                            Intent createOrdinceIntent = new Intent(AppConfig.LOCATION_NOTIFY);
                            createOrdinceIntent.putExtra("notify", "LOCATION");
                            context.sendBroadcast(createOrdinceIntent);
                        }
                    } else {
                        sb.append("定位失败" + "\n");
                        sb.append("错误码:" + loc.getErrorCode() + "\n");
                        sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                        sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                        Log.e("location== ", sb.toString());
                    }

            } else {
                Log.e("location== ", "定位失败!");
            }
        }
    };

}

/*
 * Checks only the GPS provider; network-based location being on does not count.
 */
package com.e.yxyt.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {

    /**
     * GPS 定位开关是否打开。
     */
    public static boolean checkGPSIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager is treated as GPS being off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}

/*
 * Keeps the location singleton running for as long as this unbound service lives.
 */
package com.e.yxyt.amap;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class YxytLocationService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initLocation must run before startLocation, because it creates the client that
        // startLocation uses.
        YxytLocation.getInstance(getApplicationContext()).initLocation();
        YxytLocation.getInstance(getApplicationContext()).startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops updates before destroying the client, which also releases it until the next
        // initLocation.
        YxytLocation.getInstance(getApplicationContext()).stopLocation();
        YxytLocation.getInstance(getApplicationContext()).destroyLocation();
    }
}

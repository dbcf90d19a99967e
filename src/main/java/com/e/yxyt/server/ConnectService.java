/*
 * Keeps a background service alive that checks network connectivity every five seconds on a pool
 * of five threads. When it is destroyed, it stops its pool and asks the system to start a fresh
 * instance.
 */
package com.e.yxyt.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.e.yxyt.config.AppController;
import com.e.yxyt.utils.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ConnectService extends Service {
    private ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(5);

    public ConnectService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command adds another periodic task to the same pool, and each new task runs
        // once immediately.
        upPool();
        return START_STICKY;
    }

    private void upPool(){

        scheduledThreadPool.scheduleAtFixedRate(runnable,0,5, TimeUnit.SECONDS);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.isNetworkConnected(AppController.getInstance());
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow cancels every scheduled check before the restart request. The restarted
        // service gets its own new pool from the field initializer.
        scheduledThreadPool.shutdownNow();

        //重新启动服务
        Intent local = new Intent(this,ConnectService.class);

        startService(local);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

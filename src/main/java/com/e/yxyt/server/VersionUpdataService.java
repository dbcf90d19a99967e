/*
 * Reads a version code and a download address from the start intent and passes them to
 * CheckVersionUpdata. Toasts appear when the update starts and when it fails. The progress, cancel
 * and completion callbacks do nothing here. Each start command that carries an intent runs another
 * check, using the values from that intent.
 */
package com.e.yxyt.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.e.yxyt.R;
import com.e.yxyt.updata.CheckVersionUpdata;
import com.e.yxyt.updata.VersionProgress;
import com.e.yxyt.widget.MakePToast;

public class VersionUpdataService extends Service {
    private int version;
    private String url;
    public VersionUpdataService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent skips the check. A missing versioncode extra defaults to 0, and a missing
        // appUrl leaves url null.
        if (intent != null) {
            version = intent.getIntExtra("versioncode",0);
            url = intent.getStringExtra("appUrl");
            checkUp(version,url);
        }
        // The start mode is whatever the base Service returns, not one chosen here.
        return super.onStartCommand(intent, flags, startId);
    }

    private void checkUp(int versionCode,String url){

        CheckVersionUpdata.checkVersionUpdata(
                this, versionCode,
                url, new VersionProgress() {

            @Override
            public void onStart() {
                MakePToast.showOneToast(getApplicationContext(),getApplicationContext().getString(R.string.version_updata_msg));
            }

            @Override
            public void onLoading(int progress) {
                //更新进度

            }

            @Override
            public void cancle() {
            }

            @Override
            public void onFail(Exception e) {
                // Showing the failure message is wrapped so that an exception raised while making
                // the toast is only printed and does not escape the callback.
                try {
                    MakePToast.showOneToast(getApplicationContext(), e.getMessage());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            //下载完成之后
            @Override
            public void onComplete(String savePath) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }
}

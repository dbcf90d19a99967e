/*
 * Starts downloading and installing a new APK when the server's version code exceeds the installed
 * one, relaying download events to a VersionProgress. InstallUtils saves the file under
 * AppConfig.APK_SAVE_PATH. On completion the callback first tells the VersionProgress and then
 * asks InstallUtils to install the file at the returned path.
 */
package com.e.yxyt.updata;

import android.content.Context;

import com.e.yxyt.config.AppConfig;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.utils.VerCodeUtils;

public class CheckVersionUpdata {
    public static void checkVersionUpdata(final Context activity, int newVersionCode,
                                          String downUrl,
                                          final VersionProgress versionProgress) {
        //新版本号大于当前版本号时下载安装
        if (newVersionCode > VerCodeUtils.getVerCode(activity)) {
            InstallUtils.with(activity)
                    //下载地址
                    .setApkUrl(downUrl)
                    //下载保存的文件路径
                    .setApkPath(AppConfig.APK_SAVE_PATH)
                    //下载回调
                    .setCallBack(new InstallUtils.DownloadCallBack() {
                        @Override
                        public void onStart() {
                            versionProgress.onStart();
                        }

                        @Override
                        public void onComplete(String path) {
                            versionProgress.onComplete(path);
                            // Runs after onComplete, so the listener sees the path before
                            // installation begins.
                            InstallUtils.installApk(activity, path);
                        }

                        @Override
                        public void onLoading(long total, long current) {
                            int progress = 0; //初始进度
                            // Multiplying before dividing keeps the fraction: 512 of 2048 gives
                            // 512*100/2048 = 25, whereas 512/2048*100 would give 0.
                            progress = (int) (current * 100 / total);
                            LogUtils.e("下载进度===" + progress);
                            versionProgress.onLoading(progress);
                        }

                        @Override
                        public void onFail(Exception e) {
                            versionProgress.onFail(e);
                        }

                        @Override
                        public void cancle() {
                            versionProgress.cancle();
                        }
                    })
                    .startDownload();

        }
    }

}

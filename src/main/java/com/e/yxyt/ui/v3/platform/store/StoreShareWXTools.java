/*
 * Prepares and sends WeChat shares for a store page through one instance shared across the app.
 * init stores the share config, clears the thumbnail bytes and downloads the config's image. A
 * downloaded file is compressed with Luban and its bytes become the thumbnail. A failed download
 * or compression uses the launcher icon instead. setGoShare reads the config and whatever
 * thumbnail bytes exist at that moment, so init has to run first: with a null config the share
 * call throws and ends in the failure toast.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;

import com.autonavi.amap.mapcore.FileUtil;
import com.e.yxyt.R;
import com.e.yxyt.net.NetUtil;
import com.e.yxyt.share.WXShareUtils;
import com.e.yxyt.utils.ImageUtils;
import com.e.yxyt.utils.IsInstalledUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.MakePToast;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StoreShareWXTools {
    /**
     * Built once; the Context passed on later getInstance calls is not used.
     */
    private static StoreShareWXTools singleton;
    private Context context;
    private StoreDetailsPlatShareEntity.WeixShareConfigBean shareConfigBean;// 分享配置
    private byte[] shareImg;

    private StoreShareWXTools(Context context) {
        // Keeps the application context so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        // WXShareUtils is initialised once, when the singleton is built.
        WXShareUtils.getInstance(context).init();
    }

    /**
     * 获取实例
     */
    public static StoreShareWXTools getInstance(Context context) {
        if (singleton == null) {
            synchronized (StoreShareWXTools.class) {
                singleton = new StoreShareWXTools(context);
            }
        }
        return singleton;
    }


    /**
     * 分享初始化
     */
    public void init(StoreDetailsPlatShareEntity.WeixShareConfigBean _shareConfigBean) {
        this.shareConfigBean = _shareConfigBean;
        shareImg = null;
        // shareImg stays null until the download and compression finish, so a share started
        // earlier goes out with that value.
        startDownload(shareConfigBean.getImg());
    }

    /**
     * 压缩处理图片
     */
    private void compressImg(File file) {
        // Compressed copies go into a luban_compress folder under the external storage path. mkdir
        // creates only that last folder. ignoreBy(100) makes Luban leave files under 100 KB
        // uncompressed.
        File targetDir = new File(FileUtil.getExternalStroragePath(context), "/luban_compress");
        if (!targetDir.exists()) {
            targetDir.mkdir();
        }
        // 压缩
        Luban.with(context).load(file).ignoreBy(100).setTargetDir(targetDir.getAbsolutePath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // A failed compression falls back to the launcher icon thumbnail in onError.
                shareImg = ImageUtils.file2Byte(file);
            }

            @Override
            public void onError(Throwable e) {
                // Compression failure falls back to the same launcher-icon thumbnail as a download
                // failure.
                shareImg = Utils.bmpToByteArray(WXShareUtils.getInstance(context).getThumbBmp(context, R.mipmap.ic_launcher), true);
            }
        }).launch();//启动压缩
    }

    /**
     * 下载服务器图片
     */
    private void startDownload(String url) {
        // The file name is the current time in milliseconds plus .png, so downloads started in
        // different milliseconds do not overwrite each other.
        NetUtil.getInstance(context).download(url, System.currentTimeMillis() + ".png", new NetUtil.DonwloadResponseListener() {
            @Override
            public void onSuccess(File file) {
                compressImg(file);
            }

            @Override
            public void onfailure() {
                // After either callback has run, shareImg holds either the compressed image or the
                // icon bytes, so it is no longer null.
                shareImg = Utils.bmpToByteArray(WXShareUtils.getInstance(context).getThumbBmp(context, R.mipmap.ic_launcher), true);
            }
        });
    }

    /**
     * 微信分享
     *
     * @param isFriend 是否是朋友圈
     */
    public void setGoShare(boolean isFriend) {
        // Without WeChat installed, the user only gets a toast and nothing is shared.
        if (!IsInstalledUtils.getInstance(context).isWeChatAppInstalled()) {
            MakePToast.showOneToast(context, "未安装微信！");
        } else {
            try {
                if (isFriend) {
                    // The timeline share ignores the page id, always sends a webpage and passes 1
                    // as the last argument where the other calls pass 0.
                    WXShareUtils.getInstance(context).shareWebpage(context, shareConfigBean.getPath(), shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 1);
                    return;
                }
                // Page id -4 shares text, -3 an image, -2 a mini program and 0 a webpage; any
                // other id matches no case and does nothing silently.
                switch (shareConfigBean.getPageId()) {
                    case -4:
                        WXShareUtils.getInstance(context).shareText(context, shareConfigBean.getPath(), shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 0);
                        break;
                    case -3:
                        WXShareUtils.getInstance(context).shareImg(context, shareConfigBean.getPath(), shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 0);
                        break;
                    case -2:
                        WXShareUtils.getInstance(context).shareMiniProgram(context, shareConfigBean.getMiniprogramType(), shareConfigBean.getWebpageUrl(), shareConfigBean.getUserName(), shareConfigBean.getPath(), shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg);
                        break;
                    case 0:
                        WXShareUtils.getInstance(context).shareWebpage(context, shareConfigBean.getPath(), shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 0);
                        break;
                }
            } catch (Exception e) {
                // Any exception, including one from a missing config, ends in a retry toast
                // instead of a crash.
                e.printStackTrace();
                MakePToast.showOneToast(context, "获取分享数据失败！请稍后再试。");
            }
        }
    }
}

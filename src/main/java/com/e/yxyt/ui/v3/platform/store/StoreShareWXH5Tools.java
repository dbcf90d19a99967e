/*
 * Prepares and sends WeChat shares for a platform store. init stores the share config and starts
 * downloading the share image. A successful download is compressed with Luban, and the compressed
 * bytes become shareImg. A failed download or compression falls back to the launcher icon's bytes.
 * setGoShare checks that WeChat is installed, then picks the share kind from the zone flag or the
 * config's pageId. shareImg is written by asynchronous callbacks and read by setGoShare, so a
 * share sees whatever image state exists at that moment.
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

/**
 * desc   : 平台专区-门店微信分享H5的工具类
 */
public class StoreShareWXH5Tools {
    /**
     * Process-wide instance. It keeps the application context from the first getInstance call, and later calls
     * ignore their context argument.
     */
    private static StoreShareWXH5Tools singleton;
    /**
     * Holds the application context, not the caller's, because the singleton outlives any single
     * screen.
     */
    private Context context;
    /**
     * Null until a download or compression callback sets it; each init resets it.
     */
    private byte[] shareImg;
    private StoreDetailsPlatShareEntity.WeixShareH5ConfigBean shareConfigBean;

    private StoreShareWXH5Tools(Context context) {
        this.context = context.getApplicationContext();
        // WXShareUtils is initialized once, when the singleton is first built.
        WXShareUtils.getInstance(context).init();
    }

    public static StoreShareWXH5Tools getInstance(Context context) {
        // The instance is created on the first call only, and every later call returns it.
        if (singleton == null) {
            synchronized (StoreShareWXH5Tools.class) {
                singleton = new StoreShareWXH5Tools(context);
            }
        }
        return singleton;
    }

    /**
     * Must run before setGoShare. The image then loads asynchronously, so a share before the
     * download and compression finish goes out with no image (null).
     */
    public void init(StoreDetailsPlatShareEntity.WeixShareH5ConfigBean shareConfigBean) {
        this.shareConfigBean = shareConfigBean;
        // Cleared so a share for the new config cannot reuse the previous store's image.
        shareImg = null;
        startDownload(shareConfigBean.getImg());
    }

    /**
     * 压缩图片
     *
     * @param file
     */
    private void compressImg(File file) {
        // The output folder sits under the external storage path. mkdir creates only this last
        // level.
        File dir = new File(FileUtil.getExternalStroragePath(context), "/luban_compress");
        if (!dir.exists()) {
            dir.mkdir();
        }
        Luban.with(context)
                .load(file)                                   // 传人要压缩的图片
                .ignoreBy(100)//只压缩大于此值(KB)的图片
                .setTargetDir(dir.getAbsolutePath())     // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file's bytes become the share image. On a compression
                        // error the launcher icon thumbnail is used instead.
                        shareImg = ImageUtils.file2Byte(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        shareImg = Utils.bmpToByteArray(WXShareUtils.getInstance(context).getThumbBmp(context, R.mipmap.ic_launcher), true);
                    }
                }).launch();    //启动压缩
    }

    /*图片下载*/
    private void startDownload(String url) {
        // The file name comes from the current time in milliseconds plus ".png", so successive
        // downloads get distinct names.
        NetUtil.getInstance(context).download(url, System.currentTimeMillis() + ".png", new NetUtil.DonwloadResponseListener() {
            @Override
            public void onfailure() {
                // On download failure the launcher icon thumbnail is used, so a share still has an
                // image.
                shareImg = Utils.bmpToByteArray(WXShareUtils.getInstance(context).getThumbBmp(context, R.mipmap.ic_launcher), true);
            }

            @Override
            public void onSuccess(File file) {
                // Success does not set shareImg directly; it is set only after compression reports
                // back.
                compressImg(file);
            }
        });
    }

    public void setGoShare(boolean iszone) {
        // Returns with a toast when WeChat is not installed, so nothing below runs.
        boolean flags = IsInstalledUtils.getInstance(context).isWeChatAppInstalled();
        if (!flags) {
            MakePToast.showOneToast(context, "未安装微信！");
            return;
        }
        try {
            // When iszone is true, a webpage share with scene value 1 is always sent and pageId is
            // ignored. Otherwise pageId selects the share kind and scene 0 is used.
            if (iszone) {
                WXShareUtils.getInstance(context).shareWebpage(context, shareConfigBean.getPath(), shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 1);
            } else {
                // The pageId values are 0 for a webpage, -2 for a mini program, -3 for an image
                // and -4 for text. Any other value sends nothing and shows no message.
                switch (shareConfigBean.getPageId()) {
                    case 0://获取微信分享页面
                        WXShareUtils.getInstance(context).shareWebpage(context, shareConfigBean.getPath(), shareConfigBean.getTitle(),
                                shareConfigBean.getDescription(), shareImg, 0);
                        break;
                    case -2:// 获取分享小程序内容
                        WXShareUtils.getInstance(context).shareMiniProgram(context, shareConfigBean.getMiniprogramType(),
                                shareConfigBean.getWebpageUrl(), shareConfigBean.getUserName(), shareConfigBean.getPath(),
                                shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg);
                        break;
                    case -3:// 分享图片
                        WXShareUtils.getInstance(context).shareImg(context, shareConfigBean.getPath(), shareConfigBean.getTitle(),
                                shareConfigBean.getDescription(), shareImg, 0);
                        break;
                    case -4:// 分享文字
                        WXShareUtils.getInstance(context).shareText(context, shareConfigBean.getPath(), shareConfigBean.getTitle(),
                                shareConfigBean.getDescription(), shareImg, 0);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception during the share, including a null config when init was never called,
            // ends here with a toast.
            e.printStackTrace();
            MakePToast.showOneToast(context, "获取分享数据失败！请稍后再试。");
        }
    }

}

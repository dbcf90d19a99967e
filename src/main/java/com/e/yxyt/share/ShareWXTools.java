/*
 * Prepares and sends WeChat shares for an invite share config. init stores the config and
 * downloads its image. A successful download is compressed with Luban and read into shareImg. If
 * the download fails, shareImg falls back to the launcher icon thumbnail. setGoShare first checks
 * that WeChat is installed, then uses the stored config and shareImg to choose a WXShareUtils
 * call.
 */
package com.e.yxyt.share;

import android.content.Context;

import com.autonavi.amap.mapcore.FileUtil;
import com.e.yxyt.R;
import com.e.yxyt.net.NetUtil;
import com.e.yxyt.ui.v3.invite.InviteNewUserEntity;
import com.e.yxyt.utils.ImageUtils;
import com.e.yxyt.utils.IsInstalledUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.MakePToast;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 微信分享
 */
public class ShareWXTools {

    /**
     * Process-wide instance. Like ShareQQTools, it keeps the application Context from the first call.
     */
    private static ShareWXTools singleton = null;
    private Context context;
    /**
     * Holds the thumbnail bytes passed with every WeChat share. It stays null until the first
     * download or its fallback finishes, and each later init overwrites it.
     */
    private byte[] shareImg;
    private InviteNewUserEntity.ShareConfigBean shareConfigBean;

    private ShareWXTools(Context context) {
        this.context = context.getApplicationContext();
        // Creating the singleton also initialises WXShareUtils, using the Context given on the
        // first call.
        WXShareUtils.getInstance(context).init();
    }

    public static ShareWXTools getInstance(Context context) {
        if (singleton == null) {
            synchronized (ShareWXTools.class) {
                singleton = new ShareWXTools(context);
            }
        }
        return singleton;
    }

    public void init(InviteNewUserEntity.ShareConfigBean shareConfigBean) {
        this.shareConfigBean = shareConfigBean;
        // Each init starts a new download, so the image of a later config replaces the earlier one
        // when its download finishes.
        startDownload(shareConfigBean.getImg());
    }

    /**
     * 压缩下载的分享图片
     *
     * @param file
     */
    private void compressImg(File file) {
        // Compressed files go to a luban_compress folder under the external storage path. mkdir
        // creates only that last folder.
        File targetFile = new File(FileUtil.getExternalStroragePath(context), "/luban_compress");
        if (!targetFile.exists()) {
            targetFile.mkdir();
        }
        // ignoreBy(100) leaves files below Luban's 100 KB threshold uncompressed. The listener
        // fires asynchronously after launch.
        Luban.with(context).load(file).ignoreBy(100).setTargetDir(targetFile.getAbsolutePath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                shareImg = ImageUtils.file2Byte(file);
            }

            // On compression failure the launcher icon thumbnail is used so shares still carry an image.
            @Override
            public void onError(Throwable e) {
                shareImg = Utils.bmpToByteArray(WXShareUtils.getInstance(context).getThumbBmp(context, R.mipmap.ic_launcher), true);
            }
        }).launch();
    }

    private void startDownload(String url) {
        NetUtil.getInstance(context).download(url
                , System.currentTimeMillis() + ".png", new NetUtil.DonwloadResponseListener() {
            @Override
            public void onfailure() {
                shareImg = Utils.bmpToByteArray(WXShareUtils.getInstance(context).getThumbBmp(context, R.mipmap.ic_launcher), true);
            }

            @Override
            public void onSuccess(File file) {
                compressImg(file);
            }
        });
    }

    public void setGoShare(boolean splitOrump) {
        // If WeChat is not installed, only a toast is shown and nothing is shared.
        if (!IsInstalledUtils.getInstance(context).isWeChatAppInstalled()) {
            MakePToast.showOneToast(context, "未安装微信！");
            return;
        }
        try {
            // true always shares a webpage with a last argument of 1. false branches on pageId and
            // passes 0, except for the mini-program call, which takes no such argument.
            if (splitOrump) {
                WXShareUtils.getInstance(context).shareWebpage(context, shareConfigBean.getPath()
                        , shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 1);
            } else {
                int pageId = shareConfigBean.getPageId();
                // Any pageId other than -4, 0, -3 or -2 matches no case, so nothing is shared and
                // no message appears.
                switch (pageId) {
                    case -4:
                        WXShareUtils.getInstance(context).shareText(context, shareConfigBean.getPath()
                                , shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 0);
                        break;
                    case 0:
                        WXShareUtils.getInstance(context).shareWebpage(context, shareConfigBean.getPath()
                                , shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 0);
                        break;
                    case -3:
                        WXShareUtils.getInstance(context).shareImg(context, shareConfigBean.getPath()
                                , shareConfigBean.getTitle(), shareConfigBean.getDescription(), shareImg, 0);
                        break;
                    case -2:
                        // The mini-program share also passes the config's program type, webpage
                        // URL and user name.
                        WXShareUtils.getInstance(context).shareMiniProgram(context, shareConfigBean.getMiniprogramType()
                                , shareConfigBean.getWebpageUrl(), shareConfigBean.getUserName()
                                , shareConfigBean.getPath(), shareConfigBean.getTitle()
                                , shareConfigBean.getDescription(), shareImg);
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception here, including a null config when init was never called, ends up as
            // the same data-loading toast.
            e.printStackTrace();
            MakePToast.showOneToast(context, "获取分享数据失败！请稍后再试。");
        }

    }
}

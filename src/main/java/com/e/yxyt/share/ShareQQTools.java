/*
 * Sends share requests to QQ through the Tencent SDK and reports each result as a toast. init must
 * run before any share method, because each share method calls the mTencent instance that init
 * creates. ShareToolsView calls init in its constructor. Each share method fills a Bundle with SDK
 * keys, where req_type selects the kind of share, and passes it along with the one shared
 * IUiListener.
 */
package com.e.yxyt.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatShareEntity;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.widget.MakePToast;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * QQ分享
 */
public class ShareQQTools {

    private static ShareQQTools singleton = null;
    private Context context;
    private Tencent mTencent;

    private ShareQQTools(Context context) {
        // Storing the application Context lets the listener's toasts and the SDK setup outlive the
        // Activity that first called getInstance.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's application Context is stored; later calls return the existing instance whatever
     * they pass.
     */
    public static ShareQQTools getInstance(Context context) {
        if (singleton == null) {
            synchronized (ShareQQTools.class) {
                singleton = new ShareQQTools(context);
            }
        }
        return singleton;
    }

    public void init() {
        // Each call replaces mTencent with a new SDK instance, so calling init repeatedly keeps
        // only the latest one.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);

    }

    /**
     * One listener serves every share call. It toasts success, failure or cancellation, and on
     * failure it also logs the SDK's error detail.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            MakePToast.showOneToast(context, "分享成功！");
        }

        @Override
        public void onError(UiError uiError) {
            LogUtils.e("ShareQQTools", ",uiError.errorDetail==" + uiError.errorDetail);
            MakePToast.showOneToast(context, "分享失败！");
        }

        @Override
        public void onCancel() {
            MakePToast.showOneToast(context, "分享取消！");
        }
    };


    /**
     * 分享到Qq空间
     *
     * @param activity
     * @param title
     * @param summary
     * @param url
     * @param imageUrls
     */
    public void shareToQzone(Activity activity, String title, String summary, String url, ArrayList<String> imageUrls) {
        // Qzone takes a list of image URLs under imageUrl, while the QQ methods pass a single
        // string. req_type 1 selects the picture-and-text kind.
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", url);
        bundle.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone(activity, bundle, iUiListener);
    }

    /**
     * 分享网页到qq
     *
     * @param activity
     * @param title
     * @param summary
     * @param url
     * @param imageUrl
     * @param appName
     * @param flag
     */
    public void shareWebpageToQQ(Activity activity, String title, String summary, String url, String imageUrl, String appName, int flag) {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", url);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("appName", appName);
        // flag is forwarded unchanged as cflag. ShareToolsView always passes 0 here.
        bundle.putInt("cflag", flag);
        mTencent.shareToQQ(activity, bundle, iUiListener);
    }

    /*
     * 按 pageId 选择分享类型：1 图文，2 音频，5 纯图，6 其他
     */
    public void shareQQ(Activity activity, StoreDetailsPlatShareEntity.QqShareConfigBean qqShareConfigBean) {
        // The case value is also written as req_type. Any other pageId, for example 3, matches no
        // case, so nothing is shared and no toast is shown.
        int pageId = qqShareConfigBean.getPageId();
        switch (pageId) {
            case 1:
                final Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", qqShareConfigBean.getTitle());
                bundle.putString("summary", qqShareConfigBean.getDescription());
                bundle.putString("targetUrl", qqShareConfigBean.getPath());
                bundle.putString("imageUrl", qqShareConfigBean.getImg());
                bundle.putString("appName", "宜行宜停");
                // Only this case takes cflag from the config's ext value. The other cases fix
                // cflag at 1.
                bundle.putInt("cflag", qqShareConfigBean.getExt());
                mTencent.shareToQQ(activity, bundle, iUiListener);
                break;
            case 2:
                final Bundle bundle1 = new Bundle();
                bundle1.putInt("req_type", 2);
                bundle1.putString("title", qqShareConfigBean.getTitle());
                bundle1.putString("summary", qqShareConfigBean.getDescription());
                bundle1.putString("targetUrl", qqShareConfigBean.getPath());
                bundle1.putString("imageUrl", qqShareConfigBean.getImg());

                // The audio case sends the config path as both targetUrl and audio_url.
                bundle1.putString("audio_url", qqShareConfigBean.getPath());
                bundle1.putString("appName", "宜行宜停");
                bundle1.putInt("cflag", 1);
                mTencent.shareToQQ(activity, bundle1, iUiListener);
                break;
            case 5:
                final Bundle bundle3 = new Bundle();
                // The pure-image case sends only img, under the local-image key, with no title,
                // summary or link.
                bundle3.putString("imageLocalUrl", qqShareConfigBean.getImg());
                bundle3.putString("appName", "宜行宜停");
                bundle3.putInt("req_type", 5);
                bundle3.putInt("cflag", 1);
                mTencent.shareToQQ(activity, bundle3, iUiListener);
                break;
            case 6:
                final Bundle bundle2 = new Bundle();
                // Case 6 has no targetUrl, so the path goes only into audio_url.
                bundle2.putInt("req_type", 6);
                bundle2.putString("title", qqShareConfigBean.getTitle());
                bundle2.putString("summary", qqShareConfigBean.getDescription());
                bundle2.putString("imageUrl", qqShareConfigBean.getImg());

                bundle2.putString("audio_url", qqShareConfigBean.getPath());
                bundle2.putString("appName", "宜行宜停");
                bundle2.putInt("cflag", 1);
                mTencent.shareToQQ(activity, bundle2, iUiListener);
                break;
        }
    }


}

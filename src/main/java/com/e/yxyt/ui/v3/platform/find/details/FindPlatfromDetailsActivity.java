/*
 * Shows a platform page in a WebView and lets the user share it to WeChat or QQ. onCreate forces
 * portrait, binds views, shows a loading dialog and initializes the share tools. It then calls
 * initView, which reads the launch intent, configures and loads the WebView and starts the
 * share-data request through the presenter; initRefreshList runs after it. The presenter reports
 * back through onShareEntitySuccse, which stores the share data the share dialog needs, and share
 * taps do nothing until then. The WebView clients dismiss the loading dialog, copy page titles
 * into the title bar and hand non-web links to other apps.
 */
package com.e.yxyt.ui.v3.platform.find.details;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.base.AppManager;
import com.e.yxyt.share.ShareItemInfo;
import com.e.yxyt.share.ShareQQTools;
import com.e.yxyt.share.WXShareUtils;
import com.e.yxyt.ui.v3.platform.store.ShareSrorePlatformBordPopView;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatShareEntity;
import com.e.yxyt.ui.v3.platform.store.StoreShareWXH5Tools;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.StatusBarUtils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.MakePToast;
import com.e.yxyt.widget.ProgressLoading;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台详情网页
 */
public class FindPlatfromDetailsActivity extends WebViewActivity implements View.OnClickListener, FindPlatfromDetailsView {

    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.refreshList)
    SmartRefreshLayout refreshList;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;

    /**
     * Tag for the console-message logging in MyChromeClient.
     */
    private String TAG = "WebViewActivity";

    /**
     * Start URL from the intent; the refresh action reloads it and onBackPressed compares the
     * current page against it.
     */
    private String url;

    private ProgressLoading loading;
    /**
     * Defaults to true and is replaced by the intent extra in initView before initRefreshList
     * reads it.
     */
    private boolean is_refreshList = true;
    /**
     * Decides whether the share icon in the title bar is visible.
     */
    private boolean isShare = false;
    /**
     * Value taken from the intent and sent unchanged to the server to request share data.
     */
    private String params$$;

    /**
     * Stays null until the share request succeeds; showShareDialog ignores taps while it is null.
     */
    private StoreDetailsPlatShareEntity shareEntity;
    private int mExtarFlag = 0;


    /**
     * Created in initView with this activity as both the context and the callback view.
     */
    private FindPlatfromDetailsPresenter detailsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 强制竖屏
        try {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
            }
            StatusBarUtils.setStatusBarLightMode(this);
        } catch (Exception e) {
            // Errors in orientation or status bar setup are only printed, so view setup still
            // runs.
            e.printStackTrace();
        }
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);// 将activity添加到list中
        try {
            // The dialog stays up until MyViewClient.onPageFinished dismisses it.
            loading = new ProgressLoading(this);
            loading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //初始化微信、QQ分享
        WXShareUtils.getInstance(this).init();
        ShareQQTools.getInstance(this).init();

        // initView must come first because it sets is_refreshList from the intent, and
        // initRefreshList reads that flag.
        initView();
        initRefreshList();
    }

    //刷新列表
    private void initRefreshList() {
        //是否响应刷新
        if (!is_refreshList) {
            refreshList.setEnableRefresh(false);
        } else {
            refreshList.setEnableRefresh(true);
        }
        // Only pull-to-refresh is used; load-more stays off.
        refreshList.setEnableLoadMore(false);
        refreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 400 ms delay the start URL is reloaded, not the page currently shown.
                // The refresh indicator closes right away instead of waiting for the page to load.
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url);
                        refreshList.finishRefresh();
                    }
                }, 400);
            }
        });
    }

    private void initView() {
        // Missing extras give null for url and params$$, true for is_refreshList and false for
        // isShare.
        url = getIntent().getStringExtra("url");
        is_refreshList = getIntent().getBooleanExtra("is_refreshList", true);
        isShare = getIntent().getBooleanExtra("isShare", false);
        params$$ = getIntent().getStringExtra("params$$");

        WebSettings webSettings = webView.getSettings();
        // JavaScript is on so the page's scripts run; MyChromeClient confirms their alerts
        // automatically.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(false);//关闭内置缩放
        webSettings.setDisplayZoomControls(false);//隐藏webkit内置缩放控件
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持多窗口
        webSettings.setLoadsImagesAutomatically(true);// 设置在需要时自动装载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式

        webSettings.setAppCacheEnabled(false);  // 关闭 Application Caches
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        // Both clients are set before loadUrl, so the first load already dismisses the loading
        // dialog and sets the title.
        webView.setWebViewClient(new MyViewClient());
        webView.setWebChromeClient(new MyChromeClient());
        webView.loadUrl(url);

        layoutBack.setVisibility(View.VISIBLE);
        layoutBack.setOnClickListener(this);
        // The listener is set even when the icon ends up GONE, but a GONE view cannot be tapped.
        titleRightShare.setOnClickListener(this);//分享
        if (isShare) {
            titleRightShare.setVisibility(View.VISIBLE);
        } else {
            titleRightShare.setVisibility(View.GONE);
        }

        detailsPresenter = new FindPlatfromDetailsPresenter(this, this);
        // The share-data request starts while the page is still loading; the result arrives in
        // onShareEntitySuccse or onShareEntityFailure.
        detailsPresenter.getShopServiceShare(params$$);//分享数据
    }


    @Override
    public void onClick(View v) {
        // The back area goes through onBackPressed so that WebView history is honored; the share
        // icon opens the share dialog.
        switch (v.getId()) {
            case R.id.layout_back:
                onBackPressed();
                break;
            case R.id.titleRightShare://分享
                showShareDialog();
                break;
        }
    }


    @Override
    public void onShareEntitySuccse(StoreDetailsPlatShareEntity shareEntity) {
        // Keeps the entity for the QQ option and hands its WeChat H5 config to
        // StoreShareWXH5Tools, which the two WeChat options use later.
        this.shareEntity = shareEntity;
        StoreShareWXH5Tools.getInstance(this).init(shareEntity.getWeix_share_h5_config());
    }

    /**
     * The failure is ignored, so shareEntity stays null and share taps keep doing nothing.
     */
    @Override
    public void onShareEntityFailure(String data) {

    }


    /**
     * 弹出分享的对话框
     */
    public void showShareDialog() {
        // Three choices are offered, in the order WeChat friend, WeChat Moments, QQ; each item
        // pairs a SHARE_MEDIA value with its label.
        List<ShareItemInfo> shareItemList = new ArrayList<>();
        shareItemList.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN, "微信好友"));
        shareItemList.add(new ShareItemInfo(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"));
        shareItemList.add(new ShareItemInfo(SHARE_MEDIA.QQ, "QQ好友"));
        new XPopup.Builder(this)
                .asCustom(new ShareSrorePlatformBordPopView(this,
                        shareItemList,
                        new ShareSrorePlatformBordPopView.OnItemClickListener() {
                            @Override
                            public void onItemClick(ShareItemInfo itemInfo, int position) {
                                // Taps made before the share data has arrived are dropped.
                                if (shareEntity == null) return;
                                if (itemInfo.getShare_media() == SHARE_MEDIA.WEIXIN) {
                                    // The two WeChat choices differ only in the flag passed to
                                    // setGoShare: false for WEIXIN, true for WEIXIN_CIRCLE.
                                    StoreShareWXH5Tools.getInstance(FindPlatfromDetailsActivity.this).setGoShare(false);
                                } else if (itemInfo.getShare_media() == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                    StoreShareWXH5Tools.getInstance(FindPlatfromDetailsActivity.this).setGoShare(true);
                                } else if (itemInfo.getShare_media() == SHARE_MEDIA.QQ) {
                                    // QQ sharing takes the title, description, link, image and
                                    // extra data from the entity's QQ config, plus a fixed label
                                    // string.
                                    StoreDetailsPlatShareEntity.QqShareConfigBean qq_share_config = shareEntity.getQq_share_config();
                                    ShareQQTools.getInstance(FindPlatfromDetailsActivity.this)
                                            .shareWebpageToQQ(FindPlatfromDetailsActivity.this,
                                                    qq_share_config.getTitle(),
                                                    qq_share_config.getDescription(),
                                                    qq_share_config.getPath(),
                                                    qq_share_config.getImg(),
                                                    "宜行宜停",
                                                    qq_share_config.getExt());
                                } else {
                                    // Reached only for media other than the three listed items.
                                    MakePToast.showOneToast(FindPlatfromDetailsActivity.this, "暂不支持此分享");
                                }
                            }
                        }))
                .show();
    }


    /**
     * Routes link navigation and closes the loading dialog when a page finishes.
     */
    class MyViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时由默认实现取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links stay inside this WebView. Any other scheme, such as tel:, goes to the
            // system as an ACTION_VIEW intent, and if no app handles it the exception is only
            // printed. Returning true for those links stops the WebView from trying to load them
            // itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // Runs for every finished page; the null and isShowing checks keep later page
                // loads from dismissing the dialog again.
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors page titles into the title bar, confirms alerts automatically and logs console
     * output.
     */
    class MyChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //标题
            layoutTitle.setText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming at once and returning true suppresses the alert dialog, so page scripts
            // continue as if the user pressed OK.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Every console message is logged at error level, whatever its own level.
            Log.e(TAG, "consoleMessage==" + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks WebView history except on the start URL. If the current URL equals url, the
        // activity closes even when history exists, for example after a refresh reloaded url. From
        // any other page it goes back one step, and with no history it closes.
        if (webView.canGoBack()) {
            if (webView.getUrl().equals(url)) {
                super.onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the AppManager list it joined in onCreate.
        AppManager.getAppManager().finishActivity(this);// 从list中结束activity
    }

    //友盟统计
    @Override
    public void onResume() {
        super.onResume();
        // Each resume is paired with the MobclickAgent.onPause call below for Umeng session
        // tracking.
        MobclickAgent.onResume(this);
    }

    //友盟统计
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}

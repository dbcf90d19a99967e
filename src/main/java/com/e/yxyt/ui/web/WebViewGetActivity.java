/*
 * Shows a portrait web screen that either loads an address with an authorization header or renders
 * HTML passed in the intent, chosen by the goIn extra, and jumps onward after a success page.
 * onCreate binds views, shows a ProgressLoading dialog and calls initView, which reads the extras,
 * configures the WebView and attaches MyViewClient and MyChromeClient. MyChromeClient stores
 * readable page titles in myTitle, while MyViewClient keeps http(s) links in the WebView, hands
 * other schemes to external apps and records a matching success resource in successURL. Each
 * finished page dismisses the dialog and sets the title, and a recorded success URL schedules one
 * JumpTools jump with jump_id and params$$.
 */
package com.e.yxyt.ui.web;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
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
import com.e.yxyt.api.Api;
import com.e.yxyt.base.AppManager;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.utils.StatusBarUtils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ProgressLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class WebViewGetActivity extends FragmentActivity implements View.OnClickListener {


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
    private String TAG = "WebViewActivity";
    /**
     * The url extra holds a page address, or HTML markup when goIn is 1, and its host also decides
     * which later links get the authorization header.
     */
    private String url;
    private String myTitle;
    /**
     * Comes from the jump_id extra, 0 when absent, and is handed to JumpTools once a success page
     * is seen.
     */
    private int jump_id;
    private String params$$;
    /**
     * Written by onLoadResource when a matching resource loads, then read and cleared in
     * onPageFinished.
     */
    private String successURL;
    /**
     * Shown in onCreate and dismissed when a page first finishes loading.
     */
    private ProgressLoading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation lock and status-bar styling are guarded so that a failure there still lets
        // the layout and WebView be set up.
        try {
            if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            StatusBarUtils.setStatusBarLightMode(WebViewGetActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_webview);
        // Fills the @BindView fields, so it has to follow setContentView and precede initView,
        // which uses those views.
        ButterKnife.bind(this);
        // Registered with AppManager here and handed back to it in onDestroy.
        AppManager.getAppManager().addActivity(this);
        try {
            loading = new ProgressLoading(this);
            loading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        initRefreshList();
    }

    /**
     * 初始化刷新数据
     */
    private void initRefreshList() {
        refreshList.setEnableRefresh(false);    //是否启用下拉刷新功能
        refreshList.setEnableLoadMore(false);   //是否启用上拉加载功能
    }

    private boolean is_refreshList = true;
    /**
     * Comes from the isShare extra, default false, and decides whether the share icon is visible.
     */
    private boolean isShare = false;
    /**
     * Reads the intent extras, builds the header map, configures the WebView and starts the first
     * load, so goIn, url and map are set before any client callback reads them.
     */
    private void initView() {
        jump_id = getIntent().getIntExtra("jump_id", 0);
        goIn = getIntent().getIntExtra("goIn", 0);
        params$$ = getIntent().getStringExtra("params$$");
        url = getIntent().getStringExtra("url");
        // Cleared first so only the current token is sent; the token is read from AppController at
        // this moment, not on each request.
        map.clear();
        map.put("authorization", AppController.authToken);
        //获取传递过来的标记是否开启刷新功能
        is_refreshList = getIntent().getBooleanExtra("is_refreshList", true);
        isShare = getIntent().getBooleanExtra("isShare", false);

        // JavaScript is on and caching is off (no app cache, LOAD_NO_CACHE), so every load goes to
        // the network.
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setAppCacheEnabled(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowFileAccessFromFileURLs(true);
        webView.setWebViewClient(new MyViewClient());
        webView.setWebChromeClient(new MyChromeClient());

        layoutBack.setVisibility(View.VISIBLE);
        layoutBack.setOnClickListener(this);
        titleRightShare.setOnClickListener(this);
        if (isShare) {
            titleRightShare.setVisibility(View.VISIBLE);
        } else {
            titleRightShare.setVisibility(View.GONE);
        }

        // With goIn 1 the url extra is rendered as UTF-8 HTML data; any other value loads it as an
        // address with the full header map, without the host check used for later links.
        if (goIn == 1) {
            webView.loadData(url, "text/html; charset=UTF-8", null);
        } else {
            webView.loadUrl(url, map);
        }
    }

    /**
     * Keeps the page title for the title bar and answers script alerts without showing a dialog.
     */
    class MyChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A title containing "http", such as a bare address, is skipped, so myTitle keeps the
            // last readable title or stays empty for the fallback.
            if (title.contains("http")) {
                return;
            } else {
                myTitle = title;
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        /**
         * Confirming and returning true ends the alert at once, so the page's script continues
         * without a dialog appearing.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e(TAG, "onJsAlert==url==" + url);
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            Log.e(TAG, "onJsConfirm==url==" + url);
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            Log.e(TAG, "onJsPrompt==url==" + url);
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.e(TAG, "consoleMessage==" + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * Request headers holding only authorization; headersFor returns this same instance for
     * allowed hosts.
     */
    private Map<String,String> map = new HashMap<>();
    /**
     * Comes from the goIn extra; 1 selects the HTML-data mode.
     */
    private int goIn;

    /**
     * The authorization header goes only to the API host or the host this screen was opened with;
     * a link to any other host is loaded without it.
     */
    private Map<String, String> headersFor(String link) {
        String host = Uri.parse(link).getHost();
        if (host != null && (host.equalsIgnoreCase(Uri.parse(Api.BASE_URL).getHost())
                || host.equalsIgnoreCase(Uri.parse(url).getHost()))) {
            return map;
        }
        return new HashMap<>();
    }

    class MyViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        /**
         * The url parameter shadows the activity's field. The result is true only for non-http(s)
         * schemes, which are sent to another app instead of this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "shouldOverrideUrlLoading==url==" + url);
            boolean isAlipay = false;
            if (url.startsWith("http:") || url.startsWith("https:")) {
                isAlipay = false;
                if (goIn == 1) {
                    webView.loadData(url, "text/html; charset=UTF-8", null);
                } else {
                    // Goes through headersFor so the token is attached only for the API host or
                    // the opening host.
                    webView.loadUrl(url, headersFor(url));
                }
            } else {
                // 非 http(s) 链接交给外部应用处理
                try {
                    isAlipay = true;
                    // If no app can handle the scheme, startActivity throws; the exception is only
                    // printed and true is still returned.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return isAlipay;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Log.e(TAG, "onLoadResource==url==" + url);
            super.onLoadResource(view, url);

            if (url.contains(".shop-portal.example") && url.contains("code=10000")) {
                successURL = url;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e(TAG, "onPageStarted==url==" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e(TAG, "onPageFinished==url==" + url);
            super.onPageFinished(view, url);
            try {
                // Runs on every finished page, but the isShowing check means the dialog is
                // dismissed only once.
                if (loading != null) {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (successURL.contains("code=10000") && successURL.contains(".shop-portal.example")) {
                    // Seen once, the success page schedules one jump; later page finishes don't.
                    successURL = null;
                    // The Handler is created on the UI thread here, so the jump runs there 1000 ms
                    // later, after the title update below.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //等待一秒后执行
                            Log.e("jump_id", "-0-jump_id==" + jump_id);
                            Log.e("consume_order_id", "-0-Params==" + params$$);
                            JumpTools.getInstance(WebViewGetActivity.this)
                                    .jump(jump_id, "", "", params$$);
                        }
                    }, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When no readable title has arrived, a fixed fallback title is shown.
            if (TextUtils.isEmpty(myTitle)) {
                myTitle = "汇付支付";
            }
            layoutTitle.setText(myTitle);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled, and it takes the same path as the system back key.
        switch (v.getId()) {
            case R.id.layout_back:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics SDK can measure time spent on this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

/*
 * Shows a web page named by the launching intent in a WebView, with a title bar, pull-to-refresh
 * and an optional share button. onCreate locks portrait, binds the views, registers with
 * AppManager and shows a loading dialog. initView then reads the intent extras, configures the
 * WebView and starts loading, and initRefreshList applies the refresh flag. MyViewClient keeps
 * http and https links inside the WebView, hands other schemes to the system, and closes the
 * dialog when a page finishes. MyChromeClient copies each page title into the bar, and a back
 * press walks the WebView history until the starting url is reached.
 */
package com.e.yxyt.ui.web;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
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
import com.e.yxyt.utils.StatusBarUtils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ProgressLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

public class WebViewActivity extends FragmentActivity implements View.OnClickListener {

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
     * Created and shown in onCreate and dismissed by onPageFinished. It stays null if its
     * construction throws.
     */
    private ProgressLoading loading;
    /**
     * Defaults to true until initView replaces it with the intent extra, so it must be read only
     * after initView.
     */
    private boolean is_refreshList = true;
    /**
     * The starting address. Pull-to-refresh reloads it, and onBackPressed compares against it to
     * decide when to leave.
     */
    private String url;
    private boolean isShare = false;
    private boolean isZoom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Failures in orientation or status-bar setup are only logged, so the page still opens.
        try {
            if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //动态设置当前activity为竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            //状态栏文字 设置成 黑色
            StatusBarUtils.setStatusBarLightMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must be set before ButterKnife.bind, which looks the annotated views up
        // inside it.
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // Registered here and removed again in onDestroy.
        AppManager.getAppManager().addActivity(this);

        try {
            loading = new ProgressLoading(this);
            loading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initView must come first because it sets is_refreshList from the intent, and
        // initRefreshList reads that flag.
        initView();

        initRefreshList();

    }

    private void initRefreshList() {

        //是否启用刷新
        if (!is_refreshList) {
            refreshList.setEnableRefresh(false);
        } else {
            refreshList.setEnableRefresh(true);
        }

        //加载不可用
        refreshList.setEnableLoadMore(false);

        //刷新加载
        refreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload waits 500 ms. finishRefresh is called as soon as loadUrl is issued,
                // so the indicator closes before the page has loaded.
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads the starting url rather than the page currently shown, so after
                        // following links a refresh returns to the first page.
                        webView.loadUrl(url);//重新加载
                        refreshList.finishRefresh();
                    }
                }, 500);
            }
        });
    }

    private void initView() {
        //获取数据
        url = getIntent().getStringExtra("url");
        // With no extras, refresh is on, the share button is hidden and the zoom layout is off.
        is_refreshList = getIntent().getBooleanExtra("is_refreshList", true);
        isShare = getIntent().getBooleanExtra("isShare", false);
        isZoom = getIntent().getBooleanExtra("isZoom", false);

        WebSettings webSettings = webView.getSettings();

        //允许执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);

        //支持缩放，设置缩放控件
        webSettings.setSupportZoom(true);
        // Pinch zoom stays available, but no on-screen zoom buttons are drawn.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        //设置WebView是否允许访问本地文件（assets和resources下的文件不受此影响,都允许访问）
        webSettings.setAllowFileAccess(true);

        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView是否会自动加载图片，默认true会自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //设置WebView是否使用缓存
        webSettings.setAppCacheEnabled(false);
        //不使用缓存，始终从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置默认文本编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Both clients are installed before loadUrl, so the first navigation already goes through
        // them.
        webView.setWebViewClient(new MyViewClient());
        webView.setWebChromeClient(new MyChromeClient());
        //加载页面
        webView.loadUrl(url);

        //绑定控件属性
        layoutBack.setVisibility(View.VISIBLE);
        layoutBack.setOnClickListener(this);

        // onClick reacts only to the layout_back id, so a tap here does nothing inside this class.
        titleRightShare.setOnClickListener(this);
        if (isShare) {
            titleRightShare.setVisibility(View.VISIBLE);
        } else {
            titleRightShare.setVisibility(View.GONE);
        }

        // Without isZoom the WebView keeps its default viewport and layout handling.
        if (isZoom) {
            //将图片调整到适合webview的大小
            webSettings.setUseWideViewPort(true);
            //支持内容重新布局
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }


    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    public class ToJs {
        /**
         * Prints a fixed line to standard output and does not use str.
         */
        @JavascriptInterface
        public void hello(String str) {
            System.out.println("JS调用了Android的hello方法");
        }

        @JavascriptInterface
        public void ss() {
            // Below JELLY_BEAN_MR2 the page's callJS is run by loading a javascript: URL.
            // Otherwise evaluateJavascript runs it, and the empty callback discards the returned
            // value.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webView.loadUrl("javascript:callJS()");
            } else {
                webView.evaluateJavascript("javascript:callJS()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        }
    }

    class MyViewClient extends WebViewClient {

        //证书错误时交由默认处理（取消加载）
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Both branches return true, so the WebView never navigates by itself. An https link
            // is loaded again into the same view, and a tel: or mailto: link goes to the other
            // branch.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            } else {
                try {
                    // The scheme is handed to whatever app claims ACTION_VIEW for that URI.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            try {
                // The dialog is dismissed when the first page finishes. Later pages find it no
                // longer showing, and the null check covers a dialog that failed to build.
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class MyChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Each new page's reported title replaces the one shown before.
            super.onReceivedTitle(view, title);
            //设置title
            layoutTitle.setText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is confirmed at once, and returning true stops the WebView from showing a
            // dialog, so the page's script carries on and the user never sees the message.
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

        //Android 中的console.log打印不出来。这种问题可以通过重写WebChromeClient 来处理
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Every console message is logged at error level, whatever level the page used.
            Log.e(TAG, "consoleMessage==" + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public void onClick(View v) {

        // Only the back area is handled. Clicks from titleRightShare also arrive here and fall
        // through.
        if (v.getId() == R.id.layout_back) {
            onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        // Example: starting at A and following a link to B, back goes to A through goBack. At A
        // the url matches and the activity closes, even if history still holds earlier entries
        // such as a redirect.
        if (webView.canGoBack()) {
            // If the server redirected the starting address, getUrl differs from url, and back
            // keeps stepping through history instead of closing.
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
        // Unregisters from AppManager after the framework has torn the activity down.
        AppManager.getAppManager().finishActivity(this);
    }


    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so Umeng analytics can time each visible
        // session of this screen.
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}

/*
 * Previews an electronic invoice in a WebView by loading a page from the app's assets, with the
 * intent's "mUrlneed_params" string added as the query. initView shows a progress dialog, sets up
 * the WebView and installs MyViewClient before loading the page. MyViewClient dismisses the dialog
 * when a page finishes and keeps http and https links inside the WebView. It sends other schemes
 * to the system as ACTION_VIEW intents and cancels loads that hit an SSL error.
 */
package com.e.yxyt.ui.v3.invoicehistory.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ProgressLoading;

/**
 * 历史发票 - 电子发票预览
 */

public class InvoiceShowActivity extends BaseActivity {

    @BindView(R.id.invoiceShowBg)
    WebView invoiceShowBg;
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

    private ProgressLoading loading;
    /**
     * Query text appended to the asset page as is; if the extra is absent it is null, and string
     * concatenation makes the URL end in "?null".
     */
    private String mUrlneed_params;

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("发票详情");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        mUrlneed_params = getIntent().getStringExtra("mUrlneed_params");
        // 初始化进度条
        try {
            loading = new ProgressLoading(this);
            loading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebSettings settings = invoiceShowBg.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        // Pages loaded from file URLs may not reach other file URLs, or other origins, from their
        // scripts.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // The client is installed before loadUrl, so the first page's onPageFinished reaches it
        // and closes the dialog.
        invoiceShowBg.setWebViewClient(new MyViewClient());

        preView(mUrlneed_params);
    }

    /**
     * 加载本地预览页，参数拼接在地址后
     */
    private void preView(String mUrlparms) {
        invoiceShowBg.loadUrl("file:///android_asset/index.html?" + mUrlparms);
    }

    class MyViewClient extends WebViewClient {

        /**
         * 证书校验失败时取消加载
         */
        @Override
        public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler,
                                       SslError paramSslError) {
            super.onReceivedSslError(paramWebView, paramSslErrorHandler, paramSslError);
            // Cancelling means a page with a certificate error is not shown.
            paramSslErrorHandler.cancel();
        }

        /**
         * http/https 地址在 webview 内加载，其他协议交给系统处理
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Schemes other than http and https, such as tel: or mailto:, go to an ACTION_VIEW
            // intent. If no app can handle it, the exception is printed and the URL is still
            // treated as handled.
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
            }
            return true;
        }

        /**
         * 加载网页资源时回调
         */
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * webview开始加载网页时回调
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        /**
         * webview加载网页完毕后回调，关闭进度条
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // 加载完毕要做的事情
            try {
                // The null check covers a dialog that failed to be created, and isShowing skips
                // dismissing it again when later pages finish.
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

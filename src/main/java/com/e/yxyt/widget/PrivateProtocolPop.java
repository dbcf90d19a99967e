/*
 * Shows a centered popup with the privacy protocol page in an X5 web view and records whether the
 * user accepts it. onCreate binds the views, installs a WebViewClient that sends every tapped link
 * to WebViewActivity instead of navigating in place, and then loads the fixed URL. Refusing stores
 * false under "is_agreed_protocol" and exits the app through AppManager. Agreeing stores true,
 * dismisses the popup and then forwards the click to the optional listener. The web view is
 * destroyed when the popup leaves the window.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.AppManager;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.SharedUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.X5WebView;

public class PrivateProtocolPop extends CenterPopupView {
    @BindView(R.id.webView)
    X5WebView webView;
    private View.OnClickListener onClickListener;
    private Context context;
    private static final String url = "https://privacy.example/#/userPrivacyProtocol";


    public PrivateProtocolPop(Context context, View.OnClickListener l) {
        super(context);
        this.context = context;
        this.onClickListener = l;
    }

    public PrivateProtocolPop(Context mContext) {
        super(mContext);
        this.context = mContext;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Returning true keeps the popup's page fixed, so each link URL is passed as the "url"
        // extra to WebViewActivity and opened there.
        webView.setWebViewClient(new WebViewClient() {//如果不设置，系统会去打开浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {//url就是点每个链接时的地址
                Intent intent = new Intent();
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onDetachedFromWindow() {
        // webView is only assigned by ButterKnife.bind in onCreate, and it is destroyed before the
        // superclass handles the detach.
        webView.destroy();
        super.onDetachedFromWindow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_private_protocl_view;
    }


    @OnClick({R.id.tv_btn_refuse, R.id.tv_btn_agreed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_refuse:
                SharedUtils.putBoolean(getContext(), "is_agreed_protocol", false);
                AppManager.getAppManager().AppExit(getContext());
                try {
                    MakePToast.showOneToast(context, "请同意用户隐私协议！");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_btn_agreed:
                try {
                    SharedUtils.putBoolean(context, "is_agreed_protocol", true);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the two-argument constructor sets this listener, so with the one-argument
                // constructor nothing is forwarded after agreeing.
                if (onClickListener != null) onClickListener.onClick(view);
                break;
        }
    }

}

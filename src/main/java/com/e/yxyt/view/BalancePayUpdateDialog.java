/*
 * Upgrade prompt dialog that holds the PayReturnBean given at construction. The confirm button
 * starts WebViewGetActivity with fields of that bean as extras. Either button closes the dialog.
 */
package com.e.yxyt.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.PayReturnBean;
import com.e.yxyt.ui.web.WebViewGetActivity;

/**
 * 首页"余额支付升级"提示：升级服务打开汇付开通页（服务端返回的表单 HTML，同收银台的升级流程），
 * 我再想想关闭弹窗。
 */
public class BalancePayUpdateDialog extends Dialog implements View.OnClickListener {
    private final PayReturnBean payReturnBean;

    public BalancePayUpdateDialog(Context context, PayReturnBean payReturnBean) {
        super(context, R.style.AlertViewDialogStyle);
        this.payReturnBean = payReturnBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_balance_pay_update);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        findViewById(R.id.balanceUpdateOk).setOnClickListener(this);
        findViewById(R.id.balanceUpdateCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.balanceUpdateOk) {
            Intent intent = new Intent();
            // These extra keys are what the web activity receives; note that the form HTML travels
            // under the "url" key, not as a link.
            intent.putExtra("params$$", payReturnBean.getParams$$());
            intent.putExtra("jump_id", payReturnBean.getJump_id());
            intent.putExtra("url", payReturnBean.getFormHtml());
            intent.putExtra("goIn", 1);
            intent.setClass(getContext(), WebViewGetActivity.class);
            getContext().startActivity(intent);
        }
        // This runs after both buttons, so the dialog also closes once the web page has been
        // started.
        dismiss();
    }
}

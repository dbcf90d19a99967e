/*
 * A dialog with a fixed layout and no button logic of its own.
 */
package com.e.yxyt.ui.recharge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.e.yxyt.R;

/**
 * 充值前的提示：尚未开通汇付支付。"再想想"（tv_think）与"立即开通"（tv_open）两个按钮的点击由打开它的页面设置
 * （show() 之后用 findViewById 取得）。
 */
public class OpenPayHintDialog extends Dialog {

    public OpenPayHintDialog(Context context) {
        super(context, R.style.AlertViewDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here, and this runs on first show, so the buttons cannot be
        // found before then.
        setContentView(R.layout.dialog_open_pay_hint);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
    }
}

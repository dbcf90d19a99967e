/*
 * Dialog in the app's dialog style that inflates its loading layout when it is first created;
 * callers show and dismiss it around the work.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.e.yxyt.R;

/**
 * Small "加载中..." dialog shown while a request runs.
 */
public class ProgressLoading extends Dialog {

    public ProgressLoading(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_progress_loading);
    }
}

/*
 * A dialog that shows a supplied view anchored to the bottom of the screen, spanning its full
 * width. The view-taking constructor applies a fixed dialog style, and onCreate sets the content
 * and then adjusts the window's gravity and size.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.e.yxyt.R;

public class ButtomDialogView extends Dialog {
    private View view;

    public ButtomDialogView(Context context, View view) {
        super(context, R.style.AlertViewDialogStyle);
        this.view = view;
    }

    public ButtomDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ButtomDialogView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        // Bottom gravity places the window at the screen's bottom edge rather than in the center.
        dialogWindow.setGravity(Gravity.BOTTOM);

        // The window attributes are read, changed and written back, since edits to the copy take
        // effect only once setAttributes is called.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full-width and wrap-content height make the dialog a strip as wide as the screen and as
        // tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);


    }
}

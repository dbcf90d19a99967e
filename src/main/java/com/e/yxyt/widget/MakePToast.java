/*
 * Shows a short toast with a custom layout near the bottom of the screen. One static Toast is
 * shared by all callers, and each call cancels the previous one before building a new one, so
 * rapid calls show only the latest message.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.e.yxyt.R;

public class MakePToast {
    private static Toast toast;
    private Context context;

    public MakePToast(Context context) {
        this.context = context;
    }
    public MakePToast() {

    }

    public static void showOneToast(Context mActivity, String msg) {

        // A null or empty message returns before the current toast is cancelled, so it stays
        // visible.
        if (TextUtils.isEmpty(msg)) return;
        if (toast != null) toast.cancel();

        try {
            WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            int height = outMetrics.heightPixels;
            toast = new Toast(mActivity);
            toast.setDuration(Toast.LENGTH_SHORT);
            View toastInflater = View.inflate(mActivity, R.layout.toast_coustonm, null);
            TextView mTextView = (TextView) toastInflater.findViewById(R.id.toastText);
            toast.setView(toastInflater);
            mTextView.setText(msg);
            // The offset is one seventh of the screen height; for example, 1920 px gives 274 px
            // above the bottom after integer division.
            toast.setGravity(Gravity.BOTTOM, 0, height / 7);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

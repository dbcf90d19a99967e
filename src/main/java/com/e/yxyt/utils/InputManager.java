/*
 * Hides the soft keyboard for the window that holds a given view.
 */
package com.e.yxyt.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputManager {

    /**
     * 收起软键盘。
     */
    public static void hideSoftInpu(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or null service makes this a no-op. Flag 0 hides the keyboard whether it was
        // shown implicitly or explicitly.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

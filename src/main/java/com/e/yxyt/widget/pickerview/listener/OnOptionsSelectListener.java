package com.e.yxyt.widget.pickerview.listener;

import android.view.View;

/**
 * Receives the positions picked on the wheels when the picker is confirmed.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

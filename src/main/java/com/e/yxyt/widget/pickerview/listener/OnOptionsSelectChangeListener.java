package com.e.yxyt.widget.pickerview.listener;

/**
 * Hears the first wheel settle on another item, with the positions of all wheels.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}

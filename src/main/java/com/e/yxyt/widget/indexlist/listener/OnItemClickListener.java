/*
 * Callback receiving the clicked view, its position and its item.
 */
package com.e.yxyt.widget.indexlist.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T t);
}

/*
 * Callback receiving the long-pressed view, its position and its item.
 */
package com.e.yxyt.widget.indexlist.listener;

import android.view.View;

public interface OnItemLongClickListener<T> {
    void onItemLongClick(View view, int position, T t);
}

/*
 * Reports a tag click with its layout, view and adapter position.
 */
package com.e.yxyt.widget.flowlayout;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}

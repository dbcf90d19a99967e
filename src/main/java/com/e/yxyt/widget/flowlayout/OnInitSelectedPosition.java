package com.e.yxyt.widget.flowlayout;

/**
 * Implemented by the adapter of a {@link FlowTagLayout} to tell which tags start selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}

package com.e.yxyt.widget;

/**
 * A scrolling view that tells whether it stands at its top or bottom edge, so that a parent can
 * take over a drag there.
 */
public interface ObservableView {
    boolean isTop();

    boolean isBottom();

    void goTop();
}

package com.e.yxyt.widget.callback;

/**
 * Receives the comment written in the comment sheet: the star rating and the text.
 */
public interface OnCommentSumitCallback {
    void onCallBack(float star, String comment);
}

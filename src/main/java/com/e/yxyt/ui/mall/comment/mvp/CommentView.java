/*
 * Callback contract for the outcome of posting a product review.
 */
package com.e.yxyt.ui.mall.comment.mvp;

public interface CommentView {
    void successAddComment();
    void failureAddComment(String error);
}

/*
 * Callback contract for the combined comment and refund list query, returning parsed entities or
 * error text.
 */
package com.e.yxyt.ui.mall.commmentrefund;

import com.e.yxyt.ui.mall.entity.CommentRefundEntity;

import java.util.List;

public interface CommnentRefundView {
    void successCommnentRefundList(List<CommentRefundEntity> list);
    void failureCommnentRefundList(String error);

}

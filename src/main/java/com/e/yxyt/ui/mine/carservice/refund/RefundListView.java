/*
 * Callbacks through which RefundListPresenter delivers a parsed refund page or a failure message.
 */
package com.e.yxyt.ui.mine.carservice.refund;

import com.e.yxyt.ui.mine.carservice.refund.entity.RefundEntity;

import java.util.List;

public interface RefundListView {
    void successGetRefundList(List<RefundEntity> s);
    void failureGetRefundList(String s);
}

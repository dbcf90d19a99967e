/*
 * Callbacks through which the order-detail presenter delivers parsed details or a failure message.
 */
package com.e.yxyt.ui.mall.orderdetail;

import com.e.yxyt.ui.mall.pay.MallPayOkView;

public interface MallOrderDetailsAView extends MallPayOkView {

    // 订单详情
    void successOrderDetails(MallOrderDetailsAEntity entity);

    void failureOrderDetails(String msg);
}

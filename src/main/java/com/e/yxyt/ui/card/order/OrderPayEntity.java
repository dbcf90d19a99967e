package com.e.yxyt.ui.card.order;

import java.io.Serializable;

/**
 * 租车订单支付的结果（CAR_ORDER_PAY 的 data）；调用方只判断请求成功，不读其中的字段。
 */
public class OrderPayEntity implements Serializable {
}

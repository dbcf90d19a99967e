package com.e.yxyt.ui.card.peccancy.nopay;

import java.io.Serializable;

/**
 * 车损理赔支付的结果（CAR_VIOLATION_PAY 的整个响应）；调用方不读其中的字段。
 */
public class PayEntity implements Serializable {
}

/*
 * Coupon type for the balance screen, adding nothing to CouponsEntity.
 */
package com.e.yxyt.ui.mall.balance;

import com.e.yxyt.ui.mall.basebean.CouponsEntity;

public class MallBalanceCouponsEntity extends CouponsEntity {
}

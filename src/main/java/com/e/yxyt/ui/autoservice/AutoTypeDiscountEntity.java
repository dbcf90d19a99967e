/*
 * Declares a coupon type for this package that adds nothing to CouponsEntity.
 */
package com.e.yxyt.ui.autoservice;

import com.e.yxyt.ui.mall.basebean.CouponsEntity;

public class AutoTypeDiscountEntity extends CouponsEntity {
}

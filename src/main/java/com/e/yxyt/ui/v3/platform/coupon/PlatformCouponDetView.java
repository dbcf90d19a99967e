/*
 * Declares no methods; PlatformCouponDetActivity implements it.
 */
package com.e.yxyt.ui.v3.platform.coupon;

public interface PlatformCouponDetView {

}

/*
 * Declares an empty class with no fields or methods.
 */
package com.e.yxyt.ui.v3.platform.coupon;

public class PlatformCouponDetEntity {

}

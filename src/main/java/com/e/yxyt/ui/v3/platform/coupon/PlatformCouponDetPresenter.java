/*
 * Keeps the context and coupon-detail view given to its constructor; no method here uses them.
 */
package com.e.yxyt.ui.v3.platform.coupon;

import android.content.Context;

public class PlatformCouponDetPresenter {

    private Context context;
    private PlatformCouponDetView detView;

    public PlatformCouponDetPresenter(Context context, PlatformCouponDetView detView) {
        this.context = context;
        this.detView = detView;
    }


}

/*
 * Stores the Context and RechargeV3View given at construction; it defines no other behaviour.
 */
package com.e.yxyt.ui.v3.rechargev3;

import android.content.Context;

public class RechargeV3Presenter  {

    private Context context;
    private RechargeV3View rechargeV3View;

    public RechargeV3Presenter(Context context, RechargeV3View rechargeV3View) {
        this.context = context;
        this.rechargeV3View = rechargeV3View;
    }
}

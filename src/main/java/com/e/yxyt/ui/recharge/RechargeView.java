/*
 * Receives the results of the amount-list and order requests: parsed data on success, raw response
 * text on failure.
 */
package com.e.yxyt.ui.recharge;

import java.util.ArrayList;

public interface RechargeView {

    void onRMBListSuccess(int what,ArrayList<RechargeListEntity> result);

    void onRMBListFailure(int what, String message);


    void onWXPaySuccess(int what, RechargeWXPayEntity result);

    void onWXPayFailure(int what, String message);
}

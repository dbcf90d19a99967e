/*
 * Receives a balance-record page's parsed info and list on success, or the raw response text on
 * failure.
 */
package com.e.yxyt.ui.recharge;

import java.util.ArrayList;

public interface RechargeDetailedView {

    void onRechargeDetailSuccess(int what, RechargeDetailedInfoEntity info, ArrayList<RechargeDetailedEntity> result);

    void onRechargeDetailFailure(int what, String message);
}

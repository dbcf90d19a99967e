/*
 * Type for the recharge screen's view role; it declares no methods.
 */
package com.e.yxyt.ui.v3.rechargev3;

public interface RechargeV3View {

}

/*
 * Callbacks the presenter uses to return the order info, pre-payment and payment results, one
 * success and one failure method for each.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping.order;

import com.e.yxyt.base.basemvp.ILoadingView;
import com.e.yxyt.ui.mall.balance.MallBalanceEntity;
import com.e.yxyt.ui.mall.balance.MallBalancePayEntity;

public interface MallLocalView extends ILoadingView {


    void successOrderInfo(MallBalanceEntity model);

    void failureOrderInfo(String msg);


    void successGeneratePrePayment();

    void failureGeneratePrePayment(String msg);



    void successPay(MallBalancePayEntity model);

    void failurePay(String msg);

}

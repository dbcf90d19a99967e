/*
 * Callbacks a buy-service screen implements to receive loaded data, purchase results or error
 * messages.
 */
package com.e.yxyt.ui.buy;

public interface BuyServiceView  {
    void onBuyServiceViewSuccess(BuyServiceEntity buyServiceEntity);
    void onBuySuccess(BuyServiceConfigEntity buyServiceConfigEntities);
    void onBuyFailure(String msg);
    void onBuyServiceViewFailure(String msg);
}

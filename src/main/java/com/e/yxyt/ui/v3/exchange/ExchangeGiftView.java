/*
 * Callbacks through which ExchangeGiftPresenter reports content-load and redemption results to the
 * screen.
 */
package com.e.yxyt.ui.v3.exchange;

import com.e.yxyt.ui.v3.exchange.ok.GiftSuccessBean;

public interface ExchangeGiftView {
    void successExchangeGift(ExchangeGiftEntity giftEntity);
    void failureExchangeGift(String error);
    void successDoExchangeGift(GiftSuccessBean giftSuccessBean);
    void failureDoExchange(String error);
}

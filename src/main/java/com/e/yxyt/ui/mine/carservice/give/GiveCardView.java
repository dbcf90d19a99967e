/*
 * Receives the outcomes of GiveCardPresenter's five requests. Each success method takes the parsed
 * result, and each failure method takes the raw response body.
 */
package com.e.yxyt.ui.mine.carservice.give;

import java.util.List;

public interface GiveCardView {
    void successGiveCard(List<GiveCardEntity> data);
    void failureGiveCard(String error);

    void successGiveConfigCard(GiveCardConfigEntity data);
    void failureGiveConfigCard(String error);

    /**
     * The balance arrives as the plain string read from the response, which may be empty.
     */
    void successBalance(String data);
    void failureBalance(String error);

    void successGiftcardPay(GiveGiftcardPayEntity data);
    void failureGiftcardPay(String error);

    void successMyGiveCard(List<GiveCardEntity> data);
    void failureMyGiveCard(String error);
}

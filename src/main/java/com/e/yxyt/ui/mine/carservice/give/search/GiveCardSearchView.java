/*
 * Callbacks through which the presenter delivers the parsed card list, or an error text, to the
 * search screen.
 */
package com.e.yxyt.ui.mine.carservice.give.search;

import com.e.yxyt.ui.mine.carservice.give.GiveCardEntity;

import java.util.List;

public interface GiveCardSearchView {
    void successGiveCard(List<GiveCardEntity> list);
    void failureGiveCard(String err);
}

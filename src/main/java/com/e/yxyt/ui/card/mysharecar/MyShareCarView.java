/*
 * Callbacks through which MyShareCarPresenter reports its common-data result.
 */
package com.e.yxyt.ui.card.mysharecar;

import com.e.yxyt.ui.card.CarCommonEntity;

public interface MyShareCarView {
    void successCommons(CarCommonEntity entity);

    void failureCommons(String msg);
}

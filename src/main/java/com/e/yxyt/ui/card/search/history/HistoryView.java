/*
 * Callbacks through which HistoryPresenter hands list, delete-all and insert results to the
 * screen. Each operation has a success and a failure form.
 */
package com.e.yxyt.ui.card.search.history;

import java.util.List;

public interface HistoryView {
    void successHistoryList(List<HistoryEntity> entities);

    void failureHistoryList(String msg);


    void successDeleteHistoryList(int msg);

    void failureDeleteHistoryList(String msg);

    void successAddHistoryList(HistoryEntity entity, int id);

    void failureAddHistoryList(String msg);
}

/*
 * Callbacks through which CarSearchPresenter reports request results to its screen.
 */
package com.e.yxyt.ui.card.search;

public interface CarSearchView {
    void successMark(CarSearchEntity object);
    void failureMark(String msg);
    void successReturnPaking(int msg);
    void failureReturnPaking(String msg);
}

/*
 * The callback contract the presenter uses to hand one page of results, or the failure response
 * text, back to the screen.
 */
package com.e.yxyt.ui.card.cartimes;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface CarTimesListView {

    void successTimesList(PageEntity pageEntity,List<CarTimesListEntity> list);

    void failureTimesList(String resStr);
}

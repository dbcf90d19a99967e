/*
 * Receives getList results: page data with entries on success, the raw body on failure.
 */
package com.e.yxyt.ui.card.peccancy;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface PeccancyListView {
    void successPeccancy(PageEntity pageEntity, List<PeccancyListEntity> datas);

    void failurePeccancy(String result);
}

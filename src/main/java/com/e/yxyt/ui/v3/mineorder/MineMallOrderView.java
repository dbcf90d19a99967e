/*
 * Callbacks through which the presenter delivers order lists with paging data, recommendation
 * lists, or raw failure bodies.
 */
package com.e.yxyt.ui.v3.mineorder;

import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface MineMallOrderView {
    void successRecommendsList(PageEntity pageEntity, List<MineOrderEntity> groupbookEntities);

    void failureRecommendsList(String response);

    void successLikeList(List<MallPayOkEntity> recommendsGroupListEntities);

    void failureLikeList(String response);
}

/*
 * Callbacks through which the presenter hands back order pages with their paging info,
 * recommendation lists, or a failure body.
 */
package com.e.yxyt.ui.mall.orderlist;

import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface AllMallOrderView {
    void successRecommendsList(PageEntity pageEntity, List<AllMallOrderEntity> orders);

    void failureRecommendsList(String s);

    void successLikeList(List<MallPayOkEntity> recommendsList);

    void failureLikeList(String s);


}

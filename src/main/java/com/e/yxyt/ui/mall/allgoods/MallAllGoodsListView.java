/*
 * Adds to the recommendation view the callbacks that report a page of all goods or a failure
 * message.
 */
package com.e.yxyt.ui.mall.allgoods;

import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.mall.recomment.RecommentLikeView;

import java.util.List;

public interface MallAllGoodsListView extends  RecommentLikeView{

    void successGetMallAllGoodsLis(List<MallPayOkEntity> lis);

    void failureDet(String str);

}

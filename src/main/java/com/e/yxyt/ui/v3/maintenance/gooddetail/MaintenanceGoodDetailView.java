/*
 * View contract for the product detail screen: loading and error display come from ILoadingView,
 * plus one callback that delivers the parsed details.
 */
package com.e.yxyt.ui.v3.maintenance.gooddetail;

import com.e.yxyt.base.basemvp.ILoadingView;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;

public interface MaintenanceGoodDetailView extends ILoadingView{


    /**
     *  得到商品详情
     */
    void successGoodsDetails(MallGoodsDetailsAEntity mAEntity);
}

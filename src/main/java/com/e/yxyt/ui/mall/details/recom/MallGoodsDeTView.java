/*
 * The callbacks MallGoodsDeTPresenter uses to report a recommendation request's outcome.
 */
package com.e.yxyt.ui.mall.details.recom;

import java.util.List;

/**
 * 推荐商品 接口回调
 */

public interface MallGoodsDeTView {
    void successDet(List<MallGoodsDeTEntity> list);
    void failureDet(String message);
}

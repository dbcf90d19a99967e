/*
 * Callbacks through which RecommentLikPrenser hands back either a parsed list or a raw failure
 * body.
 */
package com.e.yxyt.ui.mall.recomment;

import com.e.yxyt.ui.mall.pay.MallPayOkEntity;

import java.util.List;

public interface RecommentLikeView {
    void successLikeList(List<MallPayOkEntity> entities);

    void failureLikeList(String msg);
}

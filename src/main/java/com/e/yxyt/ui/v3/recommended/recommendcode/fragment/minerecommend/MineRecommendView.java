/*
 * Callback for the recommendation lookup; the entity argument is null when parsing fails.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend;

import com.e.yxyt.base.basemvp.ILoadingView;

public interface MineRecommendView extends ILoadingView {

    void successGetMineRecommendData(MineRecommendEntity resultdata);
}

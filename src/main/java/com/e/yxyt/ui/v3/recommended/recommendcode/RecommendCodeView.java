/*
 * Callback through which the presenter delivers the parsed response, which may be null.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode;

import com.e.yxyt.base.basemvp.ILoadingView;

public interface RecommendCodeView extends ILoadingView {

    void successGetRecommendCodeData(RecommendCodeEntity recommendCodeEntity);

}

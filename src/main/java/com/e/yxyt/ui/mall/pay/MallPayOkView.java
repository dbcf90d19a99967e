/*
 * Callbacks through which MallPayOkPresenter delivers a parsed recommendations list or the raw
 * failure body.
 */
package com.e.yxyt.ui.mall.pay;

import java.util.List;

public interface MallPayOkView {

    void successRecommendsList(List<MallPayOkEntity> mallPayOkEntities);

    void failureRecommendsList(String json);

}

/*
 * Callbacks for one comment page: page info and items on success, raw response text on failure.
 */
package com.e.yxyt.ui.mall.details.evaluate;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface EvaluateView {
    void successDet(PageEntity pageEntity, List<EvaluateEntity> details);
    void failureDet(String errorString);
}

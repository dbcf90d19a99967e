/*
 * Callbacks for a product fetch: the parsed list on success, the raw response text on failure.
 */
package com.e.yxyt.ui.v3.platform.boutique;

import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsEntity;

public interface BoutiqueView {
    void successClassify(ClassifyDetailsEntity body);
    void failureClassify(String body);
}

/*
 * Callbacks through which ClassifyPresenter hands a screen the loaded category list or a failure
 * message.
 */
package com.e.yxyt.ui.mall.classify;

import java.util.List;

//用于加载商城分类列表View
public interface ClassifyView {
    void successClassify(List<ClassifyEntity> data);

    void failureClassify(String msg);
}

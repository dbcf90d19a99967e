/*
 * Callback contract through which the category goods query returns a parsed list or error text.
 */
package com.e.yxyt.ui.mall.classify.details;

import com.e.yxyt.ui.v3.homepage.entity.MallGoodSortEntity;

import java.util.List;

public interface MallSortResultView {
    void successClassify(List<MallGoodSortEntity> list);
    void failureClassify(String error);
}

/*
 * Callbacks through which the presenter delivers top-level categories, second-level categories and
 * the cart count, each with a failure variant carrying raw response text.
 */
package com.e.yxyt.ui.v3.classify;

import com.e.yxyt.ui.mall.MallShoppingCountEntity;

import java.util.List;

/**
 * 分类列表信息
 */
public interface ClassifyV3View {

    void onClassifyPlatformSuccse(List<ClassifyV3Entity> list);

    void onClassifyPlatformFailure(String error);

    void onClassifyPlatformGridSuccse(List<ClassifyV3Entity> list);

    void onClassifyPlatformGridFailure(String error);

    void onShoppingCunt(MallShoppingCountEntity body);

    void onShoppingCuntFailure(String error);
}

/*
 * ItemsBean has no fields, so only the number of entries in the items list carries any meaning.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode;

import java.util.List;

/**
 * 推荐码页的标签项：多于一项时显示“我的推荐码”与“填写推荐码”两页。
 */
public class RecommendCodeEntity {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

    }
}

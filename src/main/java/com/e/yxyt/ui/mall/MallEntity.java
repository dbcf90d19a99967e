package com.e.yxyt.ui.mall;

import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsEntity;
import java.util.List;

/**
 * A block of the mall page: a category with its first goods shown large and the others in a grid.
 */
public class MallEntity {
    private String name;
    private String en_name;
    private FirstBean first;
    private List<ItemsBean> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public FirstBean getFirst() {
        return first;
    }

    public void setFirst(FirstBean first) {
        this.first = first;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class FirstBean extends ClassifyDetailsEntity.ItemsBean {
    }

    public static class ItemsBean extends ClassifyDetailsEntity.ItemsBean {
    }
}

/*
 * Plain data holder for one topic block of the mall: three fields, each with a getter and a
 * setter, and no logic. Whatever the caller sets is returned unchanged.
 */
package com.e.yxyt.ui.mall.specialsubject;

import com.e.yxyt.ui.mall.LikeGoodEntity;
import java.util.List;

/**
 * A topic: its name, cover picture and goods.
 */
public class SpecialSubjectMainEntity {
    private String name;
    private String cover;
    /**
     * The goods shown under the topic. The list is stored by reference, not copied, and stays null
     * until setItems is called.
     */
    private List<LikeGoodEntity> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<LikeGoodEntity> getItems() {
        return items;
    }

    public void setItems(List<LikeGoodEntity> items) {
        this.items = items;
    }
}

/*
 * Holds one label's int id and its text.
 */
package com.e.yxyt.ui.card.charging;

import java.io.Serializable;

/**
 * 计价标签（CAR_LABEL_LIST 的列表项）：选择计价页顶部的一个标签页。
 */
public class SelectLabelEntity implements Serializable {
    private int id;
    private String label;

    /**
     * Leaves id at 0 and label null, for code that creates the bean first and sets its fields
     * afterwards.
     */
    public SelectLabelEntity() {
    }

    public SelectLabelEntity(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

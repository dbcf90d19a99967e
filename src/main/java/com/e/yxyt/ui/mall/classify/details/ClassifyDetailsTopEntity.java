package com.e.yxyt.ui.mall.classify.details;

/**
 * The top tile of a category page: the category's first goods together with the category's id and
 * names.
 */
public class ClassifyDetailsTopEntity extends ClassifyDetailsEntity.ItemsBean {
    private int titleId;
    private String titleName;
    private String titleEn_name;

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleEn_name() {
        return titleEn_name;
    }

    public void setTitleEn_name(String titleEn_name) {
        this.titleEn_name = titleEn_name;
    }
}

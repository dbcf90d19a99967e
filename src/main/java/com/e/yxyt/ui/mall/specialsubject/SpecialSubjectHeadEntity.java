/*
 * Holds a topic page's title and picture address, both set once in the constructor; with no
 * setters, neither value can change afterwards.
 */
package com.e.yxyt.ui.mall.specialsubject;

/**
 * Head of a topic page: title and picture.
 */
public class SpecialSubjectHeadEntity {
    private String title;
    private String img_url;

    public SpecialSubjectHeadEntity(String title, String img_url) {
        this.title = title;
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }
}

/*
 * Base class for several home-page entries: an int id and three strings with getter and setter
 * pairs, which subclasses inherit so that each floor item exposes the same id, img, url and
 * params$$ accessors.
 */
package com.e.yxyt.ui.v3.homepage;

/**
 * 首页楼层里的一项：图片，以及交给 JumpTools 的 id、url 和参数 JSON（params$$）。
 */
public class HomePageItem {
    private int id;
    private String img;
    private String url;
    private String params$$;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }
}

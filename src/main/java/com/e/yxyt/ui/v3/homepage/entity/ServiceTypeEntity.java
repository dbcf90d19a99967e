package com.e.yxyt.ui.v3.homepage.entity;

/**
 * 服务类型格子：名称、图标，id 决定跳转页面。
 */
public class ServiceTypeEntity {
    private int id;
    private String name;
    private String img;
    private String params$$;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }
}

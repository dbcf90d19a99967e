/*
 * Data holder for one recommended service: an int id and six strings. It does not extend
 * HomePageItem, so although it also has id and params$$ it is a separate type and cannot be passed
 * where a HomePageItem is expected.
 */
package com.e.yxyt.ui.v3.homepage;

/**
 * 首页推荐的平台门店服务。
 */
public class HomePagePlatformServiceEntity {
    private int id;
    private String cover;
    private String service_name;
    private String shop_name;
    /**
     * price and star are strings, not numbers, so they are kept as received and any arithmetic or
     * comparison needs parsing first.
     */
    private String price;
    private String star;
    private String params$$;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }
}

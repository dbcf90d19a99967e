/*
 * Holds one store page's data as received: name, address, distance, coordinates, phone, rating,
 * opening hours, pause text, a share parameter and a list of picture entries. Every scalar is a
 * String with no default, parsing or check, so a key missing from the data leaves its field null,
 * and any number such as a coordinate or rating must be parsed by the caller. The outer class and
 * its picture entry are both Serializable, so the whole object, list included, can be serialized
 * as one.
 */
package com.e.yxyt.ui.v3.platform.store;

import java.io.Serializable;
import java.util.List;

/**
 * A store page (PLATFORM_SHOP_DETAIL): its facts and pictures. stop_text is set while the store
 * takes no bookings; params$$ asks for its share settings.
 */
public class StoreDetailsPlatformEntity implements Serializable {
    private String shop_name;
    private String address;
    private String distance;
    private String lat;
    private String lng;
    private String mobile;
    private String star;
    private String work_time;
    /**
     * No boolean is kept, so whether the store is paused can only be read from whether this text
     * is present.
     */
    private String stop_text;
    private String params$$;
    /**
     * Null when the data has no images; each entry carries a single key string and nothing else.
     */
    private List<ImagesBean> images;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getStop_text() {
        return stop_text;
    }

    public void setStop_text(String stop_text) {
        this.stop_text = stop_text;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * key: address of the picture.
     */
    public static class ImagesBean implements Serializable {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}

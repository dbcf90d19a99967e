/*
 * Holds a shop's details as one base object plus a list of service categories. Each part is a
 * plain bean with getters and setters and no logic. Because every class here is Serializable, the
 * whole shop with its nested beans can travel in an Intent or Bundle.
 */
package com.e.yxyt.ui.autoservice;

import java.io.Serializable;
import java.util.List;

/**
 * A shop of the legacy flow (INDEX_SHOP_DETAIL "data"): its base facts and its service
 * categories. opened 0 means the shop has no services to offer.
 */
public class AutoTypeEntity implements Serializable {
    /**
     * Stays null until setBase; nothing here fills a default.
     */
    private BaseBean base;
    /**
     * The service list is stored as given, with no copy made, and stays null until it is set.
     */
    private List<ServicesBean> services;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    /**
     * The nested beans are static, so each can be built and serialized without an outer
     * AutoTypeEntity.
     */
    public static class BaseBean implements Serializable {
        private int id;
        private String name;
        private String cover;
        /**
         * Distance is kept as the text it arrives as; no unit or number format is applied here.
         */
        private String distance;
        private String description;
        private String address;
        private String work_time;
        private String tel;
        /**
         * Latitude and longitude are strings. Anyone using them as coordinates must parse them
         * first, and a blank or non-numeric value makes Double.parseDouble throw.
         */
        private String lat;
        private String lng;
        /**
         * An int flag read through getOpened. An unset value also reads 0.
         */
        private int opened;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getWork_time() {
            return work_time;
        }

        public void setWork_time(String work_time) {
            this.work_time = work_time;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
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

        public int getOpened() {
            return opened;
        }

        public void setOpened(int opened) {
            this.opened = opened;
        }
    }

    /**
     * A service category of the shop; count is the number of service cards left for it.
     */
    public static class ServicesBean implements Serializable {
        private int id;
        private String icon;
        private String title;
        /**
         * An int that reads 0 when unset, which cannot be told apart from a category with no cards
         * left.
         */
        private int count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

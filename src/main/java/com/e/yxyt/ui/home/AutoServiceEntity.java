/*
 * Groups everything the car-service home needs into one Serializable bean: banner entries, city
 * entries, menu entries and a reserve bean. Each nested type is also a plain Serializable bean,
 * which Java serialization of the whole object requires. The menu entries feed
 * AutoServiceGridViewAdapter, which loads each icon through Glide and sets its title. All lists
 * are null until set, so callers that iterate over them need a null check.
 */
package com.e.yxyt.ui.home;

import java.io.Serializable;
import java.util.List;

/**
 * Car-service home: banners, the cities with partner shops, the service menu and the shop
 * reserved last (null when there is none).
 */
public class AutoServiceEntity implements Serializable {
    private List<BannerBean> banner;
    private List<CityBean> city;
    private List<MenuBean> menu;
    private ReserveBean reserve;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public ReserveBean getReserve() {
        return reserve;
    }

    public void setReserve(ReserveBean reserve) {
        this.reserve = reserve;
    }

    /**
     * Each banner pairs an image URL with jump_type and page_input; jump_type is an int and reads
     * 0 when missing.
     */
    public static class BannerBean implements Serializable {
        private String pic_url;
        private int jump_type;
        private String page_input;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getPage_input() {
            return page_input;
        }

        public void setPage_input(String page_input) {
            this.page_input = page_input;
        }
    }

    /**
     * city and cityName are kept as two separate Strings next to area_code, and nothing here ties
     * one to another.
     */
    public static class CityBean implements Serializable {
        private String area_code;
        private String city;
        private String cityName;

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    /**
     * AutoServiceGridViewAdapter reads only icon and title; that adapter does not use id or
     * jump_type.
     */
    public static class MenuBean implements Serializable {
        /**
         * id is an int key for the menu entry and is 0 when unset.
         */
        private int id;
        private String title;
        private String icon;
        /**
         * jump_type is an int, so a missing key gives 0.
         */
        private int jump_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }
    }

    /**
     * Has the same six fields as CraftsManReserveEntity but is a separate nested type, so turning
     * one into the other means copying each field.
     */
    public static class ReserveBean implements Serializable {
        private int id;
        private String name;
        private String city;
        private String district;
        private String address;
        /**
         * cover is a String image address, and loading it, as with the menu icons, is left to the
         * screen.
         */
        private String cover;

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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}

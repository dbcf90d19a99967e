/*
 * Holds the booking page for one service at one shop as plain fields, plus nested beans for dates
 * and detail. Every class in this graph implements Serializable, so the whole page can be written
 * in one piece; a nested type that stopped doing so would make writing fail with
 * NotSerializableException. No serialVersionUID is declared, so changing the fields changes the
 * computed one, and older serialized forms stop reading.
 */
package com.e.yxyt.ui.subscribe;

import java.io.Serializable;
import java.util.List;

/**
 * Reservation page of a shop service (INDEX_SHOP_RESERVE_DETAIL): the shop, the service, the
 * dates that can be booked and the service's detail.
 */
public class SubscribeEntity implements Serializable {
    /**
     * shop_id and service_id default to 0, so 0 is what an absent id reads as.
     */
    private int shop_id;
    private String shop_name;
    private String address;
    /**
     * Distance is display text, not a number.
     */
    private String distance;
    /**
     * Coordinates are kept as Strings. A map or distance call needs them parsed first, and a null
     * or malformed value would fail that parsing.
     */
    private String lat;
    private String lng;
    private String cover;
    private int service_id;
    private int service_category_id;
    private String service_icon;
    private String title;
    private String describe;
    /**
     * Defaults to 0 if the reply leaves it out.
     */
    private int free_count;
    /**
     * The caller receives this same list. SubscribDateAdapter keeps the list it is given and reads
     * getDate of each element, so changing the list changes what that adapter shows once it
     * redraws.
     */
    private List<DatesBean> dates;
    /**
     * Null when absent, so readers must check it before reaching into price or content.
     */
    private DetailBean detail;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getService_category_id() {
        return service_category_id;
    }

    public void setService_category_id(int service_category_id) {
        this.service_category_id = service_category_id;
    }

    public String getService_icon() {
        return service_icon;
    }

    public void setService_icon(String service_icon) {
        this.service_icon = service_icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getFree_count() {
        return free_count;
    }

    public void setFree_count(int free_count) {
        this.free_count = free_count;
    }

    public List<DatesBean> getDates() {
        return dates;
    }

    public void setDates(List<DatesBean> dates) {
        this.dates = dates;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * One bookable day as text. Its position in the list is the position the date row shows it in.
     */
    public static class DatesBean implements Serializable {
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * Prices are text, so comparing them or showing a discount needs parsing first.
     */
    public static class DetailBean implements Serializable {
        private String title;
        private String cover;
        private String price;
        private String original_price;
        private String video;
        /**
         * Ordered description blocks, each with text and an image.
         */
        private List<ContentBean> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Must stay Serializable too, since it sits inside DetailBean.
         */
        public static class ContentBean implements Serializable {
            private String description;
            private String image;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}

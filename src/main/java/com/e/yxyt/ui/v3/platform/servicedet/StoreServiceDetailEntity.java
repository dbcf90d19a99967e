/*
 * Carries what is shown about one service of a store as plain fields with getters and setters and
 * no logic: descriptive text, two prices as Strings, one payment amount as an int, the button
 * fields, a shop block and two lists. The outer class and each nested bean implement Serializable,
 * so the whole object can travel in an Intent or Bundle extra. The int fields default to 0 when
 * never set, so a missing button_type takes the buy branch and a missing is_show_shop hides the
 * store block.
 */
package com.e.yxyt.ui.v3.platform.servicedet;

import java.io.Serializable;
import java.util.List;

/**
 * A service of a store (PLATFORM_SHOP_SERVICE_DETAIL): prices, rules, picture story, video and
 * the store. button_type 1 reserves with a service card, otherwise it is bought.
 * is_show_shop 0 hides the store block; should_payment is in fen.
 */
public class StoreServiceDetailEntity implements Serializable {
    private String title;
    private String cover;
    private String video;
    private String type_text;
    private String contain_material_text;
    /**
     * price and original_price are text; should_payment is the only amount held as a number here.
     */
    private String price;
    private String original_price;
    /**
     * An int, so a value of 1990 reads as 19.90 only after dividing by 100; this class never
     * converts it.
     */
    private int should_payment;
    private String button_name;
    /**
     * Only 1 selects the reserve case; every other value, 0 included, counts as buy.
     */
    private int button_type;
    /**
     * Independent of shop: shop may be filled while this is 0, and the reverse.
     */
    private int is_show_shop;
    /**
     * Opaque text, stored and returned unchanged; nothing in this class reads it.
     */
    private String params$$;
    /**
     * Each rule is a single key string, and the list keeps the order it was given in.
     */
    private List<BuyRulesBean> buy_rules;
    private List<ContentBean> content;
    private ShopBean shop;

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getContain_material_text() {
        return contain_material_text;
    }

    public void setContain_material_text(String contain_material_text) {
        this.contain_material_text = contain_material_text;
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

    public int getShould_payment() {
        return should_payment;
    }

    public void setShould_payment(int should_payment) {
        this.should_payment = should_payment;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public int getButton_type() {
        return button_type;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }

    public int getIs_show_shop() {
        return is_show_shop;
    }

    public void setIs_show_shop(int is_show_shop) {
        this.is_show_shop = is_show_shop;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    public List<BuyRulesBean> getBuy_rules() {
        return buy_rules;
    }

    public void setBuy_rules(List<BuyRulesBean> buy_rules) {
        this.buy_rules = buy_rules;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public static class BuyRulesBean implements Serializable {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * One block of the picture story: a text, an image, and that image's width and height as ints.
     */
    public static class ContentBean implements Serializable {
        private String description;
        private String image;
        /**
         * width and height are 0 when absent, so any ratio computed from them must handle 0 before
         * dividing.
         */
        private int width;
        private int height;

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

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * A superset of the order detail's ShopBean: the same six fields plus star and work_time, both
     * kept as text.
     */
    public static class ShopBean implements Serializable {
        private String shop_name;
        private String address;
        private String distance;
        private String lat;
        private String lng;
        private String mobile;
        /**
         * star stays text, so a value such as "4.5" must be parsed before it can be compared.
         */
        private String star;
        private String work_time;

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
    }
}

/*
 * Holds a whole goods detail as received, with nested lists for banner items, detail pictures and
 * skus, plus a GroupInfoEntity for group buying. Every field is stored and returned as given;
 * nothing is computed, validated or copied, so each list a getter returns is the very list this
 * object holds. The class and its nested types implement Serializable. Each sku also carries an
 * isselect flag that is set locally.
 */
package com.e.yxyt.ui.mall.details;

import java.io.Serializable;
import java.util.List;

/**
 * A goods detail: banner media, detail pictures, skus with their prices and stock, group-buy block,
 * discount labels (ext, comma separated) and the service contact. Status 0 or 3: out of stock.
 */
public class MallGoodsDetailsAEntity implements Serializable {
    private int id;
    private String name;
    private String summary;
    /**
     * Both prices are text as sent; compare or add them only after parsing, which works for "12.5"
     * but throws on text such as "abc".
     */
    private String price;
    private String discount_price;
    /**
     * Product-level stock; each sku carries its own s_inventory as well, and nothing here keeps
     * the two in agreement.
     */
    private int s_inventory;
    private int status;
    /**
     * Splitting ext on commas gives the labels, so "a,b" yields two labels; a label that itself
     * contains a comma cannot be represented this way.
     */
    private String ext;
    private String tel;
    private String url;
    /**
     * group is null until setGroup runs, so readers check it before reading its support flag.
     */
    private GroupInfoEntity group;
    private List<ImagesBean> images;
    private List<DetailsBean> details;
    private List<SkusBean> skus;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public int getS_inventory() {
        return s_inventory;
    }

    public void setS_inventory(int s_inventory) {
        this.s_inventory = s_inventory;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public GroupInfoEntity getGroup() {
        return group;
    }

    public void setGroup(GroupInfoEntity group) {
        this.group = group;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    /**
     * A banner item: type 1 a video ("cover,video url" in key), type 2 a picture.
     */
    public static class ImagesBean implements Serializable {
        /**
         * type is an int code; any value other than 1 or 2 is neither a video nor a picture under
         * that scheme, and nothing here rejects it.
         */
        private int type;
        /**
         * For a video, the two parts of key are taken by position: in "c.jpg,v.mp4", index 0 is
         * the cover and index 1 is the video; a picture key is a single address.
         */
        private String key;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * A detail picture with its size in pixels.
     */
    public static class DetailsBean implements Serializable {
        private String key;
        /**
         * Width and height are in pixels as sent; a height for a given display width follows as
         * width × h / w. For example, a 750 × 1500 picture shown 375 wide is 750 high, and a w of
         * 0 would divide by zero.
         */
        private int w;
        private int h;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }
    }

    /**
     * One sku; isselect is the local choice in the spec sheet.
     */
    public static class SkusBean implements Serializable {
        private int id;
        private int product_id;
        private String name;
        private String images;
        /**
         * Sku prices are text like the product's; group_price applies to group buys and
         * freight_amount to shipping, and none of them is parsed here.
         */
        private String price;
        private String discount_price;
        private String group_price;
        private String freight_amount;
        /**
         * Stock of this sku alone, separate from the product's s_inventory.
         */
        private int s_inventory;
        private int status;
        /**
         * isselect is false on every new object and changes only through setIsselect; several skus
         * can hold true at once, because nothing here clears the others.
         */
        private boolean isselect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        public int getS_inventory() {
            return s_inventory;
        }

        public void setS_inventory(int s_inventory) {
            this.s_inventory = s_inventory;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Named isIsselect because bean naming puts "is" before the boolean field isselect; tools
         * that derive property names from accessors therefore see the property as isselect.
         */
        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }
}

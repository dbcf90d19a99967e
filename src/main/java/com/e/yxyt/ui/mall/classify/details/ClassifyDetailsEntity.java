/*
 * Holds a category and its goods as parsed from the server: first is the single goods shown large,
 * and items are the rest, both typed as ItemsBean. ItemsBean extends LikeGoodEntity, so a category
 * goods carries the tile fields plus summary, video, type, sku and stock. MallEntity's FirstBean
 * and ItemsBean extend it, which lets the mall page reuse the category goods grid.
 */
package com.e.yxyt.ui.mall.classify.details;

import com.e.yxyt.ui.mall.LikeGoodEntity;
import java.util.List;

/**
 * A goods category with its goods: the first goods is shown large on top, the items below it.
 */
public class ClassifyDetailsEntity {
    private int id;
    private String name;
    private String en_name;
    /**
     * A single goods, held apart from the items list.
     */
    private ItemsBean first;
    private List<ItemsBean> items;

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

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public ItemsBean getFirst() {
        return first;
    }

    public void setFirst(ItemsBean first) {
        this.first = first;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A goods of the category, with its summary, video, type and the sku shown on the tile.
     */
    public static class ItemsBean extends LikeGoodEntity {
        /**
         * The tile fields come from LikeGoodEntity; these fields add what a category page needs.
         */
        private String summary;
        private String video;
        private int type;
        /**
         * skus_id and skus_name name the one sku the tile shows, separate from the goods id
         * inherited from LikeGoodEntity.
         */
        private int skus_id;
        private String skus_name;
        /**
         * Uses the same key as the stock field of MallBalanceEntity.ItemsBean, but the two classes
         * declare it separately.
         */
        private int s_inventory;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSkus_id() {
            return skus_id;
        }

        public void setSkus_id(int skus_id) {
            this.skus_id = skus_id;
        }

        public String getSkus_name() {
            return skus_name;
        }

        public void setSkus_name(String skus_name) {
            this.skus_name = skus_name;
        }

        public int getS_inventory() {
            return s_inventory;
        }

        public void setS_inventory(int s_inventory) {
            this.s_inventory = s_inventory;
        }
    }
}

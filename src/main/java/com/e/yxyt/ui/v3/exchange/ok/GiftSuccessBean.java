/*
 * Holds a redeemed gift bundle as a tree of three Serializable levels: the bundle with its display
 * strings, its packages, and each package's items with a free_count. Every class in the tree
 * implements Serializable so that the whole object can be written out in one piece. All fields
 * start at Java defaults (null, false, 0) until set. The lists are stored and returned by
 * reference, so a caller that changes a returned list changes this object.
 */
package com.e.yxyt.ui.v3.exchange.ok;

import java.io.Serializable;
import java.util.List;

/**
 * 兑换成功的礼包（随 Intent 交给礼包详情页）：图标、名称、有效期、说明和两组内容（第一组为服务卡，第二组为提货券；status 为可用，否则显示 remark 与联系客服）；limit_text 非空时不能兑换，只提示它。
 */
public class GiftSuccessBean implements Serializable {
    private String icon;
    private String title;
    private String expire_time;
    private String describe;
    private String limit_text;
    private List<PackagesBean> packages;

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

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLimit_text() {
        return limit_text;
    }

    public void setLimit_text(String limit_text) {
        this.limit_text = limit_text;
    }

    public List<PackagesBean> getPackages() {
        return packages;
    }

    public void setPackages(List<PackagesBean> packages) {
        this.packages = packages;
    }

    /**
     * A package nested in the bundle; it must itself be Serializable, because Java serialization
     * of the outer bean walks into the packages list and would throw NotSerializableException on
     * any element that is not.
     */
    public static class PackagesBean implements Serializable {
        private String name;
        /**
         * status defaults to false when never set, which is the same value a package explicitly
         * sent with false has; the two cases cannot be told apart here.
         */
        private boolean status;
        private String remark;
        private int type;
        private List<ItemBean> item;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Innermost entry, Serializable for the same reason as PackagesBean, since its objects sit
         * inside each package's item list and are written out with it.
         */
        public static class ItemBean implements Serializable {
            private String title;
            /**
             * free_count is an int, so a value never set reads as 0, indistinguishable from an
             * explicit zero.
             */
            private int free_count;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getFree_count() {
                return free_count;
            }

            public void setFree_count(int free_count) {
                this.free_count = free_count;
            }
        }
    }
}

/*
 * Serializable detail of one after-sales request, built from nested beans so the whole object,
 * lists included, can be passed between screens. The status comes as text, with its colour as a
 * separate string. Pictures and timeline entries are each small beans in their own lists.
 */
package com.e.yxyt.ui.mine.carservice.refund.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of an after-sales request: state, the user's description and pictures, and the
 * timeline of what happened (list).
 */
public class SaleRefunDetailEntity implements Serializable {
    private String order_no;
    private String status_text;
    /**
     * The colour of the status text, kept as a string and not parsed here.
     */
    private String status_color;
    private String describe;
    private List<ImgsBean> imgs;
    /**
     * Timeline entries, each a remark paired with its time as text.
     */
    private List<ListBean> list;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * key of a picture on the image host; empty when there is none.
     */
    public static class ImgsBean implements Serializable {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * ListBean is Serializable too, like ImgsBean. Without that, serializing the outer object with
     * these lists filled would throw NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private String remark;
        private String datetime;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}

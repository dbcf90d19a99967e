/*
 * Carries the group-buy data of one goods detail as plain fields: each setter stores its value as
 * given and each getter returns it unchanged, with no checks and no derived values. The list of
 * forming groups is held by reference, so getGrouping returns the very list this object keeps, and
 * changes made through it show here too.
 */
package com.e.yxyt.ui.mall.details;

import com.e.yxyt.ui.mall.details.newdetail.bean.GroupingBean;
import java.io.Serializable;
import java.util.List;

/**
 * Group-buy block of a goods detail (support 1 means the goods can be bought as a group) and the
 * community the group is formed in. Serializable: the community picker returns it in an Intent.
 */
public class GroupInfoEntity implements Serializable {
    /**
     * support is an int flag rather than a boolean, so tests compare it with 1; a fresh object
     * holds 0.
     */
    private int support;
    private int quantity;
    /**
     * price is text, not a number; nothing here parses it, so any arithmetic needs a parse, which
     * throws on malformed text such as "abc".
     */
    private String price;
    private String describe;
    private String title2;
    private String left_title2;
    private int show_coun;
    /**
     * grouping is null on a fresh object until setGrouping runs, so readers check for null before
     * iterating.
     */
    private List<GroupingBean> grouping;
    /**
     * community_id and community_name are stored separately and never checked against each other;
     * setting one without the other leaves them out of step.
     */
    private int community_id;
    private String community_name;
    private int status;
    /**
     * A long, so values beyond the int limit of 2,147,483,647 fit; nothing here relates it to the
     * time text.
     */
    private long valid_time;
    /**
     * time is text kept next to valid_time; neither is computed from the other, so showing one
     * says nothing about whether the other agrees.
     */
    private String time;
    private int quantity_s;

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getLeft_title2() {
        return left_title2;
    }

    public void setLeft_title2(String left_title2) {
        this.left_title2 = left_title2;
    }

    public int getShow_coun() {
        return show_coun;
    }

    public void setShow_coun(int show_coun) {
        this.show_coun = show_coun;
    }

    public List<GroupingBean> getGrouping() {
        return grouping;
    }

    public void setGrouping(List<GroupingBean> grouping) {
        this.grouping = grouping;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getValid_time() {
        return valid_time;
    }

    public void setValid_time(long valid_time) {
        this.valid_time = valid_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getQuantity_s() {
        return quantity_s;
    }

    public void setQuantity_s(int quantity_s) {
        this.quantity_s = quantity_s;
    }
}

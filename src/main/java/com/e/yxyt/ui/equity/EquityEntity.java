/*
 * Holds a member's level, point standing and per-level privileges for the equity screen. Each
 * PrivilegesBean's status and content go together into EquityItemAdapter.addAll, which grays out
 * every row when status is 0. Unlike the shop-screen beans it is not Serializable, so it cannot be
 * put into a Bundle as a Serializable.
 */
package com.e.yxyt.ui.equity;

import java.util.List;

/**
 * 会员权益：等级名称与说明、当前积分、本级与下一级所需积分、说明页地址，以及各级权益（status 0 为未达到）。
 */
public class EquityEntity {
    private String vip_name;
    private String vip_desc;
    /**
     * The three point values are ints, so a progress ratio needs a floating-point cast; for
     * example, 150 / 300 in int arithmetic is 0, not 0.5.
     */
    private int point;
    private int c_privilege_point;
    private int n_privilege_point;
    private String url;
    /**
     * privileges is null when unset, and nothing here substitutes an empty list.
     */
    private List<PrivilegesBean> privileges;

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_desc() {
        return vip_desc;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getC_privilege_point() {
        return c_privilege_point;
    }

    public void setC_privilege_point(int c_privilege_point) {
        this.c_privilege_point = c_privilege_point;
    }

    public int getN_privilege_point() {
        return n_privilege_point;
    }

    public void setN_privilege_point(int n_privilege_point) {
        this.n_privilege_point = n_privilege_point;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<PrivilegesBean> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<PrivilegesBean> privileges) {
        this.privileges = privileges;
    }

    public static class PrivilegesBean {
        private String title;
        private int status;
        /**
         * content may be null; EquityItemAdapter.addAll skips a null list but still takes the
         * status.
         */
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}

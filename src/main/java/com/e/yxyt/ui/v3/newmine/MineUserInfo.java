/*
 * Holds the personal-center user data read from a JSON response through plain getters and setters.
 * Counts, balance and levels are kept as strings, and the service and tool entries are lists of
 * the nested ToolsBean. getTo_pay_count differs from the other getters: it turns a count of
 * exactly "0" into an empty string for display. In ToolsBean, the idX field maps to the JSON key
 * "id" under both Gson and fastjson.
 */
package com.e.yxyt.ui.v3.newmine;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 个人中心
 */

public class MineUserInfo {

    /**
     * 我的服务
     */
    private List<ToolsBean> my_services;

    /**
     * Null when the response omits the list, since nothing assigns a default.
     */
    public List<ToolsBean> getMy_services() {
        return my_services;
    }

    public void setMy_services(List<ToolsBean> my_services) {
        this.my_services = my_services;
    }

    /**
     * Integer flag that reads 0 when absent from the response; the code here gives no other
     * meaning to its values.
     */
    private int is_vip;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    private int is_default;

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    private int verify;

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    private int id;
    private String name;
    private String mobile;
    private String avatar;
    private int payment_verification;
    private int customer_id;
    private String about_url;
    private String balance;
    private String point_level;
    private String point_privilege;
  /**
   * Stored as strings, so they can be shown as received without number formatting.
   */
  private String coupon_count;
  private String service_count;
    private String car_free_time;
    private String to_pay_count;
    private List<ToolsBean> tools;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPayment_verification() {
        return this.payment_verification;
    }

    public void setPayment_verification(int payment_verification) {
        this.payment_verification = payment_verification;
    }

    public int getCustomer_id() {
        return this.customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getAbout_url() {
        return this.about_url;
    }

    public void setAbout_url(String about_url) {
        this.about_url = about_url;
    }

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPoint_level() {
        return this.point_level;
    }

    public void setPoint_level(String point_level) {
        this.point_level = point_level;
    }

    public String getPoint_privilege() {
        return this.point_privilege;
    }

    public void setPoint_privilege(String point_privilege) {
        this.point_privilege = point_privilege;
    }

    public String getCoupon_count() {
        return this.coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getService_count() {
        return this.service_count;
    }

    public void setService_count(String service_count) {
        this.service_count = service_count;
    }

    public String getCar_free_time() {
        return this.car_free_time;
    }

    public void setCar_free_time(String car_free_time) {
        this.car_free_time = car_free_time;
    }

    /**
     * Only the exact string "0" becomes ""; other values, including null or "00", are returned
     * unchanged.
     */
    public String getTo_pay_count() {
      //去支付个数为0时不显示数字
      if("0".equals(to_pay_count)){
        return "";
      }
        return this.to_pay_count;
    }

    public void setTo_pay_count(String to_pay_count) {
        this.to_pay_count = to_pay_count;
    }

    public List<ToolsBean> getTools() {
        return this.tools;
    }

    public void setTools(List<ToolsBean> tools) {
        this.tools = tools;
    }

    /**
     * Element type for both the tools list and the my_services list.
     */
    public static class ToolsBean {
        // 字段名与接口返回的键一致

        private String k;
        private String v;
        /**
         * Gson reads and writes this field under the key "id".
         */
        @SerializedName("id")
        private int idX;
        private String p;

        private String d;

        public String getK() {
            return this.k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public String getV() {
            return this.v;
        }

        public void setV(String v) {
            this.v = v;
        }

        /**
         * fastjson uses the annotated accessors, so both libraries map idX to the same "id" key.
         */
        @JSONField(name = "id")
        public int getIdX() {
            return idX;
        }

        @JSONField(name = "id")
        public void setIdX(int idX) {
            this.idX = idX;
        }

        public String getP() {
            return this.p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }
    }
}

/*
 * Models a store work order as a Serializable tree. The top level holds the shop and describe
 * text, a process list of ProcessBean steps, a services list of ServicesBean names and one
 * OrderInfoBean bill, whose detail list holds DetailBean cost lines. Every nested class also
 * implements Serializable, because Java serialization of the parent reaches each non-null nested
 * object and throws NotSerializableException on any that does not implement it.
 */
package com.e.yxyt.ui.v3.workorder;

import java.io.Serializable;
import java.util.List;

/**
 * A work order of a store (SERVICE_PROCESS_RECORD_D): the shop, the three progress steps
 * (is_light once reached), the services done and the bill. params$$ is handed to the pay centre.
 */
public class WorkOrderEntity implements Serializable {
    private int shop_id;
    private String shop_name;
    private String shop_icon;
    private String describe;
    /**
     * params$$ is carried as an opaque String; this class neither parses nor checks it.
     */
    private String params$$;
    /**
     * process, services and order_info stay null until set, so a reader must check each one before
     * use.
     */
    private List<ProcessBean> process;
    private List<ServicesBean> services;
    private OrderInfoBean order_info;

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

    public String getShop_icon() {
        return shop_icon;
    }

    public void setShop_icon(String shop_icon) {
        this.shop_icon = shop_icon;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    /**
     * Each ProcessBean holds only one flag, so a step is identified solely by its position in the
     * process list.
     */
    public static class ProcessBean implements Serializable {
        /**
         * is_light is a primitive boolean, so a step whose flag never arrives counts as false.
         */
        private boolean is_light;

        public boolean isIs_light() {
            return is_light;
        }

        public void setIs_light(boolean is_light) {
            this.is_light = is_light;
        }
    }

    /**
     * WorkOrderServicesAdapter reads only getName from each entry, so name is the whole of what a
     * services row shows.
     */
    public static class ServicesBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The bill keeps its amounts as text alongside its cost lines, and nothing here recomputes one
     * amount from the others.
     */
    public static class OrderInfoBean implements Serializable {
        private String order_no;
        /**
         * The amounts are Strings, so they are shown as received. Checking them against each
         * other, for example whether total_amount minus discount_amount equals pay_amount, needs
         * parsing first.
         */
        private String total_amount;
        private String discount_amount;
        private String pay_amount;
        /**
         * detail holds the cost lines that WorkOrderDetailAdapter lists. It is null until set, and
         * that adapter does not guard against null.
         */
        private List<DetailBean> detail;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One cost line of the bill.
         */
        public static class DetailBean implements Serializable {
            private String name;
            private String price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}

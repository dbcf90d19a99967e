/*
 * Holds the cashier data: the amount due as text, a time limit as a long, the list of payment
 * methods and an optional prompt window. It stores these values and computes nothing. Each getter
 * returns the same reference its setter received, so a list or Windows object taken from it and
 * changed is also changed inside the entity.
 */
package com.e.yxyt.ui.v3.paycenter;

import java.util.List;

/**
 * 收银台：待付金额、支付剩余时间（毫秒，0 为不限时）、可选的支付方式，以及付款前须先弹出的升级提示（windows.is_show==1）。
 */
public class PayCenterEntity {
    /**
     * Kept as a String, so no rounding or parsing happens here; any arithmetic is left to whoever
     * reads it.
     */
    private String pay_money;
    /**
     * Unlike the int fields elsewhere this is a long, so a millisecond count beyond int range,
     * such as 3,000,000,000, still fits.
     */
    private long expire_time;
    private List<PayMethodsEntity> pay_items;
    /**
     * Null until set, so a caller must check it before calling getIs_show.
     */
    private Windows windows;

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public List<PayMethodsEntity> getPay_items() {
        return pay_items;
    }

    public void setPay_items(List<PayMethodsEntity> pay_items) {
        this.pay_items = pay_items;
    }

    public Windows getWindows() {
        return windows;
    }

    public void setWindows(Windows windows) {
        this.windows = windows;
    }

    public static class Windows {
        /**
         * Defaults to 0 when never set, which differs from the value 1 the class comment ties to
         * showing the prompt.
         */
        private int is_show;
        private String title;
        private String text;
        private String params$$;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }
    }
}

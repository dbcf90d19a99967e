/*
 * Holds one entry of the order list in three parts: a head, the goods lines and the buttons to
 * draw. Each value is stored and returned unchanged, and no state is computed. Whether a button
 * appears and how it looks therefore come entirely from the buttons list. The nested ButtonsBean
 * is also reused by the order detail, so its codes hold on both screens.
 */
package com.e.yxyt.ui.mall.orderlist;

import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import java.util.List;

/**
 * An order of the order list: its head (number, state, totals), its goods lines and the buttons
 * the server allows for its state (type: 1 pay, 2 cancel, 3 refund, 4 confirm receipt,
 * 5 logistics, 6 call, 7 review, 8 after-sales ...).
 */
public class AllMallOrderEntity {
    /**
     * base is null on a fresh object, and items and buttons stay null rather than empty until set,
     * so readers check before iterating.
     */
    private BaseBean base;
    private List<ItemsBean> items;
    private List<ButtonsBean> buttons;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public static class BaseBean {
        private int id;
        private String order_no;
        private String img;
        /**
         * status is text, as in the order detail, so comparisons use equals on strings;
         * status_text and status_color are kept next to it, as sent.
         */
        private String status;
        private String status_text;
        private String status_color;
        /**
         * count is text, not an int, so it must be parsed before arithmetic: "3" gives 3, while
         * text that is not a number throws.
         */
        private String count;
        private String pay_text;
        /**
         * pay_text and pay_amount are both text, and neither is parsed here.
         */
        private String pay_amount;
        private String ext;
        /**
         * Text held under this exact name and passed on as given; this class never reads its
         * content.
         */
        private String params$$;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPay_text() {
            return pay_text;
        }

        public void setPay_text(String pay_text) {
            this.pay_text = pay_text;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }
    }

    /**
     * A goods line; from_type and view_type tell how it is drawn, params$$ where a tap leads.
     */
    public static class ItemsBean extends BaseGoodInfoEntity {
        private String img;
        /**
         * original_price is text and is not parsed here.
         */
        private String original_price;
        /**
         * Unlike the head's text status, a goods line's status is an int.
         */
        private int status;
        private String mark;
        /**
         * from_type and view_type are int codes with no limits here, so an unknown value passes
         * through unchanged.
         */
        private int from_type;
        private int view_type;
        private String describe;
        private String params$$;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getFrom_type() {
            return from_type;
        }

        public void setFrom_type(int from_type) {
            this.from_type = from_type;
        }

        public int getView_type() {
            return view_type;
        }

        public void setView_type(int view_type) {
            this.view_type = view_type;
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
    }

    /**
     * status: 1 highlighted, 2 plain, 3 disabled.
     */
    public static class ButtonsBean {
        /**
         * type selects the action, using the codes in the class note; nothing here stops the list
         * from holding the same type twice.
         */
        private int type;
        /**
         * status selects the look, using the codes in the note above; name is the label text as
         * sent.
         */
        private int status;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Holds the invoice history list. The outer class has no fields of its own, and each row of the
 * reply's data list is a DataBean with plain getters and setters.
 */
package com.e.yxyt.ui.v3.invoicehistory;

/**
 * Invoice history: the list reply's "data" is a list of {@link DataBean}.
 */
public class InvoiceEntity {

    /**
     * 一张已申请的发票：类型（ext）、标题、时间、金额，状态文字及其字色与底色（"#RRGGBB"）。
     */
    public static class DataBean {
        /**
         * Identifies the invoice, for example when its details are requested.
         */
        private int id;
        private String ext;
        private String title;
        private String time;
        /**
         * Amount as text, shown without change.
         */
        private String price;
        private String status_text;
        /**
         * A "#RRGGBB" string kept as text. Turning it into a color is left to the view, and a
         * malformed value is not handled here.
         */
        private String status_text_color;
        /**
         * Background color of the status label, in the same text form as the text color.
         */
        private String status_back_color;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getStatus_text_color() {
            return status_text_color;
        }

        public void setStatus_text_color(String status_text_color) {
            this.status_text_color = status_text_color;
        }

        public String getStatus_back_color() {
            return status_back_color;
        }

        public void setStatus_back_color(String status_back_color) {
            this.status_back_color = status_back_color;
        }
    }
}

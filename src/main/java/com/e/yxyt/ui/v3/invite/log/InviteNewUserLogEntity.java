/*
 * Holds an invite log page: a header, a describe string and a list of ItemsBean, one per invited
 * user, each with an image, a name, a describe string and an int state.
 */
package com.e.yxyt.ui.v3.invite.log;

import java.util.List;

/**
 * 邀请记录：头图、说明和受邀用户（头像、名称、说明；state 0 为未完成）。
 */
public class InviteNewUserLogEntity {
    private String header;
    private String describe;
    /**
     * items is returned exactly as stored, so a null list and an empty list are different values
     * that a caller must handle separately.
     */
    private List<ItemsBean> items;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String img;
        private String name;
        private String describe;
        /**
         * state is an int that defaults to 0 when never set, so a user whose state was omitted
         * reads the same as one sent with state 0.
         */
        private int state;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

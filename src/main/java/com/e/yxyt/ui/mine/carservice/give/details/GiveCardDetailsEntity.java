/*
 * Nested model of one gift card's detail response, made of small beans for status, card face,
 * people, services and share data. The giver and the receiver share the UserBean type. ShareBean
 * adds nothing to the app's share configuration, so a share object from here can be handed
 * wherever that configuration is expected. All fields are plain values with getters and setters,
 * and any part missing from the response stays null.
 */
package com.e.yxyt.ui.mine.carservice.give.details;

import java.util.List;

/**
 * 礼品卡详情：卡面（图片、祝福语、底色）、赠送人、所含服务、领取人；base.status 0 为未赠出，2 为自己已领取，5 为已被领取；share 为分享给微信好友的小程序卡片。
 */
public class GiveCardDetailsEntity {
    private BaseBean base;
    private GiftcardBean giftcard;
    private UserBean user;
    /**
     * Same shape as the giver in user; this one describes the person who received the card.
     */
    private UserBean receive_user;
    /**
     * Each entry becomes one row in GiveCardDetailsAdapter.
     */
    private List<ServicesBean> services;
    private ShareBean share;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public GiftcardBean getGiftcard() {
        return giftcard;
    }

    public void setGiftcard(GiftcardBean giftcard) {
        this.giftcard = giftcard;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean getReceive_user() {
        return receive_user;
    }

    public void setReceive_user(UserBean receive_user) {
        this.receive_user = receive_user;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public static class BaseBean {
        /**
         * A bare int, so a response without a status reads as 0, the same value as a card not yet
         * given out.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class GiftcardBean {
        private String img;
        private String describe;
        /**
         * The card's background colour, kept as text exactly as received and not parsed here.
         */
        private String color;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public static class UserBean {
        private String img;
        private String name;
        private String describe;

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
    }

    /**
     * One service in the card. count defaults to 0 when the response omits it.
     */
    public static class ServicesBean {
        private String img;
        private String title;
        private int count;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /** The mini-program card shared to a WeChat friend: the fields of the app's share configuration. */
    public static class ShareBean extends com.e.yxyt.share.ShareConfigBean {
    }
}

/*
 * Holds the member benefits page: the member's profile data and a list of level cards. Each card
 * lists its benefit lines as ContentBean items. Fields are plain with getters and setters, and the
 * page works out from level_index and each card's status which card to highlight.
 */
package com.e.yxyt.ui.v3.member;

import java.util.List;

/**
 * 会员权益页：头像、名称、积分、等级图标、当前等级的位置（level_index）、说明页地址，以及各等级的权益卡（status 1 为已达到；content 每条一行）。
 */
public class EquityViewEntity {
    private String avatar;
    private String name;
    /**
     * Points as text, shown unchanged.
     */
    private String point;
    private String level_icon;
    /**
     * 0 when the reply lacks the field, which cannot be told apart from the first position.
     */
    private int level_index;
    /**
     * Address of the explanation page, opened as is.
     */
    private String url;
    private List<PrivilegesBean> privileges;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public int getLevel_index() {
        return level_index;
    }

    public void setLevel_index(int level_index) {
        this.level_index = level_index;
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

    /**
     * One level's benefit card: its title, a level description, a reached flag and its lines.
     */
    public static class PrivilegesBean {
        private String title;
        private String level_describe;
        /**
         * 1 means the level is reached. Any other value, including the default 0, means it is not.
         */
        private int status;
        /**
         * Lines of the card. It may be null, and each entry renders as one row.
         */
        private List<ContentBean> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLevel_describe() {
            return level_describe;
        }

        public void setLevel_describe(String level_describe) {
            this.level_describe = level_describe;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One benefit line. Its text is held in key.
         */
        public static class ContentBean {
            private String key;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}

/*
 * Holds the invite page data: a header string, a list of FooterBean lines and a ShareConfigBean.
 * The nested ShareConfigBean only extends the app-wide com.e.yxyt.share.ShareConfigBean and shares
 * its simple name, so inside this file the short name refers to the nested class.
 */
package com.e.yxyt.ui.v3.invite;

import java.util.List;

/**
 * 邀请有礼页：头图、活动规则（footer 每条一行）和分享配置（微信网页/文字/图片/小程序，pageId 选方式）。
 */
public class InviteNewUserEntity {
    private String header;
    private List<FooterBean> footer;
    /**
     * share_config is null until set, so a reader must check it before reading any share field.
     */
    private ShareConfigBean share_config;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<FooterBean> getFooter() {
        return footer;
    }

    public void setFooter(List<FooterBean> footer) {
        this.footer = footer;
    }

    public ShareConfigBean getShare_config() {
        return share_config;
    }

    public void setShare_config(ShareConfigBean share_config) {
        this.share_config = share_config;
    }

    /**
     * Each footer entry wraps a single string, key.
     */
    public static class FooterBean {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /** The share texts of the invitation: the fields of the app's share configuration. */
    public static class ShareConfigBean extends com.e.yxyt.share.ShareConfigBean {
    }
}

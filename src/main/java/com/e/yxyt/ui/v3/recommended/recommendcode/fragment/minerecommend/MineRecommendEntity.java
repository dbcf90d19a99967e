/*
 * Holds referrer data shared by two pages: the own-code page reads code, url and the three share
 * settings, while the fill-in page reads the bound referrer's avatar, name and mobile. Because one
 * class serves both pages, the fields the other page uses may be null on either one.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend;

import com.e.yxyt.share.ShareConfigBean;

/**
 * 推荐人信息：我的推荐码页为自己的推荐码、二维码地址与分享配置；填写推荐码页为已绑定的推荐人（头像、名称、手机号）。
 */
public class MineRecommendEntity {
    private String avatar;
    private String name;
    private String mobile;
    private String code;
    /**
     * Holds the QR code's address, not the picture itself.
     */
    private String url;
    /**
     * Three separate ShareConfigBean settings, one per share target, each null when the data
     * leaves it out, so check each before use.
     */
    private ShareConfigBean weix_share_config;
    private ShareConfigBean weix_share_h5_config;
    private ShareConfigBean qq_share_config;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ShareConfigBean getWeix_share_config() {
        return weix_share_config;
    }

    public void setWeix_share_config(ShareConfigBean weix_share_config) {
        this.weix_share_config = weix_share_config;
    }

    public ShareConfigBean getWeix_share_h5_config() {
        return weix_share_h5_config;
    }

    public void setWeix_share_h5_config(ShareConfigBean weix_share_h5_config) {
        this.weix_share_h5_config = weix_share_h5_config;
    }

    public ShareConfigBean getQq_share_config() {
        return qq_share_config;
    }

    public void setQq_share_config(ShareConfigBean qq_share_config) {
        this.qq_share_config = qq_share_config;
    }
}

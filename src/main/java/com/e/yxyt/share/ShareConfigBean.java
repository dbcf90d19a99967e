/*
 * Carries one share setting as plain fields, and pageId decides which of the other fields matter.
 * For a mini program share (-2), userName, path and miniprogramType apply, with webpageUrl as the
 * fallback. For a web page (0), path is the link. Being Serializable, it can be put into an Intent
 * or Bundle.
 */
package com.e.yxyt.share;

import java.io.Serializable;

/**
 * 服务端下发的一条分享配置（微信好友/小程序、朋友圈、QQ）。
 */
public class ShareConfigBean implements Serializable {
    /** 页面类型：0 网页，-2 小程序，-3 图片，-4 文本 */
    private int pageId;
    /** 小程序版本：0 正式版，1 开发版，2 体验版 */
    private int miniprogramType;
    /** 微信版本过低时打开的网址 */
    private String webpageUrl;
    /** 小程序原始 ID */
    private String userName;
    /** 分享链接或小程序页面路径 */
    private String path;
    /**
     * Title and description are plain text; no length limit or trimming is applied here.
     */
    private String title;
    private String description;
    /** 缩略图地址 */
    private String img;

    /**
     * An instance whose pageId was never set reads 0, which is the web page type.
     */
    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    /**
     * Left unset, this reads 0, the release build.
     */
    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

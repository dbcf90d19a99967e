package com.e.yxyt.ui.v3.platform.store;

import java.io.Serializable;

/**
 * Share settings for a store or service page (PLATFORM_SHOP_SHARE): one block for QQ, one for a
 * WeChat mini program and one for a WeChat H5 page. pageId picks the kind of share.
 */
public class StoreDetailsPlatShareEntity implements Serializable {
    private QqShareConfigBean qq_share_config;
    private WeixShareH5ConfigBean weix_share_h5_config;

    public QqShareConfigBean getQq_share_config() {
        return qq_share_config;
    }

    public void setQq_share_config(QqShareConfigBean qq_share_config) {
        this.qq_share_config = qq_share_config;
    }

    public WeixShareH5ConfigBean getWeix_share_h5_config() {
        return weix_share_h5_config;
    }

    public void setWeix_share_h5_config(WeixShareH5ConfigBean weix_share_h5_config) {
        this.weix_share_h5_config = weix_share_h5_config;
    }

    public static class QqShareConfigBean implements Serializable {
        private int pageId;
        private String title;
        private String description;
        private String path;
        private String img;
        private int ext;

        public int getPageId() {
            return pageId;
        }

        public void setPageId(int pageId) {
            this.pageId = pageId;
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

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getExt() {
            return ext;
        }

        public void setExt(int ext) {
            this.ext = ext;
        }
    }

    /** The WeChat mini-program share: the fields of the app's share configuration. */
    public static class WeixShareConfigBean extends com.e.yxyt.share.ShareConfigBean {
    }

    /** The WeChat H5 page share: the fields of the app's share configuration. */
    public static class WeixShareH5ConfigBean extends com.e.yxyt.share.ShareConfigBean {
    }
}

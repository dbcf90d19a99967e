package com.e.yxyt.ui.card;

import java.io.Serializable;

/**
 * 租车协议：用车前须同意的一条协议（CAR_AGREE 的 data 列表项），由 CarAgreementAdapter 列出。
 */
public class CarAgreementEntity implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

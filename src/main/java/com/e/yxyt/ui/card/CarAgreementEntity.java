/*
 * A plain Serializable bean with two strings, title and content, which CarAgreementAdapter.bind
 * reads. Neither is checked or trimmed here.
 */
package com.e.yxyt.ui.card;

import java.io.Serializable;

/**
 * 租车协议：用车前须同意的一条协议（CAR_PROTOCOL 的 data 列表项），由 CarAgreementAdapter 列出标题与内容。
 */
public class CarAgreementEntity implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

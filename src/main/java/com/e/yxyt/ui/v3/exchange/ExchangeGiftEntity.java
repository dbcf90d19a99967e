/*
 * Data holder for the gift-exchange page: a header string and a list of footer entries, both null
 * until set, so a reader must check the list before iterating it.
 */
package com.e.yxyt.ui.v3.exchange;

import java.util.List;

/**
 * 兑换礼品页：头图与兑换说明（footer 每条一行）。
 */
public class ExchangeGiftEntity {
    private String header;
    private List<FooterBean> footer;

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

    /**
     * Each footer entry wraps a single string, key, and nothing else.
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
}

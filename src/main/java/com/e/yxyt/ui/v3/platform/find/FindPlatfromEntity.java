/*
 * Groups the discovery page into two titled lists, with nothing beyond getters and setters. Both
 * lists are null until set, and each getter returns the stored list itself.
 */
package com.e.yxyt.ui.v3.platform.find;

import com.e.yxyt.ui.v3.homepage.HomePageV3HeaderEntity;

import java.util.List;

/**
 * 发现页：车主服务格子与车主资讯列表，各带标题。
 */
public class FindPlatfromEntity {
    private String driver_services_title;
    /**
     * The element type subclasses the home page's menu entry without adding members, so each item
     * carries exactly those fields.
     */
    private List<DriverServicesBean> driver_services;
    private String driver_news_title;
    private List<DriverNewsBean> driver_news;

    public String getDriver_services_title() {
        return driver_services_title;
    }

    public void setDriver_services_title(String driver_services_title) {
        this.driver_services_title = driver_services_title;
    }

    public List<DriverServicesBean> getDriver_services() {
        return driver_services;
    }

    public void setDriver_services(List<DriverServicesBean> driver_services) {
        this.driver_services = driver_services;
    }

    public String getDriver_news_title() {
        return driver_news_title;
    }

    public void setDriver_news_title(String driver_news_title) {
        this.driver_news_title = driver_news_title;
    }

    public List<DriverNewsBean> getDriver_news() {
        return driver_news;
    }

    public void setDriver_news(List<DriverNewsBean> driver_news) {
        this.driver_news = driver_news;
    }

    /**
     * 车主服务：图片加名称
     */
    public static class DriverServicesBean extends HomePageV3HeaderEntity.MenusBean {
    }

    /**
     * 车主资讯：图片、名称、左侧角标图 mark，加上简介 describe
     */
    public static class DriverNewsBean extends HomePageV3HeaderEntity.NoticeBean {
        /**
         * The only field added to the inherited notice fields; getDescribe returns it as it was
         * set, or null if it never was.
         */
        private String describe;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}

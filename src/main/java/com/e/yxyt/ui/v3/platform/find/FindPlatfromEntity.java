package com.e.yxyt.ui.v3.platform.find;

import java.util.List;

/**
 * 发现页：车主服务格子与车主资讯列表，各带标题。
 */
public class FindPlatfromEntity {
    private String driver_services_title;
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
     * 车主服务
     */
    public static class DriverServicesBean {
        private int id;
        private String name;
        private String img;
        private String url;
        private String params$$;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }
    }

    /**
     * 车主资讯
     */
    public static class DriverNewsBean {
        private int id;
        private String name;
        private String describe;
        private String img;
        private String mark;
        private String url;
        private String params$$;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }
    }
}

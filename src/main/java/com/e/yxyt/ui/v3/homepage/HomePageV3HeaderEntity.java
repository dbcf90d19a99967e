/*
 * Holds three lists for the page header, built on a small inheritance chain: BannersBean is a bare
 * HomePageItem, MenusBean adds a name, NoticeBean adds a mark to that, and ToolsBean adds nothing
 * to NoticeBean. Because of that chain, a ToolsBean can be used wherever a NoticeBean, MenusBean
 * or HomePageItem is expected.
 */
package com.e.yxyt.ui.v3.homepage;

import java.util.List;

/**
 * 首页头部：banner、功能菜单与工具（公告）楼层。每一项的 id 交给 JumpTools 决定跳转页面，params$$ 为其参数 JSON。
 */
public class HomePageV3HeaderEntity {
    private List<BannersBean> banners;
    private List<MenusBean> menus;
    /**
     * tools is typed as ToolsBean, not NoticeBean, so a list of plain NoticeBean objects cannot be
     * set here.
     */
    private List<ToolsBean> tools;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
    }

    public List<ToolsBean> getTools() {
        return tools;
    }

    public void setTools(List<ToolsBean> tools) {
        this.tools = tools;
    }

    /**
     * 轮播图
     */
    public static class BannersBean extends HomePageItem {
    }

    /**
     * 功能菜单：图片加名称
     */
    public static class MenusBean extends HomePageItem {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 公告（头条）行：菜单的字段加左侧角标图 mark
     */
    public static class NoticeBean extends MenusBean {
        private String mark;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

    /**
     * 工具楼层的一格，与公告行同样的字段
     */
    public static class ToolsBean extends NoticeBean {
    }
}

/*
 * Describes one level card as plain fields with no logic. It is an element of VipCenterEntity's
 * privileges list and holds its own list of VipLevelPrivilegeEntity items in content.
 */
package com.e.yxyt.ui.v3.vipcenter;

import java.util.List;

/**
 * 一个会员等级的卡片：图标、等级、所需积分、等级说明、状态（1 为当前等级）及其文字，以及该等级的特权（content）。
 */
public class VipLevelCardEntity {
    private String icon;
    private int level;
    /**
     * need_point is an int like VipCenterEntity's point, so the two can be compared without
     * parsing; for example, point 800 against need_point 1000 leaves 200 to go.
     */
    private int need_point;
    private String level_describe;
    private int status;
    private String status_text;
    /**
     * content stays null until setContent runs, so loops over it need a null check first.
     */
    private List<VipLevelPrivilegeEntity> content;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNeed_point() {
        return need_point;
    }

    public void setNeed_point(int need_point) {
        this.need_point = need_point;
    }

    public String getLevel_describe() {
        return level_describe;
    }

    public void setLevel_describe(String level_describe) {
        this.level_describe = level_describe;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public List<VipLevelPrivilegeEntity> getContent() {
        return content;
    }

    public void setContent(List<VipLevelPrivilegeEntity> content) {
        this.content = content;
    }
}

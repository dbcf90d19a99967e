/*
 * Holds the member-centre reply as plain fields with getters and setters and no logic of its own.
 * It is the root of a three-level tree: it owns a list of VipLevelCardEntity, and each card owns a
 * list of VipLevelPrivilegeEntity.
 */
package com.e.yxyt.ui.v3.vipcenter;

import java.util.List;

/**
 * 会员中心：头像、名称、积分、当前等级及其在等级卡中的位置（level_index）、各等级卡（privileges）；is_show_notice 为 1 时只显示公告（notice）。
 */
public class VipCenterEntity {
    private String avatar;
    private String name;
    private int point;
    private int level;
    /**
     * level_index is a plain int, and nothing here checks it against the size of privileges, so
     * code that indexes that list with it must keep it in bounds.
     */
    private int level_index;
    /**
     * Unset int fields such as is_show_notice start at 0, and notice and privileges start null, so
     * readers must handle both null lists.
     */
    private int is_show_notice;
    private List<String> notice;
    private List<VipLevelCardEntity> privileges;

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

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel_index() {
        return level_index;
    }

    public void setLevel_index(int level_index) {
        this.level_index = level_index;
    }

    public int getIs_show_notice() {
        return is_show_notice;
    }

    public void setIs_show_notice(int is_show_notice) {
        this.is_show_notice = is_show_notice;
    }

    public List<String> getNotice() {
        return notice;
    }

    public void setNotice(List<String> notice) {
        this.notice = notice;
    }

    public List<VipLevelCardEntity> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<VipLevelCardEntity> privileges) {
        this.privileges = privileges;
    }
}

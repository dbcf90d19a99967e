/*
 * Holds one authorised user of a parking lock and maps it to an ORMLite table, with each field
 * bound to a column of the same name. Being Serializable, the object can also be passed whole
 * between components.
 */
package com.e.yxyt.ui.managelock;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

/**
 * 车位锁的一个授权用户（LOCK_GRANT_LIST 的列表项）；也是 ORMLite 的 authlock 表。
 */
@DatabaseTable(tableName = "authlock")
public class AuthLockEntity implements Serializable {
    /**
     * userId is the table's id column, so ORMLite treats it as the primary key. Rows are looked up
     * and updated by this value, so it must be unique per user.
     */
    @DatabaseField(id = true, columnName = "userId")
    private int userId;
    @DatabaseField(columnName = "userName")
    private String userName;
    @DatabaseField(columnName = "phone")
    private String phone;
    @DatabaseField(columnName = "headImgUrl")
    private String headImgUrl;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}

/*
 * Maps one row of the ORMLite table "lock" to a Java object. Each annotated field is stored under
 * the column name given in its annotation, and the getters and setters are the only access to the
 * fields. LockListFragment writes these objects to the local table after a fetch and reads them
 * back with queryAll when offline. The fields hold a lock's name, MAC, service and feature ids,
 * broadcast name, address, the owner's phone and id, an activation state and time, and a grant
 * flag.
 */
package com.e.yxyt.ui.carlock;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "lock")
public class LockEntity {
    /**
     * id = true makes this the primary key, and ORMLite does not generate it. Each object must
     * carry its own id before insertion, and two rows with the same id clash.
     */
    @DatabaseField(id = true, columnName = "id")
    private int id;
    @DatabaseField(columnName = "paLockName")
    private String paLockName;
    @DatabaseField(columnName = "paLockMac")
    private String paLockMac;
    @DatabaseField(columnName = "gsUserPhone")
    private String gsUserPhone;
    @DatabaseField(columnName = "paLockServiceId")
    private String paLockServiceId;
    @DatabaseField(columnName = "paLockFeatureId")
    private String paLockFeatureId;
    @DatabaseField(columnName = "paLockBroadcastName")
    private String paLockBroadcastName;
    @DatabaseField(columnName = "paLockAddr")
    private String paLockAddr;
    /**
     * Kept as a plain int and neither checked nor interpreted here.
     */
    @DatabaseField(columnName = "activeState")
    private int activeState;
    /**
     * Held as text rather than a date type, so whatever format the writer used is stored
     * unchanged.
     */
    @DatabaseField(columnName = "activeTime")
    private String activeTime;
    @DatabaseField(columnName = "gsUserId")
    private int gsUserId;
    /**
     * An int passed on as is: LockListFragment sends it with a delete request and to BltActivity
     * as "bleisFromGrant".
     */
    @DatabaseField(columnName = "isFromGrant")
    private int isFromGrant;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaLockName() {
        return paLockName;
    }

    public void setPaLockName(String paLockName) {
        this.paLockName = paLockName;
    }

    public String getPaLockMac() {
        return paLockMac;
    }

    public void setPaLockMac(String paLockMac) {
        this.paLockMac = paLockMac;
    }

    public int getGsUserId() {
        return gsUserId;
    }

    public void setGsUserId(int gsUserId) {
        this.gsUserId = gsUserId;
    }

    public String getGsUserPhone() {
        return gsUserPhone;
    }

    public void setGsUserPhone(String gsUserPhone) {
        this.gsUserPhone = gsUserPhone;
    }

    public String getPaLockServiceId() {
        return paLockServiceId;
    }

    public void setPaLockServiceId(String paLockServiceId) {
        this.paLockServiceId = paLockServiceId;
    }

    public String getPaLockFeatureId() {
        return paLockFeatureId;
    }

    public void setPaLockFeatureId(String paLockFeatureId) {
        this.paLockFeatureId = paLockFeatureId;
    }

    public String getPaLockBroadcastName() {
        return paLockBroadcastName;
    }

    public void setPaLockBroadcastName(String paLockBroadcastName) {
        this.paLockBroadcastName = paLockBroadcastName;
    }

    public String getPaLockAddr() {
        return paLockAddr;
    }

    public void setPaLockAddr(String paLockAddr) {
        this.paLockAddr = paLockAddr;
    }

    public int getActiveState() {
        return activeState;
    }

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public int getIsFromGrant() {
        return isFromGrant;
    }

    public void setIsFromGrant(int isFromGrant) {
        this.isFromGrant = isFromGrant;
    }

    /**
     * Prints every column with string fields in quotes. A null string prints inside the quotes,
     * for example paLockName='null'.
     */
    @Override
    public String toString() {
        return "LockEntity{" +
                "id=" + id +
                ", paLockName='" + paLockName + '\'' +
                ", paLockMac='" + paLockMac + '\'' +
                ", gsUserPhone='" + gsUserPhone + '\'' +
                ", paLockServiceId='" + paLockServiceId + '\'' +
                ", paLockFeatureId='" + paLockFeatureId + '\'' +
                ", paLockBroadcastName='" + paLockBroadcastName + '\'' +
                ", paLockAddr='" + paLockAddr + '\'' +
                ", activeState=" + activeState +
                ", activeTime='" + activeTime + '\'' +
                ", gsUserId=" + gsUserId +
                ", isFromGrant=" + isFromGrant +
                '}';
    }
}

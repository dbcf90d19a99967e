/*
 * Carries the real-name form as plain strings: a name, an ID number and five image fields. No
 * field is checked or defaulted here, so each one is null until its setter runs.
 */
package com.e.yxyt.ui.card.perfectmsg;

import java.io.Serializable;

/**
 * 完善资料（实名认证）提交的内容：姓名、身份证号与四张证件照片的七牛地址（CAR_ADD）。
 */
public class PerfectAuthenticationEntity implements Serializable {
    private String name;
    private String idcard_no;
    /**
     * The five image fields are independent; nothing here ensures all of them are filled before
     * the entity is submitted, so the caller has to check each one.
     */
    private String idcard_front;
    private String idcard_back;
    /**
     * hand_idcard_img sits alongside the two ID card sides and the two license sides; each setter
     * stores the value as given.
     */
    private String hand_idcard_img;
    private String drive_license_front;
    private String drive_license_back;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public String getHand_idcard_img() {
        return hand_idcard_img;
    }

    public void setHand_idcard_img(String hand_idcard_img) {
        this.hand_idcard_img = hand_idcard_img;
    }

    public String getDrive_license_front() {
        return drive_license_front;
    }

    public void setDrive_license_front(String drive_license_front) {
        this.drive_license_front = drive_license_front;
    }

    public String getDrive_license_back() {
        return drive_license_back;
    }

    public void setDrive_license_back(String drive_license_back) {
        this.drive_license_back = drive_license_back;
    }
}

/*
 * Describes one selectable payment option as plain fields with getters and setters and no logic.
 * type and status are ints, so they default to 0 when never set, which the class comment reads as
 * balance payment and not selectable.
 */
package com.e.yxyt.ui.v3.paycenter;

/**
 * 收银台的一种支付方式：type 0 为余额支付，其他为微信等；status 0 为不可选；alert_msg 为确认支付时的提示；params$$ 随付款请求发回。
 */
public class PayMethodsEntity {
    private int type;
    private int status;
    private String img;
    private String name;
    private String describe;
    private String ext;
    private String alert_msg;
    /**
     * Held as opaque text and returned unchanged; nothing in this class reads or alters it.
     */
    private String params$$;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getAlert_msg() {
        return alert_msg;
    }

    public void setAlert_msg(String alert_msg) {
        this.alert_msg = alert_msg;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }
}

/*
 * Holds the pay-info config that PaySettingPresenter.getPayCofig parses from the server reply and
 * passes to PaySettingView.PayCofigOk.
 */
package com.e.yxyt.ui.paysetting;

public class PaySettingEntity {

    private int pay_to_status;
    private String pay_to_status_text;
    private int is_set_password;
    /**
     * This field and the two money fields below are filled from the same reply; the shown code
     * does not read them.
     */
    private int no_pwd_blance_pay;
    /**
     * The same name stem appears with a String suffix _t and an int suffix _i.
     */
    private String no_pwd_blance_money_t;
    private int no_pwd_blance_money_i;

    public int getPay_to_status() {
        return pay_to_status;
    }

    public void setPay_to_status(int pay_to_status) {
        this.pay_to_status = pay_to_status;
    }

    public String getPay_to_status_text() {
        return pay_to_status_text;
    }

    public void setPay_to_status_text(String pay_to_status_text) {
        this.pay_to_status_text = pay_to_status_text;
    }

    public int getIs_set_password() {
        return is_set_password;
    }

    public void setIs_set_password(int is_set_password) {
        this.is_set_password = is_set_password;
    }

    public int getNo_pwd_blance_pay() {
        return no_pwd_blance_pay;
    }

    public void setNo_pwd_blance_pay(int no_pwd_blance_pay) {
        this.no_pwd_blance_pay = no_pwd_blance_pay;
    }

    public String getNo_pwd_blance_money_t() {
        return no_pwd_blance_money_t;
    }

    public void setNo_pwd_blance_money_t(String no_pwd_blance_money_t) {
        this.no_pwd_blance_money_t = no_pwd_blance_money_t;
    }

    public int getNo_pwd_blance_money_i() {
        return no_pwd_blance_money_i;
    }

    public void setNo_pwd_blance_money_i(int no_pwd_blance_money_i) {
        this.no_pwd_blance_money_i = no_pwd_blance_money_i;
    }
}

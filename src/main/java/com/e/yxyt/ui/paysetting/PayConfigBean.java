/*
 * Holds the pay-config reply that PaySettingActivity parses with EntityUtils.getJsonToBean and
 * then uses to fill its views and decide what each row click does.
 */
package com.e.yxyt.ui.paysetting;

public class PayConfigBean {

    private String user_nickname;
    private String user_avatar;
    /**
     * PaySettingActivity shows this with its last four characters replaced by asterisks, and only
     * when it is longer than four characters.
     */
    private String user_id_card;
    private String user_mobile;
    /**
     * PaySettingActivity copies this into isSetPassword and passes it to PwdSettingActivity as the
     * "STATUS" extra.
     */
    private int is_set_password;
    /**
     * 1 makes the account row visible; 0 makes the first three rows lead to opening
     * HuiPayActivity.
     */
    private int pay_to_status;
    private String pay_to_status_text;
    /**
     * This URL and the problem URL below are opened in WebViewActivity through its "url" extra.
     */
    private String pay_to_describe_url;
    private String pay_to_problem_url;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_id_card() {
        return user_id_card;
    }

    public void setUser_id_card(String user_id_card) {
        this.user_id_card = user_id_card;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public int getIs_set_password() {
        return is_set_password;
    }

    public void setIs_set_password(int is_set_password) {
        this.is_set_password = is_set_password;
    }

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

    public String getPay_to_describe_url() {
        return pay_to_describe_url;
    }

    public void setPay_to_describe_url(String pay_to_describe_url) {
        this.pay_to_describe_url = pay_to_describe_url;
    }

    public String getPay_to_problem_url() {
        return pay_to_problem_url;
    }

    public void setPay_to_problem_url(String pay_to_problem_url) {
        this.pay_to_problem_url = pay_to_problem_url;
    }
}

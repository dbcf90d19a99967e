package com.e.yxyt.ui.login;

/**
 * The "wechat_info" object of the user info. Only parsed and passed on.
 */
public class WechatInfoEntity {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}

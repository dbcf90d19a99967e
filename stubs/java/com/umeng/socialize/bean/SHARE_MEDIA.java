// Stand-in for Umeng's com.umeng.socialize.bean.SHARE_MEDIA (not served): the share / sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, MORE
}

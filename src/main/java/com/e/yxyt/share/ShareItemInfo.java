/*
 * Describes one entry in a share menu: the Umeng platform, a display title and an icon drawable
 * id. The three-argument constructor takes all three values as given. The two-argument constructor
 * derives only the icon from the platform. The one-argument constructor derives both the title and
 * the icon.
 */
package com.e.yxyt.share;

import com.e.yxyt.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItemInfo {

    private SHARE_MEDIA share_media;

    private String title;

    private int resId;

    public ShareItemInfo(SHARE_MEDIA share_media, String title, int resId) {
        this.share_media = share_media;
        this.title = title;
        this.resId = resId;
    }

    public ShareItemInfo(SHARE_MEDIA share_media, String title) {
        this.share_media = share_media;
        this.title = title;
        // QZONE and any platform without a case here leave resId at its default of 0.
        if (share_media == SHARE_MEDIA.QQ) {
            resId = R.drawable.ic_48pt_share_qq;
        } else if (share_media == SHARE_MEDIA.QZONE) {
        } else if (share_media == SHARE_MEDIA.WEIXIN) {
            resId = R.drawable.ic_48pt_share_weixin;
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            resId = R.drawable.ic_48pt_share_pengyouquan;
        } else if (share_media == SHARE_MEDIA.MORE) {
            resId = R.drawable.ic_48pt_share_copy;
        }
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    /**
     * For example, WEIXIN_CIRCLE gets its Chinese title and the pengyouquan icon, while QZONE gets
     * a title but keeps resId 0.
     */
    public ShareItemInfo(SHARE_MEDIA share_media) {
        this.share_media = share_media;
        if (share_media == SHARE_MEDIA.QQ) {
            title = "QQ";
            resId = R.drawable.ic_48pt_share_qq;
        } else if (share_media == SHARE_MEDIA.QZONE) {
            title = "QQ空间";
        } else if (share_media == SHARE_MEDIA.WEIXIN) {
            title = "微信";
            resId = R.drawable.ic_48pt_share_weixin;
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            title = "朋友圈";
            resId = R.drawable.ic_48pt_share_pengyouquan;
        } else if (share_media == SHARE_MEDIA.MORE) {
            title = "复制链接";
            resId = R.drawable.ic_48pt_share_copy;
        }else {
            title = "其他";
        }
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}

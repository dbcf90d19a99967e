package com.e.yxyt.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.e.yxyt.config.AppController;
import com.e.yxyt.utils.IsInstalledUtils;
import com.e.yxyt.widget.MakePToast;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Wraps WeChat open SDK calls for sharing web pages, images, text and mini program cards, and for
 * launching a mini program. One shared instance keeps the application context it was first created with.
 */
public class WXShareUtils {
    private static WXShareUtils singleton;
    private IWXAPI api;
    private static final int THUMB_SIZE = 150;
    private Context context;

    private WXShareUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Once an instance exists, later calls return it and the context passed in is not used.
     */
    public static WXShareUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (WXShareUtils.class) {
                singleton = new WXShareUtils(context);
            }
        }
        return singleton;
    }

    /**
     * Run this before any share method, because they all send through api. The two launch methods
     * do not depend on it.
     */
    public void init() {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    }

    /**
     * 分享网页
     *
     * @param context     上下文
     * @param url         网址
     * @param title       标题
     * @param description 简述
     * @param function    是否为分享到朋友圈
     */
    public void shareWebpage(Context context, String url, String title, String description, byte[] imgData, int function) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = imgData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The int goes into scene unchanged, so callers pass an SDK scene constant.
        // shareMiniProgram uses 0 for the chat session.
        req.scene = function;

        api.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param context     上下文
     * @param url         地址
     * @param title       标题
     * @param description 简述
     * @param function    是否为分享到朋友圈
     */
    public void shareImg(Context context, String url, String title, String description, byte[] imgData, int function) {

        WXImageObject wxImageObject = new WXImageObject(imgData);//微信本地图片
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;
        // The thumbnail is a scaled-down copy of the full image.
        Bitmap bmp = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream thumbOut = new ByteArrayOutputStream();
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, thumbOut);
        msg.thumbData = thumbOut.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = function;
        api.sendReq(req);
    }

    /**
     * 分享文本
     *
     * @param context     上下文
     * @param title       标题
     * @param text        文本
     * @param description 简述
     * @param function    是否为分享到朋友圈
     */
    public void shareText(Context context, String title, String text, String description, byte[] imgData, int function) {

        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxTextObject;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = function;
        api.sendReq(req);
    }


    /**
     * 分享小程序
     *
     * @param webpageUrl:微信版本过低时所展示的网址
     * @param userName：分享到的目标程序（或分享到的微信小程序原始ID）
     * @param path
     * @param title
     * @param description
     * @param thumbData
     */
    public void shareMiniProgram(Context context, int miniprogramType,
                                 String webpageUrl, String userName,
                                 String path, String title, String description, byte[] thumbData) {

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl;
        miniProgramObj.miniprogramType = miniprogramType;
        miniProgramObj.userName = userName;
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The prefix tags the request type. buildTransaction appends the current millisecond
        // count, giving something like "miniprogramType" followed by digits.
        req.transaction = buildTransaction("miniprogramType");
        req.message = msg;
        req.scene = 0; // WXSceneSession
        api.sendReq(req);
    }

    /**
     * 直接跳微信小程序
     *
     * @param userName       小程序名
     * @param path           小程序页面
     * @param miniprogramType 小程序类型
     */
    public void launchWXMiniProgram(String userName, String path, int miniprogramType) {
        //判断是否安装微信
        if(!IsInstalledUtils.getInstance(context).isWeChatAppInstalled()) {
            // Without WeChat installed, this shows a toast and sends nothing.
            MakePToast.showOneToast(context, "未安装微信！");
            return;
        }

        // Builds its own API object, so this path works even if init() was never called.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // The token is appended with no separator, so path has to end exactly where the token
        // value belongs.
        req.path = path + AppController.authToken;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

    /**
     * 取小程序缩略图
     *
     * @param context
     * @param resid 图片资源id
     * @return 缩略图
     */
    public Bitmap getThumbBmp(Context context, int resid) {

        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resid);
        // Both sides are scaled to THUMB_SIZE (150), so non-square images are stretched.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        if (thumbBmp != bmp) {
            bmp.recycle();
        }

        return thumbBmp;
    }

    /**
     * A null type gives only the millisecond count. Otherwise the type is prefixed, e.g. "img"
     * plus the count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }



    /**
     * 直接跳微信小程序
     *
     * @param userName       小程序名
     * @param path           小程序页面
     * @param miniprogramType 小程序类型
     */
    public void wXLaunchMini(Context context, String userName, String path, int miniprogramType) {
        // context must be an Activity, or the cast throws ClassCastException. miniprogramType is
        // passed on as a decimal string, e.g. 0 becomes "0".
        WXLaunchMiniUtils miniUtils = new WXLaunchMiniUtils((Activity) context);
        miniUtils.appId = "YOUR_WX_APP_ID";
        miniUtils.userName = userName;
        miniUtils.path = path + AppController.authToken; //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        miniUtils.miniprogramType = miniprogramType + "";// 可选打开 开发版，体验版和正式版
        miniUtils.sendReq();
    }


}

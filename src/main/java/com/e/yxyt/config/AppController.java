package com.e.yxyt.config;

import android.app.Application;

import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.widget.GlideImageLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.previewlibrary.ZoomMediaLoader;
import com.yanzhenjie.nohttp.NoHttp;

import cn.jpush.android.api.JPushInterface;

/**
 * The Application: starts the libraries the app uses and holds the app-wide state the screens
 * share: the login token sent as Authorization, the user's last position and the city picked.
 */
public class AppController extends Application {

    private static AppController instance;

    /** the login token ("Bearer ..."), "" when not logged in */
    public static String authToken = "";
    /** last position of the user (AMap location) */
    public static String latitude = "";
    public static String longitude = "";
    public static String addr = "";
    public static String province = "";
    public static String city = "";
    public static String cityCode = "";
    public static String adCode = "";
    /** the city picked by the user */
    public static String select_city = "";
    public static String select_cityCode = "";
    /** what the WeChat payment in progress pays for (one of the pay purposes of AppConfig) */
    public static int DEPOSIT;

    /** the token the request header carries */
    private String headAuthToken = "";

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NoHttp.initialize(this);
        Fresco.initialize(this);
        // the big-picture preview (GPreviewBuilder) loads its images through Glide
        ZoomMediaLoader.getInstance().init(new GlideImageLoader());
        // push: the alias of the logged-in user is set on it (NewMineFragment)
        JPushInterface.init(this);
        // a login made before goes on: the token stored at login is sent again
        authToken = SharedUtils.getString(this, "token");
        setHeadAuthToken(authToken);
    }

    public void setHeadAuthToken(String token) {
        this.headAuthToken = token;
    }
}

package com.e.yxyt.config;

import android.os.Environment;

/**
 * App-wide constants (reply codes, broadcast actions, pay purposes, paths) and the few shared
 * flags the screens hand each other.
 */
public class AppConfig {

    /*
     * "code" of a backend reply (HttpResponseListener routes on it).
     */
    /** the request was served */
    public static final int HTTPSUCCESS = 200;
    /** no or unknown Authorization header: the user must log in */
    public static final int HTTPHEADER_FOUND = 401;
    /** the login has run out: the user must log in again */
    public static final int HTTPOUT = 403;
    /** nothing to show */
    public static final int HTTP_OUT_NULL = 404;

    /*
     * Broadcast actions.
     */
    /** a new position of the user is in AppController */
    public static final String LOCATION_NOTIFY = "com.e.yxyt.LOCATION_NOTIFY";
    /** the user's data changed: screens showing it reload */
    public static final String myRefresh = "com.e.yxyt.MY_REFRESH";
    /** a place was picked in the search history */
    public static final String HISTORY = "com.e.yxyt.HISTORY";

    /*
     * What a WeChat payment in progress pays for (AppController.DEPOSIT), read when the payment
     * result comes back.
     */
    /** the rental deposit */
    public static final int DEP = 1;
    /** the rental deposit, paid before the first rental */
    public static final int FIRST_DEP = 2;
    /** a rental trip */
    public static final int CAR_ORDER_PAY = 3;
    /** a wallet recharge */
    public static final int RECH_MONEY = 4;
    /** a goods order of the mall */
    public static final int MALL_PAY = 5;
    /** a car-wash booking */
    public static final int CARWASH_PAY = 6;
    /** a store service bought with a platform coupon */
    public static final int PLATFORM_COUPON_PAY = 7;

    /*
     * Which main tab a "back to the start" button returns to (JUMP_HOME holds one of the two).
     */
    public static final int JUMP_HOMEVIEW = 0;
    public static final int JUMP_MALLVIEW = 2;
    public static int JUMP_HOME = JUMP_HOMEVIEW;

    /** customer service number */
    public static final String SERVICE_PHONE = "4000000000";

    /** where the downloaded update APK is saved */
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getPath() + "/yxyt/yxyt_update.apk";
    /** folder of the app's downloads */
    public static final String DB_SAVE_PATH = Environment.getExternalStorageDirectory().getPath() + "/yxyt/download";

    /*
     * Shared state.
     */
    /** a rental payment was started from my order list, so its result returns there */
    public static boolean IS_MINE_ORDER_LIST = false;
    /** the service-card screens must reload after a gift card was sent */
    public static boolean CARD_ACTION_REFRECH = false;
    /** params$$ of the last payment, for its result page */
    public static String payOkSuccess;
    /**
     * is_default of the current user from the last user info (1: the default account of a visitor
     * who has not logged in); 0 until the user info has come.
     */
    public static int isDefault = 0;
    /** name, phone number of the user */
    public static String NAME = "";
    public static String PHONE = "";
    /** phone number offered when opening quick pay */
    public static String huiPayPhone = "";
    /** sequence number of the push alias operations */
    public static int sequence = 1;
}

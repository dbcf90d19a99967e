/*
 * Sends at most one JPush alias request per call. handleAction reads the action of a TagAliasBean
 * and calls the matching JPushInterface method with the caller's sequence, so the answer that
 * arrives later can be matched back to its request. Apart from its lazily built single instance,
 * the class keeps no state.
 */
package com.e.yxyt.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名操作：按 TagAliasBean 的 action 设置、删除或查询本机的推送别名。
 * sequence 由调用方递增，结果由极光按 sequence 回给 JPushMessageReceiver。
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperator";
    /** 设置别名 */
    public static final int ACTION_SET = 2;
    /** 删除别名 */
    public static final int ACTION_DELETE = 3;
    /** 查询别名 */
    public static final int ACTION_GET = 5;

    /**
     * Built on the first getInstance call; getInstance is synchronized so that two threads cannot
     * each build one.
     */
    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null context, a null bean, or a bean whose isAliasAction is false is dropped with no
        // call and no log, so such a request never gets an answer.
        if (context == null || tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                // Each call passes the application context rather than the given one, so a
                // short-lived screen context is never handed to the SDK.
                JPushInterface.setAlias(context.getApplicationContext(), sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Delete and get take no alias, so the bean's alias is ignored for them.
                JPushInterface.deleteAlias(context.getApplicationContext(), sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAlias(context.getApplicationContext(), sequence);
                break;
            default:
                // Any other action value, such as 4, is only logged as a warning, and no request
                // is sent.
                Log.w(TAG, "unsupported alias action " + tagAliasBean.action);
                break;
        }
    }

    /**
     * 一次别名操作：action 为上面的 ACTION_*，isAliasAction 为 true 表示操作别名。
     */
    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}

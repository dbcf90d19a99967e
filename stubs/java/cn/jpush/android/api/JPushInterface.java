// Stand-in for JiGuang's cn.jpush.android.api.JPushInterface (not served): the push service's client.
// There is no push server here: the device never gets a registration id (getRegistrationID answers
// ""), and alias / tag operations are sent nowhere, so no JPushMessageReceiver ever gets a result.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;


public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void init(Context context) {
        Log.i(TAG, "push service unavailable: no registration");
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias(" + sequence + ") not sent: no push service");
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias(" + sequence + ") not sent: no push service");
    }

    public static void getAlias(Context context, int sequence) {
    }
}

/*
 * Posts system notifications through NotificationManager, each kind under its own fixed id (0
 * plain, 2 progress, 3 full-screen, 4 custom layout), so repeating a call replaces that kind's
 * earlier notification instead of adding another. The static methods use only the Context passed
 * to them. showNotificationProgress is an instance method that reads the Context stored by the
 * one-argument constructor, so it needs an instance built that way. Taps on the plain and custom
 * notifications open WebViewActivity; the full-screen one opens the given URL on tap and
 * WebViewActivity through its full-screen intent.
 */
package com.e.yxyt.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.e.yxyt.R;
import com.e.yxyt.ui.web.WebViewActivity;

/*
通知栏
 */
public class CustomNotification {
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private Context context;

    public CustomNotification(Context context) {
        this.context = context;
    }

    public CustomNotification() {
    }

    public static void showNotification(Context cxt, String tickerText, String contentTitle, String contentText) {
        // The content intent uses request code 1 with FLAG_CANCEL_CURRENT, so a repeat call
        // cancels the earlier PendingIntent for WebViewActivity and builds a fresh one;
        // auto-cancel removes the notification once tapped, and it plays the default sound and
        // vibration.
        Notification notification = new NotificationCompat.Builder(cxt)
                .setLargeIcon(BitmapFactory.decodeResource(cxt.getResources(), R.mipmap.ic_launcher))//setLargeIcon及设置大图标，在拉下通知栏显示
                .setSmallIcon(R.mipmap.ic_launcher)//设置小图标(设置白色透明背景)，在通知显示
                .setTicker(tickerText)//当收到notification的时候，把它显示在statusbar。
                .setContentTitle(contentTitle)////标题
                .setContentText(contentText)//内容
                .setWhen(System.currentTimeMillis())//设置消息被创建的时间
                .setPriority(Notification.PRIORITY_DEFAULT)//优先级
                .setAutoCancel(true)//当通知被面板的时候，是否自动从status bar销毁或者该消息。
                .setOngoing(false)//设置是否是ongoing，UI 会修改区通知显示。 ongoing notification 在面板里被显示为一组。
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)//设置默认的notification提醒。your application can always overwrite the options by calling setters yourself.
                .setContentIntent(PendingIntent.getActivity(cxt, 1, new Intent(cxt, WebViewActivity.class), PendingIntent.FLAG_CANCEL_CURRENT))//设置intent
                .build();
        // Get an instance of the NotificationManager service
        NotificationManager mNManager = (NotificationManager) cxt.getSystemService(Context.NOTIFICATION_SERVICE);
        // Build the notification and show it
        mNManager.notify(0, notification);
    }

    /**
     * Each call posts id 2 twice, first with an empty bar and then with the given progress out of
     * 100. Example: progress 40 leaves a bar at 40/100, while progress 100 posts the full bar and
     * then cancels it at once.
     */
    public void showNotificationProgress(String contentTitle, String tickerText, int progress) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
/**
 * 标题
 */
        mBuilder.setContentTitle(contentTitle);
/**
 * 小图标
 */
        mBuilder.setSmallIcon(R.drawable.icon);
/**
 * tickerText 直接从通知的状态栏显示
 */
        mBuilder.setTicker(tickerText);
/**
 * 进度条（新建通知 进度为0）
 */
        mBuilder.setProgress(100, 0, false);

        final Notification mNotification = mBuilder.build();
/**
 * 显示通知
 */
        NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mManager.notify(2, mNotification);
/**
 * 更新进度
 */
        mBuilder.setProgress(100, progress, false);

        // Rebuilding from the same builder after changing setProgress and notifying under the same
        // id 2 updates the posted notification in place.
        mManager.notify(2, mBuilder.build());

/**
 * 进度100 释放
 */
        if (progress > 99) {
            // Any progress above 99 removes the notification, so values from 100 up end the
            // display.
            mManager.cancel(2);
        }
    }


    /**
     * The content tap opens url through ACTION_VIEW, which lets the system pick any app that
     * handles that URI.
     */
    public static void showFullScreen(Context context, String url, String title) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        //点击跳转
        builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0));
        //icon
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        //自动消失
        builder.setAutoCancel(true);
        builder.setContentTitle(title);

        // Both PendingIntents here use request code 0 and flags 0; they stay distinct because
        // their intents differ in action, data and component.
        Intent fullScreenIntent = new Intent();
        fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fullScreenIntent.setClass(context, WebViewActivity.class);
        PendingIntent activity = PendingIntent.getActivity(context, 0, fullScreenIntent, 0);
        // The system may launch this intent straight away instead of only showing the notification
        // in the status bar, depending on device state.
        builder.setFullScreenIntent(activity, true);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(3, builder.build());
    }

    /*
    自定义通知栏顶部视图
     */
    public static void shwoNotify(Context cxt, String Ticker, String textTitle, String textContent) {
        //创建远程View
        RemoteViews remoteViews = new RemoteViews(cxt.getPackageName(), R.layout.view_custom);
//使用remoteViews.设置相关属性
        remoteViews.setImageViewResource(R.id.custom_icon, R.drawable.icon);
        remoteViews.setTextViewText(R.id.tv_custom_title, textTitle);
        // Title and content are drawn black whatever the system notification theme is.
        remoteViews.setTextColor(R.id.tv_custom_title, Color.BLACK);
        remoteViews.setTextViewText(R.id.tv_custom_content, textContent);
        remoteViews.setTextColor(R.id.tv_custom_content, Color.BLACK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(cxt);
        // The RemoteViews replace the standard content view; a tap uses request code 4 with
        // FLAG_CANCEL_CURRENT to open WebViewActivity, and with no auto-cancel the notification
        // stays after a tap.
        builder.setContent(remoteViews).setContentIntent(PendingIntent.getActivity(cxt, 4, new Intent(cxt, WebViewActivity.class), PendingIntent.FLAG_CANCEL_CURRENT))
                .setWhen(System.currentTimeMillis())
//                tickerText 直接从通知的状态栏显示
                .setTicker(Ticker)
//                优先级
                .setPriority(Notification.PRIORITY_HIGH)
//                设置是否是ongoing，UI 会修改区通知显示。 ongoing notification 在面板里被显示为一组。
                .setOngoing(false)
//                小图标
                .setSmallIcon(R.drawable.icon);
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) cxt.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(4, notification);
    }

}

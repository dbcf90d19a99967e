package com.e.yxyt.widget;

import android.content.Context;
import android.content.DialogInterface;

import com.e.yxyt.R;

import java.util.ArrayList;

/**
 * Static helpers only; each call builds and shows a new dialog.
 */
public class CustomDialog {
    /**
     * 对话框按钮点击事件
     *
     * @param context         本页面的上下文
     * @param title           标题
     * @param content         内容
     * @param leftText        左边文字
     * @param rightText       右边文字
     * @param ButtonListenter 按钮的监听器
     */
    public static void showIOSDialog(Context context, String title, String content, String leftText, String rightText, DialogInterface.OnClickListener ButtonListenter) {
        // Both buttons share one listener, so it must tell them apart by the which argument
        // (BUTTON_NEGATIVE or BUTTON_POSITIVE). The title and message use size 14, the buttons 12.
        new UIAlertDialog.DividerIOSBuilder(context).setTitle(title).setTitleTextColorResource(R.color.title_color).setTitleTextSize(14)
                .setMessage(content).setMessageTextColorResource(R.color.grey_40).setMessageTextSize(14).setNegativeButton(leftText, ButtonListenter)
                .setNegativeButtonTextColorResource(R.color.grey_40).setNegativeButtonTextSize(12).setPositiveButton(rightText, ButtonListenter)
                .setPositiveButtonTextColorResource(R.color.inf_login).setPositiveButtonTextSize(12).create().show();
    }

    /**
     * 对话框按钮点击事件
     *
     * @param context         本页面的上下文
     * @param title           标题
     * @param content         内容
     * @param leftText        按钮文字
     * @param ButtonListenter 按钮的监听器
     */
    public static void showIOSDialog(Context context, String title, String content, String leftText, DialogInterface.OnClickListener ButtonListenter) {
        // With cancel and outside-touch both off, the back key and taps outside do not close this
        // dialog. Its single button is the way out.
        new UIAlertDialog.DividerIOSBuilder(context).setTitle(title).setTitleTextColorResource(R.color.title_color).setTitleTextSize(14)
                .setMessage(content).setMessageTextColorResource(R.color.grey_40).setMessageTextSize(14).setPositiveButton(leftText, ButtonListenter)
                .setPositiveButtonTextColorResource(R.color.inf_login).setPositiveButtonTextSize(12).setCancelable(false).setCanceledOnTouchOutside(false).create().show();
    }

    /**
     * 对话框按钮点击事件
     *
     * @param context            本页面的上下文
     * @param ItemList           按钮 item 实体
     * @param cancelItemName     标题
     * @param cancelColorResouce 取消按钮文字
     * @param duan               是否显示背景遮罩
     * @param itemListenter      按钮的监听器
     */
    public static void showItemDialog(Context context, ArrayList<CharSequence> ItemList,
                                      String cancelItemName, String cancelColorResouce, boolean duan, UIActionSheetDialog.OnItemClickListener itemListenter) {
        // Going by the calls, cancelItemName becomes the sheet title and cancelColorResouce the
        // cancel button's text. duan switches the dim between 0.6 and none.
        new UIActionSheetDialog.ListSheetBuilder(context).addItems(ItemList).setItemsTextColorResource(R.color.title_color)
                .setTitle(cancelItemName).setCancel(cancelColorResouce).setItemsMinHeight(200).setCancelMarginTop(8)
                .setCancelTextColorResource(android.R.color.darker_gray)
                .setOnItemClickListener(itemListenter).create().setDimAmount(duan ? (float) 0.6 : 0).show();

    }
}

/*
 * Builds a bottom-sheet share menu for an invite share config. Constructing it prepares both the
 * WeChat and QQ helpers, which includes starting the WeChat image download. initShowBottomSheet
 * inflates the menu. Each of the three share buttons hands off to ShareWXTools or ShareQQTools and
 * then dismisses the sheet, and the bottom label only dismisses it.
 */
package com.e.yxyt.share;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.invite.InviteNewUserEntity;

public class ShareToolsView {

    private Context context;

    private BottomSheetDialog bottomSheetDialog;

    private InviteNewUserEntity.ShareConfigBean shareConfigBean;

    private int mExtarFlag = 0;

    /**
     * The WeChat image is fetched in the background, so a WeChat share made before it arrives uses
     * whatever shareImg holds at that moment.
     */
    public ShareToolsView(Context context, InviteNewUserEntity.ShareConfigBean shareConfigBean) {
        this.context = context;
        this.shareConfigBean = shareConfigBean;
        ShareWXTools.getInstance(context).init(shareConfigBean);
        ShareQQTools.getInstance(context).init();
    }

    /***
     * 显示分享窗口
     */
    public void initShowBottomSheet() {
        // The dialog is created once and reused, but each call inflates a new view and attaches
        // new listeners.
        if (null == bottomSheetDialog) {
            bottomSheetDialog = new BottomSheetDialog(context);
        }
        //设置是否可以取消
        bottomSheetDialog.setCancelable(true);
        //设置触摸屏幕取消显示
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_share_tools_view, null);
        TextView wx = (TextView) view.findViewById(R.id.wXText);
        TextView cWX = (TextView) view.findViewById(R.id.cWXText);
        TextView qq = (TextView) view.findViewById(R.id.qQText);
        TextView bottomName = (TextView) view.findViewById(R.id.bottomName);

        bottomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSheetDestroy();
            }
        });

        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false makes ShareWXTools branch on the config's pageId. true shares the path as
                // a webpage with the other scene value.
                ShareWXTools.getInstance(context).setGoShare(false);
                onSheetDestroy();
            }
        });
        cWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareWXTools.getInstance(context).setGoShare(true);
                onSheetDestroy();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the Context given to the constructor to be an Activity.
                // mExtarFlag is never changed, so cflag is always 0.
                ShareQQTools.getInstance(context).shareWebpageToQQ((Activity) context, shareConfigBean.getTitle(), shareConfigBean.getDescription()
                        , shareConfigBean.getPath(), shareConfigBean.getImg(), "宜行宜停", mExtarFlag);
                onSheetDestroy();
            }
        });
        bottomSheetDialog.setContentView(view);
        // Replaces the background of the design library's bottom-sheet container with the white
        // sheet drawable.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetDialog.show();
    }

    /***
     * 关闭对话框
     */
    public void onSheetDestroy() {
        // If this is called before initShowBottomSheet, the dialog is null and the resulting
        // exception is caught and printed.
        try {
            bottomSheetDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

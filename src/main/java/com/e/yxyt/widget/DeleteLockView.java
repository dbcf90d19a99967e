/*
 * Shows a dialog with two buttons, inflated on creation. Clicks on either button are passed
 * unchanged to the listener given to the three-argument constructor, and that listener must tell
 * the buttons apart from the View it receives.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;

/**
 * 描述：删除门锁、取消邀请
 */
public class DeleteLockView extends Dialog implements View.OnClickListener{

    private Context context;
    private TextView invitationOk;
    private TextView invitationCancel;
    private DeleteLockViewListener listener;

    public DeleteLockView(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores a listener, and onClick forwards every button click to that
     * listener.
     */
    public DeleteLockView(Context context, int themeResId,DeleteLockViewListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons are routed here, so the View passed on is either invitationOk or
        // invitationCancel.
        listener.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_lock_view);
        // A transparent window background means only the shapes drawn by the layout itself are
        // visible around the content.
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        initView();
    }

    /**
     * Must run after setContentView, because findViewById looks the buttons up in the layout that
     * call inflated.
     */
    private void initView() {
        invitationOk = findViewById(R.id.invitationOk);
        invitationCancel = findViewById(R.id.invitationCancel);

        invitationOk.setOnClickListener(this);
        invitationCancel.setOnClickListener(this);
    }

    public interface DeleteLockViewListener{
        public void onClick(View v);
    }
}

/*
 * Shows a custom dialog with a title, a message, a background image and two buttons, and passes
 * taps on either button to a listener supplied by the caller. The three-argument constructor
 * stores the context and the listener. When the dialog is created, onCreate sets the layout and a
 * transparent window background, then looks up the views. Each chained setter changes one view and
 * returns the dialog, so setters work only after onCreate has run, for example after show(),
 * because the view fields are null until then.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;

public class AuthLockDialog extends Dialog implements View.OnClickListener {
    private TextView authOk, authCancel, deleteAuthTitle, deleteAuthMsg;

    private AuthLockListener listener;
    private Context context;

    private ImageView deleteAuthBkg;
    private LinearLayout dialog_yes_linear;

    @Override
    public void onClick(View v) {
        // The listener gets the tapped view unchanged, so it must check the view's id to tell the
        // OK button from the cancel button.
        listener.onClick(v);
    }

    /**
     * Unlike the three-argument constructor, this one stores neither the context nor the listener.
     */
    public AuthLockDialog(Context context) {
        super(context);
    }

    public AuthLockDialog(Context context, int theme, AuthLockListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_lock_view);
        // Replaces the dialog's default window background, so only what the inflated layout draws
        // is visible.
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);

        initView();
    }

    private void initView(){
        authOk = findViewById(R.id.authOk);
        authCancel = findViewById(R.id.authCancel);
        deleteAuthTitle = findViewById(R.id.deleteAuthTitle);
        deleteAuthMsg = findViewById(R.id.deleteAuthMsg);
        deleteAuthBkg=findViewById(R.id.deleteAuthBkg);
        dialog_yes_linear=findViewById(R.id.dialog_yes_linear);
        // Only these two buttons get click handling; the title, message and image do not.
        authOk.setOnClickListener(this);
        authCancel.setOnClickListener(this);
    }

    public AuthLockDialog setTitle(String title) {
        deleteAuthTitle.setText(title);
        return this;
    }

    public AuthLockDialog setTitleSpannable(SpannableString titleSpannable) {
        deleteAuthTitle.setText(titleSpannable);
        return this;
    }

    public AuthLockDialog setMsg(String msg) {
        deleteAuthMsg.setText(msg);
        return this;
    }

    public AuthLockDialog setMsgVisibility(int visibility) {
        deleteAuthMsg.setVisibility(visibility);
        return this;
    }

    public AuthLockDialog setMsgSpannable(SpannableString msgSpannable) {
        deleteAuthMsg.setText(msgSpannable);
        return this;
    }

    /**
     * Each message line's height becomes its natural height times Mult plus lineSpacingExtra; for
     * example, 4f and 1.0f add 4 pixels per line.
     */
    public AuthLockDialog setMsglineSpacingExtra(float lineSpacingExtra,float Mult) {
        deleteAuthMsg.setLineSpacing(lineSpacingExtra, Mult);
        return this;
    }

    /**
     * Sets both the title and the message to 14sp, because setTextSize(float) uses scaled pixels.
     */
    public AuthLockDialog setTitleSize(){
       deleteAuthTitle.setTextSize(14f);
        deleteAuthMsg.setTextSize(14f);
        return this;
    }

    /**
     * Centers only the message text, not the title.
     */
    public AuthLockDialog setTitleCenter(){
        deleteAuthMsg.setGravity(Gravity.CENTER);
        return this;
    }

    public AuthLockDialog setAuthBkg(int auth) {
        // Resolves the drawable resource through the stored context, so this needs the
        // three-argument constructor.
        deleteAuthBkg.setBackground(context.getResources().getDrawable(auth));
        return this;
    }

    public AuthLockDialog setAuthBkgVisibility(int visibility) {
        deleteAuthBkg.setVisibility(visibility);
        return this;
    }


    /**
     * Sets the OK button's label text.
     */
    public AuthLockDialog setOkBkg(String ok) {
        authOk.setText(ok);
        return this;
    }

    public AuthLockDialog setNoBkg(String no) {
        authCancel.setText(no);
        return this;
    }

    public AuthLockDialog setCancelVisibility(int visibility){
        authCancel.setVisibility(visibility);
        return this;
    }

    public AuthLockDialog setOkVisibility(int visibility){
        authOk.setVisibility(visibility);
        return this;
    }
    /**
     * Shows or hides the dialog_yes_linear container as a whole.
     */
    public AuthLockDialog setBottmVisibility(int visibility){
        dialog_yes_linear.setVisibility(visibility);
        return this;
    }


    public interface AuthLockListener {
        void onClick(View view);
    }
}

/*
 * Shows a two-button prompt with a title, a message, an optional background image and a bottom
 * layout, and sends both button clicks to one AuthLockListener given at construction. onCreate
 * inflates the layout, makes the window background transparent and binds the views in initView.
 * The chained setters then write into those views, so they work only once onCreate has run,
 * usually after show(). The setters cover plain and spannable text, line spacing, a fixed text
 * size, button labels and visibility, and each returns the dialog for chaining.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;

public class VipGiftDialog extends Dialog implements View.OnClickListener {
    private TextView deleteAuthTitle, deleteAuthMsg, authCancel, authOk;
    private ImageView deleteAuthBkg;

    private LinearLayout dialog_yes_linear;
    private Context context;

    /**
     * Receives clicks from both the OK and cancel buttons. The clicked view passed along is what
     * identifies which one was pressed.
     */
    private AuthLockListener listener;

    public VipGiftDialog(Context context) {
        super(context);
    }

    public VipGiftDialog(Context context, int theme,
                         AuthLockListener listener) {
        super(context, theme);
        // setAuthBkg loads its drawable through the context stored here.
        this.context = context;
        this.listener = listener;

    }


    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_lock_view_2);
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        initView();
    }

    private void initView() {
        authOk = (TextView) findViewById(R.id.authOk);
        authCancel = (TextView) findViewById(R.id.authCancel);
        deleteAuthTitle = (TextView) findViewById(R.id.deleteAuthTitle);
        deleteAuthMsg = (TextView) findViewById(R.id.deleteAuthMsg);
        deleteAuthBkg = (ImageView) findViewById(R.id.deleteAuthBkg);

        // setBottmVisibility toggles this layout as a whole, which affects every view inside it.
        dialog_yes_linear = (LinearLayout) findViewById(R.id.dialog_yes_linear);

        authOk.setOnClickListener(this);
        authCancel.setOnClickListener(this);
    }

    public VipGiftDialog setTitle(String title) {
        deleteAuthTitle.setText(title);
        return this;
    }

    public VipGiftDialog setTitleSpannable(SpannableString title) {
        deleteAuthTitle.setText(title);
        return this;
    }

    public VipGiftDialog setMsg(String msg) {
        deleteAuthMsg.setText(msg);
        return this;
    }

    public VipGiftDialog setMsgVisibility(int visibility) {
        deleteAuthMsg.setVisibility(visibility);
        return this;
    }

    public VipGiftDialog setMsgSpannable(SpannableString msg) {
        deleteAuthMsg.setText(msg);
        return this;
    }

    /**
     * Follows TextView.setLineSpacing: add is extra pixels per line and multi scales line height,
     * so (4, 1.0f) adds 4px to every line.
     */
    public VipGiftDialog setMsglineSpacingExtra(float add, float multi) {
        deleteAuthMsg.setLineSpacing(add, multi);
        return this;
    }

    /**
     * Sets both the title and the message to 14, which the single-argument setTextSize treats as
     * scaled pixels.
     */
    public VipGiftDialog setTitleSize() {
        deleteAuthTitle.setTextSize(14);
        deleteAuthMsg.setTextSize(14);
        return this;
    }

    public VipGiftDialog setAuthBkg(int id) {
        // The id must be a drawable resource. It is resolved through the stored context and
        // applied as the view's background rather than its image source.
        deleteAuthBkg.setBackground(context.getResources().getDrawable(id));
        return this;
    }

    public VipGiftDialog setAuthBkgVisibility(int visibility) {
        deleteAuthBkg.setVisibility(visibility);
        return this;
    }

    /**
     * Sets the OK button's label text.
     */
    public VipGiftDialog setOkBkg(String text) {
        authOk.setText(text);
        return this;
    }

    /**
     * Sets the cancel button's label text.
     */
    public VipGiftDialog setNoBkg(String text) {
        authCancel.setText(text);
        return this;
    }

    public VipGiftDialog setCancelVisibility(int visibility) {
        authCancel.setVisibility(visibility);
        return this;
    }

    public VipGiftDialog setOkVisibility(int visibility) {
        authOk.setVisibility(visibility);
        return this;
    }

    public VipGiftDialog setBottmVisibility(int visibility) {
        dialog_yes_linear.setVisibility(visibility);
        return this;
    }

    public interface AuthLockListener {
        public void onClick(View view);
    }
}

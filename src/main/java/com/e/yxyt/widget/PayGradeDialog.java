/*
 * Shows a confirmation dialog with a title, a message, an image, an OK button, a cancel button and
 * a close icon. Every click is forwarded to one PayGradeListener, which tells the views apart by
 * id. The views are looked up in onCreate, which the Dialog class runs during the first show(), so
 * the fluent setters work only after show(). Each setter returns this so that calls can be
 * chained. The listener and context come only from the three-argument constructor.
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

public class PayGradeDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only by the three-argument constructor and read only by setAuthBkg, so the one-argument
     * constructor leaves that setter without a context.
     */
    private Context context;
    private PayGradeListener listener;
    private TextView deleteAuthTitle, deleteAuthMsg, authOk, authCancel;
    private ImageView deleteAuthBkg, closePayUp;
    private LinearLayout dialog_yes_linear;

    /**
     * Forwards the clicks of authOk, authCancel and closePayUp unchanged. The dialog does not
     * dismiss itself, so the listener must do it.
     */
    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }


    public interface PayGradeListener {
        void onClick(View v);
    }

    public PayGradeDialog(Context context) {
        super(context);
    }

    public PayGradeDialog(Context context, int themeResId,PayGradeListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_grade_view);
        // Replaces the default window background with the transparent_background colour resource.
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        initView();
    }

    private void initView() {
        authOk = (TextView) findViewById(R.id.authOk);
        authCancel = (TextView) findViewById(R.id.authCancel);
        deleteAuthTitle = (TextView) findViewById(R.id.deleteAuthTitle);
        deleteAuthMsg = (TextView) findViewById(R.id.deleteAuthMsg);
        deleteAuthBkg = (ImageView) findViewById(R.id.deleteAuthBkg);
        dialog_yes_linear = (LinearLayout) findViewById(R.id.dialog_yes_linear);
        closePayUp = (ImageView) findViewById(R.id.closePayUp);
        closePayUp.setOnClickListener(this);
        authOk.setOnClickListener(this);
        authCancel.setOnClickListener(this);
    }

    public PayGradeDialog setTitle(String str) {
        deleteAuthTitle.setText(str);
        return this;
    }

    public PayGradeDialog setTitleSpannable(SpannableString str) {
        deleteAuthTitle.setText(str);
        return this;
    }

    public PayGradeDialog setMsg(String str) {
        deleteAuthMsg.setText(str);
        return this;
    }

    public PayGradeDialog setMsgVisibility(int type) {
        deleteAuthMsg.setVisibility(type);
        return this;
    }

    public PayGradeDialog setMsgSpannable(SpannableString str) {
        deleteAuthMsg.setText(str);
        return this;
    }

    /**
     * Sets both the title and the message to 14, a value that setTextSize reads as sp.
     */
    public PayGradeDialog setTitleSize() {
        deleteAuthTitle.setTextSize(14);
        deleteAuthMsg.setTextSize(14);
        return this;
    }

    public PayGradeDialog setTitleCenter() {
        deleteAuthMsg.setGravity(Gravity.CENTER);
        return this;
    }

    public PayGradeDialog setAuthBkg(int src) {
        // Loads the drawable resource through the context stored by the three-argument
        // constructor.
        deleteAuthBkg.setBackground(context.getResources().getDrawable(src));
        return this;
    }

    public PayGradeDialog setAuthBkgVisibility(int type) {
        deleteAuthBkg.setVisibility(type);
        return this;
    }

    public PayGradeDialog setOkBkg(String s) {
        authOk.setText(s);
        return this;
    }

    public PayGradeDialog setNoBkg(String s) {
        authCancel.setText(s);
        return this;
    }

    public PayGradeDialog setCancelVisibility(int type) {
        authCancel.setVisibility(type);
        return this;
    }

    public PayGradeDialog setOkVisibility(int type) {
        authOk.setVisibility(type);
        return this;
    }

    /**
     * Shows or hides the whole dialog_yes_linear container.
     */
    public PayGradeDialog setBottmVisibility(int type){
        dialog_yes_linear.setVisibility(type);
        return this;
    }
}

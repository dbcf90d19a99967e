/*
 * Builds an update prompt dialog with a title, a height-capped scrollable content area and two
 * buttons, and sends clicks from both buttons to one AuthLockListener given at construction.
 * onCreate inflates the layout, makes the window background transparent and looks up the views in
 * initView. The chained setters write into those views, so they work only after onCreate has run,
 * usually after show(). Each setter returns the dialog so calls can be chained.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.utils.ScreenUtils;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private TextView updateTitle, updateContent, authUpdateCancel, authUpdateOk;
    private Context context;

    private AuthLockListener listener;

    public UpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UpdateDialog(Context context, int theme,
                        AuthLockListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;

    }


    @Override
    public void onClick(View v) {
        // The OK and cancel buttons both route here, so the listener gets the clicked view and has
        // to tell the two buttons apart itself.
        listener.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_view);
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        initView();
    }

    private void initView() {
        authUpdateCancel = (TextView) findViewById(R.id.authUpdateCancel);
        authUpdateOk = (TextView) findViewById(R.id.authUpdateOk);

        updateTitle = (TextView) findViewById(R.id.updateTitle);

        updateContent = (TextView) findViewById(R.id.updateContent);

        // Caps the content at 80dp converted to pixels. With the scrolling movement method set
        // next, longer text scrolls inside the box instead of growing the dialog.
        updateContent.setMaxHeight(ScreenUtils.dip2px(context, 80));
        updateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        authUpdateOk.setOnClickListener(this);
        authUpdateCancel.setOnClickListener(this);
    }

    public UpdateDialog setTitle(String title) {
        updateTitle.setText(title);
        return this;
    }

    public UpdateDialog setTitleSpannable(SpannableString title) {
        updateTitle.setText(title);
        return this;
    }

    public UpdateDialog setContent(String content) {
        updateContent.setText(content);
        return this;
    }

    public UpdateDialog setCancelVisibility(int visibility) {
        authUpdateCancel.setVisibility(visibility);
        return this;
    }


    public UpdateDialog setUpdateOkVisibility(int visibility) {
        authUpdateOk.setVisibility(visibility);
        return this;
    }


    public interface AuthLockListener {
        public void onClick(View view);
    }
}

package com.e.yxyt.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.e.yxyt.R;
import com.e.yxyt.base.basemvp.BasePrensenter;

/**
 * Base of the MVP screens with the common title row: the screen's layout (getLayout) goes below the
 * shared title bar (include_title) with a back button, the title (set with setTitle or
 * setActivityTitle) and an optional right text. Errors a presenter reports are shown as a toast.
 */
public abstract class BaseTitleActivity<P extends BasePrensenter> extends BaseFuncActivity<P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily(true);
    }

    /**
     * Puts the screen's layout into the content part of the title frame.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.base_title_activity);
        ViewGroup content = findViewById(R.id.base_title_content);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
    }

    /**
     * The presenter of the screen; screens without one keep this.
     */
    @Override
    public P getPresenter() {
        return null;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        View view = findViewById(R.id.layout_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    @Override
    public void setActivityTitle(String title) {
        setTitle(title);
    }

    /**
     * Shows the text at the right of the title row (titleGiveLog).
     */
    public void setRightText(String text) {
        TextView right = findViewById(R.id.titleGiveLog);
        right.setText(text);
        right.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setsetRightTextOnclickListener(View.OnClickListener listener) {
        findViewById(R.id.titleGiveLog).setOnClickListener(listener);
    }

    /**
     * Shows the error; a reply body of the backend shows its "text".
     */
    @Override
    public void showError(String errorMsg) {
        String msg = errorMsg;
        try {
            JSONObject object = JSON.parseObject(errorMsg);
            if (object != null && object.containsKey("text")) {
                msg = object.getString("text");
            }
        } catch (Exception e) {
            // not a reply body: shown as it is
        }
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        showError(errorMsg);
    }
}

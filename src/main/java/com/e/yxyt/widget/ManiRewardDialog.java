/*
 * Dialog that shows a title, a text and a background image loaded by Glide from a URL, along with
 * a close icon. Taps on the close icon and on the background both go to the listener given at
 * construction, which tells them apart by view id. The dialog does not dismiss itself.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

public class ManiRewardDialog extends Dialog implements View.OnClickListener {

    private ImageView mainActivityBg;
    private ImageView mainActivityDelet;
    private TextView mainActivityText;
    private Context context;
    private ManiRewardListener listener;
    private TextView mainActivityTitle;

    public ManiRewardDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets context and listener, and both onClick and setBg rely on them.
     */
    public ManiRewardDialog(Context context, int themeResId,ManiRewardListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        // Every click is forwarded unchanged, so the listener decides whether to dismiss the
        // dialog or act on the background tap.
        listener.onClick(v);
    }

    public interface ManiRewardListener {
        void onClick(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_show_activity_view);
        // A transparent window background leaves only the layout's own shapes visible.
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        initView();
    }

    /**
     * These views exist only after onCreate, which runs on the first show(), so the setters below
     * must be called after show().
     */
    private void initView() {
        mainActivityText = (TextView) findViewById(R.id.mainActivityText);
        mainActivityBg = (ImageView) findViewById(R.id.mainActivityBg);
        mainActivityDelet = (ImageView) findViewById(R.id.mainActivityDelet);
        mainActivityTitle=(TextView) findViewById(R.id.mainActivityTitle);

        mainActivityDelet.setOnClickListener(this);
        mainActivityBg.setOnClickListener(this);
    }

    /**
     * Each setter returns this, so calls can be chained after show().
     */
    public ManiRewardDialog setActivityText(String msg) {
        mainActivityText.setText(msg);
        return this;
    }

    public ManiRewardDialog setActivityTitle(String title){
        mainActivityTitle.setText(title);
        return this;
    }

    public ManiRewardDialog setBg(String bgUrl) {
        // Glide.with(context) ties the image request to that context's lifecycle.
        Glide.with(context).load(bgUrl).into(mainActivityBg);
        return this;
    }
}

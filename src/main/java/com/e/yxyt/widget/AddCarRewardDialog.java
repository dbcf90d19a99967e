package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.e.yxyt.R;

/**
 * Help picture of the add-car screen with a close icon under it; taps on either are passed to the
 * listener, which tells them apart by view id.
 */
public class AddCarRewardDialog extends Dialog implements View.OnClickListener {

    private final ManiRewardListener listener;

    public interface ManiRewardListener {
        void onClick(View view);
    }

    public AddCarRewardDialog(Context context, int themeResId, ManiRewardListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_car_reward);
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        findViewById(R.id.mainActivityBg).setOnClickListener(this);
        findViewById(R.id.mainActivityDelet).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}

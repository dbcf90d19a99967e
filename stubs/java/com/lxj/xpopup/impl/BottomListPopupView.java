// Stand-in for XPopup 1.x (com.lxj.xpopup.impl.BottomListPopupView), which no registry serves: a bottom sheet
// with an optional title and one row per item. A row is the bindItemLayout layout (its TextView "tv_text"
// shows the item) or a plain TextView; a tap calls onSelect(position, text) and dismisses when autoDismiss.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;
    private int itemLayoutId;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    public BottomListPopupView bindItemLayout(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context c = getContext();
        float d = getResources().getDisplayMetrics().density;
        int pad = (int) (15 * d);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = ConfirmPopupView.text(c, title, 16, Color.BLACK);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(pad, pad, pad, pad);
            box.addView(tvTitle);
        }
        int textId = getResources().getIdentifier("tv_text", "id", c.getPackageName());
        for (int i = 0; i < data.length; i++) {
            View row;
            TextView text;
            if (itemLayoutId != 0) {
                row = LayoutInflater.from(c).inflate(itemLayoutId, box, false);
                View found = textId != 0 ? row.findViewById(textId) : null;
                text = found instanceof TextView ? (TextView) found : (TextView) row;
            } else {
                row = text = ConfirmPopupView.text(c, null, 16, Color.BLACK);
                text.setGravity(Gravity.CENTER);
                text.setPadding(pad, pad, pad, pad);
            }
            text.setText(data[i]);
            final int position = i;
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            box.addView(row);
        }
        return box;
    }
}

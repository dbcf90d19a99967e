package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.yxyt.R;

/**
 * Empty state of a list page: a picture, a line of text and an optional second line.
 */
public class CustomEmptyView extends FrameLayout {

    private ImageView emptyImg;
    private TextView emptyText;
    private TextView emptyMsg;

    public CustomEmptyView(Context context) {
        this(context, null);
    }

    public CustomEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.widget_custom_empty_view);
    }

    /** Inflates {@code layoutRes}, which holds the picture and text views of this class's ids. */
    protected CustomEmptyView(Context context, AttributeSet attrs, int layoutRes) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layoutRes, this);
        emptyImg = findViewById(R.id.widget_empty_img);
        emptyText = findViewById(R.id.widget_empty_text);
        emptyMsg = findViewById(R.id.widget_empty_msg);
    }

    public void setEmptyImage(int imgRes) {
        emptyImg.setImageResource(imgRes);
    }

    public void setEmptyText(String text) {
        emptyText.setText(text);
    }

    /** The second line, hidden until {@link #setMsgVisibility} shows it. */
    public void setMsg(String msg) {
        emptyMsg.setText(msg);
    }

    public void setMsgVisibility(int visibility) {
        emptyMsg.setVisibility(visibility);
    }
}

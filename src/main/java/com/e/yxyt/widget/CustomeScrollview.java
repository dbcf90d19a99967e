/*
 * Reports when this scroll view reaches exactly the end of its content. On every scroll change it
 * measures the gap between the last child's bottom edge and the lower edge of the visible area,
 * and calls the registered listener when that gap is zero. The listener can be set through the
 * public field or the setter, and stays null until one is set.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CustomeScrollview extends ScrollView {

    public OnScrollBottomListener onScrollBottomListener = null;

    public CustomeScrollview(Context context) {
        super(context);
    }

    public CustomeScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomeScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The last child's bottom edge, in scroll coordinates, marks where the scrollable content
        // ends.
        View view = getChildAt(getChildCount() - 1);
        // Example: child bottom 2000, view height 800 and scrollY 1200 give 0, so the callback
        // fires; scrollY 1190 gives 10 and nothing happens, because only an exact zero counts.
        int bottomMargin = view.getBottom()
                - (getHeight() + getScrollY());
        if (bottomMargin == 0) {
            if(onScrollBottomListener!=null){
                onScrollBottomListener.onScrollBottom();
            }
        }
    }


    public void setOnScrollBottomListener(OnScrollBottomListener listener) {
        this.onScrollBottomListener = listener;
    }


    public interface OnScrollBottomListener {
        /**
         * 滚动底部
         */
        public void onScrollBottom();
    }
}

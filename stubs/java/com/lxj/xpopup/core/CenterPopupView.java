// Stand-in for XPopup 1.x (com.lxj.xpopup.core.CenterPopupView), which no registry serves: content centred
// over a dimmed window (at most 86% of the screen wide), growing in.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected PopupAnimator defaultAnimator() {
        return new ScaleAlphaAnimator(getPopupImplView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    protected void layoutPopup() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getPopupImplView().getLayoutParams();
        lp.gravity = Gravity.CENTER;
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
        if (lp.width == FrameLayout.LayoutParams.MATCH_PARENT || lp.width > maxWidth) lp.width = maxWidth;
    }
}

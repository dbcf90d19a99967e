// Stand-in for XPopup 1.x (com.lxj.xpopup.core.CenterPopupView), which no registry serves: content centred
// over a dimmed window, growing in.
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
        ((FrameLayout.LayoutParams) getPopupImplView().getLayoutParams()).gravity = Gravity.CENTER;
    }
}

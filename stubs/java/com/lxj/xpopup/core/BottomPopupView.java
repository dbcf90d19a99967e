// Stand-in for XPopup 1.x (com.lxj.xpopup.core.BottomPopupView), which no registry serves: content at the
// bottom of a dimmed window, sliding up.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected PopupAnimator defaultAnimator() {
        return new TranslateAnimator(getPopupImplView(), PopupAnimation.TranslateFromBottom);
    }

    @Override
    protected void layoutPopup() {
        ((FrameLayout.LayoutParams) getPopupImplView().getLayoutParams()).gravity = Gravity.BOTTOM;
    }
}

// Stand-in for XPopup 1.x (com.lxj.xpopup.animator.PopupAnimator), which no registry serves: how the popup's
// content enters (initAnimator puts it at the start, animateShow moves it in) and leaves.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    public static final int DURATION = 250;
    public View targetView;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.popupAnimation = popupAnimation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}

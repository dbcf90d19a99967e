// Stand-in for XPopup 1.x (com.lxj.xpopup.animator.ScaleAlphaAnimator), which no registry serves: the centre
// popup grows and fades in.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {

    public ScaleAlphaAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0);
        targetView.setScaleX(0.8f);
        targetView.setScaleY(0.8f);
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1).scaleX(1).scaleY(1).setDuration(DURATION).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0).scaleX(0.8f).scaleY(0.8f).setDuration(DURATION).start();
    }
}

// Stand-in for XPopup 1.x (com.lxj.xpopup.animator.TranslateAnimator), which no registry serves: slides the
// content in from one edge and back out.
package com.lxj.xpopup.animator;

import android.util.DisplayMetrics;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    private void moveOut() {
        DisplayMetrics dm = targetView.getResources().getDisplayMetrics();
        switch (popupAnimation) {
            case TranslateFromLeft:
                targetView.setTranslationX(-dm.widthPixels);
                break;
            case TranslateFromRight:
                targetView.setTranslationX(dm.widthPixels);
                break;
            case TranslateFromTop:
                targetView.setTranslationY(-dm.heightPixels);
                break;
            default:
                targetView.setTranslationY(dm.heightPixels);
                break;
        }
    }

    @Override
    public void initAnimator() {
        moveOut();
    }

    @Override
    public void animateShow() {
        targetView.animate().translationX(0).translationY(0).setDuration(DURATION).start();
    }

    @Override
    public void animateDismiss() {
        float x = targetView.getTranslationX(), y = targetView.getTranslationY();
        moveOut();
        float tx = targetView.getTranslationX(), ty = targetView.getTranslationY();
        targetView.setTranslationX(x);
        targetView.setTranslationY(y);
        targetView.animate().translationX(tx).translationY(ty).setDuration(DURATION).start();
    }
}

// Stand-in for XPopup 1.x (com.lxj.xpopup.impl.PartShadowPopupView), which no registry serves: content
// attached to the PopupInfo.atView anchor (below it, or above it when the anchor sits in the lower half of the
// window), with the shadow only on that side of the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {
    private boolean above;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected PopupAnimator defaultAnimator() {
        return new TranslateAnimator(getPopupImplView(),
                above ? PopupAnimation.TranslateFromBottom : PopupAnimation.TranslateFromTop);
    }

    @Override
    protected View shadowView() {
        return container;
    }

    @Override
    protected void layoutPopup() {
        View anchor = popupInfo.atView;
        FrameLayout.LayoutParams box = (FrameLayout.LayoutParams) container.getLayoutParams();
        FrameLayout.LayoutParams impl = (FrameLayout.LayoutParams) getPopupImplView().getLayoutParams();
        if (anchor == null) {
            box.height = FrameLayout.LayoutParams.MATCH_PARENT;
            box.topMargin = 0;
            impl.gravity = Gravity.TOP;
        } else {
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            int windowHeight = anchor.getRootView().getHeight();
            above = at[1] + anchor.getHeight() / 2 > windowHeight / 2;
            box.height = above ? at[1] : FrameLayout.LayoutParams.MATCH_PARENT;
            box.topMargin = above ? 0 : at[1] + anchor.getHeight();
            impl.gravity = above ? Gravity.BOTTOM : Gravity.TOP;
        }
        container.setLayoutParams(box);
    }
}

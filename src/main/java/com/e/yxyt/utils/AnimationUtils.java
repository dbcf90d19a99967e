/*
 * Slides a view up into its laid-out position from one of its own heights below. A single shared
 * instance is returned by with().
 */
package com.e.yxyt.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 视图进出场动画。
 */
public class AnimationUtils {
    private static final AnimationUtils INSTANCE = new AnimationUtils();

    public static AnimationUtils with() {
        return INSTANCE;
    }

    /**
     * 从自身下方滑入到原位置，并设为可见。
     */
    public void bottomMoveToViewLocation(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        // Y moves from 1.0 to 0 times the view's own height, while X stays at 0.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        // Clearing first replaces any animation still running on the view.
        view.clearAnimation();
        view.startAnimation(animation);
    }
}

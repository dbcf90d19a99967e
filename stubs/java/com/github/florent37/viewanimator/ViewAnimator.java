// Stand-in for florent37's com.github.florent37.viewanimator.ViewAnimator (not served): runs the
// property animations collected by an AnimationBuilder together in one AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    final List<Animator> animators = new ArrayList<>();
    long duration = 3000;
    Interpolator interpolator;
    private AnimatorSet set;

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(new ViewAnimator(), views);
    }

    public ViewAnimator start() {
        cancel();
        set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        set.start();
        return this;
    }

    public void cancel() {
        if (set != null) set.cancel();
        set = null;
    }
}

// Stand-in for florent37's com.github.florent37.viewanimator.AnimationBuilder (not served): collects
// ObjectAnimators for its views (scale sets scaleX and scaleY through the given values).
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    public AnimationBuilder property(String propertyName, float... values) {
        for (View v : views) viewAnimator.animators.add(ObjectAnimator.ofFloat(v, propertyName, values));
        return this;
    }

    public AnimationBuilder scale(float... values) {
        return property("scaleX", values).property("scaleY", values);
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        viewAnimator.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}

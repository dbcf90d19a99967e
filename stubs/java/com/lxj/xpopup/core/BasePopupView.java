// Stand-in for XPopup 1.x (com.lxj.xpopup.core.BasePopupView), which no registry serves. A full-window layer
// added to the Activity's decor view: a dimmed background and a container holding the subclass's
// getImplLayoutId() content, inflated into this view's own tree before onCreate() runs (once, on first show).
// A touch outside the content and the back key dismiss it unless PopupInfo says otherwise.
package com.lxj.xpopup.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    private static final int DISMISS = 0, SHOWING = 1, SHOW = 2, DISMISSING = 3;
    protected static final int SHADOW = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the content; subclasses place it (and the shadow) in layoutPopup. */
    protected final Box container;
    private View implView;
    private boolean created;
    private int status = DISMISS;
    private PopupAnimator animator;
    private ValueAnimator shadowAnimator;

    public BasePopupView(Context context) {
        super(context);
        container = new Box(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    /** A FrameLayout that caps its children's height at maxHeight. */
    protected static class Box extends FrameLayout {
        int maxHeight;

        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            for (int i = 0; maxHeight > 0 && i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getMeasuredHeight() > maxHeight)
                    c.measure(MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Content built in code, for popups without a layout resource. */
    protected View createImplView(ViewGroup parent) {
        return new View(getContext());
    }

    protected void onCreate() {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** The animator used when getPopupAnimator() gives none. */
    protected abstract PopupAnimator defaultAnimator();

    /** Positions the content (and the shadow's area) before each show. */
    protected abstract void layoutPopup();

    public View getPopupImplView() {
        return implView;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("XPopup needs an Activity context");
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.maxHeight = popupInfo.maxHeight;
        if (!created) {
            created = true;
            int id = getImplLayoutId();
            implView = id != 0 ? LayoutInflater.from(getContext()).inflate(id, container, false) : createImplView(container);
            container.addView(implView);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated();
        }
        layoutPopup();
        requestFocus();
        status = SHOWING;
        animator = getPopupAnimator();
        if (animator == null) animator = defaultAnimator();
        animator.initAnimator();
        animator.animateShow();
        animateShadow(true);
        return this;
    }

    /** The view whose background is dimmed: this view, or the container for a partial shadow. */
    protected View shadowView() {
        return this;
    }

    private void animateShadow(final boolean in) {
        if (shadowAnimator != null) shadowAnimator.cancel();
        final View target = shadowView();
        shadowAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), in ? Color.TRANSPARENT : SHADOW, in ? SHADOW : Color.TRANSPARENT);
        shadowAnimator.setDuration(PopupAnimator.DURATION);
        shadowAnimator.addUpdateListener(a -> target.setBackgroundColor((Integer) a.getAnimatedValue()));
        shadowAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator a) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (canceled) return;
                if (in) afterShow();
                else afterDismiss();
            }
        });
        shadowAnimator.start();
    }

    private void afterShow() {
        status = SHOW;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow();
    }

    private void afterDismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        status = DISMISS;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss();
    }

    public void dismiss() {
        if (status == DISMISS || status == DISMISSING) return;
        status = DISMISSING;
        clearFocus();
        animator.animateDismiss();
        animateShadow(false);
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return status != DISMISS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect r = new Rect();
            implView.getDrawingRect(r);
            offsetDescendantRectToMyCoords(implView, r);
            if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed
                    && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed()))
                dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

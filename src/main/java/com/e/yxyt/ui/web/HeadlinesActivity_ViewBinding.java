/*
 * Fills HeadlinesActivity's annotated view fields from the layout and clears them again. The
 * one-argument constructor searches the activity's whole decor view. The two-argument form looks
 * up each id under the given root, and Utils.findRequiredViewAsType throws if an id is absent or
 * the view has another class. unbind may run only once per binding.
 */
package com.e.yxyt.ui.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class HeadlinesActivity_ViewBinding implements Unbinder {
    private HeadlinesActivity target;

    public HeadlinesActivity_ViewBinding(HeadlinesActivity target) {
        // The decor view is used as the search root, so the activity's content view must be set
        // before this constructor runs, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public HeadlinesActivity_ViewBinding(HeadlinesActivity target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.headlinesBg = Utils.findRequiredViewAsType(source, R.id.headlinesBg, "field 'headlinesBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        HeadlinesActivity target = this.target;
        // A second unbind call fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, which marks this binding as spent for the
        // check above.
        this.target = null;

        // Nulling every field drops the activity's references to the old view hierarchy, so those
        // views can be collected.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleRightShare = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.headlinesBg = null;
    }
}

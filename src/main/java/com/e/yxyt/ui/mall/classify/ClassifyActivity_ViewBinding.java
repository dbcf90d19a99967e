/*
 * Binds the classify screen's title-bar views and category grid to the activity's fields, then
 * releases them again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor takes any root view, looks up each id and assigns the matching field.
 * unbind clears those fields and may run only once per binding.
 */
package com.e.yxyt.ui.mall.classify;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class ClassifyActivity_ViewBinding implements Unbinder {
    private ClassifyActivity target;

    public ClassifyActivity_ViewBinding(ClassifyActivity target) {
        // The window's decor view serves as the search root, so the activity's content must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type stops binding with an exception that names the
        // field.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.classifyGrid = Utils.findRequiredViewAsType(source, R.id.classifyGrid, "field 'classifyGrid'", GridView.class);
    }

    @Override
    public void unbind() {
        ClassifyActivity target = this.target;
        // Clearing target first makes any second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to views the activity holds after unbinding.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.classifyGrid = null;
    }
}

/*
 * Connects the activity's cart icon and badge fields to their views and clears them again on
 * unbind; the superclass binds and clears the base-class views.
 */
package com.e.yxyt.ui.mall.specialsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseListVlayoutActivity_ViewBinding;

public class SpecialSubjectActivity_ViewBinding extends BaseListVlayoutActivity_ViewBinding {
    private SpecialSubjectActivity target;

    public SpecialSubjectActivity_ViewBinding(SpecialSubjectActivity target) {
        // With no root given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SpecialSubjectActivity_ViewBinding(SpecialSubjectActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mallListCar = Utils.findRequiredViewAsType(source, R.id.mallListCar, "field 'mallListCar'", ImageView.class);
        target.mallListBadge = Utils.findRequiredViewAsType(source, R.id.mallListBadge, "field 'mallListBadge'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecialSubjectActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallListCar = null;
        target.mallListBadge = null;

        super.unbind();
    }
}

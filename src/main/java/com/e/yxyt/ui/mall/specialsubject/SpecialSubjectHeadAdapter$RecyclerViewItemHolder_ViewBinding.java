/*
 * Assigns the header holder's title and image fields from the item view and sets them back to null
 * on unbind. Each view is required, so the lookup throws if the id is missing or the view has a
 * different type.
 */
package com.e.yxyt.ui.mall.specialsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class SpecialSubjectHeadAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
    private SpecialSubjectHeadAdapter.RecyclerViewItemHolder target;

    public SpecialSubjectHeadAdapter$RecyclerViewItemHolder_ViewBinding(SpecialSubjectHeadAdapter.RecyclerViewItemHolder target, View source) {
        this.target = target;

        target.itemSpecialsubjectHeadTitle = Utils.findRequiredViewAsType(source, R.id.item_specialsubject_head_title, "field 'itemSpecialsubjectHeadTitle'", TextView.class);
        target.itemSpecialsubjectHeadImg = Utils.findRequiredViewAsType(source, R.id.item_specialsubject_head_img, "field 'itemSpecialsubjectHeadImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpecialSubjectHeadAdapter.RecyclerViewItemHolder target = this.target;
        // Unbinding twice throws; unlike the activity binding, there is no superclass binding to
        // clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSpecialsubjectHeadTitle = null;
        target.itemSpecialsubjectHeadImg = null;
    }
}

/*
 * Binds the grid holder's GuestLikeView field from the item view, throwing if the id is missing or
 * the view has a different type, and sets it back to null on unbind; a second unbind throws.
 */
package com.e.yxyt.ui.mall.specialsubject;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

public class SpicalSubjectGridAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
    private SpicalSubjectGridAdapter.RecyclerViewItemHolder target;

    public SpicalSubjectGridAdapter$RecyclerViewItemHolder_ViewBinding(SpicalSubjectGridAdapter.RecyclerViewItemHolder target, View source) {
        this.target = target;

        target.mallMainGuestLikeView = Utils.findRequiredViewAsType(source, R.id.mallMainGuestLikeView, "field 'mallMainGuestLikeView'", GuestLikeView.class);
    }

    @Override
    public void unbind() {
        SpicalSubjectGridAdapter.RecyclerViewItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallMainGuestLikeView = null;
    }
}

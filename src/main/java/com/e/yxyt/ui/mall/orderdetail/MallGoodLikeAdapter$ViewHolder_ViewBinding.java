/*
 * Connects the five child views of one recommended-goods row to the fields of
 * MallGoodLikeAdapter.ViewHolder by looking each up by id in the row view, and clears them again
 * on unbind. The constructor must run before unbind, and unbind can succeed only once.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MallGoodLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallGoodLikeAdapter.ViewHolder target;

    public MallGoodLikeAdapter$ViewHolder_ViewBinding(MallGoodLikeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view is not of the given class, so a layout change fails here rather than as a later
        // null.
        target.mallMainPageListRightDraweeLeft = Utils.findRequiredViewAsType(source, R.id.mallMainPageListRightDraweeLeft, "field 'mallMainPageListRightDraweeLeft'", SimpleDraweeView.class);
        target.mallMainPageListRightName = Utils.findRequiredViewAsType(source, R.id.mallMainPageListRightName, "field 'mallMainPageListRightName'", CustomTextView.class);
        target.mallMainPageListRightPrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListRightPrice, "field 'mallMainPageListRightPrice'", CustomTextView.class);
        target.mallMainPageListRightNoPrice = Utils.findRequiredViewAsType(source, R.id.mallMainPageListRightNoPrice, "field 'mallMainPageListRightNoPrice'", CustomTextView.class);
        target.mallMainDraweeLayout = Utils.findRequiredViewAsType(source, R.id.mallMainDraweeLayout, "field 'mallMainDraweeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MallGoodLikeAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the holder or its views.
        this.target = null;

        target.mallMainPageListRightDraweeLeft = null;
        target.mallMainPageListRightName = null;
        target.mallMainPageListRightPrice = null;
        target.mallMainPageListRightNoPrice = null;
        target.mallMainDraweeLayout = null;
    }
}

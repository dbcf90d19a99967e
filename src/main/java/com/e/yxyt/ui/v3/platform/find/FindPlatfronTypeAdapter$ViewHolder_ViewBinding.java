/*
 * Binds and releases the three views of one adapter row holder. The constructor looks up each view
 * by id in the row view and assigns it to the holder's fields, and it fails if a view is missing
 * or has another type. unbind clears those fields and may run only once.
 */
package com.e.yxyt.ui.v3.platform.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FindPlatfronTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FindPlatfronTypeAdapter.ViewHolder target;

    public FindPlatfronTypeAdapter$ViewHolder_ViewBinding(FindPlatfronTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemOtherServiceImg = Utils.findRequiredViewAsType(source, R.id.item_other_service_img, "field 'itemOtherServiceImg'", SimpleDraweeView.class);
        target.itemOtherServiceName = Utils.findRequiredViewAsType(source, R.id.item_other_service_name, "field 'itemOtherServiceName'", TextView.class);
        target.itemOtherServiceLay = Utils.findRequiredViewAsType(source, R.id.item_other_service_lay, "field 'itemOtherServiceLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FindPlatfronTypeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail the null check above.
        this.target = null;

        target.itemOtherServiceImg = null;
        target.itemOtherServiceName = null;
        target.itemOtherServiceLay = null;
    }
}

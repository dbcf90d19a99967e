/*
 * Finds UseFragment's list, refresh layout and empty view under a given root view by resource ID
 * and writes them into its fields, then sets those fields to null again on unbind.
 */
package com.e.yxyt.ui.card.carcoupon;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UseFragment_ViewBinding implements Unbinder {
    private UseFragment target;

    public UseFragment_ViewBinding(UseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the quoted field description in its message, if the
        // ID is absent or the view is of another type.
        target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
        target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
    }

    @Override
    public void unbind() {
        UseFragment target = this.target;
        // The target is read and cleared before the fields are touched, so a second unbind throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tripList = null;
        target.tripRefreshLayout = null;
        target.emptyView = null;
    }
}

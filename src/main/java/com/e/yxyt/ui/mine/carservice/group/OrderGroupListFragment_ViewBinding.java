/*
 * Binds the fragment's four annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is
 * missing or the view has the wrong type. The target reference is held until unbind, which nulls
 * it so a second unbind call throws.
 */
package com.e.yxyt.ui.mine.carservice.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderGroupListFragment_ViewBinding implements Unbinder {
    private OrderGroupListFragment target;

    public OrderGroupListFragment_ViewBinding(OrderGroupListFragment target, View source) {
        // Kept so unbind can reach the same fragment and null its fields later.
        this.target = target;

        target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
        target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
        target.tripCustomEmptyGrid = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyGrid, "field 'tripCustomEmptyGrid'", HeaderGridView.class);
        target.tripCustomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyLayout, "field 'tripCustomEmptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderGroupListFragment target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer references the fragment.
        this.target = null;

        target.tripList = null;
        target.tripRefreshLayout = null;
        target.tripCustomEmptyGrid = null;
        target.tripCustomEmptyLayout = null;
    }
}

/*
 * Binds the activity's tab layout and view pager fields by view id, searching the window's decor
 * view when no source view is given. unbind clears both fields again.
 */
package com.e.yxyt.ui.v3.maintenance.gooddetail;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.flyco.tablayout.CommonTabLayout;

public class MaintenanceGoodDetailActivity_ViewBinding implements Unbinder {
    private MaintenanceGoodDetailActivity target;

    public MaintenanceGoodDetailActivity_ViewBinding(MaintenanceGoodDetailActivity target) {
        // Looks the views up under the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MaintenanceGoodDetailActivity_ViewBinding(MaintenanceGoodDetailActivity target, View source) {
        this.target = target;

        // Butter Knife throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MaintenanceGoodDetailActivity target = this.target;
        // A second unbind throws, because target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
    }
}

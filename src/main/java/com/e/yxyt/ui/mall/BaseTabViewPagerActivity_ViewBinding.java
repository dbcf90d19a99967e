/*
 * Binds a BaseTabViewPagerActivity's CommonTabLayout and NoScroViewPager fields to their views by
 * id, and sets both back to null on unbind.
 */
package com.e.yxyt.ui.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.NoScroViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class BaseTabViewPagerActivity_ViewBinding implements Unbinder {
    private BaseTabViewPagerActivity target;

    public BaseTabViewPagerActivity_ViewBinding(BaseTabViewPagerActivity target) {
        // Looks the views up in the window's decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BaseTabViewPagerActivity_ViewBinding(BaseTabViewPagerActivity target, View source) {
        this.target = target;

        target.myOrderTab = Utils.findRequiredViewAsType(source, R.id.my_order_tab, "field 'myOrderTab'", CommonTabLayout.class);
        target.myOrderViewpager = Utils.findRequiredViewAsType(source, R.id.my_order_viewpager, "field 'myOrderViewpager'", NoScroViewPager.class);
    }

    @Override
    public void unbind() {
        BaseTabViewPagerActivity target = this.target;
        // unbind may run only once per binding: the first call sets target to null, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myOrderTab = null;
        target.myOrderViewpager = null;
    }
}

/*
 * Binds MallAllGoodsListActivity's HeaderGridView and SmartRefreshLayout fields to their views by
 * id, and sets both back to null on unbind.
 */
package com.e.yxyt.ui.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallAllGoodsListActivity_ViewBinding implements Unbinder {
    private MallAllGoodsListActivity target;

    public MallAllGoodsListActivity_ViewBinding(MallAllGoodsListActivity target) {
        // Looks the views up in the window's decor view, so the activity's content view must be
        // set first. A missing id or a view of the wrong type throws, naming the field.
        this(target, target.getWindow().getDecorView());
    }

    public MallAllGoodsListActivity_ViewBinding(MallAllGoodsListActivity target, View source) {
        this.target = target;

        target.tripCustomEmptyGrid = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyGrid, "field 'tripCustomEmptyGrid'", HeaderGridView.class);
        target.fragmentBaseListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_refreshLayout, "field 'fragmentBaseListRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallAllGoodsListActivity target = this.target;
        // Only the first unbind succeeds. It sets target to null, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tripCustomEmptyGrid = null;
        target.fragmentBaseListRefreshLayout = null;
    }
}

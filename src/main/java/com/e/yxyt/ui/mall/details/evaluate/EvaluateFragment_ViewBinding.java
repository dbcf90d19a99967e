/*
 * Binds EvaluateFragment's three view fields by id from the fragment's layout, and clears them
 * again on unbind.
 */
package com.e.yxyt.ui.mall.details.evaluate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.OrderEmptyView;
import com.e.yxyt.widget.VerticalRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateFragment_ViewBinding implements Unbinder {
    private EvaluateFragment target;

    public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and type; the quoted field name labels the
        // error raised when one is missing.
        target.integralList = Utils.findRequiredViewAsType(source, R.id.integralList, "field 'integralList'", VerticalRecyclerView.class);
        target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", SmartRefreshLayout.class);
        target.evaEmptyView = Utils.findRequiredViewAsType(source, R.id.evaEmptyView, "field 'evaEmptyView'", OrderEmptyView.class);
    }

    @Override
    public void unbind() {
        EvaluateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the IllegalStateException
        // above instead of running again.
        this.target = null;

        target.integralList = null;
        target.refreshList = null;
        target.evaEmptyView = null;
    }
}

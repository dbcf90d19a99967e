/*
 * ButterKnife binding for ChoiceSortAdapter.ViewHolder: the constructor assigns the catalog, icon,
 * title and ll_constact views found under the row view. It fails with the field name if one is
 * missing or of another type. unbind nulls all four.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

public class ChoiceSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChoiceSortAdapter.ViewHolder target;

    public ChoiceSortAdapter$ViewHolder_ViewBinding(ChoiceSortAdapter.ViewHolder target, View source) {
        this.target = target;

        target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", EaseImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.llConstact = Utils.findRequiredViewAsType(source, R.id.ll_constact, "field 'llConstact'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChoiceSortAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.catalog = null;
        target.icon = null;
        target.title = null;
        target.llConstact = null;
    }
}

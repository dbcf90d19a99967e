/*
 * ButterKnife binding for ChoniceHotAdapter.ViewHolder: finds carImg and carName in the cell view
 * and fails with the field name if either is missing. unbind clears both and throws if called
 * twice.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ChoniceHotAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChoniceHotAdapter.ViewHolder target;

    public ChoniceHotAdapter$ViewHolder_ViewBinding(ChoniceHotAdapter.ViewHolder target, View source) {
        this.target = target;

        target.carImg = Utils.findRequiredViewAsType(source, R.id.carImg, "field 'carImg'", ImageView.class);
        target.carName = Utils.findRequiredViewAsType(source, R.id.carName, "field 'carName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoniceHotAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carImg = null;
        target.carName = null;
    }
}

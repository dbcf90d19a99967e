/*
 * Binds the six views of one service row to the fields of
 * StoreDetailPlattPlatConntAdapter.ViewHolder, looking each up by id in the row's root view, and
 * releases them again in unbind. The constructor fills the fields and unbind clears them, and
 * unbind may run only once per binding.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class StoreDetailPlattPlatConntAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as already released.
     */
    private StoreDetailPlattPlatConntAdapter.ViewHolder target;

    /**
     * Each lookup finds the view by id under source and casts it to the given type, failing with
     * an exception naming the field if the view is absent or of another type.
     */
    public StoreDetailPlattPlatConntAdapter$ViewHolder_ViewBinding(StoreDetailPlattPlatConntAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemStoreDelServiceType = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceType, "field 'itemStoreDelServiceType'", TextView.class);
        target.itemStoreDelServiceName = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceName, "field 'itemStoreDelServiceName'", TextView.class);
        target.itemStoreDelServiceCard = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceCard, "field 'itemStoreDelServiceCard'", TextView.class);
        target.itemStoreDelServicePrice = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServicePrice, "field 'itemStoreDelServicePrice'", TextView.class);
        target.itemStoreDelServiceBuy = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceBuy, "field 'itemStoreDelServiceBuy'", TextView.class);
        target.itemStoreDelServiceLay = Utils.findRequiredViewAsType(source, R.id.itemStoreDelServiceLay, "field 'itemStoreDelServiceLay'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        StoreDetailPlattPlatConntAdapter.ViewHolder target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemStoreDelServiceType = null;
        target.itemStoreDelServiceName = null;
        target.itemStoreDelServiceCard = null;
        target.itemStoreDelServicePrice = null;
        target.itemStoreDelServiceBuy = null;
        target.itemStoreDelServiceLay = null;
    }
}

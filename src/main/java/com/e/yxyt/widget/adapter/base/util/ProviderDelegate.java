/*
 * Keeps item providers in a SparseArray keyed by the view type each one reports. The adapter
 * registers into it and then reads this same array, so later registrations still show there.
 */
package com.e.yxyt.widget.adapter.base.util;

import android.util.SparseArray;

import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

/**
 * The item providers of a multi-type adapter, by view type.
 */
public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> mItemProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("ItemProvider can not be null");
        }
        int viewType = provider.viewType();
        // A provider whose view type is already taken is ignored, so the first one registered
        // keeps the slot.
        if (mItemProviders.get(viewType) == null) {
            mItemProviders.put(viewType, provider);
        }
    }

    public SparseArray<BaseItemProvider> getItemProviders() {
        return mItemProviders;
    }
}

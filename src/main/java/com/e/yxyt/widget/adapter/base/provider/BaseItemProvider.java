package com.e.yxyt.widget.adapter.base.provider;

import android.content.Context;

import com.e.yxyt.widget.adapter.base.BaseViewHolder;

/**
 * Binds one item type of a {@link com.e.yxyt.widget.adapter.base.MultipleItemRvAdapter}: its view
 * type, its row layout and how a row is filled.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}

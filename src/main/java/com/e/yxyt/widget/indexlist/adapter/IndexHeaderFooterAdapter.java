package com.e.yxyt.widget.indexlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * A section put above the indexed list of an {@link com.e.yxyt.widget.indexlist.IndexStickyView}:
 * its letter in the side bar ({@code index}), its title row ({@code indexValue}) and its own rows.
 */
public abstract class IndexHeaderFooterAdapter<T> {

    private final String index;
    private final String indexValue;
    private final List<T> datas;

    public IndexHeaderFooterAdapter(String index, String indexValue, List<T> datas) {
        this.index = index;
        this.indexValue = indexValue;
        this.datas = datas;
    }

    public String getIndex() {
        return index;
    }

    public String getIndexValue() {
        return indexValue;
    }

    public List<T> getDatas() {
        return datas;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T itemData);
}

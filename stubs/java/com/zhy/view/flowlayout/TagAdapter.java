// Stand-in for zhy flowlayout 1.x (com.zhy.view.flowlayout.TagAdapter), not served: makes one tag view per
// item for a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private TagFlowLayout attached;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    void attach(TagFlowLayout layout) {
        attached = layout;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (attached != null) attached.changeAdapter();
    }

    /**
     * Unlike the library's adapter, this one has no preselected list or onSelected hook, so every
     * tag starts unchecked.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}

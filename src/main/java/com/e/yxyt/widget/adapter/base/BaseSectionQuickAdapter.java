/*
 * Extends BaseQuickAdapter so that mData mixes section headers and items. getDefItemViewType marks
 * entries whose isHeader is true with SECTION_HEADER_VIEW. onCreateDefViewHolder inflates
 * mSectionHeadResId for that type. onBindViewHolder sends those rows to convertHead and every
 * other row to the base binding, which calls convert.
 */
package com.e.yxyt.widget.adapter.base;

import android.view.ViewGroup;

import com.e.yxyt.widget.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * {@link BaseQuickAdapter} whose rows are section headers ({@link SectionEntity#isHeader}), bound by
 * {@link #convertHead} in their own layout, and items, bound by {@link #convert}.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Differs from the base class's header, footer and empty types, and item rows use 0, so the
     * four types never clash.
     */
    protected static final int SECTION_HEADER_VIEW = 0x00000444;
    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return createBaseViewHolder(parent, mSectionHeadResId);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // The data index is the layout position minus the header row, as in the base
        // onBindViewHolder.
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            convertHead(holder, getItem(holder.getLayoutPosition() - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    protected abstract void convertHead(K helper, T item);
}

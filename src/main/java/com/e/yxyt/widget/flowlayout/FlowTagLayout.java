/*
 * Builds one child view per adapter item through getView, adds them to the wrap-line layout it
 * extends, and forwards each tag's click, with that item's position, to the click listener. An
 * observer registered on the adapter rebuilds every tag on onChanged or onInvalidated, so the tags
 * follow the data. setAdapter moves that observer from the old adapter to the new one and rebuilds
 * at once.
 */
package com.e.yxyt.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Tags in wrapping lines, one per item of a list adapter; the tags are rebuilt whenever the
 * adapter's data changes. An adapter that implements {@link OnInitSelectedPosition} marks the tags
 * that start selected.
 */
public class FlowTagLayout extends WrapLineLayout {

    private ListAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering first keeps changes in the old adapter from rebuilding this layout
            // after it has been replaced.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    private void reloadData() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The index is copied to a final local so each click listener reports the position its
            // own tag was made for.
            final int position = i;
            // No convertView is passed, so every rebuild asks the adapter for new views rather
            // than reusing the ones just removed.
            View tag = mAdapter.getView(i, null, this);
            if (mAdapter instanceof OnInitSelectedPosition) {
                tag.setSelected(((OnInitSelectedPosition) mAdapter).isSelectedPosition(i));
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the tags were built
                    // still receives their clicks.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onItemClick(FlowTagLayout.this, v, position);
                    }
                }
            });
            addView(tag);
        }
    }
}

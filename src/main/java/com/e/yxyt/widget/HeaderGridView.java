/*
 * Header views are wrapped in FullWidthLayout and kept in a list shared with a wrapping
 * HeaderViewGridAdapter. The wrapper reserves numColumns positions per header, returns the header
 * in the first cell and invisible spacers in the rest, and shifts item positions past them. The
 * column count is only known after measuring, so onMeasure pushes it into the wrapper and measures
 * again when it changes. Changes in the wrapped adapter's data are relayed through the wrapper's
 * own observable.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * Grid view with header views above the grid, each taking the full width. The grid positions of
 * the adapter's items come after the header rows (each header row counts {@code numColumns}
 * positions).
 */
public class HeaderGridView extends GridView {

    /**
     * The wrapper holds this same list, so a header added later appears after a notify, without
     * wrapping again.
     */
    private final ArrayList<View> mHeaderViews = new ArrayList<>();

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a full-width view above the grid; may be called before or after {@link #setAdapter}.
     */
    public void addHeaderView(View v) {
        FrameLayout container = new FullWidthLayout(getContext());
        container.addView(v);
        mHeaderViews.add(container);
        ListAdapter adapter = getAdapter();
        // If the adapter is already wrapped, the shared list already holds the new header, so a
        // change notice is enough.
        if (adapter instanceof HeaderViewGridAdapter) {
            ((HeaderViewGridAdapter) adapter).notifyDataSetChanged();
        } else if (adapter != null) {
            // A plain adapter set before the first header is set again so that it gets wrapped.
            setAdapter(adapter);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mHeaderViews.size() > 0) {
            HeaderViewGridAdapter wrapper = new HeaderViewGridAdapter(mHeaderViews, adapter);
            // Before measuring, getNumColumns can be below 1, for example with auto-fit columns;
            // the value of at least 1 holds until onMeasure supplies the real count.
            wrapper.setNumColumns(Math.max(1, getNumColumns()));
            super.setAdapter(wrapper);
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewGridAdapter && getNumColumns() > 0
                && ((HeaderViewGridAdapter) adapter).setNumColumns(getNumColumns())) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Holds a header and makes it as wide as the grid's content. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The header is stretched to the grid's content width instead of one cell's width.
            // Before the grid is measured this is 0, and the given spec is kept.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Puts each header at the first cell of its own row; the other cells of that row are empty
     * spacers of the header's height.
     */
    private static class HeaderViewGridAdapter implements WrapperListAdapter {
        private final DataSetObservable mObservable = new DataSetObservable();
        private final ArrayList<View> mHeaders;
        private final ListAdapter mAdapter;
        private int mNumColumns = 1;

        HeaderViewGridAdapter(ArrayList<View> headers, ListAdapter adapter) {
            mHeaders = headers;
            mAdapter = adapter;
            if (adapter != null) {
                // Changes in the wrapped adapter are passed on to the grid, which is registered on
                // the wrapper, not on the wrapped adapter.
                adapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        mObservable.notifyChanged();
                    }

                    @Override
                    public void onInvalidated() {
                        mObservable.notifyInvalidated();
                    }
                });
            }
        }

        boolean setNumColumns(int numColumns) {
            // Counts below 1 and repeated counts are ignored; returning false spares the caller a
            // second measure.
            if (numColumns < 1 || numColumns == mNumColumns) {
                return false;
            }
            mNumColumns = numColumns;
            notifyDataSetChanged();
            return true;
        }

        void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        private int headerCells() {
            // Two headers in 3 columns take 6 positions.
            return mHeaders.size() * mNumColumns;
        }

        @Override
        public int getCount() {
            return headerCells() + (mAdapter == null ? 0 : mAdapter.getCount());
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int adjusted = position - headerCells();
            // Header cells and spacers are never enabled, and positions past the items are also
            // disabled.
            return adjusted >= 0 && mAdapter != null && adjusted < mAdapter.getCount() && mAdapter.isEnabled(adjusted);
        }

        @Override
        public Object getItem(int position) {
            int adjusted = position - headerCells();
            if (adjusted < 0) {
                return null;
            }
            return mAdapter == null ? null : mAdapter.getItem(adjusted);
        }

        @Override
        public long getItemId(int position) {
            int adjusted = position - headerCells();
            if (adjusted >= 0 && mAdapter != null && adjusted < mAdapter.getCount()) {
                return mAdapter.getItemId(adjusted);
            }
            // Header and spacer cells report an id of -1.
            return -1;
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter != null && mAdapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < headerCells()) {
                // Dividing by the column count picks the header's row. With 3 columns, position 4
                // is row 1, cell 1, so it gets a spacer.
                View header = mHeaders.get(position / mNumColumns);
                if (position % mNumColumns == 0) {
                    return header;
                }
                View spacer = convertView != null ? convertView : new View(parent.getContext());
                spacer.setVisibility(View.INVISIBLE);
                // The spacer copies the header's present height so the row's other cells match it;
                // this is 0 until the header has been laid out.
                spacer.setMinimumHeight(header.getHeight());
                return spacer;
            }
            return mAdapter.getView(position - headerCells(), convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCells()) {
                // Spacers get the type one past the wrapped adapter's own types, so recycled
                // spacers are never handed to it as convert views.
                return position % mNumColumns == 0 ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER
                        : (mAdapter == null ? 0 : mAdapter.getViewTypeCount());
            }
            return mAdapter == null ? 0 : mAdapter.getItemViewType(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            // One extra type for the spacers.
            return (mAdapter == null ? 1 : mAdapter.getViewTypeCount()) + 1;
        }

        @Override
        public boolean isEmpty() {
            // Counts as empty only when there are no headers and no items.
            return (mAdapter == null || mAdapter.isEmpty()) && mHeaders.isEmpty();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mObservable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }
    }
}

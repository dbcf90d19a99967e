/*
 * Flattens header sections and entries into parallel per-row lists (type, item, side-bar letter,
 * position) that every RecyclerView callback and the sticky and side-bar queries read. The lists
 * are rebuilt lazily: adding a header section or a full data-set change marks them dirty, and the
 * next call that reads rows rebuilds them. Entries are sorted by letter with "#" last, keeping
 * data order within a letter, and an index row goes before each letter's first entry. Entry rows
 * keep the entry's place in the data list, which bind and click report.
 */
package com.e.yxyt.widget.indexlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.e.yxyt.widget.indexlist.entity.BaseEntity;
import com.e.yxyt.widget.indexlist.helper.PinYinHelper;
import com.e.yxyt.widget.indexlist.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The rows of an indexed list: the entries grouped by the first letter of their index field (in
 * pinyin for Chinese; "#" for anything that is not a letter, after Z), each group under an index
 * row. Sections added with {@link #addHeaderAdapter} come first. Subclasses make and fill the index
 * rows and the entry rows.
 */
public abstract class IndexStickyViewAdapter<T extends BaseEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_INDEX = 1;
    private static final int TYPE_CONTENT = 2;
    /** view types of header sections' rows start here, one per section */
    private static final int TYPE_HEADER_BASE = 100;
    public static final String OTHER_INDEX = "#";

    private final List<T> mDatas;
    private final List<IndexHeaderFooterAdapter> mHeaderAdapters = new ArrayList<>();
    /** per row: the index text (index rows), the entry, or the header section's item */
    private final List<Object> mRowItems = new ArrayList<>();
    private final List<Integer> mRowTypes = new ArrayList<>();
    /** per row: the section's side-bar letter */
    private final List<String> mRowIndexes = new ArrayList<>();
    /** per row: the entry's place among the entries, or the item's place in its section */
    private final List<Integer> mRowPositions = new ArrayList<>();
    private boolean mDirty = true;
    private OnItemClickListener<T> mOnItemClickListener;

    public IndexStickyViewAdapter(List<T> datas) {
        // A null list becomes an empty one, so only header sections are shown.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        // Only a full data-set change reaches onChanged; item-range notifications call other
        // observer methods and leave the current rows in place.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mDirty = true;
            }
        });
    }

    public abstract RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, T itemData);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void addHeaderAdapter(IndexHeaderFooterAdapter adapter) {
        mHeaderAdapters.add(adapter);
        mDirty = true;
        notifyDataSetChanged();
    }

    /** The side-bar letter of an entry. */
    public static String indexOf(BaseEntity entity) {
        String field = entity.getIndexField();
        // Null, empty or blank index fields go straight to "#".
        if (field == null || field.trim().isEmpty()) {
            return OTHER_INDEX;
        }
        // Only the first character of the trimmed field is converted; the first letter of the
        // result is upper-cased and kept only if isLetter accepts it, otherwise the entry goes
        // under "#".
        String pinyin = PinYinHelper.getPingYin(field.trim().substring(0, 1));
        String letter = pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
        return PinYinHelper.isLetter(letter) ? letter : OTHER_INDEX;
    }

    private void rebuild() {
        mDirty = false;
        mRowItems.clear();
        mRowTypes.clear();
        mRowIndexes.clear();
        mRowPositions.clear();
        for (int h = 0; h < mHeaderAdapters.size(); h++) {
            IndexHeaderFooterAdapter header = mHeaderAdapters.get(h);
            // Each header section gets an index row showing indexValue but filed under its own
            // letter; its rows use view type TYPE_HEADER_BASE plus the section's place, so the
            // second section's rows use 101.
            addRow(TYPE_INDEX, header.getIndexValue(), header.getIndex(), -1);
            List datas = header.getDatas();
            for (int i = 0; datas != null && i < datas.size(); i++) {
                addRow(TYPE_HEADER_BASE + h, datas.get(i), header.getIndex(), i);
            }
        }
        final List<String> indexes = new ArrayList<>();
        // Sorting a list of data positions, not the data, leaves the caller's list in order, so
        // the stored positions stay valid.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            indexes.add(indexOf(mDatas.get(i)));
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                String ia = indexes.get(a);
                String ib = indexes.get(b);
                // Equal letters compare by data position, keeping the data order within a section;
                // positions are non-negative, so the subtraction cannot overflow.
                if (ia.equals(ib)) {
                    return a - b;
                }
                // "#" sorts after every letter; other letters compare as strings, so "A" comes
                // before "B".
                if (OTHER_INDEX.equals(ia)) {
                    return 1;
                }
                if (OTHER_INDEX.equals(ib)) {
                    return -1;
                }
                return ia.compareTo(ib);
            }
        });
        String last = null;
        for (int i : order) {
            String index = indexes.get(i);
            // After sorting, equal letters are adjacent, so each letter gets one index row, just
            // before its first entry.
            if (!index.equals(last)) {
                addRow(TYPE_INDEX, index, index, -1);
                last = index;
            }
            addRow(TYPE_CONTENT, mDatas.get(i), index, i);
        }
    }

    private void addRow(int type, Object item, String index, int position) {
        mRowTypes.add(type);
        mRowItems.add(item);
        mRowIndexes.add(index);
        mRowPositions.add(position);
    }

    private void ensureRows() {
        if (mDirty) {
            rebuild();
        }
    }

    /** The side-bar letters in list order. */
    public List<String> getIndexes() {
        ensureRows();
        List<String> indexes = new ArrayList<>();
        for (String index : mRowIndexes) {
            // Header sections come first and entry letters are grouped, so this lists each letter
            // once, in the order the rows show them.
            if (!indexes.contains(index)) {
                indexes.add(index);
            }
        }
        return indexes;
    }

    /** The row where the section of this side-bar letter starts, or -1. */
    public int getSectionStart(String index) {
        ensureRows();
        // The first row carrying a letter is the index row that opens its section, or a header
        // section's row if it uses the same letter.
        return mRowIndexes.indexOf(index);
    }

    /** The title shown by the index row of the section that holds this row. */
    public String getSectionTitle(int row) {
        ensureRows();
        // Walks up from the given row to the nearest index row and returns the text that row
        // shows.
        for (int r = row; r >= 0; r--) {
            if (mRowTypes.get(r) == TYPE_INDEX) {
                return (String) mRowItems.get(r);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        ensureRows();
        return mRowTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        ensureRows();
        return mRowTypes.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_INDEX) {
            return onCreateIndexViewHolder(parent);
        }
        if (viewType == TYPE_CONTENT) {
            return onCreateContentViewHolder(parent);
        }
        // Any other view type comes from a header row, so subtracting the base gives the section's
        // place in mHeaderAdapters.
        return mHeaderAdapters.get(viewType - TYPE_HEADER_BASE).onCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ensureRows();
        int type = mRowTypes.get(position);
        // This is -1 for index rows, which are bound with their adapter row instead.
        final int itemPosition = mRowPositions.get(position);
        if (type == TYPE_INDEX) {
            onBindIndexViewHolder(holder, position, (String) mRowItems.get(position));
        } else if (type == TYPE_CONTENT) {
            final T item = (T) mRowItems.get(position);
            onBindContentViewHolder(holder, itemPosition, item);
            // The listener is set on every bind, so a recycled holder reports the entry it shows
            // now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, itemPosition, item);
                    }
                }
            });
        } else {
            // Header rows are bound with the item's place within their own section.
            mHeaderAdapters.get(type - TYPE_HEADER_BASE).onBindViewHolder(holder, itemPosition, mRowItems.get(position));
        }
    }
}

/*
 * Turns a list into rows for a ListView or GridView. getView inflates the layout once per new row
 * and hands the row, item and position to the subclass, and the helpers set text and load images.
 */
package com.e.yxyt.ui.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A list or grid adapter over the caller's own list (kept by reference: the caller refills it and
 * calls notifyDataSetChanged), one row layout per item. Subclasses fill a row in {@link #bind}.
 */
public abstract class RowAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final List<T> datas;
    private final int layout;

    protected RowAdapter(Context context, List<T> datas, int layout) {
        this.context = context;
        this.datas = datas;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is refilled or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so bind must overwrite every view, or text from the
        // earlier item stays visible.
        if (convertView == null) {
            // Passing false gives the row the parent's layout params without attaching it, because
            // the AdapterView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        bind(convertView, datas.get(position), position);
        return convertView;
    }

    protected abstract void bind(View row, T item, int position);

    protected static TextView text(View row, int id, CharSequence text) {
        // Looks the view up on every call. An id missing from the row layout gives null, and
        // setText then throws.
        TextView view = row.findViewById(id);
        view.setText(text);
        return view;
    }

    protected void image(View row, int id, String url) {
        Glide.with(context).load(url).into((ImageView) row.findViewById(id));
    }
}

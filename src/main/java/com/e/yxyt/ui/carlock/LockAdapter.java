/*
 * Shows a list of strings, one row per entry, each put into the title view of an inflated row
 * layout. Taps and long presses on a row go to a single registered callback, together with the
 * row's position. The adapter keeps the caller's list directly, so the removal methods change that
 * list and then ask the attached list view to redraw. Rows are recycled through a holder kept in
 * each view's tag.
 */
package com.e.yxyt.ui.carlock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

public class LockAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's list itself, not a copy, and getCount, getItem and getView all read it
     * live.
     */
    private List<String> datas;

    private OnItemClickCallback mItemClickCallback;

    public LockAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    /**
     * Removes by index, so an index outside 0..size-1 throws IndexOutOfBoundsException from the
     * list.
     */
    public void removeItem(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes by value: the string at i is read, then the first equal element is removed. With
     * ["A","B","A"] and i = 2, the entry at index 0 goes.
     */
    public void removeItemAtPotion(int i) {
        datas.remove(datas.get(i));
        notifyDataSetChanged(); //刷新
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift after any removal.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means there is no recycled row, so one is inflated and its holder is stored
        // in the tag so later binds skip findViewById.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_lock_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        /** 长按事件*/
        holder.frameLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.itemLongClick(holder.frameLayout, position);
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });

        /**点击*/
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.itemClick(holder.frameLayout, position);
                }
            }
        });

        holder.item_title.setText(datas.get(position));
        return view;
    }

    class ViewHolder {
        FrameLayout frameLayout;
        TextView item_title;

        public ViewHolder(View view) {
            item_title = (TextView) view.findViewById(R.id.item_title);
            frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        }
    }

    /**
     * 设置单个条目点击接口
     */
    public void setOnItemClickCallback(OnItemClickCallback itemClickCallback) {
        this.mItemClickCallback = itemClickCallback;
    }

    /**
     * 对外提供点击接口
     */
    interface OnItemClickCallback {
        void itemClick(View view, int position);

        void itemLongClick(View view, int position);
    }
}

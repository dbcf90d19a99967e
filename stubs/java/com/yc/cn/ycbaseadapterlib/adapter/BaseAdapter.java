// Stand-in for yangchong's com.yc.cn.ycbaseadapterlib.adapter.BaseAdapter (not served): the app uses
// only its item-click listener type.
package com.yc.cn.ycbaseadapterlib.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(BaseAdapter adapter, View view, int position);
    }
}

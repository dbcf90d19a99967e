/*
 * Feeds a list of items to a flow-style tag layout as text views, and reports which positions
 * start selected through OnInitSelectedPosition. Items are added with onlyAddAll or replaced with
 * clearAndAddAll, and both refresh the attached view; getView then draws each item from the list
 * by position.
 */
package com.e.yxyt.ui.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.widget.flowlayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class MallTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final List<T> mDataList;
    private final Context mContext;

    public MallTagAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_mall_discount_linear, null);
        TextView mTextView=inflate.findViewById(R.id.mFlowLayout);
        T t = mDataList.get(position);
        // Only String items get text; any other type of T leaves the TextView with whatever text
        // the layout gives it.
        if (t instanceof String) {
            mTextView.setText((String)t);
        }
        return inflate;
    }

    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clears first, then delegates to onlyAddAll, so a single notifyDataSetChanged covers both
     * steps.
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }

    /**
     * For example, position 4 gives true and position 3 gives false, so the first, third and fifth
     * tags start selected.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        // even positions are selected by default
        if (position%2==0) {
            return true;
        }else {
            return false;
        }
    }

}

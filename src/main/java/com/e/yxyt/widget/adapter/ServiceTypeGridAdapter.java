/*
 * A grid adapter with a fixed twelve cells in two view types: each position divisible by 4
 * inflates the long servicetype layout, and the rest inflate the normal layout. When no recycled
 * view is given, getView inflates one, builds the holder that matches its type and stores that
 * holder as the view's tag. When a view is reused, it reads the holder back from the tag. getItem
 * returns null and getItemId returns the position.
 */
package com.e.yxyt.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

/**
 * 服务类型 Gird适配器
 */
public class ServiceTypeGridAdapter extends BaseAdapter {

    /**
     * The two type values must lie in 0 to getViewTypeCount() - 1, as BaseAdapter requires for
     * recycling.
     */
    private static final int Long_View = 0;
    private static final int Normal_View = 1;


    private Context mContext;

    public ServiceTypeGridAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The count is fixed; under the %4 rule, positions 0, 4 and 8 are long cells and the other
        // nine are normal cells.
        return 12;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, so the list recycles
        // each layout only into its own type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 5 gives 5 % 4 = 1, so Normal_View; position 8 gives 0, so Long_View.
        return position % 4 == 0 ? Long_View : Normal_View;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LongViewHolder longViewHolder;
        NormalViewHolder normalViewHolder;
        if (convertView == null) {
            int type = getItemViewType(position);
            if (type == Long_View) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_servicetype_long_layout, parent, false);
                longViewHolder = new LongViewHolder(convertView);
                convertView.setTag(longViewHolder);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_servicetype_normal_layout, parent, false);
                normalViewHolder = new NormalViewHolder(convertView);
                convertView.setTag(normalViewHolder);
            }
        } else {
            // The list passes convertView only from the same view type, so the tag read back here
            // is the holder class that matches this position's type.
            if (getItemViewType(position) == Long_View) {
                longViewHolder = (LongViewHolder) convertView.getTag();
            } else {
                normalViewHolder = (NormalViewHolder) convertView.getTag();
            }
        }


        return convertView;
    }


    /**
     * Each holder binds the name TextView of its own layout through ButterKnife in its
     * constructor.
     */
    static class LongViewHolder {

        @BindView(R.id.item_home_head_servicetype_name)
        TextView itemHomeHeadServicetypeName;


        LongViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class NormalViewHolder {

        @BindView(R.id.item_home_head_servicetype_name)
        TextView itemHomeHeadServicetypeName;


        NormalViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

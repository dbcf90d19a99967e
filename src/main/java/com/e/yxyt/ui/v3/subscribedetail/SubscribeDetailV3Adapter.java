/*
 * Adapter that feeds a list of PicEntity rows to an AdapterView, inflating
 * item_subscribedetail_v3_view for each row. Recycled rows are reused through a ViewHolder kept in
 * the view tag. getCount and getItem read straight from the list passed in, so the caller owns it
 * and changes appear after notifyDataSetChanged. setSelectedPosition stores an index and asks
 * attached views to redraw.
 */
package com.e.yxyt.ui.v3.subscribedetail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.pic.PicEntity;

import java.util.List;

public class SubscribeDetailV3Adapter extends BaseAdapter {

    /**
     * Held by reference, as passed to the constructor; a null list makes getCount throw.
     */
    private List<PicEntity> dates;
    private Context context;
    private Resources resources;
    /**
     * Index stored by setSelectedPosition; starts at 0.
     */
    private int selectedPosition = 0;


    public SubscribeDetailV3Adapter(Context context, List<PicEntity> dates) {
        this.context = context;
        this.dates = dates;
        this.resources = context.getResources();

    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids do not follow an item when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        SubscribeDetailV3Adapter.ViewHolder holder;

        // A null convertView means no recycled row is available. A new row is inflated and its
        // holder is kept in the tag, so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_subscribedetail_v3_view, null);
            holder = new SubscribeDetailV3Adapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SubscribeDetailV3Adapter.ViewHolder) convertView.getTag();
        }


        return convertView;
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        // notifyDataSetChanged makes the AdapterView call getView again for the rows it shows.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.subscribeDetailV3Name)
        TextView subscribeDetailV3Name;
        @BindView(R.id.subscribeDetailV3OkBg)
        ImageView subscribeDetailV3OkBg;
        @BindView(R.id.subscribeDetailV3NoBg)
        ImageView subscribeDetailV3NoBg;

        ViewHolder(View view) {
            // Fills the three annotated fields from views found under view.
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Adapter that shows the ValueBean children of one device entry as rows with a title, a mark text
 * and an image loaded by Glide. Tapping a row opens its target through JumpTools. The list comes
 * from the caller and is read live, so changes appear after notifyDataSetChanged. Rows are
 * recycled through a ViewHolder kept in the view tag, and every getView call rebinds text, image
 * and click handler.
 */
package com.e.yxyt.ui.v3.underground;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;

import java.util.List;

public class UndergroundChildrenAdapter extends BaseAdapter {


    /**
     * Held by reference from the constructor; a null list makes getCount throw.
     */
    private List<UndergroundEntity.CaportDevicesBean.ValueBean> mDatas;
    private Context context;


    public UndergroundChildrenAdapter(List<UndergroundEntity.CaportDevicesBean.ValueBean> mDatas, Context context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the row, since the AdapterView adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_underground_children_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text, image and listener are set on both branches, because a recycled row still shows
        // the previous item's values.
        holder.UndergroundChildrenTirle.setText(mDatas.get(position).getName());
        holder.UndergroundChildrenName.setText(mDatas.get(position).getMark());

        // Glide replaces any load still pending on this recycled image view, so a late image from
        // an earlier row does not land here.
        Glide.with(context).load(mDatas.get(position).getImg()).into(holder.UndergroundChildrenBg);

        // A new listener on each call captures this position, so a recycled row jumps to the item
        // it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The id, the url, an empty third argument and the item's params are passed to the
                // shared JumpTools instance.
                JumpTools.getInstance(context).jump(mDatas.get(position).getId(), mDatas.get(position).getUrl(), "", mDatas.get(position).getParams$$());

            }
        });
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.UndergroundChildrenBg)
        ImageView UndergroundChildrenBg;
        @BindView(R.id.UndergroundChildrenTirle)
        TextView UndergroundChildrenTirle;
        @BindView(R.id.UndergroundChildrenName)
        TextView UndergroundChildrenName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

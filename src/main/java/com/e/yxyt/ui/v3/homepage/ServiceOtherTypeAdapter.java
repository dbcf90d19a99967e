/*
 * A BaseAdapter listing the header's menu entries as cells with a name and an image. The image is
 * a URI shown through a SimpleDraweeView. The list is kept by reference, so changes to the
 * caller's list appear after the adapter is told the data changed. Tapping a cell sends the
 * entry's id, url, an empty string and params$$ to JumpTools. Recycled cells reuse their holder
 * through the view tag.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ServiceOtherTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomePageV3HeaderEntity.MenusBean> mDatas;

    public ServiceOtherTypeAdapter(Context mContext, List<HomePageV3HeaderEntity.MenusBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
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
        NormalViewHolder holder;
        // Inflates a cell and stores its holder in the tag only on first use. Recycled views fetch
        // the holder from the tag instead of looking their children up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_service_other_layout, parent, false);
            holder = new NormalViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NormalViewHolder) convertView.getTag();
        }
        final HomePageV3HeaderEntity.MenusBean serviceTypeEntity = mDatas.get(position);
        // A null entry leaves the cell's views as they were.
        if (serviceTypeEntity != null) {
             holder.itemOtherServiceName.setText(mDatas.get(position).getName());
            holder.itemOtherServiceImg.setImageURI(Uri.parse(mDatas.get(position).getImg()));
        }
        // The listener is replaced on every bind, so a recycled cell always jumps for its current
        // position. For a null entry the tap does nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceTypeEntity == null) return;
                JumpTools.getInstance(mContext).jump(serviceTypeEntity.getId(), serviceTypeEntity.getUrl(),
                        "", serviceTypeEntity.getParams$$());
            }
        });
        return convertView;
    }

    static class NormalViewHolder {
        @BindView(R.id.item_other_service_name)
        TextView itemOtherServiceName;
        @BindView(R.id.item_other_service_img)
        SimpleDraweeView itemOtherServiceImg;

        NormalViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

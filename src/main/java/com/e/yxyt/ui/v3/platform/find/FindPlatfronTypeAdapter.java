/*
 * Supplies one row for each driver-service entry to an AdapterView, showing the entry's name and
 * image, and opens the entry's destination through JumpTools when the row is tapped. getView
 * inflates a row only when no recycled view is offered, stores a ButterKnife-bound ViewHolder in
 * the view's tag, and reuses that holder later, so a row's tag must hold a ViewHolder. The list is
 * used as given, so its size and order decide the rows.
 */
package com.e.yxyt.ui.v3.platform.find;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FindPlatfronTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<FindPlatfromEntity.DriverServicesBean> mDatas;
    private int screenWidth;

    public FindPlatfronTypeAdapter(Context mContext, List<FindPlatfromEntity.DriverServicesBean> mDatas, int screenWidth) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.screenWidth = screenWidth;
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
        // The position doubles as the id, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_findplatfrom_title_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set in the branch above, which saves the
            // view lookups.
            holder = (ViewHolder) convertView.getTag();
        }
        final FindPlatfromEntity.DriverServicesBean serviceTypeEntity = mDatas.get(position);
        if (serviceTypeEntity != null) {
            holder.itemOtherServiceName.setText(mDatas.get(position).getName());
            // The image string is parsed as a URI and loaded by the Fresco view.
            holder.itemOtherServiceImg.setImageURI(Uri.parse(mDatas.get(position).getImg()));
        }

        // The listener is replaced on every call so that a recycled row opens the entry it now
        // shows, not the one it held before; a null entry makes the tap do nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceTypeEntity == null) return;
                JumpTools.getInstance(mContext).jump(serviceTypeEntity.getId(), serviceTypeEntity.getUrl(), "", serviceTypeEntity.getParams$$());
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_other_service_img)
        SimpleDraweeView itemOtherServiceImg;
        @BindView(R.id.item_other_service_name)
        TextView itemOtherServiceName;
        @BindView(R.id.item_other_service_lay)
        LinearLayout itemOtherServiceLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

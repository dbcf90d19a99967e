package com.e.yxyt.ui.v3.newmine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

/**
 * Grid adapter for the mine tab's shortcut grids (my services and tools): the icon from V, the
 * name from K and, when D is set, D as a small badge. Taps are handled by the grid's item click
 * listener in NewMineFragment. The list reference is stored, not copied.
 */
public class MineServiceAdapter extends BaseAdapter {
    private List<MineUserInfo.ToolsBean> mDatas;
    private Context mContext;

    public MineServiceAdapter(List<MineUserInfo.ToolsBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_mine_service, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MineUserInfo.ToolsBean tool = mDatas.get(position);
        holder.name.setText(tool.getK());
        Glide.with(mContext).load(tool.getV()).into(holder.icon);
        holder.badge.setText(tool.getD());
        holder.badge.setVisibility(TextUtils.isEmpty(tool.getD()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView name;
        TextView badge;

        ViewHolder(View view) {
            icon = view.findViewById(R.id.mineServiceIcon);
            name = view.findViewById(R.id.mineServiceName);
            badge = view.findViewById(R.id.mineServiceBadge);
        }
    }
}

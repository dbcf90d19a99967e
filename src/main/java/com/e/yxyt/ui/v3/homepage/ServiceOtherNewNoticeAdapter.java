/*
 * Binds a list of ToolsBean to grid cells using the view-holder pattern: getView inflates a cell
 * only when no recycled view is offered, keeps its four child views in a ViewHolder stored as the
 * view's tag, then fills the text and two images and attaches a click listener. A tap logs an
 * analytics event through MobclickAgent before handing off to JumpTools.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Grid adapter for the home page's tool (notice) floor: one cell per ToolsBean, laid out like a
 * notice row. The list reference is stored, not copied. Tapping a cell hands its id, url and
 * params$$ to JumpTools.
 */
public class ServiceOtherNewNoticeAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomePageV3HeaderEntity.ToolsBean> mDatas;

    public ServiceOtherNewNoticeAdapter(Context mContext, List<HomePageV3HeaderEntity.ToolsBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so the grid shows nothing instead of failing; getItem
        // and getView are then only called for positions below this count.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids; BaseAdapter reports no stable ids by default, so these ids
        // change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and attachToRoot false gives the cell the grid's layout
            // params without adding it to the grid here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_new_hone_page_notice, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below jumps to the entry for this position, not to
        // whatever entry the recycled view showed before.
        final HomePageV3HeaderEntity.ToolsBean tool = mDatas.get(position);
        if (tool != null) {
            holder.noticeText.setText(tool.getName());
            // The first image is loaded through the view's own URI handling, while the mark image
            // below is loaded with Glide into a plain ImageView.
            holder.noticeImg.setImageURI(Uri.parse(tool.getImg()));
            Glide.with(mContext).load(tool.getMark()).into(holder.noticeLeftImg);
        }
        // The listener is replaced on every bind; because views are recycled, keeping an old
        // listener would send taps on a reused cell to the entry it showed before.
        holder.bottomOtherBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null entry leaves the cell's views as they were and makes its tap do nothing.
                if (tool == null) return;
                MobclickAgent.onEvent(mContext, "click_HomeToutiao", "宜行头条");
                JumpTools.getInstance(mContext).jump(tool.getId(), tool.getUrl(), "", tool.getParams$$());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView noticeImg;
        ImageView noticeLeftImg;
        TextView noticeText;
        RelativeLayout bottomOtherBg;

        ViewHolder(View view) {
            noticeImg = view.findViewById(R.id.noticeImg);
            noticeLeftImg = view.findViewById(R.id.noticeLeftImg);
            noticeText = view.findViewById(R.id.noticeText);
            bottomOtherBg = view.findViewById(R.id.bottomOtherBg);
        }
    }
}

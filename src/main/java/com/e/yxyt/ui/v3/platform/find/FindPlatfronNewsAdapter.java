/*
 * Supplies the discovery news rows from the list that FindPlatfromFragment owns and refills, so
 * getCount tracks that list's current size. getView reuses row views through a ViewHolder kept in
 * the view tag. It fills the text and two Glide images from the row's bean. A click passes the
 * bean's id, url and params to JumpTools.
 */
package com.e.yxyt.ui.v3.platform.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.widget.EaseImageView;
import com.e.yxyt.widget.NiceImageView;

import java.util.List;

public class FindPlatfronNewsAdapter extends BaseAdapter {
    private List<FindPlatfromEntity.DriverNewsBean> mDatas;
    private Context mContext;

    public FindPlatfronNewsAdapter(Context mContext, List<FindPlatfromEntity.DriverNewsBean> mDatas) {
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
        // The position doubles as the id, so ids are not stable across refills.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // New rows are inflated against parent without being attached and carry their holder
            // as a tag; recycled rows read it back.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_findplatfrom_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FindPlatfromEntity.DriverNewsBean newsBean = mDatas.get(position);
        if (newsBean != null) {
            // describe goes into findplatfromName and name into findplatfromDis.
            holder.findplatfromName.setText(mDatas.get(position).getDescribe());
            Glide.with(mContext).load(mDatas.get(position).getImg()).into(holder.findplatfromTitleBg);
            holder.findplatfromDis.setText(mDatas.get(position).getName());
            Glide.with(mContext).load(mDatas.get(position).getMark()).into(holder.findplatfromHead);
        }
        // The listener is replaced on every bind because a recycled view would otherwise keep the
        // previous row's target; it closes over this position's bean.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsBean == null) {
                    return;
                }
                JumpTools jumpTools = JumpTools.getInstance(mContext);
                jumpTools.jump(newsBean.getId(), newsBean.getUrl(), "", newsBean.getParams$$());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.findplatfromTitleBg)
        NiceImageView findplatfromTitleBg;
        @BindView(R.id.findplatfromDis)
        TextView findplatfromDis;
        @BindView(R.id.findplatfromHead)
        EaseImageView findplatfromHead;
        @BindView(R.id.findplatfromName)
        TextView findplatfromName;

        /**
         * Fills the annotated fields through FindPlatfronNewsAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

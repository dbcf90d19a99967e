/*
 * List adapter that shows the key of each ContentBean as a row of item_menber_level_desc. One
 * status value, fixed at construction, styles every row. A status of 1 gives the ic_member_circle
 * icon with title_color text; any other value gives the gray icon with title_graycolor text. Rows
 * are recycled through a holder stored as the view's tag.
 */
package com.e.yxyt.ui.v3.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.ArrayList;
import java.util.List;

public class MemberLeverDesAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the list it is given, unchanged, so a null
     * list makes getCount throw.
     */
    private List<EquityViewEntity.PrivilegesBean.ContentBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Only the value 1 is checked; every other value, including the default 0, selects the gray
     * style.
     */
    private int status = 0;

    public MemberLeverDesAdapter(List<EquityViewEntity.PrivilegesBean.ContentBean> mDatas, Context mContext, int status) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.status = status;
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
        // The position doubles as the id, so ids change when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The row is inflated against parent but not attached, since the list adds it itself. The
        // holder is cached in the tag so recycled rows skip the view lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menber_level_desc, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The style is set on every bind, not only on inflate, so a recycled row never keeps its
        // earlier look.
        if(status==1){
            viewHolder.iv_status.setImageResource(R.drawable.ic_member_circle);
            viewHolder.item_member_level_name.setTextColor(mContext.getResources().getColor(R.color.title_color));
        }else{
            viewHolder.iv_status.setImageResource(R.drawable.ic_member_circle_gray);
            viewHolder.item_member_level_name.setTextColor(mContext.getResources().getColor(R.color.title_graycolor));
        }
        viewHolder.item_member_level_name.setText(mDatas.get(position).getKey());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_member_level_name)
        TextView item_member_level_name;

        @BindView(R.id.iv_status)
        ImageView iv_status;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

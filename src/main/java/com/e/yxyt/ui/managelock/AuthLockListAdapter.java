/*
 * Feeds a list of shared users to a ListView, showing each user's avatar, name and phone next to a
 * delete button. The list is held by reference, so the owning screen changes rows by editing its
 * own list and calling notifyDataSetChanged. Row views are reused through a ViewHolder kept in
 * each view's tag. A delete tap passes the row's position to the onClickDelete listener; the
 * adapter removes nothing by itself.
 */
package com.e.yxyt.ui.managelock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

import java.util.List;

public class AuthLockListAdapter extends BaseAdapter {

    private Context context;
    private List<AuthLockEntity> mDataList;
    private onClickDelete onClickDelete;

    public AuthLockListAdapter(Context context, List<AuthLockEntity> list) {
        this.mDataList = list;
        this.context = context;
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
        // The position doubles as the id, so an id follows the slot and not the user after a
        // removal.
        return position;
    }

    public void removeItem(int position) {
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    public void removeItemAtPotion(int position) {
        // This removes by object rather than by index, so it deletes the first entry equal to the
        // one at position.
        mDataList.remove(mDataList.get(position));
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_auth_list_lock, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is copied into a final local so the click listener keeps this row's
        // position; each bind of a reused view replaces the old listener.
        final int pos = position;

        // Glide loads the avatar from its URL into the image view asynchronously.
        Glide.with(context).load(mDataList.get(position).getHeadImgUrl()).into(holder.authUserLogo);

        holder.itemAuthLockName.setText(mDataList.get(position).getUserName());
        holder.itemAuthLockPhone.setText(mDataList.get(position).getPhone());

        holder.itemAuthLockDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDelete.viewClick(pos);
            }
        });
        return convertView;
    }

    public interface onClickDelete {
        void viewClick(int pos);
    }

    public void setOnClickDelete(onClickDelete onClickDelete) {
        this.onClickDelete = onClickDelete;
    }

    class ViewHolder {
        TextView itemAuthLockName;
        TextView itemAuthLockPhone;
        Button itemAuthLockDelete;
        EaseImageView authUserLogo;

        ViewHolder(View itemView) {
            itemAuthLockName = (TextView) itemView.findViewById(R.id.itemAuthLockName);
            itemAuthLockPhone = (TextView) itemView.findViewById(R.id.itemAuthLockPhone);
            authUserLogo = (EaseImageView) itemView.findViewById(R.id.authUserLogo);
            itemAuthLockDelete = (Button) itemView.findViewById(R.id.itemAuthLockDelete);
        }
    }
}

/*
 * Feeds invite-log entries to a ListView. getView reuses a recycled row when it gets one and binds
 * views through ViewHolder. It fills avatar, name, description and a registration label from the
 * ItemsBean at that position. The list is shared with InviteNewUserLogActivity, which appends to
 * it or clears it and then calls notifyDataSetChanged.
 */
package com.e.yxyt.ui.v3.invite.log;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

import java.util.List;

public class InviteNewUserLog2Adapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as the caller's list reference, so the caller's additions and clears appear after
     * notifyDataSetChanged.
     */
    private List<InviteNewUserLogEntity.ItemsBean> stores;

    public InviteNewUserLog2Adapter(Context context, List<InviteNewUserLogEntity.ItemsBean> stores) {
        super();
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    /**
     * The position itself serves as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated, and its holder saved as the tag, only when there is no view to
        // recycle. A reused row gets its holder back from the tag, which skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_invite_new_user_log_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        InviteNewUserLogEntity.ItemsBean bean = stores.get(position);
        Glide.with(context).load(bean.getImg()).into(viewHolder.authUserLogo);
        viewHolder.itemAuthLockName.setText(bean.getName());
        viewHolder.itemAuthLockPhone.setText(bean.getDescribe());
        // State 0 shows "未注册" (not registered); any other value, such as 1 or 2, shows "已注册"
        // (registered).
        if (bean.getState() == 0) {
            viewHolder.itemAuthLockDeleteText.setText("未注册");
        } else {
            viewHolder.itemAuthLockDeleteText.setText("已注册");
        }
        return convertView;
    }

    /**
     * Holds one row's views; the constructor binds them with ButterKnife against the row's root
     * view.
     */
    static class ViewHolder {
        @BindView(R.id.authUserLogo)
        EaseImageView authUserLogo;
        @BindView(R.id.itemAuthLockName)
        TextView itemAuthLockName;
        @BindView(R.id.itemAuthLockPhone)
        TextView itemAuthLockPhone;
        @BindView(R.id.itemInviteLogJudeBg)
        ImageView itemInviteLogJudeBg;
        @BindView(R.id.itemAuthLockDeleteText)
        TextView itemAuthLockDeleteText;
        @BindView(R.id.itemInviteLogJudeLay)
        RelativeLayout itemInviteLogJudeLay;
        @BindView(R.id.pLayout)
        RelativeLayout pLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

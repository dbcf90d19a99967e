/*
 * Shows invite records in a RecyclerView, one row per ItemsBean in the list given to the
 * constructor. onCreateViewHolder inflates the row layout, and the ViewHolder binds its views.
 * onBindViewHolder then fills the avatar, the two text lines and the registration label from the
 * bean at that position. The adapter keeps the list object it was given and has no setter, so new
 * data can reach it only through that same list.
 */
package com.e.yxyt.ui.v3.invite.log;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

import java.util.List;

public class InviteNewUserLogAdapter extends RecyclerView.Adapter<InviteNewUserLogAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never asked for an
     * index.
     */
    private List<InviteNewUserLogEntity.ItemsBean> stores;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public InviteNewUserLogAdapter(Context context, List<InviteNewUserLogEntity.ItemsBean> stores) {
        this.context = context;
        this.stores = stores;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params come from it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_new_user_log_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position is always below getItemCount, which is taken from this same list.
        InviteNewUserLogEntity.ItemsBean itemsBean  = stores.get(position);

        // Glide loads the image address asynchronously into the avatar and ties the request to
        // context's lifecycle.
        Glide.with(context).load(itemsBean.getImg()).into(holder.authUserLogo);
        holder.itemAuthLockName.setText(itemsBean.getName());
        holder.itemAuthLockPhone.setText(itemsBean.getDescribe());
        // A state of 0 shows 未注册 (not registered). Any other value, for example 1 or 2, shows 已注册
        // (registered).
        if (itemsBean.getState()==0){
            holder.itemAuthLockDeleteText.setText("未注册");
        }else {
            holder.itemAuthLockDeleteText.setText("已注册");
        }


    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty rather than throwing.
        return stores == null ? 0 : stores.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(View view) {
            super(view);
            // Binding happens once per holder; recycled holders keep their views and are only
            // re-filled by onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}

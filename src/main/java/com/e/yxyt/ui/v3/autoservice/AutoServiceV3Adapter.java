/*
 * Shows one RecyclerView row per AutoStorServiceEntity, with distance, name, free and coupon
 * counts and a cover loaded by Glide. Taps on a row's pLayout go to a listener set from outside.
 * Each count is shown as a leading space, the number and 张, and the coupon count decides which
 * count labels are visible.
 */
package com.e.yxyt.ui.v3.autoservice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.home.AutoStorServiceEntity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

import java.util.ArrayList;

public class AutoServiceV3Adapter extends RecyclerView.Adapter<AutoServiceV3Adapter.ViewHolder> {
    /**
     * The list is held by reference; getItemCount treats null as an empty list.
     */
    private ArrayList<AutoStorServiceEntity> stores;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public AutoServiceV3Adapter(Context context, ArrayList<AutoStorServiceEntity> stores) {
        this.stores = stores;
        this.context = context;
    }

    @Override
    public AutoServiceV3Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_auto_service, parent, false);
        return new AutoServiceV3Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AutoServiceV3Adapter.ViewHolder holder, final int position) {
        holder.storKM.setText(stores.get(position).getDistance());
        holder.storKMName.setText(stores.get(position).getName());
        holder.storKMEx_K.setText(" " + stores.get(position).getFree_count() + "张");
        holder.storKMEx_J.setText(" " + stores.get(position).getCoupon_count() + "张");


        // Every branch sets all five count views, so a recycled row never keeps an earlier state.
        // With coupon > 0 and free == 0 only the coupon labels show; with coupon > 0 and free > 0
        // both show, plus storKMEx_K_. With coupon <= 0 the coupon labels and storKMEx_K_ are
        // hidden, but the free labels show whatever their value, so free 0 and coupon 0 shows "
        // 0张".
        if (stores.get(position).getCoupon_count() > 0) {
            holder.storKMEx_J.setVisibility(View.VISIBLE);
            holder.storKMEx_J_MSG.setVisibility(View.VISIBLE);
            holder.storKMEx_K_.setVisibility(View.VISIBLE);
            if (stores.get(position).getFree_count() == 0) {
                holder.storKMEx_K.setVisibility(View.GONE);
                holder.storKMEx_K_MSG.setVisibility(View.GONE);
                holder.storKMEx_K_.setVisibility(View.GONE);
            } else {
                holder.storKMEx_K.setVisibility(View.VISIBLE);
                holder.storKMEx_K_MSG.setVisibility(View.VISIBLE);
                holder.storKMEx_K_.setVisibility(View.VISIBLE);
            }
        } else {
            holder.storKMEx_J.setVisibility(View.GONE);
            holder.storKMEx_J_MSG.setVisibility(View.GONE);
            holder.storKMEx_K_.setVisibility(View.GONE);
            holder.storKMEx_K.setVisibility(View.VISIBLE);
            holder.storKMEx_K_MSG.setVisibility(View.VISIBLE);
        }

        // Glide.with(context) ties the load to the context's lifecycle; no request options are
        // applied to the cover.
        Glide.with(context)
                .load(stores.get(position).getCover())
                .into(holder.storBkg);


        // The listener is called without a null check, so it must be set before any row is tapped;
        // it gets the position the row had when it was bound.
        holder.pLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(holder.itemView, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView storKM;
        NiceImageView storBkg;
        CustomTextView storKMName;
        TextView storKMEx;
        TextView storKMEx_K;
        TextView storKMEx_K_MSG;
        TextView storKMEx_J;
        TextView storKMEx_J_MSG;
        LinearLayout storCardLayout;
        LinearLayout pLayout;
        TextView storKMEx_K_;

        /**
         * Each view is looked up once per holder, so binding only sets values.
         */
        private ViewHolder(View view) {
            super(view);
            storKM = view.findViewById(R.id.storKM);
            storBkg = view.findViewById(R.id.storBkg);
            storKMName = view.findViewById(R.id.storKMName);
            storKMEx = view.findViewById(R.id.storKMEx);
            storKMEx_K = view.findViewById(R.id.storKMEx_K);
            storKMEx_K_MSG = view.findViewById(R.id.storKMEx_K_MSG);
            storKMEx_J = view.findViewById(R.id.storKMEx_J);
            storKMEx_J_MSG = view.findViewById(R.id.storKMEx_J_MSG);
            storCardLayout = view.findViewById(R.id.storCardLayout);
            storKMEx_K_ = view.findViewById(R.id.storKMEx_K_);
            pLayout = view.findViewById(R.id.pLayout);
        }
    }
}

/*
 * Renders a ListView row for each store: distance, name, counts of free and coupon items, and a
 * cover image with rounded top corners. Rows are recycled through a ViewHolder kept in the view's
 * tag, so getView sets every text and visibility on each call. The count views are hidden when
 * their number is zero, and the whole card area is hidden when both are.
 */
package com.e.yxyt.ui.home;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class AutoServiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Displayed directly; the caller must call notifyDataSetChanged after changing it.
     */
    private ArrayList<AutoStorServiceEntity> stores;

    public AutoServiceAdapter(Context context, ArrayList<AutoStorServiceEntity> stores) {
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

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a store when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; otherwise its stored holder is
        // reused, which skips repeating the findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_auto_service, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.storKM.setText(stores.get(position).getDistance());
        holder.storKMName.setText(stores.get(position).getName());
        // Counts get a leading space and a 张 suffix, e.g. 3 becomes " 3张".
        holder.storKMEx_K.setText(" "+String.valueOf(stores.get(position).getFree_count())+"张");
        holder.storKMEx_J.setText(" "+String.valueOf(stores.get(position).getCoupon_count())+"张");

        // Both branches set visibility because a recycled row may still hold the state of the
        // store it showed before.
        if (stores.get(position).getFree_count() == 0) {
            holder.storKMEx_K.setVisibility(View.GONE);
            holder.storKMEx_K_MSG.setVisibility(View.GONE);
        }else {
            holder.storKMEx_K.setVisibility(View.VISIBLE);
            holder.storKMEx_K_MSG.setVisibility(View.VISIBLE);
        }

        // storKMEx_K_ follows the coupon count: with free 2 and coupon 0, the free views show
        // while the coupon views and storKMEx_K_ are hidden.
        if (stores.get(position).getCoupon_count() == 0) {
            holder.storKMEx_J.setVisibility(View.GONE);
            holder.storKMEx_J_MSG.setVisibility(View.GONE);
            holder.storKMEx_K_.setVisibility(View.GONE);
        }else {
            holder.storKMEx_J.setVisibility(View.VISIBLE);
            holder.storKMEx_J_MSG.setVisibility(View.VISIBLE);
            holder.storKMEx_K_.setVisibility(View.VISIBLE);
        }

        // Example: free 0 and coupon 0 hides the card layout; free 0 and coupon 3 keeps it visible
        // with only the coupon views shown.
        if (stores.get(position).getCoupon_count() == 0 && stores.get(position).getFree_count() == 0) {
            holder.storCardLayout.setVisibility(View.GONE);
        }else {
            holder.storCardLayout.setVisibility(View.VISIBLE);
        }

        // A new hierarchy is built on each bind; radii run top-left, top-right, bottom-right,
        // bottom-left, so only the top corners are rounded, by 40 pixels.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(40,40,0,0);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams).build();
        holder.storBkg.setHierarchy(hierarchy);
        holder.storBkg.setImageURI(Uri.parse(stores.get(position).getCover()));
        return convertView;
    }

    /**
     * Caches a row's child views once per inflated row so later binds reuse them.
     */
    private class ViewHolder {
        TextView storKM;
        SimpleDraweeView storBkg;
        CustomTextView storKMName;
        TextView storKMEx;
        TextView storKMEx_K;
        TextView storKMEx_K_MSG;
        TextView storKMEx_J;
        TextView storKMEx_J_MSG;
        LinearLayout storCardLayout;
        TextView storKMEx_K_;

        ViewHolder(View view) {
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
        }
    }

}

/*
 * Supplies list rows for the service-card screen from a list it shares with the caller. getView
 * inflates a row layout only when no recycled view is given, keeps its view holder in the row's
 * tag, then fills in the icon, title, remaining count, time and description for that position.
 */
package com.e.yxyt.ui.v3.servicecard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

public class ServiceCradV3Adapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; the caller changes it and calls notifyDataSetChanged to
     * refresh the rows.
     */
    private List<ServiceCradV3Entity> cardEntities;
    private int selectedPosition = 0;

    public ServiceCradV3Adapter(Context context, List<ServiceCradV3Entity> cardEntities) {
        this.context = context;
        this.cardEntities = cardEntities;
    }

    @Override
    public int getCount() {
        return cardEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return cardEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse; otherwise the holder stored in
        // its tag is reused, so the views are not looked up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_service_card_v3_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(cardEntities.get(position).getIcon()).into(holder.itemAutoBg);
        holder.itemAutoTitle.setText(cardEntities.get(position).getTitle());
        // Builds the remaining-count text; for example, a count of 3 becomes 剩余3张.
        holder.itemAutoCountLayText.setText("剩余"+cardEntities.get(position).getCount()+"张");
        holder.itemAutoCountLayTextTime.setText(cardEntities.get(position).getTime());
        holder.itemStoreDelServiceBuyType.setText(cardEntities.get(position).getDescribe());

        // Both visibility branches are needed because a recycled row may still carry the other
        // state from the card it showed before.
        if (TextUtils.isEmpty(cardEntities.get(position).getTime())){
            holder.itemAutoCountLayTextTime.setVisibility(View.GONE);
        }else {
            holder.itemAutoCountLayTextTime.setVisibility(View.VISIBLE);
        }

        // The description's image is hidden when the description is empty, while the description
        // text itself is still set.
        if (TextUtils.isEmpty(cardEntities.get(position).getDescribe())){
            holder.itemStoreDelServiceBuyTypeImg.setVisibility(View.GONE);
        }else {
            holder.itemStoreDelServiceBuyTypeImg.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder {
        @BindView(R.id.itemAutoBg)
        ImageView itemAutoBg;
        @BindView(R.id.itemAutoTitle)
        TextView itemAutoTitle;
        @BindView(R.id.itemAutoCountLayText)
        TextView itemAutoCountLayText;
        @BindView(R.id.itemAutoCountLayTextTime)
        TextView itemAutoCountLayTextTime;
        @BindView(R.id.itemStoreDelServiceBuyType)
        TextView itemStoreDelServiceBuyType;
        @BindView(R.id.itemStoreDelServiceBuyTypeImg)
        ImageView itemStoreDelServiceBuyTypeImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

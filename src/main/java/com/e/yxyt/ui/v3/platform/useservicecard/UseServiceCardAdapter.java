/*
 * Adapts the shared list of UseServiceCardEntity objects to ListView rows, one shop per row.
 * getView reuses recycled rows through a ViewHolder kept as the row's tag. It fills the picture,
 * name, distance, address and rating, and gives the row's nested list its own
 * UseServiceCardConntAdapter over that shop's services. Tapping the shop area opens
 * StoreDetailsPlatformActivity with the shop id. Because the list is held by reference, changes
 * the owner makes show up after notifyDataSetChanged.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatformActivity;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;
import com.e.yxyt.widget.RatingBar;

import java.util.List;

public class UseServiceCardAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The activity clears and appends to this same list object.
     */
    private List<UseServiceCardEntity> noticeBeanList;

    public UseServiceCardAdapter(Context mContext, List<UseServiceCardEntity> noticeBeanList) {
        this.mContext = mContext;
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return noticeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so an id names a slot rather than a particular shop once the
        // list is reloaded.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. A row is inflated and its holder
        // stored in the tag so later binds skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_use_service_card_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A failure while filling a row is printed and skipped. The rating is then cleared; other
        // fields not yet reached keep whatever the recycled view last showed.
        try {
            UseServiceCardEntity shopEntity = noticeBeanList.get(position);
            Glide.with(mContext).load(shopEntity.getCover()).into(holder.v35HomeBotShopPic);
            holder.v35HomeBotShopName.setText(shopEntity.getShop_name());
            holder.v35HomeBotServiceKM.setText(shopEntity.getDistance());
            holder.v35HomeBotServiceNmae.setText(shopEntity.getAddress());
            // A new nested adapter is built on every bind, so a recycled row always shows the
            // services of the shop now at this position.
            UseServiceCardConntAdapter homConntAdapter = new UseServiceCardConntAdapter(mContext, shopEntity.getServices(),shopEntity.getShop_name());
            holder.v35CradServiceList.setAdapter(homConntAdapter);
            homConntAdapter.notifyDataSetChanged();
            // If getStar yields text that Float.valueOf can't parse, the NumberFormatException
            // lands in the catch, which resets the stars and the rating text.
            holder.v35HomeBotShopRatingBar.setStar(Float.valueOf(shopEntity.getStar()));
            holder.v35HomeBotShopRatingText.setText(Float.valueOf(shopEntity.getStar())+"");
        } catch (Exception e) {
            e.printStackTrace();
            holder.v35HomeBotShopRatingBar.setStar(0f);
            holder.v35HomeBotShopRatingText.setText("");
        }
        //进入店铺
        holder.v35HomeBotShopLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The entity is looked up at click time. The position is the one captured by this
                // bind, because the listener is replaced each time the row is reused.
                intent.putExtra("shop_id", noticeBeanList.get(position).getShop_id());
                // mContext is the activity that created the adapter, so startActivity needs no
                // new-task flag here.
                intent.setClass(mContext, StoreDetailsPlatformActivity.class);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.v35HomeBotShopPic)
        NiceImageView v35HomeBotShopPic;
        @BindView(R.id.v35HomeBotShopName)
        CustomTextView v35HomeBotShopName;
        @BindView(R.id.v35HomeBotServiceKM)
        TextView v35HomeBotServiceKM;
        @BindView(R.id.v35HomeBotServiceNmae)
        TextView v35HomeBotServiceNmae;
        @BindView(R.id.v35HomeBotShopRatingBar)
        RatingBar v35HomeBotShopRatingBar;
        @BindView(R.id.v35HomeBotShopRatingText)
        TextView v35HomeBotShopRatingText;
        @BindView(R.id.v35HomeBotShopLay)
        LinearLayout v35HomeBotShopLay;
        @BindView(R.id.v35CradServiceList)
        CustomListView v35CradServiceList;

        ViewHolder(View view) {
            // Binds this holder's fields to views inside the given row.
            ButterKnife.bind(this, view);
        }
    }
}

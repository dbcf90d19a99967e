/*
 * List adapter for the shop list. Each row shows a shop's picture, name, distance, address and
 * star rating, and a tap on the row opens the shop details screen with that shop's shop_id.
 * getView reuses the row's holder from the view tag and binds every field inside one try block. It
 * also installs a new click listener on each bind.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;
import com.e.yxyt.widget.RatingBar;

import java.util.List;

public class ShopListPlattPlatAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据
     */
    private List<ShopLisPlatEntity> noticeBeanList;

    public ShopListPlattPlatAdapter(Context mContext, List<ShopLisPlatEntity> noticeBeanList) {
        this.mContext = mContext;
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the shop entity.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            //如果缓存view为空，则新建view对象，并绑定对应holder
            view = LayoutInflater.from(mContext).inflate(R.layout.item_v3_5_shop_list_view, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            //如果缓存view存在，则直接从view中获取holder
            holder = (ViewHolder) view.getTag();
        }
        //view数据绑定
        try {
            // The icon is used when it has text, and the cover image is loaded instead when the
            // icon is null or of length zero.
            if (TextUtils.isEmpty(noticeBeanList.get(position).getIcon())) {
                Glide.with(mContext).load(noticeBeanList.get(position).getCover()).into(holder.v35HomeBotShopPic);
            } else {
                Glide.with(mContext).load(noticeBeanList.get(position).getIcon()).into(holder.v35HomeBotShopPic);
            }
            holder.v35HomeBotShopName.setText(noticeBeanList.get(position).getShop_name());
            // Distance and star become text by string concatenation, so they show exactly as the
            // entity stores them; no unit or rounding is added here.
            holder.v35HomeBotServiceKM.setText(noticeBeanList.get(position).getDistance() + "");
            holder.v35HomeBotServiceNmae.setText(noticeBeanList.get(position).getAddress());
            holder.v35HomeBotShopRatingText.setText(noticeBeanList.get(position).getStar() + "");

            // The listener reads the list at click time using this call's position, so it opens
            // whichever shop is at that index when the row is tapped. Binding the row again
            // replaces this listener.
            holder.v35HomeBotShopLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到商店详情
                    Intent intent = new Intent();
                    intent.putExtra("shop_id", noticeBeanList.get(position).getShop_id());
                    intent.setClass(mContext, StoreDetailsPlatformActivity.class);
                    mContext.startActivity(intent);
                }
            });
            holder.v35HomeBotShopRatingBar.setStar(0f);
            // The same star value drives the text beside the bar and the bar itself, so once this
            // line succeeds the two cannot disagree.
            holder.v35HomeBotShopRatingBar.setStar(Float.valueOf(noticeBeanList.get(position).getStar()));
        } catch (Exception e) {
            // A failure is only logged and the row is still returned. The rating bar was cleared
            // first, so a bad star value shows no stars rather than the recycled row's.
            e.printStackTrace();
        }
        return view;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Supplies one section of a vlayout-based mall page: each entry of the given list becomes a row
 * built from item_mall_list_bo_view. A row shows a group name, a second name, one featured product
 * with its image, its current price and a struck-through full price, and a grid of further
 * products. The layout helper is handed back to DelegateAdapter unchanged. The list is kept by
 * reference, so the row count follows whatever the caller later does to it. Tapping the image
 * opens the goods detail screen with the featured product's id, and the cart button posts a
 * refresh event on the event bus.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.MallEntity;
import com.e.yxyt.ui.mall.MallSubitemAdapter;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.adapter.entity.ShopCarRefreshEntity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Each row is one MallEntity: getFirst supplies the featured product and getItems supplies the
 * grid contents.
 */
@Deprecated
public class HotSaleAdapter extends DelegateAdapter.Adapter<HotSaleAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    /**
     * One entry per row. Position indexes straight into this list, so the list must not be null
     * while the adapter is in use.
     */
    private List<MallEntity> mDatas;

    public HotSaleAdapter(Context mContext, LayoutHelper mHelper, List<MallEntity> mDatas) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.mDatas = mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_list_bo_view, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        // This line runs outside the try block, so a bad position is not caught here. Anything
        // that fails inside the block is printed, the row's image click and grid are cleared, and
        // the steps after it are skipped for this row.
        MallEntity.FirstBean firstBean = mDatas.get(position).getFirst();

        try {
            holder.mallMainPageListItemName.setText(mDatas.get(position).getName());
            holder.mallMainPageListItemBg.setText(mDatas.get(position).getEn_name());

            // A null featured product fails here, after the two name lines above have already been
            // set for this row.
            holder.mallMainPageListItemDraweeName.setText(firstBean.getName());
            holder.mallMainPageListItemDraweeSc.setText(firstBean.getSkus_name());
            holder.mallMainPageListItemDraweePrice.setText(firstBean.getDiscount_price());
            // The full price gets a fixed leading character, while the discount price above is
            // shown exactly as returned.
            holder.mallMainPageListItemDraweeNoPrice.setText("\uFFE5" + firstBean.getPrice());
            // The strike-through bit is added to the paint's existing flags, which are kept.
            holder.mallMainPageListItemDraweeNoPrice.getPaint().setFlags(
                    holder.mallMainPageListItemDraweeNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A fresh rounding setup and hierarchy are built on every bind: a 0.5 px border in
            // grey_300 and 20 px radii on all four corners. These replace whatever hierarchy the
            // reused view had before.
            RoundingParams params = new RoundingParams();
            params.setBorderWidth(0.5f);
            params.setBorderColor(mContext.getResources().getColor(R.color.grey_300));
            params.setCornersRadii(20, 20, 20, 20);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                    .setRoundingParams(params)
                    .build();
            holder.mallMainPageListItemDrawee.setHierarchy(hierarchy);
            holder.mallMainPageListItemDrawee.setImageURI(Uri.parse(firstBean.getImages()));

            // The listener captures this row's firstBean, so the id sent is the one bound at this
            // time; rebinding the holder replaces the listener.
            holder.mallMainPageListItemDrawee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The extra key "id" carries the product id to MallGoodsDetailsActivity2.
                    intent.putExtra("id", firstBean.getId());
                    intent.setClass(mContext, MallGoodsDetailsActivity2.class);
                    mContext.startActivity(intent);
                }
            });
            holder.btn_shopcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only signals a cart refresh with code 2; no product data goes with the
                    // event.
                    EventBusUtils.post(new ShopCarRefreshEntity(2));
                }
            });

            // A new grid adapter over this row's items is made on every bind.
            MallSubitemAdapter adapter = new MallSubitemAdapter(mContext, mDatas.get(position).getItems());
            holder.mallMainPageListItemGoods.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            holder.mallMainPageListItemDrawee.setOnClickListener(null);
            holder.mallMainPageListItemGoods.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, which differs from the types used by the other
        // adapters in this package (2, 3 and 11).
        return 4;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class, so each field must stay non-private and keep its id in the layout.
     */
    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mallMainPageListItemName)
        TextView mallMainPageListItemName;

        @BindView(R.id.mallMainPageListItemDrawee)
        SimpleDraweeView mallMainPageListItemDrawee;

        @BindView(R.id.mallMainPageListItemDraweeName)
        TextView mallMainPageListItemDraweeName;
        @BindView(R.id.mallMainPageListItemDraweeSc)
        TextView mallMainPageListItemDraweeSc;
        @BindView(R.id.mallMainPageListItemDraweePrice)
        TextView mallMainPageListItemDraweePrice;
        @BindView(R.id.mallMainPageListItemDraweeNoPrice)
        TextView mallMainPageListItemDraweeNoPrice;

        @BindView(R.id.mallMainPageListItemGoods)
        CustomGridView mallMainPageListItemGoods;

        @BindView(R.id.mallMainPageListItemBg)
        TextView mallMainPageListItemBg;

        @BindView(R.id.bigimg_btn_shopcar)
        ImageView btn_shopcar;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

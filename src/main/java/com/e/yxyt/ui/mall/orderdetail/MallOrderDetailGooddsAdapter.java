/*
 * Shows the goods of a mall order as list rows and opens a product page when a row is tapped.
 * getView inflates a row or reuses one, keeps its child views in a ViewHolder stored as the row's
 * tag, and then writes the name, both prices, spec, quantity and a rounded image from the
 * BaseGoodInfoEntity at that position. The type given at construction decides which detail screen
 * startA opens. getCount and getItem read the list passed to the constructor directly.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.v3.maintenance.gooddetail.MaintenanceGoodDetailActivity;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MallOrderDetailGooddsAdapter extends BaseAdapter {
    private Context context;
    private List<BaseGoodInfoEntity> detailsBeans;
    private String statusclolr = "1";
    /**
     * startA checks only for 0, which opens MallGoodsDetailsActivity2; any other value opens
     * MaintenanceGoodDetailActivity.
     */
    private int type = 0; //0 商品  1 4S 列表

    public MallOrderDetailGooddsAdapter(Context context, List<BaseGoodInfoEntity> detailsBeans) {
        // Defaults type to 0, so taps on rows built this way open the mall goods detail screen.
        this(context, 0, detailsBeans);
    }

    public MallOrderDetailGooddsAdapter(Context context, int type, List<BaseGoodInfoEntity> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
        this.type = type;
    }

    public void setStatusclolr(String statusclolr) {
        this.statusclolr = statusclolr;
    }

    @Override
    public int getCount() {
        return detailsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a fresh holder saved in its tag, and a reused row reads that holder back,
        // so every view below must be set again on each call or it keeps the previous item's
        // state.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mallorder_shop_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BaseGoodInfoEntity carEntity = detailsBeans.get(position);
        holder.itemShopCarName.setText(carEntity.getProduct_name());
        holder.itemShopCarPrice.setText("￥" + carEntity.getDiscount_price());
        holder.itemShopCarNoPrice.setText("￥" + carEntity.getPrice());
        // ORs strike-through into the existing paint flags, keeping the others; repeating this on
        // a reused row changes nothing.
        holder.itemShopCarNoPrice.getPaint().setFlags(holder.itemShopCarNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemShopCarSku.setText("规格：" + carEntity.getName());
        holder.itemShopCarNum.setText("x" + carEntity.getQuantity());
        // A new hierarchy with all four corners rounded at radius 20 is built for every bind and
        // replaces whatever the reused row held.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(20, 20, 20, 20);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).setRoundingParams(roundingParams).build();
        holder.itemShopCarBg.setHierarchy(hierarchy);
        holder.itemShopCarBg.setImageURI(Uri.parse(carEntity.getImages()));
        // Each bind sets a new listener over the old one. A tap navigates only when the entity's
        // can_jump flag is set, and it passes that item's product id.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carEntity.isCan_jump()) {
                    startA(detailsBeans.get(position).getProduct_id());
                }

            }
        });

        // Both prices must be non-empty for the price pair to show. If either is empty, both price
        // views are hidden and the spec text set above is cleared. The else branch makes them
        // visible again, because a reused row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(carEntity.getDiscount_price()) || TextUtils.isEmpty(carEntity.getPrice())) {
            holder.itemShopCarPrice.setVisibility(View.GONE);
            holder.itemShopCarNoPrice.setVisibility(View.GONE);
            holder.itemShopCarSku.setText("");
        } else {
            holder.itemShopCarPrice.setVisibility(View.VISIBLE);
            holder.itemShopCarNoPrice.setVisibility(View.VISIBLE);
            holder.itemShopCarSku.setText("规格：" + carEntity.getName());
        }

        return convertView;
    }

    /**
     * Sends the product id as the int extra "id" to the screen that type selects.
     */
    private void startA(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, type == 0 ? MallGoodsDetailsActivity2.class : MaintenanceGoodDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the row's child views; ButterKnife.bind fills the fields in the constructor through
     * the matching binding class.
     */
    class ViewHolder {
        @BindView(R.id.itemShopCarBg)
        SimpleDraweeView itemShopCarBg;
        @BindView(R.id.itemShopCarName)
        CustomTextView itemShopCarName;
        @BindView(R.id.itemShopCarPrice)
        TextView itemShopCarPrice;
        @BindView(R.id.itemShopCarNoPrice)
        TextView itemShopCarNoPrice;
        @BindView(R.id.itemShopCarPriceView)
        LinearLayout itemShopCarPriceView;
        @BindView(R.id.itemShopCarSku)
        TextView itemShopCarSku;
        @BindView(R.id.itemShopCarNum)
        TextView itemShopCarNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

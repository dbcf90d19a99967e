/*
 * Renders a ListView of order line items, one row per ItemsBean, and reuses row views through a
 * ViewHolder stored as the row's tag. getView inflates the row layout only when no recycled view
 * is offered, and the ViewHolder constructor binds the widgets through ButterKnife. It then
 * rewrites every widget from the item at that position, so a recycled row does not keep the
 * previous item's text or visibility. The list is kept by reference, not copied, so the owner's
 * later changes to it are what the adapter reads.
 */
package com.e.yxyt.ui.v3.platform.order;

import android.content.Context;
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
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrderDetPlatfromDetAdapter extends BaseAdapter {
    private List<OrderDetPlatfromDetEntity.ItemsBean> detailsBeans;
    private Context context;

    public OrderDetPlatfromDetAdapter(Context context,List<OrderDetPlatfromDetEntity.ItemsBean> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }

    @Override
    public int getCount() {
        // Throws if the list given to the constructor was null.
        return detailsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse; tagging the new holder lets
        // later calls with a recycled row skip the id lookups.
        if (convertView == null){
            convertView = View.inflate(context,R.layout.item_mallorder_shop_info,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        OrderDetPlatfromDetEntity.ItemsBean detailsBean = detailsBeans.get(position);

        holder.itemShopCarName.setText(detailsBean.getProduct_name());
        holder.itemShopCarPrice.setText("￥"+detailsBean.getDiscount_price());
        holder.itemShopCarNoPrice.setText("￥"+detailsBean.getPrice());
        // Strikes through the original price; OR-ing onto the current flags keeps the paint's
        // other flags, and repeating it on a recycled row changes nothing.
        holder.itemShopCarNoPrice.getPaint().setFlags(holder.itemShopCarNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemShopCarSku.setText("规格："+detailsBean.getName());
        // The spec line is hidden when the name is null or empty; both branches are needed because
        // a recycled row may arrive in the other state.
        if (TextUtils.isEmpty(detailsBean.getName())){
            holder.itemShopCarSku.setVisibility(View.GONE);
        }else {
            holder.itemShopCarSku.setVisibility(View.VISIBLE);
        }
        holder.itemShopCarNum.setText("x"+detailsBean.getQuantity());
        // A new hierarchy with a corner radius of 20 on all four corners is built and set on every
        // bind, recycled rows included.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(20,20,20,20);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).setRoundingParams(roundingParams).build();
        holder.itemShopCarBg.setHierarchy(hierarchy);
        // Uri.parse throws on a null string, so an item without an image path fails here.
        holder.itemShopCarBg.setImageURI(Uri.parse(detailsBean.getImages()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }


    /**
     * Package-private fields let the generated binding class assign them directly.
     */
    class ViewHolder{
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

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}

/*
 * Shows the items of one mall order, AllMallOrderEntity.ItemsBean, as list rows. getView recycles
 * rows through a tagged ViewHolder, then sets the fuel-type tag from status. It shows or hides the
 * description line and count from mark, from_type and view_type, and fills the name, describe text
 * and a rounded image. Visibility and count text are set on every call, so a row recycled from
 * another item shows only this item's data.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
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

public class AllMallGooddsAdapter extends BaseAdapter {

    private Context context;
    private List<AllMallOrderEntity.ItemsBean> detailsBeans;

    /**
     * The list is kept by reference; the adapter reads it live on each call.
     */
    public AllMallGooddsAdapter(Context returnGoodsActivity, List<AllMallOrderEntity.ItemsBean> detailsBeans) {
        this.context = returnGoodsActivity;
        this.detailsBeans = detailsBeans;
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_order_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        AllMallOrderEntity.ItemsBean detailsBean = detailsBeans.get(position);

        // status 1 tags the row 燃油车 and status 2 tags it 新能源. Any other value, for example 0,
        // hides the tag.
        if (detailsBean.getStatus() == 1) {
            holder.tvNewresoureceFlag.setVisibility(View.VISIBLE);
            holder.tvNewresoureceFlag.setText("燃油车");
        } else if (detailsBean.getStatus() == 2) {
            holder.tvNewresoureceFlag.setVisibility(View.VISIBLE);
            holder.tvNewresoureceFlag.setText("新能源");
        } else {
            holder.tvNewresoureceFlag.setVisibility(View.GONE);
        }

        // The description line is hidden when mark is null or empty, or when from_type is 1. For
        // example, mark "Red" with from_type 2 shows it.
        if (detailsBean.getMark() == null || detailsBean.getMark().equals("") || detailsBean.getFrom_type() == 1) {
            holder.llMallSkuOrCar.setVisibility(View.GONE);
        } else {
            holder.llMallSkuOrCar.setVisibility(View.VISIBLE);
        }

        // view_type 0 hides the count view; any other value shows it, though the text set below
        // may still be empty.
        if (detailsBean.getView_type() == 0) {
            holder.llMallSkuCount.setVisibility(View.GONE);
        } else {
            holder.llMallSkuCount.setVisibility(View.VISIBLE);
        }
        holder.itemShopCarName.setText(detailsBean.getName());
        // from_type 1 sets no description text here, and from_type 1 and 2 leave the count text
        // empty. The from_type 1 description line is already hidden by the check above.
        holder.llMallSkuCount.setText("");
        if (detailsBean.getFrom_type() == 1) {
        } else if (detailsBean.getFrom_type() == 2) {
            holder.llMallSkuOrCarDesc.setText(detailsBean.getMark());
        } else {
            holder.llMallSkuOrCarDesc.setText(detailsBean.getMark());
            // Only a from_type other than 1 or 2 writes a count, built from view_type; view_type 3
            // gives "x3".
            holder.llMallSkuCount.setText("x" + detailsBean.getView_type());
        }

        holder.tvOrderTime.setText(detailsBean.getDescribe());

        // A new hierarchy with a 20 px radius on each corner is built for every row rather than
        // shared.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(20f, 20f, 20f, 20f);
        Resources resources = context.getResources();
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(resources)
                .setRoundingParams(roundingParams).build();
        holder.itemShopCarBg.setHierarchy(hierarchy);
        // The hierarchy is set before the URI, so the image loaded from the item's img string is
        // drawn with the rounded corners.
        holder.itemShopCarBg.setImageURI(Uri.parse(detailsBean.getImg()));

        return convertView;
    }

    //对外提供修改选中条目的方法
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private int selectedPosition = 0;

    //使用ButterKnife整个简单的参数
    class ViewHolder {
        @BindView(R.id.itemShopCarBg)
        SimpleDraweeView itemShopCarBg;
        @BindView(R.id.tv_newresourece_flag)
        TextView tvNewresoureceFlag;
        @BindView(R.id.itemShopCarName)
        CustomTextView itemShopCarName;
        @BindView(R.id.ll_mall_sku_or_car_desc)
        TextView llMallSkuOrCarDesc;
        @BindView(R.id.ll_mall_sku_count)
        CustomTextView llMallSkuCount;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.ll_mall_sku_or_car)
        LinearLayout llMallSkuOrCar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Supplies rows for a list of order items, each showing an image, name, energy-type tag, spec or
 * quantity text, a description and an optional star rating. getView inflates a row only when no
 * recycled view is offered, keeps a ViewHolder in the row's tag, then maps the item bean's fields
 * onto text and visibility. The list passed to the constructor is held by reference, so getCount
 * and getItem read its current contents.
 */
package com.e.yxyt.ui.v3.mineorder;

import android.content.Context;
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
import com.e.yxyt.widget.RatingBar;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MineMallGooddsAdapter extends BaseAdapter {
    private int selectedPosition = 0;// 选中的位置
    private Context context;
    /**
     * Kept by reference; getCount calls size on it directly, so a null list throws as soon as the
     * list asks for a count.
     */
    private List<MineOrderEntity.ItemsBean> detailsBeans;

    public MineMallGooddsAdapter(Context context, List<MineOrderEntity.ItemsBean> detailsBeans) {

        this.context = context;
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
        // Row ids are just positions, so they change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without a parent and its holder is stored as the tag. The else
        // branch relies on that tag being a ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_order_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MineOrderEntity.ItemsBean entity=detailsBeans.get(position);
        // Every branch sets visibility because rows are recycled. For example, a row first used
        // for status 2 would otherwise keep showing its tag when reused for status 0.
        if (entity.getStatus()==1){
            holder.tvNewresoureceFlag.setVisibility(View.VISIBLE);
            holder.tvNewresoureceFlag.setText("燃油车");
        }else if (entity.getStatus()==2){
            holder.tvNewresoureceFlag.setVisibility(View.VISIBLE);
            holder.tvNewresoureceFlag.setText("新能源");
        }else{
            holder.tvNewresoureceFlag.setVisibility(View.GONE);
        }
        // The spec/quantity block is hidden when mark is null or empty, or when from_type is 1.
        // For example, mark "红色" with from_type 2 shows it.
        if (entity.getMark()==null ||entity.getMark().equals("")  ){
            holder.llMallSkuOrCar.setVisibility(View.GONE);
        }else {
            if (entity.getFrom_type()==1){
                holder.llMallSkuOrCar.setVisibility(View.GONE);
            }else{
                holder.llMallSkuOrCar.setVisibility(View.VISIBLE);
            }
        }
        // view_type doubles as the quantity. 0 hides the count, and any other value shows it,
        // later rendered as "x" plus the value.
        if (entity.getView_type()==0){
            holder.llMallSkuCount.setVisibility(View.GONE);
        }else{
            holder.llMallSkuCount.setVisibility(View.VISIBLE);
        }
        holder.itemShopCarName.setText(entity.getName());
        // The description and count text are set only when from_type is not 1. The count text is
        // written only when from_type is not 2 either, and is left empty otherwise.
        holder.llMallSkuCount.setText("");
        if (entity.getFrom_type()!=1){
            if ( entity.getFrom_type()==2 ){//规格
                holder.llMallSkuOrCarDesc.setText(entity.getMark());
            }else{//数量
                holder.llMallSkuOrCarDesc.setText(entity.getMark());
                // For example, from_type 3 with view_type 2 shows the mark and "x2". With
                // from_type 2 only the mark is shown and the count stays empty.
                holder.llMallSkuCount.setText("x"+entity.getView_type());
            }
        }
        holder.tvOrderTime.setText(entity.getDescribe());
        try{
            // A negative score hides the rating row. Any exception inside this block is printed
            // and swallowed, so the rest of the row still renders.
            if(detailsBeans.get(position).getScore()>=0){//有评分星标显示，没有就隐藏
                holder.botShopRatingBarLay.setVisibility(View.VISIBLE);
                holder.botShopRatingBar.setStar(Float.valueOf(detailsBeans.get(position).getScore()));
                holder.botShopRatingText.setText(""+Float.valueOf(detailsBeans.get(position).getScore()) );
            }else{
                holder.botShopRatingBarLay.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // 圆角
        RoundingParams roundingParams = new RoundingParams();
        float radii = 20f;
        roundingParams.setCornersRadii(radii, radii, radii, radii);

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams).build();

        holder.itemShopCarBg.setHierarchy(hierarchy);
        holder.itemShopCarBg.setImageURI(Uri.parse(entity.getImg()));

        return convertView;
    }

    /**
     * Only stores the value.
     */
    public void setSelectedPosition ( int selectedPosition){
        this.selectedPosition = selectedPosition;
    }
    /**
     * Fields are filled by ButterKnife.bind through the generated binding, which requires every
     * listed id to exist in item_mall_order_item.
     */
    class ViewHolder {
        @BindView(R.id.itemShopCarBg)
        SimpleDraweeView itemShopCarBg;
        @BindView(R.id.itemShopCarName)
        CustomTextView itemShopCarName;
        @BindView(R.id.tv_newresourece_flag)
        TextView tvNewresoureceFlag;
        @BindView(R.id.ll_mall_sku_or_car_desc)
        TextView llMallSkuOrCarDesc;
        @BindView(R.id.ll_mall_sku_count)
        CustomTextView llMallSkuCount;
        @BindView(R.id.ll_mall_sku_or_car)
        LinearLayout llMallSkuOrCar;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.botShopRatingBar)
        RatingBar botShopRatingBar;
        @BindView(R.id.botShopRatingText)
        TextView botShopRatingText;
        @BindView(R.id.botShopRatingBarLay)
        LinearLayout botShopRatingBarLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}

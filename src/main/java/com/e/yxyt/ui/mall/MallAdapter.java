/*
 * Feeds a list of mall sections to an AdapterView. Each row shows the section name and English
 * name, one featured product with its prices and a rounded image, and a grid of the section's
 * items through MallSubitemAdapter. Rows are recycled, with their ViewHolder kept in the view's
 * tag. Tapping the featured image opens MallGoodsDetailsActivity2 with that product's id. The cart
 * button posts a ShopCarRefreshEntity(2) event.
 */
package com.e.yxyt.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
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
 * Class description：商城列表适配器
 */
public class MallAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so callers who change this list must call
     * notifyDataSetChanged afterwards. A null list makes getCount throw.
     */
    private List<MallEntity> mallEntities;
    private Context context;
    private int selectedPosition=0;//设置默认选中项

    public MallAdapter(Context context, List<MallEntity> mallEntities) {
        this.context = context;
        this.mallEntities = mallEntities;
    }

    @Override
    public int getCount() {
        return mallEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return mallEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so a row's id changes whenever items are inserted or
        // removed before it.
        return i;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a null view is inflated; a recycled view already carries its holder in its tag.
        if (view == null) {//装配工艺 优化
            view = View.inflate(context, R.layout.item_mall_list_bo_view, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // If getFirst() returns null, the first call on firstBean throws and the catch below clears
        // the featured item and binds the row's grid, so a recycled row shows none of its old data.
        MallEntity.FirstBean firstBean = mallEntities.get(position).getFirst();
        try {

            // These two texts are set before firstBean is touched, so they stay bound even when
            // the featured item is missing.
            viewHolder.mallMainPageListItemName.setText(mallEntities.get(position).getName());
            viewHolder.mallMainPageListItemBg.setText(mallEntities.get(position).getEn_name());

            viewHolder.mallMainPageListItemDraweeName.setText(firstBean.getName());
            viewHolder.mallMainPageListItemDraweeSc.setText(firstBean.getSkus_name());
            viewHolder.mallMainPageListItemDraweePrice.setText(firstBean.getDiscount_price());
            // The original price gets a ￥ prefix and, below, a strike-through. The discount price
            // is shown exactly as returned.
            viewHolder.mallMainPageListItemDraweeNoPrice.setText("￥"+firstBean.getPrice());
            //设置中划线
            viewHolder.mallMainPageListItemDraweeNoPrice.getPaint().setFlags(viewHolder.mallMainPageListItemDraweeNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            //设置圆角
            RoundingParams roundingParams=new RoundingParams();
            roundingParams.setBorderWidth(0.5f);//设置边框的宽度
            roundingParams.setBorderColor(context.getResources().getColor(R.color.grey_300));
            roundingParams.setCornersRadii(20,20, 20,20);
            // A new hierarchy is built on every call: a 0.5 border in grey_300 and a radius of 20
            // on all four corners. It replaces whatever the recycled row had.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                    .setRoundingParams(roundingParams)
                    .build();
            viewHolder.mallMainPageListItemDrawee.setHierarchy(hierarchy);
            // A null image string is passed on as a null URI rather than parsed.
            viewHolder.mallMainPageListItemDrawee.setImageURI(firstBean.getImages() == null ? null : Uri.parse(firstBean.getImages()));
            viewHolder.mallMainPageListItemDrawee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this call's firstBean, so a recycled row opens the
                    // product it was most recently bound to.
                    startA(firstBean.getId());
                }
            });
            viewHolder.btn_shopcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries only the code 2, so it does not tell which row's button
                    // was tapped.
                    EventBusUtils.post(new ShopCarRefreshEntity(2));

                }
            });
            // A new subitem adapter is built on every call, so the grid is rebound even for a
            // recycled row.
            MallSubitemAdapter mMallSubitemAdapter=new MallSubitemAdapter(context,mallEntities.get(position).getItems());
            //设置gridview的adapter
            viewHolder.mallMainPageListItemGoods.setAdapter(mMallSubitemAdapter);
        }catch (Exception e){
            e.printStackTrace();
            // Only the missing-featured-item case is reset here. Texts set before the failure keep
            // their new values.
            if (firstBean == null) {
                viewHolder.mallMainPageListItemDraweeName.setText("");
                viewHolder.mallMainPageListItemDraweeSc.setText("");
                viewHolder.mallMainPageListItemDraweePrice.setText("");
                viewHolder.mallMainPageListItemDraweeNoPrice.setText("");
                viewHolder.mallMainPageListItemDrawee.setImageURI((Uri) null);
                viewHolder.mallMainPageListItemDrawee.setOnClickListener(null);
                // The items are handed on only when present. Without them the grid gets a null
                // adapter.
                viewHolder.mallMainPageListItemGoods.setAdapter(mallEntities.get(position).getItems() == null ? null : new MallSubitemAdapter(context, mallEntities.get(position).getItems()));
            }
        }
        return view;
    }
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
    /**
     * Starts the detail screen from the adapter's context, with the product id under the key "id".
     * No new-task flag is added, so context needs to be able to start activities as it is.
     */
    private void startA(int id){
        Intent intent = new Intent();
        intent.putExtra("id",id);
        intent.setClass(context, MallGoodsDetailsActivity2.class);
        context.startActivity(intent);
    }
    /**
     * Static, so it holds no reference to the adapter. Its constructor binds all nine fields in
     * one call and throws if the row layout lacks any of the ids.
     */
    static class ViewHolder {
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


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

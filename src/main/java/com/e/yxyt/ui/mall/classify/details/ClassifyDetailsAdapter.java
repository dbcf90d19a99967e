/*
 * Supplies the rows of the category list: one row for each featured entry in mall. Each row shows
 * the name, sku name, discount price, struck-through original price and image. Tapping the image
 * starts MallGoodsDetailsActivity2 with the product id. Each row also holds a grid backed by
 * ClassifyDetailsSubitemAdapter over the shared items list. Both lists belong to the caller, which
 * mutates them and then calls notifyDataSetChanged.
 */
package com.e.yxyt.ui.mall.classify.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.utils.DraweeUtils;
import com.e.yxyt.widget.CustomGridView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ClassifyDetailsAdapter extends BaseAdapter {
    private Context context;
    private int selectedPosition = 0;
    private List<ClassifyDetailsTopEntity> mall;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private List<ClassifyDetailsEntity.ItemsBean> items;
    private int COUNT = 1;

    /**
     * Both lists are stored by reference, not copied, so later changes by the caller show up after
     * notifyDataSetChanged.
     */
    public ClassifyDetailsAdapter(Context mContext, List<ClassifyDetailsTopEntity> mall, List<ClassifyDetailsEntity.ItemsBean> items) {
        this.context = mContext;
        this.items = items;
        this.mall = mall;
    }

    @Override
    public int getCount() {
        // Only featured entries count as rows; items appear only inside each row's grid.
        return mall.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mall.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        // Rows are inflated once and reused, with their holder kept in the view's tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_mall_classify_view, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Any exception while binding is printed, and the partly filled row is still returned.
        try {
            holder.mallMainPageListItemDraweeName.setText(mall.get(position).getName());
            holder.mallMainPageListItemDraweeSc.setText(mall.get(position).getSkus_name());
            holder.mallMainPageListItemDraweePrice.setText(mall.get(position).getDiscount_price());
            // The original price gets a ￥ prefix; the discount price is shown as delivered.
            holder.mallMainPageListItemDraweeNoPrice.setText("￥" + mall.get(position).getPrice());
            // Applied on every bind because views are recycled. Strike-through is added to the
            // paint's existing flags.
            holder.mallMainPageListItemDraweeNoPrice.getPaint().setFlags(holder.mallMainPageListItemDraweeNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mallMainPageListItemDrawee.setHierarchy(DraweeUtils.getHierarchy(context));
            holder.mallMainPageListItemDrawee.setImageURI(Uri.parse(mall.get(position).getImages()));
            // The listener is replaced on each bind, so a reused view opens the product for its
            // current position.
            holder.mallMainPageListItemDrawee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startA(mall.get(position).getId());
                }
            });
            // Each bind creates a new grid adapter over the same shared items list.
            ClassifyDetailsSubitemAdapter goodsAdapter = new ClassifyDetailsSubitemAdapter(context, items);
            holder.mallMainPageListItemGoods.setAdapter(goodsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void startA(int id) {
        Intent i = new Intent();
        i.putExtra("id", id);
        i.setClass(context, MallGoodsDetailsActivity2.class);
        context.startActivity(i);
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

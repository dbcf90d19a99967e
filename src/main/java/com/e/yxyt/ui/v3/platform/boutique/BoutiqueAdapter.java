/*
 * Grid adapter that shows product items from a list it shares with its caller, reusing row views
 * through a ViewHolder stored as the view's tag. Each row shows the name, sku name, discounted
 * price and a struck-through original price, and loads the item image. Tapping the image opens
 * MallGoodsDetailsActivity2 with the item id. Each row also sets a ClassifyDetailsSubitemAdapter
 * on its nested grid.
 */
package com.e.yxyt.ui.v3.platform.boutique;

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
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsEntity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsSubitemAdapter;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.utils.DraweeUtils;
import com.e.yxyt.widget.CustomGridView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BoutiqueAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so changes the caller makes appear after notifyDataSetChanged.
     */
    private List<ClassifyDetailsEntity.ItemsBean> cityBeans;

    public BoutiqueAdapter(Context context, List<ClassifyDetailsEntity.ItemsBean> cityBeans) {
        this.context = context;
        this.cityBeans = cityBeans;
    }

    @Override
    public int getCount() {
        return cityBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return cityBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag only when there is no view to
        // reuse. A reused view already carries its holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_classify_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while filling the row is printed, and the view is still returned, possibly
        // only partly filled.
        try {
            holder.mallMainPageListItemDraweeName.setText(cityBeans.get(position).getName());
            holder.mallMainPageListItemDraweeSc.setText(cityBeans.get(position).getSkus_name());
            holder.mallMainPageListItemDraweePrice.setText(cityBeans.get(position).getDiscount_price());
            // The original price gets a currency sign in front, while the discounted price is
            // shown as returned.
            holder.mallMainPageListItemDraweeNoPrice.setText("￥" + cityBeans.get(position).getPrice());
            // Strike-through is added to the paint's existing flags.
            holder.mallMainPageListItemDraweeNoPrice.getPaint().setFlags(holder.mallMainPageListItemDraweeNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mallMainPageListItemDrawee.setHierarchy(DraweeUtils.getHierarchy(context));
            holder.mallMainPageListItemDrawee.setImageURI(Uri.parse(cityBeans.get(position).getImages()));
            // The listener looks up the item at tap time using the position captured at bind time.
            // It is replaced each time a reused view is bound again.
            holder.mallMainPageListItemDrawee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startA(cityBeans.get(position).getId());
                }
            });

            ClassifyDetailsSubitemAdapter classifyDetailsSubitemAdapter = new ClassifyDetailsSubitemAdapter(context, cityBeans);
            holder.mallMainPageListItemGoods.setAdapter(classifyDetailsSubitemAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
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

    /**
     * Starts the goods details screen from the adapter's context, with the product id as the id
     * extra.
     */
    private void startA(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, MallGoodsDetailsActivity2.class);
        context.startActivity(intent);
    }
}

/*
 * Turns a list of product-detail beans into list rows, each showing one image in a zoomable
 * long-image view. The adapter holds the caller's list by reference and reads it on every call, so
 * changes made to that list appear once the owner notifies the adapter. Rows are recycled: a
 * ViewHolder is made once per inflated view, stored in its tag, and reused to bind each new
 * position.
 */
package com.e.yxyt.ui.mall.details.recom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.e.yxyt.widget.longimage.ImageSource;
import com.e.yxyt.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

public class MallGoodsDeTAdapter extends BaseAdapter {

    private Context context;
    private int selectedPosition = 0;
    /**
     * The same list object passed to the constructor; it is never copied here.
     */
    private List<MallGoodsDetailsAEntity.DetailsBean> detailsBeans;

    public MallGoodsDeTAdapter(Context context, List<MallGoodsDetailsAEntity.DetailsBean> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }


    @Override
    public int getCount() {
        // A null list makes this throw, so callers must pass a list, even an empty one.
        return detailsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsBeans.get(position);
    }

    @Override
    public long getItemId(int postion) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return postion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no view can be reused: one is inflated and given a new holder
        // in its tag. Otherwise the holder saved in that tag is reused, so no view lookup is
        // repeated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_goods_details_sly, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The bean's key is used as the image URI, and it is set again on every bind because a
        // recycled view still shows the image of its earlier position.
        holder.itemGoodsDetSly.setImage(ImageSource.uri(detailsBeans.get(position).getKey()));
        // Allows zooming up to ten times the image's base scale.
        holder.itemGoodsDetSly.setMaxScale(10f);

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Holds the row's image view once ButterKnife has bound it in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.itemGoodsDetSly)
        SubsamplingScaleImageView itemGoodsDetSly;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

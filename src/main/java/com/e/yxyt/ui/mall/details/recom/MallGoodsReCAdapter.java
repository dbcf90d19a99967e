/*
 * Adapts the list of recommended products for the fragment's grid, drawing each item in a
 * GuestLikeView. It reads the fragment's shared list on every call, so clearing and refilling that
 * list and then calling notifyDataSetChanged updates the grid. Row views are inflated once and
 * reused, with their ViewHolder kept in the view's tag.
 */
package com.e.yxyt.ui.mall.details.recom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.GuestLikeView;

import java.util.List;

public class MallGoodsReCAdapter extends BaseAdapter {

    private Context context;
    private int selectedPosition = 0;
    /**
     * Despite its name, this holds recommended-product entities; it is the caller's list, not a
     * copy.
     */
    private List<MallGoodsDeTEntity> detailsBeans;

    public MallGoodsReCAdapter(Context context, List<MallGoodsDeTEntity> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }


    @Override
    public int getCount() {
        // An empty list gives zero cells; a null list would throw here.
        return detailsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsBeans.get(position);
    }

    @Override
    public long getItemId(int postion) {
        return postion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only new rows inflate the layout and bind a holder; recycled rows reuse the holder saved
        // in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_goods_details_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every bind sets the whole cell from the entity at this position, which replaces any data
        // left from the recycled row.
        holder.mallMainGuestLikeView.setDataUiShow(detailsBeans.get(position), true, false);

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    static class ViewHolder {

        @BindView(R.id.mallMainGuestLikeView)
        GuestLikeView mallMainGuestLikeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

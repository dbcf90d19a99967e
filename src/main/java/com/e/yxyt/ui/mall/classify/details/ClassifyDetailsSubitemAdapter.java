/*
 * Grid adapter showing one cell per ItemsBean, with all display work handed to
 * GuestLikeView.setDataUiShow with both flags false. The items list belongs to the caller, and
 * each row of ClassifyDetailsAdapter builds its own instance over the same list. Cells are
 * inflated once and reused through the holder kept in the view tag.
 */
package com.e.yxyt.ui.mall.classify.details;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.widget.GuestLikeView;

import java.util.List;

public class ClassifyDetailsSubitemAdapter extends BaseAdapter {
    private Context context;
    private int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private List<ClassifyDetailsEntity.ItemsBean> items;

    /**
     * The list is kept by reference, so each row's grid sees every page appended so far.
     */
    public ClassifyDetailsSubitemAdapter(Context mContext, List<ClassifyDetailsEntity.ItemsBean> items) {
        this.context = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
        // One cell per item, and zero cells when the list is empty.
        return items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return items.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_mall_goods_details_view, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A failure inside setDataUiShow is printed, and the cell is still returned.
        try {
            //商品列表数据
            holder.mallMainGuestLikeView.setDataUiShow(items.get(position), false, false);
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
        @BindView(R.id.mallMainGuestLikeView)
        GuestLikeView mallMainGuestLikeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists recommended goods, with each row one GuestLikeView filled from a MallGoodsDeTEntity.
 * getView reuses rows through a ViewHolder kept in the view tag and passes the entity at that
 * position to the view, which does all the drawing. The adapter keeps the caller's list by
 * reference, so its contents and size are read live on each call.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.recom.MallGoodsDeTEntity;
import com.e.yxyt.widget.GuestLikeView;

import java.util.List;

public class AllMallGoodsReCAdapter extends BaseAdapter {

    private Context context;
    private List<MallGoodsDeTEntity> detailsBeans;

    public AllMallGoodsReCAdapter(Context returnGoodsActivity, List<MallGoodsDeTEntity> detailsBeans) {
        this.context = returnGoodsActivity;
        this.detailsBeans = detailsBeans;
    }

    @Override
    public int getCount() {
        // The count is read from the shared list each time, so items added by the caller appear
        // after notifyDataSetChanged.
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
        // A row is inflated only when the list offers no recycled one; otherwise its tagged holder
        // is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_goods_details_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every row passes the same flags, true and false, to setDataUiShow; only the entity
        // changes with position.
        holder. mallMainGuestLikeView.setDataUiShow(detailsBeans.get(position),true,false);

        return convertView;
    }

    //对外提供修改选中条目的方法
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private int selectedPosition = 0;

    //使用ButterKnife整个简单的参数
    static class ViewHolder {
        @BindView(R.id.mallMainGuestLikeView)
        GuestLikeView mallMainGuestLikeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

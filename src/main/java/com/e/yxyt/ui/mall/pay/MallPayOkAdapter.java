/*
 * Feeds a list of recommended goods to a list or grid, one GuestLikeView row per entity. Row views
 * are reused through a ViewHolder kept in each view's tag. The adapter reads the caller's list
 * directly, so callers change that list and then call notifyDataSetChanged.
 */
package com.e.yxyt.ui.mall.pay;

import android.app.Activity;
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

public class MallPayOkAdapter extends BaseAdapter {
    private Context context;
    private List<MallPayOkEntity> detailsBeans;
    private int selectedPosition = 0;

    public MallPayOkAdapter(Context context, List<MallPayOkEntity> detailsBeans) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when no recycled view is passed in; otherwise the
        // holder stored in its tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_goods_details_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mallMainGuestLikeView.setDataUiShow(detailsBeans.get(position), true, false);

        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Opens the goods detail screen with the id extra, then finishes the current screen when the
     * context is an Activity, so the detail screen replaces it.
     */
    private void startA(int ptitemId) {
        Intent intent = new Intent();
        intent.putExtra("id", ptitemId);
        intent.setClass(context, MallGoodsDetailsActivity2.class);
        context.startActivity(intent);
        if (Activity.class.isInstance(context)) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    // ViewHolder静态类
    static class ViewHolder {
        @BindView(R.id.mallMainGuestLikeView)
        GuestLikeView mallMainGuestLikeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

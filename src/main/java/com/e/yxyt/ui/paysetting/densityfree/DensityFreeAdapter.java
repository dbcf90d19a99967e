/*
 * Shows one row per entity with its text. A check image is visible only on the row at
 * selectedPosition. The list is the caller's own object, so changes the caller makes appear after
 * notifyDataSetChanged.
 */
package com.e.yxyt.ui.paysetting.densityfree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class DensityFreeAdapter extends BaseAdapter {
    private List<DensityFreeEntity>noticeBeanList;
    private Context mContext;
    /**
     * Starts at 0, so the first row shows as checked before any selection is made.
     */
    private int selectedPosition = 0;

    public DensityFreeAdapter(Context context, List<DensityFreeEntity> list) {
        this.mContext = context;
        this.noticeBeanList = list;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return noticeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, with no link to entity ids.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row keeps its holder in the view tag, so views are looked up only when a row
        // is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_density_free_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.densityFreePrice.setText(noticeBeanList.get(position).getText());
        // Visibility is set in both branches because a recycled row may still carry the checked
        // state of a different position.
        if (selectedPosition == position) {
            viewHolder.huiPayPhoneImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.huiPayPhoneImg.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The method already redraws the list, so callers need no separate notify.
        notifyDataSetChanged();
    }

    class ViewHolder{
        @BindView(R.id.densityFreePrice)
        CustomTextView densityFreePrice;
        @BindView(R.id.huiPayPhoneImg)
        ImageView huiPayPhoneImg;
        @BindView(R.id.huiPayPhoneLay)
        RelativeLayout huiPayPhoneLay;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}

/*
 * Supplies the rows of the card-type list shown in the activity's bottom sheet. It reads straight
 * from the list it was given, the activity's cardEntities, so changes to that list appear after
 * notifyDataSetChanged. Each row shows the entity's text. The check image is visible only on the
 * row whose index equals selectedPosition.
 */
package com.e.yxyt.ui.paysetting.huipay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class HuiPayCardAdapter extends BaseAdapter {
    private Context mContext;
    private List<HuiPayCardEntity> noticeBeanList;
    /**
     * Starts at 0, which marks the first row. The activity passes -1 before anything is chosen,
     * and that marks none.
     */
    private int selectedPosition = 0;

    public HuiPayCardAdapter(Context mContext, List<HuiPayCardEntity> noticeBeanList) {
        this.mContext = mContext;
        this.noticeBeanList = noticeBeanList;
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
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row view is inflated once and its holder is stored in the tag, so recycled views skip
        // the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_huipay_card_view, parent, false);
            holder = new HuiPayCardAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HuiPayCardAdapter.ViewHolder) convertView.getTag();
        }
        holder.densityFreePrice.setText(noticeBeanList.get(position).getText());
        // Visibility is set on both branches because a recycled view may still show the mark from
        // another position.
        if (selectedPosition == position) {
            holder.huiPayPhoneImg.setVisibility(View.VISIBLE);
        } else {
            holder.huiPayPhoneImg.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // Redraws all rows so that the old mark disappears and the new one shows.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.densityFreePrice)
        TextView densityFreePrice;
        @BindView(R.id.huiPayPhoneImg)
        ImageView huiPayPhoneImg;
        @BindView(R.id.huiPayPhoneLay)
        RelativeLayout huiPayPhoneLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

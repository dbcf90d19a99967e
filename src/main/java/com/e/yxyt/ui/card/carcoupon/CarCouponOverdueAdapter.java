/*
 * Shows a list of coupon entities as rows, choosing which parts of each row layout are visible
 * from the entity's view type, discount type and status. The list is held by reference. A caller
 * that adds to or clears it and then calls notifyDataSetChanged therefore changes what getCount
 * and getView return. getView inflates a row only when no recycled view is offered, and it keeps a
 * ViewHolder in the row's tag. Each call then binds the row in three steps: text fields first,
 * then visibility by view type, then overrides by status.
 */
package com.e.yxyt.ui.card.carcoupon;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class CarCouponOverdueAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the same list object the caller passed in, not a copy, so the adapter's size and
     * order are always the caller's.
     */
    private List<CarCouponEntity> datas;
    private Resources resources;

    public CarCouponOverdueAdapter(Context context, List<CarCouponEntity> datas) {
        this.context = context;
        this.datas = datas;
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so the twenty-one view lookups
        // happen once per inflated row rather than on every call.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_car_overdue_discount, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These texts are set for every view type, even in views that the branches below hide, so
        // those fields never keep text from the entity previously bound to this row.
        CarCouponEntity entity = datas.get(position);
        holder.itemAutoDicText.setText(entity.getCount());
        holder.itemAutoDicLookMsg.setText(entity.getDescribe());
        holder.itemAutoDicYH.setText(entity.getDescribe());
        // Title and title_2 are joined as HTML with the second part inside a small tag, so "A" and
        // "B" give A<small>B</small>, shown as A followed by a smaller B. A null part is
        // concatenated as the text "null".
        holder.itemAutoDicZKName.setText(Html.fromHtml(entity.getTitle() + "<small>" + entity.getTitle_2() + "</small>"));
        holder.itemAutoDicZKDr.setText(entity.getDescribe());
        holder.itemAutoDicPriceMSG.setText(entity.getLeft_describe());
        holder.itemAutoZDPrice.setText(entity.getLeft_describe());
        holder.itemAutoDicZKTime.setText(entity.getExpire_time());
        // View type 0 uses background 06 and shows the ZK block of name, time and ZKDr, while
        // hiding the price, YH, look and ZPrice parts. View type 1 uses background 05 and shows
        // the YH block. Any other value changes no visibility, so such a row keeps whatever the
        // previous entity bound to this view left behind.
        if (entity.getView_type() == 0) {
            holder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_06));
            holder.itemAutoDicLookLay.setVisibility(View.GONE);
            holder.itemAutoDicYHLay.setVisibility(View.GONE);
            holder.itemAutoDicSY.setVisibility(View.GONE);
            holder.itemAutoZPriceLay.setVisibility(View.GONE);
            holder.itemAutoZDPrice.setVisibility(View.GONE);
            holder.itemAutoDicYH.setVisibility(View.GONE);
            holder.itemAutoDicTextBg.setVisibility(View.GONE);

            holder.itemAutoDicZK.setVisibility(View.VISIBLE);
            holder.itemAutoDicZKName.setVisibility(View.VISIBLE);
            holder.itemAutoDicZKTime.setVisibility(View.VISIBLE);
            holder.itemAutoDicZKDr.setVisibility(View.VISIBLE);
            holder.itemAutoDicPriceLay.setVisibility(View.GONE);
        } else if (entity.getView_type() == 1) {
            holder.itemAutoDicYH.setVisibility(View.VISIBLE);
            holder.itemAutoDicYHMsg.setText(entity.getTitle());
            holder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_05));
            holder.itemAutoDicZKTime.setVisibility(View.GONE);
            holder.itemAutoDicZKDr.setVisibility(View.GONE);
            holder.itemAutoDicZKName.setVisibility(View.GONE);
            holder.itemAutoDicZK.setVisibility(View.GONE);
            holder.itemAutoDicLookLay.setVisibility(View.GONE);
            holder.itemAutoDicSY.setVisibility(View.GONE);
            holder.itemAutoDicYHLay.setVisibility(View.VISIBLE);
            holder.itemAutoDicYHTime.setText(entity.getExpire_time());
            // Within view type 1, type 1 shows the ZPrice layout with every 折 character removed
            // from left_title, so "8.5折" becomes "8.5". Type 0 shows left_title in
            // itemAutoDicPrice instead. Any other type leaves the price visibilities as this row
            // last had them.
            if (entity.getType() == 1) {
                holder.itemAutoZPrice.setText(entity.getLeft_title().replace("折", ""));
                holder.itemAutoDicPriceLay.setVisibility(View.GONE);
                holder.itemAutoZPriceLay.setVisibility(View.VISIBLE);
                holder.itemAutoZDPrice.setVisibility(View.VISIBLE);
                holder.itemAutoDicPrice.setVisibility(View.GONE);
                holder.itemAutoDicZK.setVisibility(View.GONE);
                holder.itemAutoDicPriceMSG.setVisibility(View.GONE);
            } else if (entity.getType() == 0) {
                holder.itemAutoZPriceLay.setVisibility(View.GONE);
                holder.itemAutoZDPrice.setVisibility(View.GONE);
                holder.itemAutoDicPrice.setVisibility(View.VISIBLE);
                holder.itemAutoDicPriceLay.setVisibility(View.VISIBLE);
                holder.itemAutoDicPrice.setText(entity.getLeft_title());
                // This re-shows the ZK layout that the view type 1 branch hid a few steps above.
                holder.itemAutoDicZK.setVisibility(View.VISIBLE);
                // The left_describe text was already set before the branches; here only its
                // visibility depends on whether it is null.
                if (entity.getLeft_describe() != null) {
                    holder.itemAutoDicPriceMSG.setVisibility(View.VISIBLE);
                } else {
                    holder.itemAutoDicPriceMSG.setVisibility(View.GONE);
                }
            }
        }
        // Status is applied after the view-type branch, so its choices win. Status 1 shows the
        // itemAutoDicTextBg image even for view type 0, which hid it. Status 2 hides that image
        // and rewrites both time texts as expire_time plus a fixed suffix. Any other status leaves
        // the image as the branch or a previous row set it.
        if (entity.getStatus() == 1) {
            holder.itemAutoDicTextBg.setVisibility(View.VISIBLE);
        } else if (entity.getStatus() == 2) {
            holder.itemAutoDicYHTime.setText(entity.getExpire_time() + "已失效");
            holder.itemAutoDicZKTime.setText(entity.getExpire_time() + "已失效");
            holder.itemAutoDicTextBg.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's views in package-visible fields, which lets the binding class assign them
     * directly. ButterKnife.bind finds that binding class from this holder's class name and runs
     * it on the given view.
     */
    static class ViewHolder {
        @BindView(R.id.itemAutoDicText)
        TextView itemAutoDicText;
        @BindView(R.id.itemAutoDicPrice)
        CustomTextView itemAutoDicPrice;
        @BindView(R.id.itemAutoDicPriceMSG)
        TextView itemAutoDicPriceMSG;
        @BindView(R.id.itemAutoDicPriceLay)
        LinearLayout itemAutoDicPriceLay;
        @BindView(R.id.itemAutoZPrice)
        CustomTextView itemAutoZPrice;
        @BindView(R.id.itemAutoZPriceLay)
        LinearLayout itemAutoZPriceLay;
        @BindView(R.id.itemAutoDicZKName)
        TextView itemAutoDicZKName;
        @BindView(R.id.itemAutoDicZKTime)
        TextView itemAutoDicZKTime;
        @BindView(R.id.itemAutoDicZK)
        LinearLayout itemAutoDicZK;
        @BindView(R.id.itemAutoDicYHMsg)
        TextView itemAutoDicYHMsg;
        @BindView(R.id.itemAutoDicYHTime)
        TextView itemAutoDicYHTime;
        @BindView(R.id.itemAutoDicYH)
        TextView itemAutoDicYH;
        @BindView(R.id.itemAutoDicYHLay)
        LinearLayout itemAutoDicYHLay;
        @BindView(R.id.itemAutoDicSY)
        TextView itemAutoDicSY;
        @BindView(R.id.itemAutoDicLook)
        TextView itemAutoDicLook;
        @BindView(R.id.itemAutoDicLookMsg)
        TextView itemAutoDicLookMsg;
        @BindView(R.id.itemAutoDicLookLay)
        LinearLayout itemAutoDicLookLay;
        @BindView(R.id.itemAutoDicBg)
        RelativeLayout itemAutoDicBg;
        @BindView(R.id.itemAutoDicTextBg)
        ImageView itemAutoDicTextBg;
        @BindView(R.id.itemAutoDicZKDr)
        TextView itemAutoDicZKDr;
        @BindView(R.id.itemAutoZDPrice)
        TextView itemAutoZDPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

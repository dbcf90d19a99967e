/*
 * Adapts a list of CarCouponEntity into rows inflated from item_car_discount, reusing recycled
 * rows through a ViewHolder kept in each row's tag. For each position, getView sets shared text
 * and then picks a background and which sub-layouts show, based on view_type, type and whether the
 * count text is exactly "×1". The list is stored by reference, not copied, so changes to it appear
 * on the next getCount and getView.
 */
package com.e.yxyt.ui.card.carcoupon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class CarCouponAdapter extends BaseAdapter {

    /**
     * Same list instance the caller passed in; a null list makes getCount throw.
     */
    private List<CarCouponEntity> datas;
    private Context context;
    private Resources resources;

    public CarCouponAdapter(Context context, List<CarCouponEntity> datas) {
        this.context = context;
        this.datas = datas;
        resources = context.getResources();

    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids are not stable if the list order changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row keeps whatever text and visibility the previous item left, which is why
        // each branch below sets visibility explicitly.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_car_discount, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CarCouponEntity bean = datas.get(i);
        // Colors are reset on every bind rather than only at inflation.
        holder.itemAutoDicZKName.setTextColor(Color.parseColor("#e7b03b"));
        holder.itemAutoDicZKTime.setTextColor(Color.parseColor("#e7d09f"));
        holder.itemAutoDicText.setText(bean.getCount());
        //设置查看内容
        holder.itemAutoDicLookMsg.setText(bean.getDescribe());
        holder.itemAutoDicZKTime.setText(bean.getExpire_time());
        holder.itemAutoDicYHTime.setText(bean.getExpire_time());
        holder.itemAutoDicYH.setText(bean.getDescribe());
        // view_type 0 shows the discount block (itemAutoDicZK) and hides the coupon and both price
        // layouts; any other value takes the else branch.
        if (bean.getView_type() == 0) {
            // Exact string match; a count of "×2" gets the other background. getCount must not be
            // null here, or equals throws.
            if (bean.getCount().equals("×1")) {
                holder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_06));
            } else {
                holder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_01));
            }
            holder.itemAutoDicZKTime.setVisibility(View.VISIBLE);
            holder.itemAutoDicZKName.setVisibility(View.VISIBLE);
            // The title and title_2 are joined as HTML, so title "A" and title_2 "B" render as "A"
            // followed by a smaller "B".
            holder.itemAutoDicZKName.setText(Html.fromHtml(bean.getTitle() + "<small>" +
                    bean.getTitle_2() + "</small>"));
            holder.itemAutoDicZKNameDis.setText(bean.getDescribe());
            holder.itemAutoDicYHLay.setVisibility(View.GONE);
            holder.itemAutoDicZK.setVisibility(View.VISIBLE);
            holder.itemAutoZPriceLay.setVisibility(View.GONE);
            holder.itemAutoZDPrice.setVisibility(View.GONE);
            holder.itemAutoDicPriceLay.setVisibility(View.GONE);
        } else {
            // Same "×1" test as above, but choosing between coupon backgrounds 05 and 03.
            if (bean.getCount().equals("×1")) {
                holder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_05));
            } else {
                holder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_03));
            }
            // In this branch the coupon layout shows the title and the discount-name views are
            // hidden.
            holder.itemAutoDicYHMsg.setText(bean.getTitle());
            holder.itemAutoDicZKTime.setVisibility(View.GONE);
            holder.itemAutoDicZKName.setVisibility(View.GONE);
            holder.itemAutoDicYHLay.setVisibility(View.VISIBLE);
            holder.itemAutoDicZK.setVisibility(View.GONE);
            // type 1 shows the itemAutoZPrice layout with the "折" character removed, e.g. "8.5折"
            // becomes "8.5", and hides the amount price; type 0 does the opposite. Other type
            // values change none of the price views.
            if (bean.getType() == 1) {
                holder.itemAutoDicPriceLay.setVisibility(View.GONE);
                holder.itemAutoZPriceLay.setVisibility(View.VISIBLE);
                holder.itemAutoZDPrice.setVisibility(View.VISIBLE);
                holder.itemAutoZPrice.setText(bean.getLeft_title().replace("折", ""));
                holder.itemAutoDicPrice.setVisibility(View.GONE);
                holder.itemAutoZDPrice.setText(bean.getLeft_describe());

            } else if (bean.getType() == 0) {
                holder.itemAutoZPriceLay.setVisibility(View.GONE);
                holder.itemAutoZDPrice.setVisibility(View.GONE);
                holder.itemAutoDicPrice.setVisibility(View.VISIBLE);
                holder.itemAutoDicPriceLay.setVisibility(View.VISIBLE);
                holder.itemAutoDicPrice.setText(bean.getLeft_title());
                holder.itemAutoDicPriceMSG.setText(bean.getLeft_describe());
                // The message line is shown only when left_describe is non-null.
                if (bean.getLeft_describe() != null) {
                    holder.itemAutoDicPriceMSG.setVisibility(View.VISIBLE);
                } else {
                    holder.itemAutoDicPriceMSG.setVisibility(View.GONE);
                }
            }
        }
        return view;
    }

    /**
     * Caches one row's child views so getView does not search the layout on every bind; the fields
     * are filled by the generated binding class.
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
        @BindView(R.id.itemAutoDicZKNameDis)
        TextView itemAutoDicZKNameDis;
        @BindView(R.id.itemAutoZDPrice)
        TextView itemAutoZDPrice;

        ViewHolder(View view) {
            // Binds every annotated field at once; it throws if the inflated layout lacks any of
            // the ids.
            ButterKnife.bind(this, view);
        }
    }
}

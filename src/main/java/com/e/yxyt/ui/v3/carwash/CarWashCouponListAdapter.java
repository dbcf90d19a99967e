/*
 * Shows a list of coupons in a list view and marks one of them as chosen. getView reuses a row's
 * ViewHolder from its tag, fills it from the CouponsBean at that position, and picks colours and
 * background from the coupon's type. A single selectedPosition decides which row shows the ticked
 * image. setSelectedPosition changes it and redraws all rows. The list is held by reference, so
 * changes to it show only after the adapter is told to redraw.
 */
package com.e.yxyt.ui.v3.carwash;

import android.content.Context;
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
import com.e.yxyt.ui.buy.BuyServiceCouponEntity;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class CarWashCouponListAdapter extends BaseAdapter {

    private Context context;
    private List<BuyServiceCouponEntity.CouponsBean> datas;
    /**
     * Starts at 0, so the first row shows the ticked image before any selection is made; with an
     * empty list no row shows it.
     */
    private int selectedPosition = 0;

    public CarWashCouponListAdapter(Context context, List<BuyServiceCouponEntity.CouponsBean> datas) {
        this.context = context;
        this.datas = datas;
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
        // The position doubles as the id, so ids follow the order of the list rather than the
        // coupons themselves.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A new row is inflated and bound only when the list view has none to recycle; otherwise
        // the holder stored in the tag is reused and every field below is overwritten.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_car_wash_discount_view, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BuyServiceCouponEntity.CouponsBean holderVal  = datas.get(i);
        // Concatenation turns the count into a String, so the text overload of setText is used.
        holder.itemHBuyText.setText(holderVal.getCount() + "");
        holder.itemHBuyPrice.setText(holderVal.getTitle());
        holder.itemHBuyMsg.setText(holderVal.getDescribe());
        // Title and time go into both the discount block and the reduction block; the type check
        // below decides which block is visible.
        holder.itemHBuyZKPrice.setText(holderVal.getTitle());
        holder.itemHBuyPriceMJTime.setText(holderVal.getTime());
        holder.itemHBuyZKTime.setText(holderVal.getTime());
        // Type 1 shows the discount block on background 03. Every other type shows the reduction
        // block and then sets its colours by type. For example, type 2 gets background 04 and
        // count_price colours, while type 3 ends with background 03 and my_vip colours.
        if (holderVal.getType() == 1) {
            holder.itemHBuyZK.setVisibility(View.VISIBLE);
            holder.itemHBuyPriceMJ.setVisibility(View.GONE);
            holder.itemHBuyBg.setBackground(context.getResources().getDrawable(R.drawable.ic_choice_coupon_03));
        } else {
            holder.itemHBuyZK.setVisibility(View.GONE);
            holder.itemHBuyPriceMJ.setVisibility(View.VISIBLE);
            // This background is always replaced in one of the two branches below, so the branch
            // decides the final image.
            holder.itemHBuyBg.setBackground(context.getResources().getDrawable(R.drawable.ic_choice_coupon_04));
            if (holderVal.getType() == 2) {
                holder.itemHBuyBg.setBackground(context.getResources().getDrawable(R.drawable.ic_choice_coupon_04));
                holder.itemHBuyPrice.setTextColor(context.getResources().getColor(R.color.count_price));
                holder.itemHBuyMsg.setTextColor(context.getResources().getColor(R.color.count_price));
                holder.itemHBuyY.setTextColor(context.getResources().getColor(R.color.count_price));
                holder.itemHBuyPriceMJTime.setTextColor(context.getResources().getColor(R.color.count_price));
            } else {
                holder.itemHBuyBg.setBackground(context.getResources().getDrawable(R.drawable.ic_choice_coupon_03));
                holder.itemHBuyPrice.setTextColor(context.getResources().getColor(R.color.my_vip));
                holder.itemHBuyMsg.setTextColor(context.getResources().getColor(R.color.my_vip));
                holder.itemHBuyY.setTextColor(context.getResources().getColor(R.color.my_vip));
                holder.itemHBuyPriceMJTime.setTextColor(context.getResources().getColor(R.color.my_vip));
            }
        }
        // Each row is set to the ticked or the unticked image on every bind, so a recycled row
        // never keeps the previous row's tick.
        if(selectedPosition == i){
            holder.itemHBuyBkg.setBackground(context.getResources().getDrawable(R.drawable.ic_screen_tick_p));
        }else{
            holder.itemHBuyBkg.setBackground(context.getResources().getDrawable(R.drawable.ic_screen_tick));
        }
        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redrawing every row is what moves the tick: the old row rebinds unticked and the new one
        // ticked.
        notifyDataSetChanged();
    }

    /**
     * Created once per inflated row and kept in the row's tag, so findViewById-style lookups run
     * only on inflation.
     */
    class ViewHolder {
        @BindView(R.id.itemHBuyText)
        TextView itemHBuyText;
        @BindView(R.id.itemHBuyBkg)
        ImageView itemHBuyBkg;
        @BindView(R.id.itemHBuyY)
        TextView itemHBuyY;
        @BindView(R.id.itemHBuyPrice)
        CustomTextView itemHBuyPrice;
        @BindView(R.id.itemHBuyMsg)
        TextView itemHBuyMsg;
        @BindView(R.id.itemHBuyPriceMJTime)
        TextView itemHBuyPriceMJTime;
        @BindView(R.id.itemHBuyPriceMJ)
        LinearLayout itemHBuyPriceMJ;
        @BindView(R.id.itemHBuyZKPrice)
        CustomTextView itemHBuyZKPrice;
        @BindView(R.id.itemHBuyZKTime)
        TextView itemHBuyZKTime;
        @BindView(R.id.itemHBuyZK)
        LinearLayout itemHBuyZK;
        @BindView(R.id.itemHBuyBg)
        RelativeLayout itemHBuyBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}

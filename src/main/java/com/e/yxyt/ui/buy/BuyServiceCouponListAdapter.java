/*
 * Renders a list of coupons as rows of the item_h_buy_discount layout, with one holder per reused
 * row view. getView picks each coupon's look from its type and fills in its count, title and
 * description. It marks the row whose index equals the selected position with the ticked drawable.
 * Callers change the selection through setSelectedPosition, which redraws the rows; until then the
 * first row shows as chosen.
 */
package com.e.yxyt.ui.buy;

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
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class BuyServiceCouponListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied: edits the caller makes to this list appear after
     * notifyDataSetChanged, and a null list makes getCount throw.
     */
    private List<BuyServiceCouponEntity.CouponsBean> datas;
    public BuyServiceCouponListAdapter(Context context, List<BuyServiceCouponEntity.CouponsBean> datas) {
        this.context = context;
        this.datas = datas;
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
        // The row index doubles as the id, so ids change whenever items shift in the list.
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.itemHBuyText)
        TextView itemHBuyText;
        @BindView(R.id.itemHBuyBkg)
        ImageView itemHBuyBkg;
        @BindView(R.id.itemHBuyPrice)
        CustomTextView itemHBuyPrice;
        @BindView(R.id.itemHBuyMsg)
        TextView itemHBuyMsg;
        @BindView(R.id.itemHBuyZKPrice)
        CustomTextView itemHBuyZKPrice;
        @BindView(R.id.itemHBuyZK)
        LinearLayout itemHBuyZK;
        @BindView(R.id.itemHBuyBg)
        RelativeLayout itemHBuyBg;
        @BindView(R.id.itemHBuyPriceMJ)
        LinearLayout itemHBuyPriceMJ;
        @BindView(R.id.itemHBuyY)
        TextView itemHBuyY;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no row is available for reuse, so one is inflated and its holder is
        // stored in the tag. A reused view already carries its holder, so the view lookups run
        // once per row view rather than once per bind.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_h_buy_discount, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        BuyServiceCouponEntity.CouponsBean couponsBean = datas.get(i);
        // Appending "" turns the count into a String, so a numeric count is shown as text and not
        // taken as a string resource id.
        holder.itemHBuyText.setText(couponsBean.getCount()+"");
        // The title fills both the full-reduction price and the discount price views. The type
        // check below decides which of the two containers is visible.
        holder.itemHBuyPrice.setText(couponsBean.getTitle());
        holder.itemHBuyMsg.setText(couponsBean.getDescribe());
        holder.itemHBuyZKPrice.setText(couponsBean.getTitle());
        // Type 1 shows the discount block and hides the full-reduction block; any other type does
        // the reverse.
        if (couponsBean.getType() == 1) {//折扣券
            holder.itemHBuyZK.setVisibility(View.VISIBLE);
            holder.itemHBuyPriceMJ.setVisibility(View.GONE);
            holder.itemHBuyBg.setBackground(context.getResources().getDrawable(R.drawable.ic_choice_coupon_03));
        } else {

            holder.itemHBuyZK.setVisibility(View.GONE);
            holder.itemHBuyPriceMJ.setVisibility(View.VISIBLE);
            holder.itemHBuyBg.setBackground(context.getResources().getDrawable(R.drawable.ic_choice_coupon_04));

            // Among the other types, type 2 gets the ic_choice_coupon_04 background and the
            // count_price colour. Every remaining value gets ic_choice_coupon_03 and my_vip. Both
            // branches overwrite the background set just above.
            if (couponsBean.getType() == 2) {
                holder.itemHBuyBg.setBackground(context.getResources().getDrawable(R.drawable.ic_choice_coupon_04));
                holder.itemHBuyPrice.setTextColor(context.getResources().getColor(R.color.count_price));
                holder.itemHBuyMsg.setTextColor(context.getResources().getColor(R.color.count_price));
                holder.itemHBuyY.setTextColor(context.getResources().getColor(R.color.count_price));
            } else {
                holder.itemHBuyBg.setBackground(context.getResources().getDrawable(R.drawable.ic_choice_coupon_03));
                holder.itemHBuyPrice.setTextColor(context.getResources().getColor(R.color.my_vip));
                holder.itemHBuyMsg.setTextColor(context.getResources().getColor(R.color.my_vip));
                holder.itemHBuyY.setTextColor(context.getResources().getColor(R.color.my_vip));
            }
        }

        // The tick is rechecked on every bind, so a reused row never keeps a stale mark. With
        // selectedPosition 2, row 2 gets ic_screen_tick_p and all other rows get ic_screen_tick.
        if (selectedPosition == i) {
            holder.itemHBuyBkg.setBackground(context.getResources().getDrawable(R.drawable.ic_screen_tick_p));
        } else {
            holder.itemHBuyBkg.setBackground(context.getResources().getDrawable(R.drawable.ic_screen_tick));
        }

        return view;
    }
    /*
   * 选中项
   */
    private int selectedPosition = 0;

    /**
     * Stores the new index and calls notifyDataSetChanged so visible rows rebind and the tick
     * moves. There is no bounds check, so an index outside the list leaves no row ticked.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }
}

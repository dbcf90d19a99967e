/*
 * Adapts the shared coupon list to rows of a ListView. Each row shows either the layout for
 * view_type 0 or the one for view_type 1, with a cash or discount value chosen by type. getCount
 * and getItem read the list given by the activity. getView inflates item_overdue_discount only
 * when no view is offered for reuse, keeps a ViewHolder in the view's tag, and rebinds every field
 * on each call. Texts are set first and the visibility of each part afterwards. The row then gets
 * an expiry marker or an expiry suffix on its time text, depending on status.
 */
package com.e.yxyt.ui.mycoupon.overdue;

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
import com.e.yxyt.ui.mycoupon.MyCouponEntity;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class CouponOverdueAdapter extends BaseAdapter {
    private Context context;
    /**
     * Same list object as the activity's datas, kept as given. Its current size and contents are
     * read on every call.
     */
    private List<MyCouponEntity> datas;

    public CouponOverdueAdapter(Context context, List<MyCouponEntity> datas) {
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
        // The position serves as the id, so ids refer to places in the list rather than to
        // particular coupons.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // ListView passes back rows that scrolled out, so a non-null view already has a holder in
        // its tag. Every visibility below is set explicitly, because a reused row still shows
        // whatever the previous coupon left.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_overdue_discount, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Any exception while binding is printed and swallowed. The row then keeps whatever the
        // recycled view already showed.
        try {
            MyCouponEntity couponEntity = datas.get(i);
            viewHolder.itemAutoDicText.setText(couponEntity.getCount());
            viewHolder.itemAutoDicLookMsg.setText(couponEntity.getDescribe());
            viewHolder.itemAutoDicYH.setText(couponEntity.getDescribe());
            viewHolder.itemAutoDicZKName.setText(couponEntity.getTitle());
            viewHolder.itemAutoDicZKTime.setText(couponEntity.getExpire_time());
            viewHolder.itemAutoDicPriceMSG.setText(couponEntity.getLeft_describe());
            // A null left_title becomes an empty string so that replace cannot throw. The same
            // text feeds both value fields with a different mark removed. For example, "¥20" gives
            // "20" for the cash field, and "8折" gives "8" for the discount field.
            String leftTitle = couponEntity.getLeft_title() == null ? "" : couponEntity.getLeft_title();
            viewHolder.itemAutoDicPrice.setText(leftTitle.replace("¥", ""));
            viewHolder.itemAutoZPrice.setText(leftTitle.replace("折", ""));
            viewHolder.itemAutoDicYHTime.setText(couponEntity.getExpire_time());
            viewHolder.itemAutoDicYHMsg.setText(couponEntity.getTitle());
            // view_type 0 uses one background and shows the name, time and describe groups. Both
            // value containers are hidden.
            if (couponEntity.getView_type() == 0) {
                //打折卡券
                viewHolder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_06));
                viewHolder.itemAutoDicPriceLay.setVisibility(View.GONE);
                viewHolder.itemAutoDicZK.setVisibility(View.VISIBLE);
                viewHolder.itemAutoDicZKTime.setVisibility(View.VISIBLE);
                viewHolder.itemAutoDicZKName.setVisibility(View.VISIBLE);
                viewHolder.itemAutoDicLookLay.setVisibility(View.VISIBLE);
                viewHolder.itemAutoDicYHLay.setVisibility(View.GONE);
                viewHolder.itemAutoDicSY.setVisibility(View.GONE);
                viewHolder.itemAutoZPriceLay.setVisibility(View.GONE);
            } else if (couponEntity.getView_type() == 1) {
                //优惠券
                viewHolder.itemAutoDicZK.setVisibility(View.GONE);
                viewHolder.itemAutoDicZKTime.setVisibility(View.GONE);
                viewHolder.itemAutoDicZKName.setVisibility(View.GONE);
                viewHolder.itemAutoDicLookLay.setVisibility(View.GONE);
                viewHolder.itemAutoDicSY.setVisibility(View.VISIBLE);
                viewHolder.itemAutoDicYHLay.setVisibility(View.VISIBLE);
                viewHolder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_05));
                viewHolder.itemAutoDicPriceLay.setVisibility(View.GONE);
                // Inside view_type 1, type picks which value container is shown. For type 1 only
                // the discount container is visible.
                if (couponEntity.getType() == 1) {
                    // 折扣
                    viewHolder.itemAutoDicPriceLay.setVisibility(View.GONE);
                    viewHolder.itemAutoZPriceLay.setVisibility(View.VISIBLE);
                    viewHolder.itemAutoDicPrice.setVisibility(View.GONE);
                } else if (couponEntity.getType() == 2) {
                    // 现金
                    viewHolder.itemAutoDicPriceLay.setVisibility(View.VISIBLE);
                    viewHolder.itemAutoDicPrice.setVisibility(View.VISIBLE);
                    viewHolder.itemAutoZPriceLay.setVisibility(View.VISIBLE);
                    viewHolder.itemAutoDicZK.setVisibility(View.GONE);
                    viewHolder.itemAutoDicZKTime.setVisibility(View.GONE);
                    viewHolder.itemAutoDicZKName.setVisibility(View.GONE);
                    viewHolder.itemAutoZPriceLay.setVisibility(View.GONE);
                    viewHolder.itemAutoDicPrice.setVisibility(View.VISIBLE);
                }
            }
            // The text was already set above. Only its visibility depends on whether left_describe
            // is null.
            if (couponEntity.getLeft_describe() != null) {
                viewHolder.itemAutoDicPriceMSG.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemAutoDicPriceMSG.setVisibility(View.GONE);
            }
            //状态为 2 时显示过期图标，否则在时间后加过期文字
            if (couponEntity.getStatus() == 2) {
                viewHolder.itemAutoDicTextBg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemAutoDicTextBg.setVisibility(View.GONE);
                // The suffix goes on both time fields, because which of them is visible depends on
                // view_type.
                viewHolder.itemAutoDicZKTime.setText(couponEntity.getExpire_time() + "已过期");
                viewHolder.itemAutoDicYHTime.setText(couponEntity.getExpire_time() + "已过期");
            }
            // Action labels are blanked and given a white background on every row, whatever its
            // type or status.
            viewHolder.itemAutoDicLook.setText("");
            viewHolder.itemAutoDicLook.setBackground(context.getResources().getDrawable(R.drawable.bg_white));
            viewHolder.itemAutoDicSY.setText("");
            viewHolder.itemAutoDicSY.setBackground(context.getResources().getDrawable(R.drawable.bg_white));
            // The count text set at the start of binding is hidden again for every row.
            viewHolder.itemAutoDicText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    /**
     * 初始化itemView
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
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

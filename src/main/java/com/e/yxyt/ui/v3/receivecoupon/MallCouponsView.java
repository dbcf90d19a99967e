/*
 * Renders one mall coupon card by inflating item_mall_balance_coupons into itself and keeping
 * references to its parts. Callers fill the texts with setData, either directly or through
 * setUiDataShow and setEnable, which only forward to it. They then adjust the card with the
 * button, arrow and stamp setters. showGetCouponsButton switches between a claimable state with a
 * count and a zero-count state that shows the received stamp. setBackgroundResource is redirected
 * to the count text instead of this container.
 */
package com.e.yxyt.ui.v3.receivecoupon;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;

public class MallCouponsView extends RelativeLayout {
    private RelativeLayout mItemAutoDicBg;
    private LinearLayout  mItemAutoDicPriceLay;
    private TextView mItemAutoDicPrice;
    private TextView mItemAutoDicPriceMSG;
    private LinearLayout  mItemAutoDicYHLay;
    private TextView mItemAutoDicYHMsg;
    private TextView mItemAutoDicYHTime;
    private TextView mItemAutoDicYH;

    /**
     * Discount-unit text, shown only for type 2 coupons, and the text that displays the coupon
     * count.
     */
    private TextView itemAutoDicPrice_unit_discount;
    private TextView itemAutoDicYHTime_count;

    private ImageView arrow_right;//向右图标
    private TextView item_coupons_button_get;//可领取张数
    private ImageView item_card_received;//已领取


    public MallCouponsView(Context context) {
        super(context);
        initView();
    }

    public MallCouponsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MallCouponsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the root's XML layout attributes are dropped and addView
        // gives it default params as the single child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mall_balance_coupons, null, false);
        mItemAutoDicBg = (RelativeLayout) view.findViewById(R.id.itemAutoDicBg);
        mItemAutoDicPriceLay = (LinearLayout) view.findViewById(R.id.itemAutoDicPriceLay);
        mItemAutoDicPrice = (TextView) view.findViewById(R.id.itemAutoDicPrice);
        mItemAutoDicPriceMSG = (TextView) view.findViewById(R.id.itemAutoDicPriceMSG);
        mItemAutoDicYHLay = (LinearLayout) view.findViewById(R.id.itemAutoDicYHLay);
        mItemAutoDicYHMsg = (TextView) view.findViewById(R.id.itemAutoDicYHMsg);
        mItemAutoDicYHTime = (TextView) view.findViewById(R.id.itemAutoDicYHTime);
        mItemAutoDicYH = (TextView) view.findViewById(R.id.itemAutoDicYH);
        itemAutoDicPrice_unit_discount = (TextView) view.findViewById(R.id.itemAutoDicPrice_unit_discount);
        itemAutoDicYHTime_count = (TextView) view.findViewById(R.id.itemAutoDicYHTime_count);
        arrow_right = (ImageView) view.findViewById(R.id.arrow_right);
        item_coupons_button_get = (TextView) view.findViewById(R.id.item_coupons_button_get);
        item_card_received = (ImageView) view.findViewById(R.id.item_card_received);
        addView(view);
    }

    public void showRightArrow(boolean show) {
        arrow_right.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showGetCouponsButton(int count) {

        item_coupons_button_get.setVisibility(View.VISIBLE);
        // A count of 0 shows the received stamp and a price-colored label. Any other count,
        // negative included, hides the stamp and shows white text on the gradient background; for
        // example, 3 gives 可领3张.
        if (count == 0) {
            item_coupons_button_get.setText("立即使用");
            item_card_received.setVisibility(View.VISIBLE);
            item_coupons_button_get.setTextColor(getContext().getResources().getColor(R.color.price_color));
            item_coupons_button_get.setBackground(getContext().getResources().getDrawable(R.drawable.item_edit_card_buy));
        } else {
            item_card_received.setVisibility(View.GONE);
            item_coupons_button_get.setText("可领" + count + "张");
            item_coupons_button_get.setTextColor(getContext().getResources().getColor(R.color.white));
            item_coupons_button_get.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle_gradien_color));
        }

    }

    /**
     * Only the button gets the listener; the rest of the card stays unclickable through this call.
     */
    public void setOnGetCouponsListenter(OnClickListener listener) {
        item_coupons_button_get.setOnClickListener(listener);
    }

    public void setUiDataShow(ReceiveCouponV3MallEntity.CouponsBean couponsBean) {
        setEnable(couponsBean);
    }

    public void setData(ReceiveCouponV3MallEntity.CouponsBean couponsBean) {
        // Type 2 shows the discount unit; any other type hides it.
        itemAutoDicPrice_unit_discount.setVisibility(couponsBean.getType() == 2 ? View.VISIBLE : View.GONE);
        itemAutoDicYHTime_count.setText("" + couponsBean.getCount());

        // Default price text with the ￥ sign stripped. Type 1 overwrites it below.
        mItemAutoDicPrice.setText(couponsBean.getLeft_title().replace("￥", ""));
        mItemAutoDicPriceMSG.setText(couponsBean.getLeft_describe());

        mItemAutoDicYHMsg.setText(couponsBean.getTitle());
        mItemAutoDicYHTime.setText(couponsBean.getExpire_time());
        mItemAutoDicYH.setText(couponsBean.getDescribe());

        if (couponsBean.getType() == 1) {
            try {
                // For type 1 the title is split on dots and the part after the first dot is shrunk
                // with HTML small. For example, 12.50 shows 12. followed by a small 50. A title
                // without a dot throws on price[1], and the catch falls back to the stripped plain
                // text.
                String[] price = couponsBean.getLeft_title().split("\\.");
                String left1 = price[0];
                String left2 = price[1];

                mItemAutoDicPrice.setText(Html.fromHtml(left1 + ".<small>" + left2 + "</small>"));

            } catch (Exception e) {
                e.printStackTrace();
                mItemAutoDicPrice.setText(couponsBean.getLeft_title().replace("￥", ""));
            }
        }
    }


    /**
     * Sets the image behind the received stamp.
     */
    public void setCouponsStatueBackgroundResource(int background) {
        item_card_received.setBackgroundResource(background);
    }


    public void setCouponsStatueBackgroundResourceEnable(boolean enable) {
        // showGetCouponsButton also sets this visibility, so whichever of the two is called later
        // wins.
        item_card_received.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setBackgroundResourceVisibility(boolean visibility) {
        // Shows or hides the count text filled in by setData.
        itemAutoDicYHTime_count.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBackgroundResource(int backgroundResource) {
        // Applies to the count text rather than this container, so this view's own background
        // cannot be set by resource id.
        itemAutoDicYHTime_count.setBackgroundResource(backgroundResource);
    }

    public void setEnable(ReceiveCouponV3MallEntity.CouponsBean couponsBean) {
        // Only forwards to setData; no enabled state is changed.
        setData(couponsBean);
    }
}

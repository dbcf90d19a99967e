/*
 * Shows one coupon from a CouponsEntity, with a tappable select icon. setData copies the entity's
 * texts into the views and applies its button colour as the theme. setEnable calls setData, then
 * colours the price and unit either with that colour or grey. setUiDataShow works out the enabled
 * flag by comparing an order price with the coupon's limit. setCheck and the icon listener handle
 * selection separately from the data.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;

public class CouponsUseView extends RelativeLayout {

    private CustomTextView mCouponV3Name;
    private TextView mCouponV3TitleName;
    private RadiusRelativeLayout mCouponV3TitleBg;
    private CustomTextView mCouponV3Price;
    private TextView mCouponV3PriceMsg;
    private TextView mCouponV3Time;
    private TextView mCouponV3Use;
    private CustomTextView mMoneyUnit;

    private ImageView couponV3Select;
    private LinearLayout ll_limit_tip;

    public CouponsUseView(Context context) {
        this(context,null);
    }

    public CouponsUseView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors chain here with null attrs and style 0, so initView runs once.
     */
    public CouponsUseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // Attaching to this makes the layout's children part of this view, so the findViewById
        // calls below search them directly.
        LayoutInflater.from(getContext()).inflate(R.layout.item_receive_coupon_use, this, true);
        ll_limit_tip = findViewById(R.id.ll_limit_tip);
        mCouponV3TitleBg = findViewById(R.id.couponV3TitleBg);
        mCouponV3TitleName = findViewById(R.id.couponV3TitleName);
        mCouponV3Name = findViewById(R.id.couponV3Name);
        mCouponV3Price = findViewById(R.id.couponV3Price);
        mMoneyUnit=findViewById(R.id.moneyUnit);
        mCouponV3Time = findViewById(R.id.couponV3Time);
        mCouponV3PriceMsg = findViewById(R.id.couponV3PriceMsg);
        mCouponV3Use = findViewById(R.id.couponV3Use);
        couponV3Select =  findViewById(R.id.couponV3Select);
    }

    /**
     * Only the select icon receives the listener, not the rest of the card.
     */
    public void setOnGetCouponsListenter(OnClickListener listener) {
        couponV3Select.setOnClickListener(listener);
    }

    /**
     * Changes only the icon image; no checked state is stored.
     */
    public void setCheck(final boolean isChecked) {
        couponV3Select.setImageResource(isChecked ? R.drawable.ic_circle_choice_p : R.drawable.ic_circle_choice);
    }


    /**
     * Example: if getDoubleValue gives 50.0 for the limit, a price of 50 enables the coupon
     * because the test is >=, while 49.99 greys it.
     */
    public void setUiDataShow(double price,final CouponsEntity dataBean) {
        boolean enableFlag= price >= dataBean.getDoubleValue(dataBean.getLimit_price()); //可用
        setEnable(dataBean,enableFlag);
    }

    public void setData(CouponsEntity dataBean){
        mCouponV3TitleName.setText(dataBean.getFrom_text());
        mCouponV3Name.setText(dataBean.getTitle());
        mCouponV3PriceMsg.setText(dataBean.getDescribe());
        mCouponV3Time.setText(dataBean.getExpire_time());
        mCouponV3Use.setText(dataBean.getLimit_text());
        mCouponV3Price.setText(dataBean.getMoney());
        mMoneyUnit.setText(dataBean.getMoney_unit());
        // Color.parseColor throws IllegalArgumentException when button_color is not a colour
        // string it accepts, such as #RRGGBB.
        setCouponThemColor(Color.parseColor(dataBean.getButton_color()));

        // Shows the limit tip only when the limit text is non-null and non-empty.
        if (dataBean.getLimit_text() != null && !dataBean.getLimit_text().equals("")) {
            ll_limit_tip.setVisibility(VISIBLE);
        } else {
            ll_limit_tip.setVisibility(GONE);
        }
    }

    /**
     * Greys the title background, price, unit and name; the other texts keep their colours.
     */
    public void setUnEnable() {
        setCouponThemColor(getContext().getResources().getColor(R.color.grey_300));
        mCouponV3Name.setTextColor(getContext().getResources().getColor(R.color.grey_300));

    }

    public void setCouponThemColor(int color) {
        mCouponV3TitleBg.getDelegate().setBackgroundColor(color);
        mCouponV3Price.setTextColor(color);
        mMoneyUnit.setTextColor(color);
    }

    /**
     * setData must run first because it applies the button colour to price and unit; the grey
     * branch overrides that. The title background keeps the button colour in both branches.
     */
    public void setEnable(CouponsEntity dataBean,boolean enabled) {
        setData(dataBean);
        if (enabled) {
        mCouponV3Price.setTextColor(Color.parseColor(dataBean.getButton_color()));
        mMoneyUnit.setTextColor(Color.parseColor(dataBean.getButton_color()));
        } else {
            mCouponV3Price.setTextColor(getContext().getResources().getColor(R.color.grey_300));
            mMoneyUnit.setTextColor(getContext().getResources().getColor(R.color.grey_300));
        }
    }


  @Override
  public void setBackgroundResource(int resId) {
  }

  public void setBackgroundResourceVisibility(boolean visible) {
    }

}

/*
 * Renders one coupon card in the mall balance coupon list by inflating a fixed layout into this
 * RelativeLayout and filling it from a CouponsEntity. Callers either call setData directly or go
 * through setUiDataShow, which compares the user's balance with the coupon's minimum spend and
 * passes the result to setEnable. setEnable runs setData first, so the price and button colours it
 * applies override the theme colours that setData sets through setCouponThemColor. The action
 * button's click handling is supplied separately through setOnGetCouponsListenter.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;

/**
 * FileName：CouponsView
 * Note ：商城-余额-我的优惠券item
 */
public class CouponsView extends RelativeLayout {

    private RadiusRelativeLayout mCouponV3TitleBg;//标题颜色
    private TextView mCouponV3TitleName;//卡券来源(标题)
    private CustomTextView mCouponV3Name;//优惠券名称
    private CustomTextView mCouponV3Price;//单位价格
    private CustomTextView mMoneyUnit;//元

    private TextView mCouponV3Time;//优惠券过期时间
    private TextView mCouponV3PriceMsg;//优惠券单价提示

    private TextView mCouponV3Use;//优惠券使用最低的标识
    private RadiusTextView mCouponV3Goto;//去购物领取优惠卷
    /**
     * Wraps the bottom minimum-spend text; setData hides it with GONE when limit_text is null or
     * empty.
     */
    private LinearLayout ll_limit_tip;//最底部使用最低的标识

    public CouponsView(Context context) {
        this(context, null);
    }

    public CouponsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, the shorter ones passing null attributes and style 0, so
     * initView runs once per instance and every view field is set before any setter can be called.
     */
    public CouponsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById lookups below search that inflated tree.
        LayoutInflater.from(getContext()).inflate(R.layout.item_mall_balance_coupons, this, true);
        ll_limit_tip = (LinearLayout) findViewById(R.id.ll_limit_tip);
        mCouponV3TitleBg = (RadiusRelativeLayout) findViewById(R.id.couponV3TitleBg);
        mCouponV3TitleName = (TextView) findViewById(R.id.couponV3TitleName);
        mCouponV3Name = (CustomTextView) findViewById(R.id.couponV3Name);
        mCouponV3Price = (CustomTextView) findViewById(R.id.couponV3Price);
        mMoneyUnit = (CustomTextView) findViewById(R.id.moneyUnit);
        mCouponV3Time = (TextView) findViewById(R.id.couponV3Time);
        mCouponV3PriceMsg = (TextView) findViewById(R.id.couponV3PriceMsg);
        mCouponV3Use = (TextView) findViewById(R.id.couponV3Use);
        mCouponV3Goto = (RadiusTextView) findViewById(R.id.couponV3Goto);
    }

    /**
     * Only the action button receives the listener; the rest of the card is not made clickable
     * here.
     */
    public void setOnGetCouponsListenter(OnClickListener listener) {
        mCouponV3Goto.setOnClickListener(listener);
    }

    public void setUiDataShow(double money, CouponsEntity bean) {
        // A balance equal to the limit counts as usable: if getDoubleValue yields 100.0 for
        // limit_price, money 100 gives true, while money 99.5 gives false and the card is greyed.
        boolean isAvailable = money >= bean.getDoubleValue(bean.getLimit_price());
        setEnable(bean, isAvailable);
    }

    /**
     * 设置数据
     */
    public void setData(CouponsEntity bean) {
        // Coupons with from_type 3 and status 0 get a disabled button; setCouponThemColor checks
        // the same pair to switch the button to its grey and white colours.
        if (bean.getFrom_type() == 3 && bean.getStatus() == 0) {
            mCouponV3Goto.setEnabled(false);
        } else {
            mCouponV3Goto.setEnabled(true);
        }
        //设置卡券来源
        mCouponV3TitleName.setText(bean.getFrom_text());
        //设置优惠卷/礼金的名称
        mCouponV3Name.setText(bean.getTitle());

        //设置使用描述
        mCouponV3PriceMsg.setText(bean.getDescribe());
        //设置过期时间
        mCouponV3Time.setText(bean.getExpire_time());
        //设置使用规则描述
        mCouponV3Use.setText(bean.getLimit_text());
        //设置价格单位
        mCouponV3Price.setText(bean.getMoney());
        //设置价格单位
        mMoneyUnit.setText(bean.getMoney_unit());
        //设置按钮名字
        mCouponV3Goto.setText(bean.getButton_name());
        //设置主题颜色
        setCouponThemColor(bean);
        //设置按钮显示
        if (bean.getButton_name() != null && !bean.getButton_name().equals("")) {
            // Button text and visibility both come from button_name: null or "" hides the button
            // with GONE, so it takes no layout space either.
            mCouponV3Goto.setVisibility(View.VISIBLE);
        } else {
            mCouponV3Goto.setVisibility(View.GONE);
        }
        //设置说明显示
        if (bean.getLimit_text() != null && !bean.getLimit_text().equals("")) {
            ll_limit_tip.setVisibility(View.VISIBLE);
        } else {
            ll_limit_tip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置颜色为失效的灰色
     */
    public void setUnEnable() {
        // The int overload greys the title background, the button's text and stroke, the price and
        // the unit; the name is set separately because that overload leaves it alone.
        setCouponThemColor(getContext().getResources().getColor(R.color.grey_300));
        mCouponV3Name.setTextColor(getContext().getResources().getColor(R.color.grey_300));
    }

    public void setCouponThemColor(CouponsEntity entity) {
        // Color.parseColor throws IllegalArgumentException when button_color is not a colour
        // string it recognises, such as #RRGGBB, so a bad value aborts setData and setEnable along
        // with it.
        int color = Color.parseColor(entity.getButton_color());
        // The button is drawn outlined: white fill, with the theme colour for stroke, text and
        // pressed text.
        mCouponV3Goto.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.white));
        mCouponV3Goto.getDelegate().setTextColor(color);
        mCouponV3Goto.getDelegate().setStrokeColor(color);
        mCouponV3Goto.getDelegate().setTextPressedColor(color);
        // The from_type 3 / status 0 case gets grey stroke and fill with white text for the
        // enabled-state colours; every other coupon keeps the theme colour on white.
        if (entity.getStatus() == 0 && entity.getFrom_type() == 3) {
            mCouponV3Goto.getDelegate().setStrokeEnabledColor(getContext().getResources().getColor(R.color.grey_300));
            mCouponV3Goto.getDelegate().setTextEnabledColor(getContext().getResources().getColor(R.color.white));
            mCouponV3Goto.getDelegate().setBackgroundEnabledColor(getContext().getResources().getColor(R.color.grey_300));
        } else {
            mCouponV3Goto.getDelegate().setStrokeEnabledColor(color);
            mCouponV3Goto.getDelegate().setTextEnabledColor(color);
            mCouponV3Goto.getDelegate().setBackgroundEnabledColor(getContext().getResources().getColor(R.color.white));
        }
        mCouponV3TitleBg.getDelegate().setBackgroundColor(color);
        mCouponV3Price.setTextColor(color);
        mMoneyUnit.setTextColor(color);
    }

    /**
     * Unlike the entity overload, this one sets no fill, pressed or background-enabled colours,
     * and it sets the TextView's own text colour as well as the delegate's.
     */
    public void setCouponThemColor(int color) {
        mCouponV3Goto.setTextColor(color);
        mCouponV3Goto.getDelegate().setStrokeEnabledColor(color);
        mCouponV3Goto.getDelegate().setTextColor(color);
        mCouponV3Goto.getDelegate().setStrokeColor(color);

        mCouponV3TitleBg.getDelegate().setBackgroundColor(color);

        mCouponV3Price.setTextColor(color);
        mMoneyUnit.setTextColor(color);
    }

    public void showRightArrow(boolean show) {
    }

    /**
     * 设置领取按钮的显示
     */
    public void showGetCouponsButton(int state) {

    }

    public void setEnable(CouponsEntity bean, boolean isAvailable) {
        // setData must run first: it sets the price and unit colours through setCouponThemColor,
        // and the branch below overwrites them for the available or unavailable state.
        setData(bean);
        if (isAvailable) {
            //设置颜色为可点击
            mCouponV3Price.setTextColor(Color.parseColor(bean.getButton_color()));
            mMoneyUnit.setTextColor(Color.parseColor(bean.getButton_color()));
            // Replaces the button background with a drawable after setData has styled it through
            // the radius delegate.
            mCouponV3Goto.setBackground(getContext().getResources().getDrawable(R.drawable.item_coupon_mall_buy));
        } else {
            //设置颜色为失效的
            mCouponV3Price.setTextColor(getContext().getResources().getColor(R.color.grey_300));
            mMoneyUnit.setTextColor(getContext().getResources().getColor(R.color.grey_300));
            mCouponV3Goto.setBackground(getContext().getResources().getDrawable(R.drawable.item_coupon_bg_gray));
        }
    }

    /**
     * Empty override, so background resources requested on this card are ignored.
     */
    @Override
    public void setBackgroundResource(int resid) {
    }

    public void setBackgroundResourceVisibility(boolean show) {
    }

}

/*
 * Card view for one voucher coupon. setVoucherCouponEntity fills the count, labels, time, amount
 * and limit text, then styles the card by status. A tap on the detail button opens
 * VoucherCouponDetailPopu for the entity the setter stored last. Status 1 is drawn active, with
 * the count visible and a price-coloured detail button. Status 2 and any other value share a
 * greyed look and differ only in the status image.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.e.yxyt.R;
import com.e.yxyt.ui.v3.vip.vippickgoods.VoucherCouponEntity;
import com.lxj.xpopup.XPopup;

public class VoucherCouponView extends RelativeLayout {
    @BindView(R.id.tv_voucher_coupon_count)
    TextView tvVoucherCouponCount;
    @BindView(R.id.iv_voucher_coupon_status)
    ImageView ivVoucherCouponStatus;
    @BindView(R.id.voucher_coupon_type_name)
    RadiusTextView voucherCouponTypeName;
    @BindView(R.id.voucher_coupon_title)
    RadiusTextView voucherCouponTitle;
    @BindView(R.id.tv_voucher_coupon_time)
    TextView tvVoucherCouponTime;
    @BindView(R.id.rtv_voucher_coupon_detail)
    RadiusTextView rtvVoucherCouponDetail;
    @BindView(R.id.voucher_coupon_money)
    RadiusTextView voucherCouponMoney;
    @BindView(R.id.voucher_coupon_money_unit)
    RadiusTextView voucherCouponMoneyUnit;
    @BindView(R.id.tv_voucher_coupon_limit)
    TextView tvVoucherCouponLimit;

    /**
     * Null until the setter runs, and reset to null if null is passed; the click handler then does
     * nothing.
     */
    private VoucherCouponEntity voucherCouponEntity;

    /**
     * Both short constructors chain to the three-argument one, so inflation and binding happen
     * once whichever constructor is used.
     */
    public VoucherCouponView(Context context) {
        this(context, null);
    }

    public VoucherCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaches the layout's children to this view so bind can find them here.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_voucher_coupon_view, this);
        ButterKnife.bind(this);
    }

    public void setVoucherCouponEntity(VoucherCouponEntity voucherCouponEntity) {
        this.voucherCouponEntity = voucherCouponEntity;
        // Returning here leaves every view as the previous entity set it; only the stored entity
        // is cleared.
        if (voucherCouponEntity == null) {
            return;
        }
        tvVoucherCouponCount.setText(voucherCouponEntity.getCount());
        voucherCouponTypeName.setText(voucherCouponEntity.getMark());
        voucherCouponTitle.setText(voucherCouponEntity.getTitle());
        tvVoucherCouponTime.setText(voucherCouponEntity.getTime());
        voucherCouponMoney.setText(voucherCouponEntity.getMoney());
        // The text is set before visibility is decided; an empty or null limit hides the view
        // instead of leaving a blank line.
        tvVoucherCouponLimit.setText(voucherCouponEntity.getLimit_text());
        if (TextUtils.isEmpty(voucherCouponEntity.getLimit_text())) {
            tvVoucherCouponLimit.setVisibility(GONE);
        } else {
            tvVoucherCouponLimit.setVisibility(VISIBLE);
        }
        // Each branch sets the status image, count visibility, the enabled state of four labels
        // and all three detail-button colours, so switching status on the same view keeps nothing
        // from the last one.
        if (voucherCouponEntity.getStatus() == 1) {
            ivVoucherCouponStatus.setImageResource(R.drawable.bg_vip_number01);
            tvVoucherCouponCount.setVisibility(VISIBLE);
            voucherCouponTypeName.setEnabled(true);
            voucherCouponTitle.setEnabled(true);
            voucherCouponMoney.setEnabled(true);
            voucherCouponMoneyUnit.setEnabled(true);
            // The detail button is recoloured through its RadiusTextView delegate; when active,
            // its pressed text, stroke and text all use price_color.
            rtvVoucherCouponDetail.getDelegate().setTextPressedColor(getContext().getResources().getColor(R.color.price_color));
            rtvVoucherCouponDetail.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.price_color));
            rtvVoucherCouponDetail.getDelegate().setTextColor(getContext().getResources().getColor(R.color.price_color));
        } else if (voucherCouponEntity.getStatus() == 2) {
            ivVoucherCouponStatus.setImageResource(R.drawable.bg_vip_number02);
            tvVoucherCouponCount.setVisibility(GONE);
            voucherCouponTypeName.setEnabled(false);
            voucherCouponTitle.setEnabled(false);
            voucherCouponMoney.setEnabled(false);
            voucherCouponMoneyUnit.setEnabled(false);
            // For status 2 the button turns grey, with edit_phone for text and pressed text and
            // grey_300 for the border.
            rtvVoucherCouponDetail.getDelegate().setTextPressedColor(getContext().getResources().getColor(R.color.edit_phone));
            rtvVoucherCouponDetail.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.grey_300));
            rtvVoucherCouponDetail.getDelegate().setTextColor(getContext().getResources().getColor(R.color.edit_phone));
        } else {
            ivVoucherCouponStatus.setImageResource(R.drawable.bg_vip_number03);
            tvVoucherCouponCount.setVisibility(GONE);
            voucherCouponTypeName.setEnabled(false);
            voucherCouponTitle.setEnabled(false);
            voucherCouponMoney.setEnabled(false);
            voucherCouponMoneyUnit.setEnabled(false);
            rtvVoucherCouponDetail.getDelegate().setTextPressedColor(getContext().getResources().getColor(R.color.edit_phone));
            rtvVoucherCouponDetail.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.grey_300));
            rtvVoucherCouponDetail.getDelegate().setTextColor(getContext().getResources().getColor(R.color.edit_phone));
        }
        // Amount and unit are shown or hidden together; an empty money string hides both, so a
        // card never shows a unit without an amount.
        if (TextUtils.isEmpty(voucherCouponEntity.getMoney())) {
            voucherCouponMoney.setVisibility(GONE);
            voucherCouponMoneyUnit.setVisibility(GONE);
        }else{
            voucherCouponMoney.setVisibility(VISIBLE);
            voucherCouponMoneyUnit.setVisibility(VISIBLE);
        }
    }

    /**
     * Bound by ButterKnife to the detail button; ignores taps until an entity has been set.
     */
    @OnClick(R.id.rtv_voucher_coupon_detail)
    public void onViewClicked() {
        if (voucherCouponEntity == null) {
            return;
        }
        // Builds a new popup on every tap and shows it through XPopup, using the entity currently
        // stored.
        new XPopup.Builder(getContext()).asCustom(new VoucherCouponDetailPopu(getContext(), voucherCouponEntity)).show();
    }
}

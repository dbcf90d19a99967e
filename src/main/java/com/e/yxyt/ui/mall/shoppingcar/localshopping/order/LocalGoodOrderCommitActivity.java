/*
 * Shows the checkout screen for one order and drives its payment. init reads the order id from the
 * intent, builds a list adapter with a footer for freight, coupon and total, and asks
 * MallLocalPresenter for the order. successOrderInfo fills the footer and rows and keeps the
 * order's base block in base. Pressing takeDelivery asks for a pre-payment, and on success
 * PayCenterActivity opens with base's params$$ value. The bottom sheet from initBottomSheetPay
 * lets the user pick WeChat (1) or balance (2); need_wx_pay stores that in pay_method and sends it
 * with getOrderPay.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping.order;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.pay.WXPay;
import com.e.yxyt.ui.mall.balance.MallBalanceEntity;
import com.e.yxyt.ui.mall.balance.MallBalancePayEntity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.powerfulrecyclerview.PowerfulRecyclerView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class LocalGoodOrderCommitActivity extends BaseTitleActivity<MallLocalPresenter> implements MallLocalView {

    @BindView(R.id.prv_recyclerview)
    PowerfulRecyclerView powerfulRecyclerView;

    @BindView(R.id.item_service_desc_title)
    TextView itemServiceDescTitle;
    @BindView(R.id.item_service_desc_content)
    TextView itemServiceDescContent;

    //利润券
    private RelativeLayout takeDeliveryCoupon_rl;
    private TextView takeDeliveryCouponName, takeDeliveryCouponNum;
    //邮费
    private TextView takeDeliveryPostPrice;

    //合计
    @BindView(R.id.takeDeliveryPrice)
    CustomTextView takeDeliveryPrice;

    private LinearLayout takeDeliveryCouponView;

    /**
     * Renders one row per ordered item and carries the footer view that holds freight, coupon and
     * totals.
     */
    private BaseQuickAdapter<MallBalanceEntity.ItemsBean, BaseViewHolder> adapter;


    /**
     * Read once in init and reused for all three presenter requests; it is 0 when the intent has
     * no "orderId" extra.
     */
    private int orderId;
    /**
     * Stays null until successOrderInfo runs, so successGeneratePrePayment does nothing before the
     * order info has loaded.
     */
    private MallBalanceEntity.BaseBean base;

    @Override
    public MallLocalPresenter getPresenter() {
        return new MallLocalPresenter(this);
    }

    @Override
    protected void init() {
        super.init();
        setTitle("订单结算");

        orderId = getIntent().getIntExtra("orderId", 0);

        WXPay.getInstance(this).init();


        // The original price gets a "￥" prefix here, but the discount price is shown exactly as
        // the server sent it.
        adapter = new BaseQuickAdapter<MallBalanceEntity.ItemsBean, BaseViewHolder>(R.layout.item_mall_good_order_info) {
            @Override
            protected void convert(BaseViewHolder helper, MallBalanceEntity.ItemsBean item) {

                helper.setText(R.id.itemShopCarName, item.getProduct_name());
                //折扣价
                helper.setText(R.id.itemShopCarPrice, item.getDiscount_price());
                // 原价
                helper.setText(R.id.itemShopCarNoPrice, "￥" + item.getPrice());
                helper.setText(R.id.itemShopCarSku, "规格：" + item.getName());
                helper.setText(R.id.itemShopCarNum, "x" + item.getQuantity());

                SimpleDraweeView mSimpleDraweeView = (SimpleDraweeView) helper.getView(R.id.itemShopCarBg);
                // A new rounded hierarchy with radius 20 on all four corners is built on every
                // bind, so recycled rows never keep another row's drawee settings.
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(20, 20, 20, 20);
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(LocalGoodOrderCommitActivity.this.getResources())
                        .setRoundingParams(roundingParams)
                        .build();
                mSimpleDraweeView.setHierarchy(hierarchy);

                // Uri.parse takes the images string whole, so it must be a single URI.
                mSimpleDraweeView.setImageURI(Uri.parse(item.getImages()));

            }
        };

        // The adapter is bound before initFoot because initFoot adds the footer to this adapter,
        // and the footer views must exist before the order info callback writes into them.
        adapter.bindToRecyclerView(powerfulRecyclerView);

        initFoot();

        adapter.setHeaderAndEmpty(true);

        // The result comes back through successOrderInfo or failureOrderInfo.
        mPresenter.getOrderInfo(orderId);


    }

    @Override
    protected void setListener() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_local_good_order_commit;
    }


    /**
     * Inflates the footer with no parent and keeps its child views in fields, because they are not
     * part of the activity layout and successOrderInfo needs them later.
     */
    private void initFoot() {
        View footView = LayoutInflater.from(this).inflate(R.layout.activity_mall_balance_footer, null);
        takeDeliveryCoupon_rl = footView.findViewById(R.id.takeDeliveryCoupon_rl);
        takeDeliveryCouponView = footView.findViewById(R.id.takeDeliveryCouponView);
        takeDeliveryCouponName = footView.findViewById(R.id.takeDeliveryCouponName);
        takeDeliveryCouponNum = footView.findViewById(R.id.takeDeliveryCouponNum);
        takeDeliveryPostPrice = footView.findViewById(R.id.takeDeliveryPostPrice);

        adapter.addFooterView(footView);


        takeDeliveryCoupon_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }


    /**
     * The freight and coupon amount are written only when non-empty, so an empty value leaves the
     * layout's default text in place. For example, a coupon price of "5" shows as "-￥5", and a
     * pay_amount of "95" shows as "￥95".
     */
    @Override
    public void successOrderInfo(MallBalanceEntity model) {
        base = model.getBase();
        MallBalanceEntity.CouponBean coupon = model.getCoupon();

        if(!TextUtils.isEmpty(base.getFreight_amount())){
            takeDeliveryPostPrice.setText("￥" + base.getFreight_amount());
        }
        takeDeliveryCouponName.setText(coupon.getName());
        if(!TextUtils.isEmpty(coupon.getPrice())){
            takeDeliveryCouponNum.setText("-￥" + coupon.getPrice());
        }
        takeDeliveryPrice.setText("￥" + model.getBase().getPay_amount());

        // Replaces the whole list with the returned items, so calling this again does not append
        // rows.
        adapter.setNewData(model.getItems());

    }

    @Override
    public void failureOrderInfo(String msg) {


    }


    /**
     * The server body of the pre-payment call is not used; the pay center gets its data from
     * params$$ of the base block loaded earlier.
     */
    @Override
    public void successGeneratePrePayment() {
        if (base != null) {
            try {
                // Sets the shared AppController.DEPOSIT value to the mall payment mode before
                // PayCenterActivity starts.
                AppController.DEPOSIT = AppConfig.MALL_PAY;
                Intent intent = new Intent();
                intent.putExtra("params$$", base.getParams$$());
                intent.setClass(LocalGoodOrderCommitActivity.this, PayCenterActivity.class);
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }

    @Override
    public void failureGeneratePrePayment(String msg) {


    }


    @Override
    public void successPay(MallBalancePayEntity model) {

    }

    @Override
    public void failurePay(String msg) {


    }


    /**
     * Both ids are routed here, but only takeDelivery has a case, so a service_desc click does
     * nothing.
     */
    @OnClick({R.id.service_desc, R.id.takeDelivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.takeDelivery:
                mPresenter.generatePrePayment(orderId);
                break;
        }
    }
//微信支付和余额支付
    private int pay_method = 1;

    /**
     * Created on the first initBottomSheetPay call and reused afterwards; only its content view is
     * replaced each time.
     */
    private BottomSheetDialog bottomSheetPayDialog;

    /**
     * Point to the tick images of the most recently inflated sheet, so need_wx_pay always updates
     * the sheet being shown.
     */
    private ImageView mallPayBalance, mallPayWX;


    /**
     * Both arguments go through Float.valueOf, so a non-numeric string throws
     * NumberFormatException before any dialog is built. For example, payPrice "50" and balance
     * "30.5" gives 30.5 < 50, so the text adds the orange "余额不足" warning; a balance of "50" or
     * more shows only the balance.
     */
    public void initBottomSheetPay(String payPrice, String balance) {
        float p_money_a = Float.valueOf(payPrice); //需要余额
        float p_money_b = Float.valueOf(balance); //当前余额
        String balance_se;
        if (p_money_b < p_money_a) {
            balance_se = "(账户余额：￥" + balance + "   <font color='#ff862f'>余额不足</font>)";
        } else {
            balance_se = "(账户余额：￥" + balance + " )";
        }
        if (bottomSheetPayDialog == null) {
            bottomSheetPayDialog = new BottomSheetDialog(this);
        }
        // The back key is not meant to dismiss the sheet, while a touch outside it does.
        bottomSheetPayDialog.setCancelable(false);
        bottomSheetPayDialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_mall_balance_pay_view, null);

        TextView mallBalanceCouponTitle = contentView.findViewById(R.id.mallBalanceCouponTitle);
        TextView mallPayMsg = contentView.findViewById(R.id.mallPayMsg);

        // Html.fromHtml is needed so the font tag in balance_se colours the warning instead of
        // showing as text.
        mallPayMsg.setText(Html.fromHtml(balance_se));

        mallPayBalance = contentView.findViewById(R.id.mallPayBalance);
        contentView.findViewById(R.id.mallPay_rl_by_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                need_wx_pay(1);
            }
        });
        contentView.findViewById(R.id.mallPay_rl_by_balance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                need_wx_pay(2);
            }
        });
        mallPayWX = contentView.findViewById(R.id.mallPayWX);
        // The background change below must come after setContentView, because the
        // design_bottom_sheet container is looked up in the dialog window.
        bottomSheetPayDialog.setContentView(contentView);
        ((View) bottomSheetPayDialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetPayDialog.show();
    }

    /**
     * State 1 ticks WeChat and 2 ticks balance. Any other value leaves pay_method and the ticks
     * unchanged but still dismisses the sheet and submits the payment.
     */
    private void need_wx_pay(int state) {
        switch (state){
            case 1:
                pay_method = 1;
                mallPayBalance.setBackgroundResource(R.drawable.ic_time_choice);
                mallPayWX.setBackgroundResource(R.drawable.ic_tick);
                break;
            case 2:
                pay_method = 2;
                mallPayBalance.setBackgroundResource(R.drawable.ic_tick);
                mallPayWX.setBackgroundResource(R.drawable.ic_time_choice);
                break;
        }

        if (bottomSheetPayDialog != null) {
            bottomSheetPayDialog.dismiss();
        }

        // The chosen method goes to the server at once; the answer arrives in successPay or
        // failurePay.
        mPresenter.getOrderPay(orderId,pay_method);

    }

}

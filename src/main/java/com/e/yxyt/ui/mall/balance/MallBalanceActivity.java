/*
 * Runs the checkout screen for one order. It reads orderId and view_typ from the launching intent,
 * asks MallBalancePresenter for the order on every resume, and fills the item list, address,
 * coupon, freight and price fields from the reply. Quantity changes from MallBalanceAdapter update
 * the item locally and then ask the presenter to reprice. Choosing a coupon opens a bottom sheet
 * and sends the picked coupon to the presenter. The pay button requests a pre-payment; on success
 * an event is posted and PayCenterActivity opens with the order's params$$. Several click handlers
 * read base, which is only set once successOrderInfo has run.
 */
package com.e.yxyt.ui.mall.balance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.widget.CouponsView;
import com.e.yxyt.widget.CustomTextView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算
 */
public class MallBalanceActivity extends BaseActivity implements MallBalanceView, View.OnClickListener,
        MallBalanceAdapter.CheckInterface, MallBalanceAdapter.ModifyCountInterface  {


    @BindView(R.id.takeDeliveryAddr)
    TextView takeDeliveryAddr;
    @BindView(R.id.grop_info_count_totle)
    TextView grop_info_count_totle;
    @BindView(R.id.takeDeliveryPrice)
    CustomTextView takeDeliveryPrice;

    /**
     * These views live in the inflated list footer, so initFoot looks them up by hand instead of
     * binding them by annotation.
     */
    TextView takeDeliveryPostPrice;
    TextView takeDeliveryCouponName, takeDeliveryCouponNum;
    LinearLayout takeDeliveryCouponView;
    private RelativeLayout takeDeliveryCoupon_rl;


    @BindView(R.id.takeDelivery)
    CustomTextView takeDelivery;
    @BindView(R.id.takeDeliveryEditAddr)
    RelativeLayout takeDeliveryEditAddr;

    private MallBalanceAdapter balanceAdapter;

    @BindView(R.id.balanceList)
    ListView balanceList;
    @BindView(R.id.ll_address_tip)
    TextView ll_address_tip;

    /**
     * Backing list shared with balanceAdapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<MallBalanceEntity.ItemsBean> beans = new ArrayList<>();

    private double totalPrice = 0.00;
    private int totalCount = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("#.00");

    @BindView(R.id.takeDeliveryEditLayout)
    RelativeLayout takeDeliveryEditLayout;
    @BindView(R.id.takeDeliveryName)
    TextView takeDeliveryName;
    @BindView(R.id.takeDeliveryPhone)
    TextView takeDeliveryPhone;
    @BindView(R.id.takeDeliveryGoodsAddr)
    TextView takeDeliveryGoodsAddr;
    @BindView(R.id.group_info_view)
    RelativeLayout group_info_view;

    private MallBalancePresenter presenter;
    /**
     * Read from the intent, with 0 when the extra is missing. Loading, coupon, pre-payment and pay
     * calls use it, while quantity updates and address editing use base.getId() instead.
     */
    private int orderId;
    @BindView(R.id.takeDeliveryAddr_tip)
    TextView takeDeliveryAddrTip;
    @BindView(R.id.balance_group_tip_ll)
    LinearLayout balanceGroupTipLl;


    private int pay_method = 1; // 1 表示微信支付，2表示余额支付
    /**
     * True only when the last loaded address has a non-null, non-empty name and address. For a
     * normal purchase it decides whether the pay button goes ahead.
     */
    private boolean edit_conplete=false;
    private BottomSheetDialog bottomSheetDialog, bottomSheetPayDialog;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    private ImageView mallPayBalance, mallPayWX;

    private TextView tv_coupon_deduction_money;
    private LinearLayout ll_coupon_breaks, ll_coupon_deduction;

    private MallBalanceCouponsAdapter balanceCouponsAdapter;


    @BindView(R.id.takeDelivery_ll)
    LinearLayout takeDelivery_ll;
    @BindView(R.id.ll_nromal_pay_view)
    LinearLayout ll_nromal_pay_view;
    @BindView(R.id.service_desc)
    View local_pay_view;


    /**
     * Order summary from the most recent successOrderInfo. It is null until the first reply, and a
     * reply without a base sets it back to null.
     */
    private MallBalanceEntity.BaseBean base;

    /**
     * 设置 0正常购买显示 1是服务购买显示
     */
    private int view_typ=0;


    /**
     * Data is not loaded here. onResume does the loading, so it runs again each time the screen
     * comes back to the front.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("订单结算");

        MobclickAgent.onEvent(this, "pageview_Settlement", "结算页面");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        orderId = getIntent().getIntExtra("orderId", 0);
        view_typ=getIntent().getIntExtra("view_typ",0);
        // The presenter must exist before onResume calls getOrderInfo, which always comes after
        // onCreate.
        presenter = new MallBalancePresenter(this, this);
        initFoot();
        //设置view 显示隐藏以及支付按钮显示的方式
        if (view_typ==0){
            ll_nromal_pay_view.setVisibility(View.VISIBLE);
            local_pay_view.setVisibility(View.GONE);
        }else {
            ll_nromal_pay_view.setVisibility(View.GONE);
            local_pay_view.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        MobclickAgent.onPageStart("结算页面");
        super.onResume();
        // Reloading on every resume means that an address chosen in SelectAddrActivity appears
        // when the user returns.
        presenter.getOrderInfo(orderId);

    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("结算页面");
        super.onPause();
    }

    /**
     * 底部布局
     */
    private void initFoot() {
        // The footer is inflated with no parent and added before setAdapter, which older ListView
        // versions require.
        View footView = LayoutInflater.from(this).inflate(R.layout.activity_mall_balance_footer, null);

        takeDeliveryCoupon_rl = (RelativeLayout) footView.findViewById(R.id.takeDeliveryCoupon_rl);
        takeDeliveryCouponView = (LinearLayout) footView.findViewById(R.id.takeDeliveryCouponView);
        takeDeliveryCouponName = (TextView) footView.findViewById(R.id.takeDeliveryCouponName);
        takeDeliveryCouponNum = (TextView) footView.findViewById(R.id.takeDeliveryCouponNum);
        takeDeliveryPostPrice = (TextView) footView.findViewById(R.id.takeDeliveryPostPrice);

        ll_coupon_breaks = (LinearLayout) footView.findViewById(R.id.ll_coupon_breaks);
        ll_coupon_deduction = (LinearLayout) footView.findViewById(R.id.ll_coupon_deduction);
        tv_coupon_deduction_money = (TextView) footView.findViewById(R.id.tv_coupon_deduction_money);

        balanceList.addFooterView(footView);

        // 购物车
        balanceAdapter = new MallBalanceAdapter(this, beans);

        // This activity handles the adapter's check and count callbacks, so the doIncrease and
        // doDecrease below run when its buttons are tapped.
        balanceAdapter.setCheckInterface(this);//填充接口
        balanceAdapter.setModifyCountInterface(this);//填充接口
        balanceList.setAdapter(balanceAdapter);
        takeDeliveryEditAddr.setOnClickListener(this);
        group_info_view.setOnClickListener(this);

        takeDeliveryEditLayout.setOnClickListener(this);
        takeDelivery.setOnClickListener(this);
        takeDeliveryCoupon_rl.setOnClickListener(this);
        balanceGroupTipLl.setOnClickListener(this);
    }

    /**
     * Refreshes every section from a fresh order reply. Price and freight come from base, the
     * delivery block from address, the discount rows from coupon, and the list from items.
     */
    @Override
    public void successOrderInfo(MallBalanceEntity entity) {

        if (entity == null) return;
        base = entity.getBase();

        MallBalanceEntity.AddressBean addressBean = entity.getAddress();
        MallBalanceEntity.CouponBean coupon=entity.getCoupon();
        if (base != null) {
            takeDeliveryPrice.setText("￥" + base.getPay_amount());

            // The deduction row shows only when deduction_amount is non-empty. Its text is set
            // either way.
            ll_coupon_deduction.setVisibility(TextUtils.isEmpty(base.getDeduction_amount()) ? View.GONE : View.VISIBLE);
            tv_coupon_deduction_money.setText("-￥" + base.getDeduction_amount());

            // A group order (is_group 1) shows the group description and hides the coupon picker.
            // Any other value does the reverse.
            if (base.getIs_group() == 1) {
                group_info_view.setVisibility(View.VISIBLE);
                takeDeliveryCoupon_rl.setVisibility(View.GONE);
                grop_info_count_totle.setText(base.getDescribe());
            } else {
                group_info_view.setVisibility(View.GONE);
                takeDeliveryCoupon_rl.setVisibility(View.VISIBLE);
            }
            // When freight_amount is empty, the previous freight text stays in place.
            if (!TextUtils.isEmpty(base.getFreight_amount())) {
                takeDeliveryPostPrice.setText("￥" + base.getFreight_amount());
            }
        }
        if (addressBean != null) {
            // An address id of 0 shows the add-address row. Any other id shows the filled name,
            // phone and address block.
            if (addressBean.getId() == 0) {
                takeDeliveryEditLayout.setVisibility(View.GONE);
                takeDeliveryEditAddr.setVisibility(View.VISIBLE);
            } else {
                takeDeliveryEditLayout.setVisibility(View.VISIBLE);
                takeDeliveryEditAddr.setVisibility(View.GONE);
            }

            // Address type 2 shows the goods address and hides the tip. Every other type shows the
            // tip instead.
            takeDeliveryGoodsAddr.setVisibility(addressBean.getType() == 2 ? View.VISIBLE : View.GONE);
            ll_address_tip.setVisibility(addressBean.getType() == 2 ? View.GONE : View.VISIBLE);
            takeDeliveryName.setText("收货人：" + addressBean.getName());

            edit_conplete=addressBean.getName()!=null&&!addressBean.getName().equals("")
                    &&addressBean.getAddress()!=null&&!addressBean.getAddress().equals("");

            takeDeliveryPhone.setText(addressBean.getMobile());
            takeDeliveryAddr.setText(addressBean.getAddress() == null ? "" : addressBean.getAddress().replace(" ", ""));

        }
        if(coupon!=null){
            // A coupon id of -1 hides the discount row. The check below can then hide it again
            // even for a real coupon, when its name is the pickup-voucher label or its price is
            // empty.
            ll_coupon_breaks.setVisibility(coupon.getId() == -1 ? View.GONE : View.VISIBLE);
            takeDeliveryCouponName.setText(coupon.getName());
            if (!TextUtils.isEmpty(coupon.getPrice())) {
                takeDeliveryCouponNum.setText("-￥" + coupon.getPrice());

            }
            if(coupon.getName().equals("提货券抵扣")||TextUtils.isEmpty(coupon.getPrice())) {
                ll_coupon_breaks.setVisibility(View.GONE);
            }
        }else {
            ll_coupon_breaks.setVisibility(View.GONE);
        }

        // The items list fully replaces the current rows, so quantities edited locally are
        // overwritten by the server's values.
        beans.clear();
        beans.addAll(entity.getItems());
        balanceAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureOrderInfo(String msg) {

    }

    /**
     * The event with code 200 is posted before navigation. PayCenterActivity opens only if an
     * order has been loaded, and any error while starting it is printed rather than thrown.
     */
    @Override
    public void successGeneratePrePayment() {
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
        if (base != null) {
            try {
                Intent intent = new Intent();
                intent.putExtra("params$$", base.getParams$$());
                intent.setClass(this, PayCenterActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void failureGeneratePrePayment(String msg) {


    }

    @Override
    public void successOrderNumUp(MallBalanceNumUpEntity entity) {
        // Storing the new total in base keeps getTotalNoCheapPrice current, so the next coupon
        // sheet checks limits against the repriced total.
        base.setTotal_amount(entity.getTotal_amount());
        balanceAdapter.notifyDataSetChanged();
        takeDeliveryPrice.setText("￥" + entity.getPay_amount());

        takeDeliveryCouponName.setText(entity.getCoupon().getName());
        if (!TextUtils.isEmpty(entity.getCoupon().getPrice())) {
            takeDeliveryCouponNum.setText("-￥" + entity.getCoupon().getPrice());
        }

    }

    @Override
    public void failureOrderNumUp(String msg) {
    }

    @Override
    public void successPay(MallBalancePayEntity entity) {


    }


    @Override
    public void failurePay(String msg) {

    }


    @Override
    public void successCouponsList(List<MallBalanceCouponsEntity> balanceCoupons) {
        // An empty list shows a toast instead of opening the sheet.
        if (balanceCoupons.size() <= 0) {
            showToast("您还没有优惠券！");
        } else {
            initBottomSheet(balanceCoupons);
        }

    }

    @Override
    public void failureCouponsList(String message) {


    }

    @Override
    public void successCouponUpdate(MallBalanceCouponsUpdateEntity entity) {
        takeDeliveryCouponName.setText(entity.getCoupon().getName());
        takeDeliveryCouponNum.setText("-" + entity.getCoupon().getPrice());
        takeDeliveryPrice.setText("￥" + entity.getPay_amount());

    }

    @Override
    public void failureCouponUpdate(String message) {


    }

    /**
     * Handles taps on the web info rows, the coupon row, the pay button and the two address rows,
     * and ignores every other view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.balance_group_tip_ll:
                // The group tip row checks that base is loaded before reading its URL; the group
                // info row below reads it directly.
                if (base == null) break;
                Intent intent3 = new Intent();
                intent3.setClass(this, WebViewActivity.class);
                intent3.putExtra("url",base.getUrl());
                startActivity(intent3);
                break;

            case R.id.group_info_view:

                Intent intent1 = new Intent();
                intent1.setClass(this, WebViewActivity.class);
                intent1.putExtra("url",base.getUrl());
                startActivity(intent1);
                break;
            case R.id.takeDeliveryCoupon_rl:

                presenter.getCouponsList(orderId);

                break;

            // A normal purchase needs a complete address before pre-payment. A service purchase
            // (view_typ other than 0) skips that check.
            case R.id.takeDelivery:
                if(view_typ==0) {
                    if(edit_conplete)
                        presenter.generatePrePayment(orderId);
                    else
                        showToast("请填写收货信息");
                }else{
                    presenter.generatePrePayment(orderId);
                }

                break;
            case R.id.takeDeliveryEditAddr:
                // The name extra carries the label text shown on screen, which includes its
                // prefix, not the bare name.
                Intent intent = new Intent();
                intent.putExtra("orderId", base.getId());
                intent.putExtra("name", takeDeliveryName.getText().toString());
                intent.putExtra("phone", takeDeliveryPhone.getText().toString());
                intent.setClass(this, SelectAddrActivity.class);
                startActivity(intent);
                break;
            case R.id.takeDeliveryEditLayout:
                Intent intent2 = new Intent();
                intent2.putExtra("orderId", base.getId());
                intent2.putExtra("name", takeDeliveryName.getText().toString());
                intent2.putExtra("phone", takeDeliveryPhone.getText().toString());


                intent2.setClass(this, SelectAddrActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }

    }


    /**
     * Parses base's total_amount as a double. Any exception, for example NumberFormatException on
     * an empty string or a null base, is printed and the method returns 0, so "128.50" gives 128.5
     * and "" gives 0.
     */
    public double getTotalNoCheapPrice() {
        double price = 0;
        try {
            price = Double.valueOf(base.getTotal_amount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }


    @Override
    public void checkGroup(int position, boolean isChecked) {

    }

    @Override
    public void childDelete(final int position) {

    }



    /**
     * Raises the quantity by one unless stock is already reached. For example, quantity 2 with
     * s_inventory 3 becomes 3, turns off add and turns on reduce; quantity 3 stays 3 and only
     * updates the button flags. The presenter is asked to reprice either way with the resulting
     * count.
     */
    @Override
    public void doIncrease(int position, View showCountView) {
        MallBalanceEntity.ItemsBean product = beans.get(position);
        int currentCount = product.getQuantity();

        if (currentCount >= product.getS_inventory()) {
            product.setCanClickAdd(false);
            product.setCanClickReduce(true);
        } else {
            currentCount++;
            if (currentCount >= product.getS_inventory()) {
                product.setCanClickAdd(false);
            }
            product.setCanClickReduce(true);
        }

        product.setQuantity(currentCount);

        ((TextView)showCountView).setText(currentCount + "");

        // The order id here comes from base, so this needs successOrderInfo to have run first.
        presenter.getOrderNum(base.getId(), product.getId(), currentCount);
    }


    /**
     * Lowers the quantity by one but never below 1. Quantity 2 becomes 1 and turns off reduce,
     * while quantity 1 stays 1. Add is always turned back on, and the presenter reprices with the
     * result.
     */
    @Override
    public void doDecrease(int position, View showCountView) {
        MallBalanceEntity.ItemsBean product = beans.get(position);

        int currentCount = product.getQuantity();
        if (currentCount <= 1) {
            product.setCanClickAdd(true);
            product.setCanClickReduce(false);
        } else {
            currentCount--;
            if (currentCount<=1){
                product.setCanClickReduce(false);
            }
            product.setCanClickAdd(true);
        }
        product.setQuantity(currentCount);
        ((TextView)showCountView).setText(currentCount + "");
        presenter.getOrderNum(base.getId(), product.getId(), currentCount);

    }

    /**
     * For messages whose what is 805, replaces the adapter rows with the item list carried in obj
     * and refreshes the list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 805) {
                List<MallBalanceEntity.ItemsBean> items = (List<MallBalanceEntity.ItemsBean>) msg.obj;

                beans.clear();
                beans.addAll(items);
                balanceAdapter.notifyDataSetChanged();

            }
        }
    };

    /**
     * Goes through every item and turns off add when quantity is at or above s_inventory, and
     * reduce when quantity is 1 or less. It only ever clears these flags, never sets them back.
     * The list is then handed to the handler's handleMessage, which runs on the calling thread.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            List<MallBalanceEntity.ItemsBean> lis = new ArrayList<>();
            for (int index = 0; index < beans.size(); index++) {
                MallBalanceEntity.ItemsBean item = beans.get(index);
                if (item.getQuantity() >= item.getS_inventory()) {
                    item.setCanClickAdd(false);
                }
                if (item.getQuantity() <= 1) {
                    item.setCanClickReduce(false);
                }
                lis.add(item);
            }
            Message msg = new Message();
            msg.obj = lis;
            msg.what = 805;
            handler.handleMessage(msg);
        }
    };

    /**
     * The dialog object is reused between calls, but a new content view and adapter are built each
     * time. The order total is read once, when the sheet is built, and captured for every row.
     */
    public void initBottomSheet(List<MallBalanceCouponsEntity> list) {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mall_balance_coupons_view, null);
        TextView listViewTitle = (TextView) view.findViewById(R.id.mallBalanceCouponTitle);
        ImageView listViewClose = (ImageView) view.findViewById(R.id.mallBalanceCouponx);
        listViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        RecyclerView lisView = (RecyclerView) view.findViewById(R.id.mallBalanceCouponList);

        final double TotalNoCheapPrice = getTotalNoCheapPrice();
        LogUtils.e("" + TotalNoCheapPrice);

        LinearLayoutManager lim = new LinearLayoutManager(this);
        lim.setOrientation(LinearLayoutManager.VERTICAL);

        lisView.setLayoutManager(lim);

        CommonAdapter<MallBalanceCouponsEntity> adapter = new CommonAdapter<MallBalanceCouponsEntity>(this,
                R.layout.item_coupons_view, list) {
            @Override
            protected void convert(ViewHolder holder, final MallBalanceCouponsEntity mallBalanceCouponsEntity, int position) {
                CouponsView couponsView = holder.getView(R.id.item_coupons_view);
                couponsView.setUiDataShow(TotalNoCheapPrice,mallBalanceCouponsEntity);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Taps on a coupon whose limit_price is above the total are ignored. For
                        // example, with a total of 80 and a limit of 100, nothing happens. An
                        // eligible coupon is sent to the presenter by its jump params, and the
                        // sheet closes.
                        if(TotalNoCheapPrice<mallBalanceCouponsEntity.getDoubleValue(mallBalanceCouponsEntity.getLimit_price()))
                            return;
                        presenter.getCouponUpdate(mallBalanceCouponsEntity.getItem_jump_params$$());
                        bottomSheetDialog.dismiss();

                    }
                });
            }
        };

        lisView.setAdapter(adapter);

        balanceAdapter.notifyDataSetChanged();
        bottomSheetDialog.setContentView(view);
        // The background is applied to the design library's bottom sheet container, which is
        // looked up only after setContentView has put it in the dialog window.
        View bottomSheet = bottomSheetDialog.getWindow().findViewById(android.support.design.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetDialog.show();
    }


    /**
     * Parses both amounts as floats, so non-numeric strings throw. With price "50" and remain
     * "30.5", remain is smaller and the message adds an orange insufficient-balance note in HTML.
     * Otherwise it shows only the balance.
     */
    public void initBottomSheetPay(String price,String remain) {

        String content = "";
        float p = Float.valueOf(price);
        float r = Float.valueOf(remain);

        if(r<p) {
            content = "(账户余额：￥"+remain+"   <font color='#ff862f'>余额不足</font>)";
        }else{
            content = "(账户余额：￥"+remain+" )";
        }

        if (bottomSheetPayDialog == null) {
            bottomSheetPayDialog = new BottomSheetDialog(this);
        }
        bottomSheetPayDialog.setCancelable(false);
        bottomSheetPayDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mall_balance_pay_view, null);
        TextView listViewTitle = (TextView) view.findViewById(R.id.mallBalanceCouponTitle);

        TextView mallPayMsg = (TextView) view.findViewById(R.id.mallPayMsg);
        mallPayMsg.setText(Html.fromHtml(content));

        mallPayBalance = (ImageView) view.findViewById(R.id.mallPayBalance);
        // Taps on both pay rows and both tick images go to this activity's onClick.
        view.findViewById(R.id.mallPay_rl_by_weixin).setOnClickListener(this);
        view.findViewById(R.id.mallPay_rl_by_balance).setOnClickListener(this);
        mallPayBalance.setOnClickListener(this);
        mallPayWX = (ImageView) view.findViewById(R.id.mallPayWX);
        mallPayWX.setOnClickListener(this);
        bottomSheetPayDialog.setContentView(view);
        View bottomSheet = bottomSheetPayDialog.getWindow().findViewById(android.support.design.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetPayDialog.show();
    }

    /**
     * Code 1 selects WeChat and code 2 selects balance, and each ticks its image. Any other code
     * keeps the previous pay_method. The sheet is closed and payment is requested in every case,
     * and the two tick images must already exist from initBottomSheetPay.
     */
    private void need_wx_pay(int requestCode) {
        switch (requestCode) {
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
        if(bottomSheetPayDialog!=null)
            bottomSheetPayDialog.dismiss();
        presenter.getOrderPay(orderId, pay_method);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_mall_balance;
    }
}

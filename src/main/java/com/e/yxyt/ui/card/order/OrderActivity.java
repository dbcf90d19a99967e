/*
 * Order settlement screen: it loads one order, shows its price breakdown, lets the user pick a
 * coupon and opens the pay center. The order id arrives as an intent extra and goes to
 * OrderPresenter. successOrderInfo fills the price views and then asks for coupons. successCoupons
 * stores those coupons for the bottom sheet. Picking a coupon calls orderCouponUse, and its
 * success reloads the order, so the screen re-renders from fresh data. Both adapters read the
 * activity's own lists by reference. A broadcast receiver, registered in initView and removed in
 * onDestroy, lets other screens close this one.
 */
package com.e.yxyt.ui.card.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.pay.WXPay;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderActivity extends BaseActivity implements OrderView, View.OnClickListener {
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.orderPriceName)
    CustomTextView orderPriceName;
    @BindView(R.id.orderLookRules)
    LinearLayout orderLookRules;
    @BindView(R.id.orderLookRulesText)
    TextView orderLookRulesText;
    @BindView(R.id.orderLookCounpRules)
    LinearLayout orderLookCounpRules;
    @BindView(R.id.orderLookOk)
    RelativeLayout orderLookOk;
    @BindView(R.id.bzPrice)
    TextView bzPrice;
    @BindView(R.id.orderLookCounpRulesText)
    TextView orderLookCounpRulesText;
    @BindView(R.id.orderPriceItem)
    CustomListView orderPriceItem;
    @BindView(R.id.orderPrice)
    TextView orderPrice;
    @BindView(R.id.orderPriceNameLast)
    TextView orderPriceNameLast;
    @BindView(R.id.UseCouponLay)
    LinearLayout UseCouponLay;
    private OrderPresenter presenter;
    private OrderPriceAdapter orderAdapter;
    /**
     * This list object is handed to orderAdapter, so it must be refilled in place rather than
     * replaced.
     */
    private List<OrderEntity.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * This list object is shared with orderCouponAdapter. successCoupons refills it, and when it
     * is empty the coupon sheet refuses to open.
     */
    private List<OrderCouponEntity> couponEntities = new ArrayList<>();
    private OrderCouponAdapter orderCouponAdapter;
    private BottomSheetDialog bottomSheetDialog;
    private String branchId;
    private String orderId;
    /**
     * These ids come from the order's base data; they are reused to request coupons and to apply a
     * chosen coupon.
     */
    private int baseCity_id, baseOrderId, baseCar_model_id;
    /**
     * These are boxed, so they stay null until order info arrives; both are forwarded to the pay
     * center.
     */
    private Integer balance_fen, price_fen;
    /**
     * While this is 6, the coupon row ignores taps.
     */
    private int order_status;
    private AuthLockDialog cancelDialog;
    private String needPrice;
    private FinishActivityRecevier finishRecevier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("订单结算");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // Both ids come from the launching intent; orderId drives every order reload.
        orderId = getIntent().getStringExtra("orderId");
        branchId = getIntent().getStringExtra("branchId");
        orderLookRules.setOnClickListener(this);
        orderLookCounpRules.setOnClickListener(this);
        orderLookOk.setOnClickListener(this);
        presenter = new OrderPresenter(this, this);
        // This starts the order load; the result comes back through successOrderInfo.
        presenter.setOrder(orderId);
        orderAdapter = new OrderPriceAdapter(this, itemsBeanList);
        orderPriceItem.setAdapter(orderAdapter);
        orderCouponAdapter = new OrderCouponAdapter(this, couponEntities);
        // -1 matches no row, so no coupon shows as selected until the user picks one. The
        // adapter's default of 0 would mark the first row.
        orderCouponAdapter.setSelectedPosition(-1);
        WXPay.getInstance(this).init();
        // This notifies any receiver of that action; here it is sent once, on each creation of
        // this screen.
        sendBroadcast(new Intent("Mine_OrderList_Fragment"));
        finishRecevier = new FinishActivityRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish_order_activity");
        // Registering here must be matched by unregisterReceiver in onDestroy, or the activity's
        // receiver leaks.
        registerReceiver(finishRecevier, filter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in initView.
        unregisterReceiver(finishRecevier);
    }

    /**
     * Runs each time the order loads, including after a coupon is applied. It caches the amounts
     * and ids, chains the coupon request, and redraws every price view from the entity.
     */
    @Override
    public void successOrderInfo(OrderEntity entity) {
        OrderEntity.BaseBean baseBean = entity.getBase();
        OrderEntity.PriceBean priceBean = entity.getPrice();
        List<OrderEntity.ItemsBean> itemsBeans = entity.getItems();
        balance_fen = baseBean.getBalance_fen();
        price_fen = baseBean.getPrice_fen();
        needPrice = baseBean.getPrice();
        order_status = baseBean.getOrder_status();
        baseCity_id = baseBean.getCity_id();
        baseOrderId = baseBean.getOrderId();
        baseCar_model_id = baseBean.getCar_model_id();
        // Coupons are requested only now, because the city, order and car model ids are known only
        // after order info arrives.
        presenter.getOrderCoupon(baseCity_id, baseOrderId, baseCar_model_id);
        orderPriceName.setText(priceBean.getTitle());
        // A value of 0 hides the whole coupon row; any other value shows it.
        if (baseBean.getIs_use_coupon() == 0) {
            UseCouponLay.setVisibility(View.GONE);
        } else {
            UseCouponLay.setVisibility(View.VISIBLE);
        }
        // Bill types 1, 2 and 3 each configure the price text and the rules toggle. Any other
        // value leaves those views as they were last set.
        if (priceBean.getBill_type() == 1) {
            orderLookRulesText.setVisibility(View.GONE);
            orderLookRules.setVisibility(View.GONE);
            bzPrice.setText(priceBean.getPrice());
            orderLookRulesText.setText(priceBean.getDescribe());
        } else if (priceBean.getBill_type() == 2) {
            bzPrice.setText("");
            orderLookRulesText.setVisibility(View.VISIBLE);
            orderLookRules.setVisibility(View.VISIBLE);
            // For example, a free time of "30分钟" gives the text "VIP时长抵扣30分钟".
            String times = "VIP时长抵扣" + priceBean.getFree_time();
            SpannableString styledText = new SpannableString(times);
            // Highlight the free time that follows the label
            styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.my_integral)), 5, times.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            orderLookRulesText.setText(styledText);
        } else if (priceBean.getBill_type() == 3) {
            bzPrice.setText("");
            orderLookRulesText.setVisibility(View.VISIBLE);
            orderLookRules.setVisibility(View.VISIBLE);
            orderLookRulesText.setText(priceBean.getDescribe());
        }
        // This shows the name of the coupon currently applied to the order.
        orderLookCounpRulesText.setText(baseBean.getCoupon_name());
        // The list is cleared and refilled in place, because orderAdapter holds this exact list.
        itemsBeanList.clear();
        itemsBeanList.addAll(itemsBeans);
        orderAdapter.notifyDataSetChanged();
        try {
            // The last item supplies the bottom label (k) and amount (v). An empty list makes
            // get(-1) throw; that is caught, and the two views keep their earlier text.
            OrderEntity.ItemsBean lastPrice = itemsBeans.get(entity.getItems().size() - 1);
            orderPriceNameLast.setText(lastPrice.getK());
            orderPrice.setText(lastPrice.getV());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failureOrderInfo(String msg) {

    }

    @Override
    public void successCoupons(List<OrderCouponEntity> entities) {
        // This refills the list shared with orderCouponAdapter without notifying it;
        // initBottomSheet calls notifyDataSetChanged when the sheet opens.
        couponEntities.clear();
        couponEntities.addAll(entities);
    }

    @Override
    public void failureCoupons(String msg) {

    }

    @Override
    public void successCouponUsu(OrderCouponEntity entity) {
        // A reload is needed so the prices and coupon name reflect the coupon the server just
        // applied.
        presenter.setOrder(orderId);
    }

    @Override
    public void failureCouponUse(String msg) {

    }

    @Override
    public void successOrderPay(OrderPayEntity entity) {

    }

    @Override
    public void failureOrderPay(String msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderLookRules:
                // Each tap toggles the rules text between shown and hidden.
                if (orderLookRulesText.getVisibility() == View.VISIBLE) {
                    orderLookRulesText.setVisibility(View.GONE);
                } else {
                    orderLookRulesText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.orderLookCounpRules:
                // With status 6 the sheet does not open, so the coupon cannot be changed.
                if (order_status == 6) {
                    return;
                }
                initBottomSheet();
                break;
            case R.id.orderLookOk:
                try {
                    // This records in shared static state which payment flow is starting, before
                    // the pay screen opens.
                    AppController.DEPOSIT = AppConfig.CAR_ORDER_PAY;
                    JSONObject object = new JSONObject();
                    object.put("orderId", orderId);
                    // JSONObject.put with a null value removes the key, so before order info loads
                    // the fen fields are left out.
                    object.put("balance_fen", balance_fen);
                    object.put("price_fen", price_fen);
                    // The jump id 2005 is passed through as is.
                    object.put("from_jump_id", 2005);
                    Intent it = new Intent();
                    // The pay center receives all parameters as one JSON string under the extra
                    // "params$$".
                    it.putExtra("params$$", object.toString());
                    it.setClass(this, PayCenterActivity.class);
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showResetSuDialog(String content) {
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;

                    case R.id.authOk:
                        try {
                            JSONObject object = new JSONObject();
                            object.put("orderId", orderId);
                            object.put("balance_fen", balance_fen);
                            object.put("price_fen", price_fen);
                            object.put("from_jump_id", 2);
                            Intent it = new Intent();
                            it.putExtra("params$$", object.toString());
                            it.setClass(OrderActivity.this, PayCenterActivity.class);
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        cancelDialog.dismiss();
                        break;
                }
            }
        });
        cancelDialog.show();
        String money = "应付费用 " + content;
        int point = money.length();
        SpannableString span = new SpannableString(money);
        span.setSpan(new StyleSpan(Typeface.BOLD), 4, point, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cancelDialog
                .setTitle("您正在使用账户余额进行支付")
                .setMsgSpannable(span)
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_information)
                .setNoBkg("取消")
                .setOkBkg("确认支付");
    }

    /**
     * Builds a new bottom sheet on each open, but reuses the same coupon adapter, so the selected
     * row persists between openings. It shows a toast instead when no coupons have loaded.
     */
    public void initBottomSheet() {
        if (couponEntities.isEmpty()) {
            showToast("没有可用优惠券！");
            return;
        }
        bottomSheetDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_car_order_coupon_view, null);
        ListView couponList = (ListView) dialogView.findViewById(R.id.carOrderCouponList);
        TextView carPayCouponNo = (TextView) dialogView.findViewById(R.id.carOrderCouponNo);
        couponList.setAdapter(orderCouponAdapter);
        // The notify is needed here because successCoupons changed the list without telling the
        // adapter.
        orderCouponAdapter.notifyDataSetChanged();
        couponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions match couponEntities because the adapter is backed by this same list.
                OrderCouponEntity entity = couponEntities.get(position);
                // The coupon is applied on the server; successCouponUsu then reloads the order.
                presenter.orderCouponUse(baseOrderId, entity.getCoupon_id());
                // The row is marked right away, before the server confirms the coupon.
                orderCouponAdapter.setSelectedPosition(position);
                orderCouponAdapter.notifyDataSetChanged();
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(dialogView);
        // design_bottom_sheet is the container inside the support library's BottomSheetDialog; its
        // background is replaced here.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetDialog.show();
    }

    /**
     * Closes this activity when a broadcast with action "finish_order_activity" arrives; other
     * actions are ignored.
     */
    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("finish_order_activity".equals(action)) {
                finish();
            }
        }
    }
}

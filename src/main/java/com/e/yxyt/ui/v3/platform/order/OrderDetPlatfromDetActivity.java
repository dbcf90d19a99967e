/*
 * Shows the detail screen for one platform order: the order id from the launching intent goes to
 * the presenter, and its success callback fills the status header, shop card, price rows, keyword
 * lines, item list and action-button row. The item list and the button row are backed by lists
 * owned here. Each load clears and refills them in place and then notifies their adapters, so a
 * reload replaces the content rather than appending to it. Tapping a button dispatches on its type
 * to dial, refund, pay, cancel or open the comment/refund list, and refund and cancel first show a
 * confirmation dialog. A successful refund posts an event that this same screen, registered on the
 * bus, receives to reload the order.
 */
package com.e.yxyt.ui.v3.platform.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.amapnavi.YxytMapSheetGps;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.mall.OrderCommentRefundListActivity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetPlatfromDetActivity extends BaseActivity implements OrderDetPlatfromDetView, View.OnClickListener {

    /**
     * Order id taken from the "consume_order_id" intent extra, 0 when the extra is absent, and
     * reused for every event-driven reload.
     */
    private int consume_order_id;

    @BindView(R.id.orderDetPlaformStatusImg)
    ImageView orderDetPlaformStatusImg;
    @BindView(R.id.orderDetPlaformStatusText)
    TextView orderDetPlaformStatusText;
    @BindView(R.id.orderDetPlaformImg)
    RelativeLayout orderDetPlaformImg;
    @BindView(R.id.orderDetPlaformShopName)
    CustomTextView orderDetPlaformShopName;
    @BindView(R.id.orderDetPlaformPhone)
    ImageView orderDetPlaformPhone;
    @BindView(R.id.orderDetPlaformAddress)
    TextView orderDetPlaformAddress;
    @BindView(R.id.orderDetPlaformKM)
    TextView orderDetPlaformKM;
    @BindView(R.id.orderDetPlaformGPS)
    ImageView orderDetPlaformGPS;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.orderDetPlaformListview)
    CustomListView orderDetPlaformListview;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.logisticsPrice)
    TextView logisticsPrice;
    @BindView(R.id.cheperCardPrice)
    TextView cheperCardPrice;
    @BindView(R.id.rl_cheperCardPrice)
    RelativeLayout rlCheperCardPrice;
    @BindView(R.id.tv_voucher_coupon_money)
    TextView tvVoucherCouponMoney;
    @BindView(R.id.rl_voucher_coupon_money)
    RelativeLayout rlVoucherCouponMoney;
    @BindView(R.id.mall_order_inf_of_timeandnumber)
    CustomTextView mallOrderInfOfTimeandnumber;
    @BindView(R.id.lv_item_goods_labels)
    TagFlowLayout lvItemGoodsLabels;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    @BindView(R.id.orderDetPlaformPayText)
    TextView orderDetPlaformPayText;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;

    /**
     * Stays null until the first successful load; onClick returns early while it is null, so the
     * phone and navigation icons do nothing before data arrives.
     */
    private OrderDetPlatfromDetEntity.ShopBean shop;
    private OrderDetPlatfromDetPresenter platfromDetPresenter;
    /**
     * Backing list handed to detAdapter; it is only cleared and refilled, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<OrderDetPlatfromDetEntity.ItemsBean> detailsBeans = new ArrayList<>();
    /**
     * Backing list for tagAdapter, and also read by position in onTagClick, so the two stay
     * aligned only because both use this one list.
     */
    private List<OrderDetPlatfromDetEntity.ButtonsBean> buttonsBeans = new ArrayList<>();
    private OrderDetPlatfromDetAdapter detAdapter;
    private TagAdapter<OrderDetPlatfromDetEntity.ButtonsBean> tagAdapter;
    /**
     * Set by onOrdereDetSuccse; the dial button checks it for null, while the refund, cancel and
     * comment buttons read its id directly.
     */
    private OrderDetPlatfromDetEntity.BaseBean base;
    private YxytMapSheetGps yxytMapSheetGps;
    /**
     * Holds whichever confirmation dialog is current; refund and cancel both reuse this field,
     * dismissing the previous dialog before building a new one.
     */
    private AuthLockDialog applyBackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("订单详情");
        setBackVisibily(true);
        // Paired with the unregister in onDestroy so the refund event can trigger a reload only
        // while this screen exists.
        EventBusUtils.register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void initView() {
        consume_order_id = getIntent().getIntExtra("consume_order_id", 0);
        orderDetPlaformPhone.setOnClickListener(this);
        orderDetPlaformGPS.setOnClickListener(this);
        yxytMapSheetGps = new YxytMapSheetGps(this);
        // The request goes out before detAdapter and tagAdapter are built below; the success
        // callback notifies both, so it relies on the result arriving after initView returns.
        platfromDetPresenter = new OrderDetPlatfromDetPresenter(this, this);
        platfromDetPresenter.getOrderInfo(consume_order_id);
        detAdapter = new OrderDetPlatfromDetAdapter(this, detailsBeans);
        orderDetPlaformListview.setAdapter(detAdapter);
        initData();
    }

    private void initData() {
        // Inflates one TextView per button and styles it by status: 1 gets orange text on the pay
        // background, 2 gets dark text, and any other value, such as 3, gets grey text and is
        // disabled.
        tagAdapter = new TagAdapter<OrderDetPlatfromDetEntity.ButtonsBean>(buttonsBeans) {
            @Override
            public View getView(FlowLayout parent, int position, OrderDetPlatfromDetEntity.ButtonsBean s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_button_layout, parent,
                        false);
                if (s.getStatus() == 1) {
                    tv.setTextColor(Color.parseColor("#ff862f"));
                    tv.setBackgroundResource(R.drawable.mall_order_pay);
                } else {
                    if (s.getStatus() == 2) {
                        tv.setTextColor(Color.parseColor("#222222"));
                        tv.setBackgroundResource(R.drawable.edit_phone);
                    } else {
                        tv.setTextColor(Color.parseColor("#aaaaaa"));
                        tv.setBackgroundResource(R.drawable.edit_phone);
                        tv.setEnabled(false);
                    }
                }
                tv.setText(s.getName());
                return tv;
            }
        };
        lvItemGoodsLabels.setAdapter(tagAdapter);
        lvItemGoodsLabels.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                OrderDetPlatfromDetEntity.ButtonsBean buttonsBean = null;
                // A position outside buttonsBeans throws inside this try, leaving buttonsBean
                // null, and the null check below then ignores the tap.
                try {
                    buttonsBean = buttonsBeans.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (buttonsBean == null) return false;
                // Status 3 buttons are drawn disabled above and are ignored here as well.
                if (buttonsBean.getStatus() == 3) return false;
                // Types not listed below fall through and do nothing; the listener returns false
                // in every case.
                switch (buttonsBean.getType()) {
                    case 6://拨打电话
                        if (base == null) return false;
                        Utils.actionCallDial(OrderDetPlatfromDetActivity.this, base.getTel());
                        break;
                    case 101://申请退款
                        showBackMineDeposit(base.getId());
                        break;
                    case 102://立即支付
                        Intent intent = new Intent();
                        intent.setClass(OrderDetPlatfromDetActivity.this, PayCenterActivity.class);
                        startActivity(intent);
                        break;
                    case 103://取消订单
                        ordercancel(base.getId());
                        break;
                    case 104:
                        // Type 104 opens the comment/refund list with resource_type 104 and this
                        // order's id.
                        startActivity(new Intent(OrderDetPlatfromDetActivity.this, OrderCommentRefundListActivity.class).putExtra("resource_type", 104)
                                .putExtra("orderId", base.getId()));
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (shop == null) return;
        switch (v.getId()) {
            case R.id.orderDetPlaformPhone:
                if (TextUtils.isEmpty(shop.getMobile())) {
                    showToast("获取联系电话失败！");
                    return;
                }
                Utils.actionCallDial(OrderDetPlatfromDetActivity.this, shop.getMobile());
                break;
            case R.id.orderDetPlaformGPS:
                // Both shop coordinates must be non-empty strings; they and the device position
                // held in AppController are parsed with Double.valueOf before the navigation sheet
                // opens.
                if (TextUtils.isEmpty(shop.getLat()) || TextUtils.isEmpty(shop.getLng())) {
                    showToast("经纬度错误，无法导航！");
                    return;
                }
                String city = AppController.addr;//当前地址
                String endNavi = shop.getAddress();//目的地地址
                double fromLat = Double.valueOf(AppController.latitude);//我的纬度数据
                double fromLng = Double.valueOf(AppController.longitude);//我的经度数据
                double endLat = Double.valueOf(shop.getLat());//目的地纬度
                double endLon = Double.valueOf(shop.getLng());//目的地经度
                // Arguments go as start latitude, start longitude, current address, then
                // destination latitude, longitude and address.
                yxytMapSheetGps.initBottomSheet(fromLat, fromLng, city, endLat, endLon, endNavi);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page resume to Umeng analytics; it is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionHelper so that requests it started receive their
        // outcome.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_det_platfrom_det;
    }

    @Override
    public void onOrdereDetSuccse(OrderDetPlatfromDetEntity data) {
        base = data.getBase();
        shop = data.getShop();
        Glide.with(this).load(base.getStatus_icon()).into(orderDetPlaformStatusImg);
        orderDetPlaformStatusText.setText(base.getStatus_text());
        // A status_color of "0" picks the second gradient header; any other value keeps the
        // default gradient.
        if (base.getStatus_color().equals("0")) {
            orderDetPlaformImg.setBackgroundResource(R.drawable.order_head_gradiencolor2);
        } else {
            orderDetPlaformImg.setBackgroundResource(R.drawable.order_head_gradiencolor);
        }
        orderDetPlaformShopName.setText(shop.getShop_name());
        orderDetPlaformAddress.setText(shop.getAddress());
        orderDetPlaformKM.setText("距离您" + shop.getDistance());
        // The text is set even when the distance is empty, but the row is then hidden, so the bare
        // prefix never shows.
        if (TextUtils.isEmpty(shop.getDistance())) {
            orderDetPlaformKM.setVisibility(View.GONE);
        } else {
            orderDetPlaformKM.setVisibility(View.VISIBLE);
        }
        goodsPrice.setText(base.getTotal_amount());
        cheperCardPrice.setText(base.getDiscount_amount());
        // An empty discount amount hides the whole discount row rather than showing a blank value.
        if (TextUtils.isEmpty(base.getDiscount_amount())) {
            rlCheperCardPrice.setVisibility(View.GONE);
        } else {
            rlCheperCardPrice.setVisibility(View.VISIBLE);
        }
        orderDetPlaformPayText.setText(base.getPay_text());
        tvVoucherCouponMoney.setText(base.getPay_amount());
        String s = "";
        // Joins each keyword's K value with a newline after it, e.g. keywords "A" and "B" give
        // "A\nB\n", including a trailing newline.
        for (int i = 0; i < data.getKeywords().size(); i++) {
            s = s + data.getKeywords().get(i).getK() + "\n";
        }
        mallOrderInfOfTimeandnumber.setText(s);
        // Clearing before addAll makes a reload replace the items instead of appending to them.
        detailsBeans.clear();
        detailsBeans.addAll(data.getItems());
        detAdapter.notifyDataSetChanged();
        buttonsBeans.clear();
        buttonsBeans.addAll(data.getButtons());
        // tagAdapter uses notifyDataChanged rather than notifyDataSetChanged, which is the
        // flow-layout adapter's own refresh call.
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void onOrdereDetFailure(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void successRefund(int code) {
        // The response code is ignored; any success posts status 200, which onDataSynEvent below
        // turns into a reload.
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg event) {
        if (event.getStatus() == 200) {
            platfromDetPresenter.getOrderInfo(consume_order_id);
        }
    }

    /**
     * 申请退款
     */
    private void showBackMineDeposit(int id) {
        // On first use the field is still null; the resulting exception is caught so a new dialog
        // is still built.
        try {
            applyBackDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        applyBackDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        applyBackDialog.dismiss();
                        break;
                    case R.id.authOk:
                        // Sends the refund request for the id captured when the dialog opened,
                        // then closes the dialog.
                        platfromDetPresenter.refund(id);
                        applyBackDialog.dismiss();
                        break;
                }
            }
        });
        applyBackDialog.show();
        // Configured after show(): a title, a hidden message line, an icon and yes/no button
        // labels.
        applyBackDialog.setTitle("确认申请退款？").setTitleSize().setMsgVisibility(View.GONE).setAuthBkg(R.drawable.ic_pop_information).setOkBkg("是")
                .setNoBkg("否");
    }

    private void ordercancel(int id) {
        try {
            applyBackDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        applyBackDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        applyBackDialog.dismiss();
                        break;
                    case R.id.authOk:
                        // Sends the cancel request for the captured id and closes the dialog; a
                        // reload happens only if an event with status 200 is posted.
                        platfromDetPresenter.getMaintenanceOrderCancel(id);
                        applyBackDialog.dismiss();
                        break;
                }
            }
        });
        applyBackDialog.show();
        applyBackDialog.setTitle("取消订单").setMsg("确定取消订单？").setTitleSize().setAuthBkg(R.drawable.ic_pop_car).setOkBkg("确定");
    }

}

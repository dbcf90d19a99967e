/*
 * Lets the user pick a car-wash service at one shop, choose a booking date and time slot, and then
 * either book directly or pay and book, with an optional coupon, from the account balance or
 * through WeChat Pay. onCreate reads the shop id from the intent and asks CarWashV3Presenter for
 * shop data. The presenter answers through the CarWashV3View callbacks, which fill the views and
 * the shared selection fields select_ServicesBean, select_DatesBean and select_TimeDatesBean;
 * buying and booking need all three to be set. Paying runs in order: coupon data, a bottom sheet
 * with a countdown, a confirm dialog, shopGotoBuyService, then either direct booking or a WeChat
 * payment followed by booking when a broadcast arrives.
 */
package com.e.yxyt.ui.v3.carwash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.e.yxyt.R;
import com.e.yxyt.amapnavi.YxytMapSheetGps;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.buy.BuyServiceConfigEntity;
import com.e.yxyt.ui.buy.BuyServiceCouponEntity;
import com.e.yxyt.ui.subscribe.CloseShopEntity;
import com.e.yxyt.ui.subscribe.SubscribeSuccessEntity;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessActivity;
import com.e.yxyt.ui.v3.autoservice.AutoServiceV3Activity;
import com.e.yxyt.ui.v3.carwash.adapter.CarWashServiceTypeAdapter;
import com.e.yxyt.utils.DateUtils;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;
import com.e.yxyt.widget.adapter.basevlayoutadapter.listener.OnNoDoubleClickListener;
import com.e.yxyt.widget.pickerview.builder.OptionsPickerBuilder;
import com.e.yxyt.widget.pickerview.configure.PickerOptions;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectChangeListener;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectChangeListener2;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectListener;
import com.e.yxyt.widget.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener for its own header views and the sheet's tick image, and
 * CarWashV3View so the presenter can hand results back to it.
 */
@Deprecated
/**
 * @描述 一键洗车
 */
public class CarWashActivity extends BaseActivity implements View.OnClickListener, CarWashV3View {

    /**
     * Header and booking-bar views, looked up in initView; the bottom-sheet views further down are
     * bound separately, each time the sheet is inflated.
     */
    private TextView areaDistance, areaName, autoTypeBgAddr, autoTypeBgTime, autoTypeBgKM, autoTypeBgPhone, titleGiveLog, buyServiceGoBuyText, carWashTimeOut;
    private TextView book_time_info;
    private SimpleDraweeView autoTypeBg;
    private RelativeLayout autoTypeBgSelectTime;
    private RelativeLayout carwash_dialog_containner;
    private CarWashServiceTypeAdapter carServiceTypeAdapter;
    private OptionsPickerView pvOptions;
    private CustomListView customListView;
    private YxytMapSheetGps yxytMapSheetGps;
    private CarWashV3Presenter carWashV3Presenter;
    private ButtomDialogView buttomDialogView;
    private FinishActivityRecevier finishRecevier;//完成页面销毁的接收器
    /**
     * Id of the chosen coupon, 0 meaning none; getPrice resets it, a coupon tap sets it, and both
     * pay dialogs send it to shopGotoBuyService.
     */
    private int COUPON_ID = 0;
    /**
     * Mirrors the button type of the selected service; the buy click reads getButton_type() from
     * the service itself.
     */
    private int buy_type = 1;
    /**
     * First picker column, filled from the shop data's dates; picker index options1 indexes into
     * this list.
     */
    private List<DatesBean> month_days = new ArrayList<>();
    /**
     * Second picker column, the time slots for one date, replaced by each onCarWashTimeData; index
     * options2 indexes into it.
     */
    private List<TimeDatesBean> secondList = new ArrayList<>();
    private List<CarWashMainEntity.ServicesBean> servicesBeanList = new ArrayList<>();
    /**
     * Current selection; the date and time pair stays null until a slot is chosen and is cleared
     * whenever the service changes.
     */
    private CarWashMainEntity carWashMainEntity = null;
    private CarWashMainEntity.ServicesBean select_ServicesBean = null;
    private TimeDatesBean select_TimeDatesBean = null;
    private DatesBean select_DatesBean = null;
    /**
     * Shop to load, -1 when the intent carries no shop_id; sent to getCarWashData.
     */
    private int shopId = -1;
    private int serviceId;
    /**
     * When true, onCarWashData preselects the service whose id matches serviceId instead of
     * keeping the first one.
     */
    private boolean jumpType = false;
    /**
     * Fires when the payment countdown in the bottom sheet reaches zero, opening the timeout
     * dialog.
     */
    CountdownView.OnCountdownEndListener onCountdownEndListener = new CountdownView.OnCountdownEndListener() {
        @Override
        public void onEnd(CountdownView cv) {
            showCancelDialog();
        }
    };


    @Override
    public int getLayout() {
        return R.layout.activity_car_wash;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("一键洗车");
        setBackVisibily(true);
        // initView does all setup, including the first data request and the broadcast
        // registration.
        initView();
    }

    private void initView() {
        // Each extra falls back to -1 or false when absent.
        shopId = getIntent().getIntExtra("shop_id", -1);
        serviceId = getIntent().getIntExtra("service_id", -1);
        jumpType = getIntent().getBooleanExtra("jump_Type", false);
        // Registration lets onDataSynEvent receive CarWashBusEvent; onDestroy undoes it.
        EventBusUtils.register(this);
        // Cached because the bottom-sheet code draws backgrounds through this field.
        resources = this.getResources();
        // The WeChat API object kept here is what initWXPay sends its pay request through.
        api = WXAPIFactory.createWXAPI(CarWashActivity.this, "YOUR_WX_APP_ID");
        carWashV3Presenter = new CarWashV3Presenter(this, this);
        carServiceTypeAdapter = new CarWashServiceTypeAdapter(servicesBeanList, CarWashActivity.this);
        autoTypeBgSelectTime = ((RelativeLayout) findViewById(R.id.autoTypeBgSelectTime));
        titleGiveLog = ((TextView) findViewById(R.id.titleGiveLog));
        autoTypeBg = ((SimpleDraweeView) findViewById(R.id.autoTypeBg));
        areaDistance = ((TextView) findViewById(R.id.area_distance));
        areaName = ((TextView) findViewById(R.id.area_name));
        carwash_dialog_containner = ((RelativeLayout) findViewById(R.id.carwash_dialog_containner));
        book_time_info = ((TextView) findViewById(R.id.tv_time_info));
        autoTypeBgKM = ((TextView) findViewById(R.id.autoTypeBgKM));
        autoTypeBgAddr = ((TextView) findViewById(R.id.autoTypeBgAddr));
        autoTypeBgAddr.setOnClickListener(this);
        autoTypeBgTime = ((TextView) findViewById(R.id.autoTypeBgTime));
        autoTypeBgPhone = ((TextView) findViewById(R.id.autoTypeBgPhone));
        autoTypeBgPhone.setOnClickListener(this);
        buyServiceGoBuyText = ((TextView) findViewById(R.id.buyServiceGoBuyText));
        carWashTimeOut = ((TextView) findViewById(R.id.carWashTimeOut));
        customListView = ((CustomListView) findViewById(R.id.autoTypeBgSelectListView));
        customListView.setAdapter(carServiceTypeAdapter);
        // Switching service drops the chosen date and time, returns the picker to its first
        // entries and resets the buy button and label, so an old slot can't be booked with a new
        // service; shouldPayPrice follows the new service for the coupon request.
        carServiceTypeAdapter.setOnItemClickListener(new CarWashServiceTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(CarWashMainEntity.ServicesBean servicesBean, int position) {
                select_ServicesBean = servicesBean;
                // pvOptions is built later in initView, but this listener only runs on a tap,
                // after initView has finished.
                pvOptions.setSelectOptions(0, 0);
                shouldPayPrice = servicesBean.getShould_payment();
                buyServiceGoBuyText.setText(select_ServicesBean.getButton_name());
                buy_type = servicesBean.getButton_type();
                buyServiceGoBuyText.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
                book_time_info.setText("请选择预约时间");
                select_TimeDatesBean = null;
                select_DatesBean = null;
            }
        });
        autoTypeBgSelectTime.setOnClickListener(this);
        buyServiceGoBuyText.setOnClickListener(this);
        autoTypeBgKM.setOnClickListener(this);
        // The response arrives in onCarWashData.
        carWashV3Presenter.getCarWashData(shopId);
        initOptionPicker();
        yxytMapSheetGps = new YxytMapSheetGps(CarWashActivity.this);
        finishRecevier = new FinishActivityRecevier();
        // Listens for the action that a finished payment sends; on API 33 and above the receiver
        // is registered as not exported, so other apps can't deliver it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("0x_44");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishRecevier, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishRecevier, filter);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the header views, the buy button and the bottom sheet's tick image.
        switch (v.getId()) {
            case R.id.autoTypeBgKM:
                // Opens the service list screen without its title bar, for a result under request
                // code 12.
                Intent intent = new Intent(CarWashActivity.this, AutoServiceV3Activity.class);
                intent.putExtra("hideTitle", true);
                startActivityForResult(intent, 12);
                break;
            case R.id.autoTypeBgAddr:
                // Navigation needs the shop's coordinates; without loaded data or with an empty
                // latitude or longitude it only shows a toast.
                if (carWashMainEntity != null && !TextUtils.isEmpty(carWashMainEntity.getBase().getLat())
                        && !TextUtils.isEmpty(carWashMainEntity.getBase().getLng())) {

                    String myaddr = AppController.addr;
                    String shoplm = carWashMainEntity.getBase().getAddress();
                    double mylat = Double.valueOf(AppController.latitude);
                    double mylng = Double.valueOf(AppController.longitude);
                    double shoplat = Double.valueOf(carWashMainEntity.getBase().getLat());
                    double shoplng = Double.valueOf(carWashMainEntity.getBase().getLng());

                    yxytMapSheetGps.initBottomSheet(mylat, mylng, myaddr, shoplat, shoplng, shoplm);
                } else {
                    showToast("经纬度错误，无法导航！");
                }
                break;
            case R.id.autoTypeBgPhone:
                Utils.actionCallDial(CarWashActivity.this, autoTypeBgPhone.getText().toString());
                break;
            case R.id.autoTypeBgSelectTime:
                // Starts with today's date and switches to the date selected in the picker's first
                // column; if month_days is empty or the index is out of range, the exception is
                // logged and today is used.
                String date = DateUtils.getCurDateStr("yyyy-MM-dd");
                try {
                    date = month_days.get(pvOptions.getSelectOptions1()).getDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // break leaves the switch, so no slot request is sent without a service.
                if (select_ServicesBean == null) {
                    showToast("请选择服务类型");
                    break;
                }
                // The slots come back in onCarWashTimeData, which fills the second column and
                // opens the picker.
                carWashV3Presenter.getCarWashTimeData(select_ServicesBean.getShop_id(), select_ServicesBean.getService_id(), date);
                break;
            case R.id.buyServiceGoBuyText:
                if (select_ServicesBean == null) {
                    showToast("请选择服务类型");
                    return;
                }
                // Date and time must both be chosen before any buy or booking request.
                if (select_TimeDatesBean == null || select_DatesBean == null) {
                    showToast("请选择预约时间");
                    return;
                }
                // Needed on top of the null check: confirming an unavailable slot resets this
                // label while select_TimeDatesBean may still hold an earlier valid slot.
                if (book_time_info.getText().toString().equals("请选择预约时间")) {
                    showToast("请选择预约时间");
                    return;
                }
                // Button type 1 books without paying, after a confirm dialog; any other type asks
                // for coupons priced at shouldPayPrice, which leads to onGetCouponData and the
                // payment sheet.
                if (select_ServicesBean.getButton_type() == 1) {
                    // 跳转新车保养
                    showGotoSubscribeDialog();
                } else {
                    carWashV3Presenter.getCarWashCouponData(select_ServicesBean.getShop_id(), select_ServicesBean.getService_id(), shouldPayPrice);
                }
                break;
            // The tick image stands for paying without a coupon: getPrice(0) restores the base
            // prices and resets COUPON_ID, initPrice redraws the pay button, and the coupon
            // highlight is cleared.
            case R.id.buyBottomImg:
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick_p));
                getPrice(0, buyServiceEntity);
                initPrice(userCouponEntity);
                try {
                    carWashCouponListAdapter.setSelectedPosition(-1);
                    carWashCouponListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 数据变化
     *
     * @param carWashBusEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(CarWashBusEvent carWashBusEvent) {
        //处理接收的事件
        carWashV3Presenter.getCarWashData(carWashBusEvent.getCode());
    }

    /**
     * Undoes both registrations made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        unregisterReceiver(finishRecevier);
    }

    /**
     * On the payment-finished action it books the selected slot through gotoSubscribe, which reads
     * the selection fields and the bottom sheet.
     */
    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("0x_44".equals(action)) {
                gotoSubscribe();
            }
        }
    }


    private IWXAPI api;
    /**
     * Amount to pay and discount worked out in the bottom sheet; a coupon tap overwrites both.
     */
    float shouldMoney = 0;
    float discountMoney = 0;
    /**
     * should_payment of the selected service, sent with the coupon request.
     */
    private int shouldPayPrice = 0;

    /**
     * Builds and shows the payment bottom sheet. The view fields must be bound here before
     * showBottomSheet, getPrice and initPrice run, because all three write into them; at the end a
     * slot check is requested, and its success starts the countdown.
     */
    public void initGetCouponsDialog(BuyServiceCouponEntity allCoupontsEntity) {
        View view = LayoutInflater.from(CarWashActivity.this).inflate(R.layout.dialog_bottom_buyservie_discount, null);
        discountRel = view.findViewById(R.id.discountRel);
        noDiscView = view.findViewById(R.id.noDiscView);
        buySelectVipText = view.findViewById(R.id.buySelectVipText);
        buySelectVipLay = view.findViewById(R.id.buySelectVipLay);
        buyBottomImg = view.findViewById(R.id.buyBottomImg);
        buyBottomImg.setOnClickListener(this);
        buyBottomPrice = view.findViewById(R.id.buyBottomPrice);
        buyBottomPriceMsg = view.findViewById(R.id.buyBottomPriceMsg);
        buyBottomCouponListLayout = view.findViewById(R.id.buyBottomCouponListLayout);
        buyBottomCouponList = view.findViewById(R.id.buyBottomCouponList);
        buyBottomServiceName = view.findViewById(R.id.buyBottomServiceName);
        buyBottomServicePrice = view.findViewById(R.id.buyBottomServicePrice);
        buyBottomCouponYHPrice = view.findViewById(R.id.buyBottomCouponYHPrice);
        buyBottomCouponSJPrice = view.findViewById(R.id.buyBottomCouponSJPrice);
        buyBottomCouponRelativeLayout = view.findViewById(R.id.buyBottomCouponRelativeLayout);
        buyBottomGotoBuy = view.findViewById(R.id.buyBottomGotoBuy);
        buyBottomGotoBuyPrice = view.findViewById(R.id.buyBottomGotoBuyPrice);

        buyBottomTimeTips = view.findViewById(R.id.buyBottomTimeTips);
        //实例化
        buttomDialogView = new ButtomDialogView(CarWashActivity.this, view);
        buttomDialogView.setCanceledOnTouchOutside(true);
        buttomDialogView.show();

        discountRel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                buttomDialogView.dismiss();
            }
        });

        // Must follow the bindings above, which it writes into.
        showBottomSheet(select_ServicesBean, allCoupontsEntity);

        // Set before the slot check so the listener is in place when the countdown starts.
        buyBottomTimeTips.setOnCountdownEndListener(onCountdownEndListener);

        // Only a real selection is checked; the slot goes by its workload id and date, and
        // onWashTimeCheckSuccess handles the answer.
        if (book_time_info.getText().toString().trim().equals("请选择预约时间")) {
            showToast("请选择正确的预约时间！");
        } else {
            carWashV3Presenter.getCarWashTimeCheck(select_TimeDatesBean.getWorkload_id(), select_DatesBean.getDate());
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also handed to PermissionHelper.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the two-column picker (dates, then time slots) with a bottom button, attached to
     * carwash_dialog_containner; one listener handles confirm, one reloads slots when the date
     * column changes, one tracks the slot column live.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerBuilder(CarWashActivity.this, new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS_BOTTOM_BUTTON), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A workload_id of -1 marks an unavailable slot: its text goes onto the buy button
                // with the alternate background, the date is kept, and the label goes back to the
                // prompt so the buy click refuses to continue.
                if (secondList.get(options2).getWorkload_id() == -1) {
                    //等于-1代表时间无效
                    buyServiceGoBuyText.setText(secondList.get(options2).getTime());
                    buyServiceGoBuyText.setBackground(getResources().getDrawable(R.drawable.order_head_gradiencolor2));
                    //closeShop
                    select_DatesBean = month_days.get(options1);
                    // Asks whether the shop is closed on that date; the answer goes to
                    // onCloseShopSuccess.
                    carWashV3Presenter.doCloseShop(closeShopId + "", select_DatesBean.getDate());
                    book_time_info.setText("请选择预约时间");
                    return;
                }
                // A valid slot sets both selection fields and writes the date, a space and the
                // slot time into the label.
                select_DatesBean = month_days.get(options1);
                select_TimeDatesBean = secondList.get(options2);
                buyServiceGoBuyText.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
                buyServiceGoBuyText.setText(select_ServicesBean.getButton_name());
                book_time_info.setText(month_days.get(options1).getDate() + " " + select_TimeDatesBean.getTime());
                carWashV3Presenter.doCloseShop(closeShopId + "", select_DatesBean.getDate());
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                //第一级被选中时，重新加载该日期的时间段
                if (select_ServicesBean != null) {
                    DatesBean datesBean = month_days.get(options1);
                    // Keeps the first column on the newly chosen date while the slots reload.
                    pvOptions.setSelectOptions(options1);
                    carWashV3Presenter.getCarWashTimeData(select_ServicesBean.getShop_id(), select_ServicesBean.getService_id(), datesBean.getDate());
                    // secondList still holds the previous date's slots here, so this is a first
                    // guess; onCarWashTimeData recomputes it once the new slots arrive.
                    pvOptions.setBottomBtnEnable(options2 < secondList.size() && secondList.get(options2).getWorkload_id() != -1);
                }
            }
        }).setOptionsSelectChangeListener2(new OnOptionsSelectChangeListener2() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // Scrolling the slot column selects a valid slot at once, so the label is correct
                // even without pressing confirm; an index beyond secondList throws and is only
                // logged.
                try {
                    if (secondList.get(options2).getWorkload_id() == -1) {
                        //等于-1代表时间无效
                        buyServiceGoBuyText.setText(secondList.get(options2).getTime());
                        buyServiceGoBuyText.setBackground(getResources().getDrawable(R.drawable.order_head_gradiencolor2));
                        return;
                    }
                    select_TimeDatesBean = secondList.get(options2);
                    select_DatesBean = month_days.get(options1);
                    buyServiceGoBuyText.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
                    pvOptions.setBottomBtnEnable(true);
                    buyServiceGoBuyText.setText(select_ServicesBean.getButton_name());
                    book_time_info.setText(month_days.get(options1).getDate() + " " + select_TimeDatesBean.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setDecorView(carwash_dialog_containner).build();
    }

    /**
     * Stored by showBottomSheet so the tick-image click can rebuild the base prices.
     */
    BuyServiceCouponEntity userCouponEntity;
    CarWashMainEntity.ServicesBean buyServiceEntity;
    /**
     * Close-notice views, filled by onCloseShopSuccess.
     */
    @BindView(R.id.closeNoticeDsg)
    TextView closeNoticeDsg;
    @BindView(R.id.closeNoticeTime)
    TextView closeNoticeTime;
    @BindView(R.id.closeNoticeLay)
    LinearLayout closeNoticeLay;
    /**
     * Adapter of the current sheet's coupon list, replaced by each showBottomSheet.
     */
    CarWashCouponListAdapter carWashCouponListAdapter;
    private CountdownView buyBottomTimeTips;
    private RelativeLayout discountRel;
    private LinearLayout noDiscView;
    private TextView buyBottomPrice;
    private TextView buyBottomPriceMsg;
    private ImageView buyBottomImg;
    private HorizontalListView buyBottomCouponList;
    private LinearLayout buyBottomCouponListLayout;
    private CustomTextView buyBottomServiceName;
    private CustomTextView buyBottomServicePrice;
    private CustomTextView buyBottomCouponYHPrice;
    private CustomTextView buyBottomCouponSJPrice;
    private RelativeLayout buyBottomCouponRelativeLayout;
    private TextView buyBottomGotoBuy;
    private TextView buyBottomGotoBuyPrice;
    private TextView buySelectVipText;
    private LinearLayout buySelectVipLay;
    private Resources resources;
    /**
     * Shop id from the loaded base data, sent as a string to doCloseShop; it is 0 until
     * onCarWashData runs.
     */
    private int closeShopId;

    /**
     * Fills the price rows without a coupon. Type 0 shows the discount as original price minus
     * member price, e.g. original "30" and price "25" give "-￥" and the difference 5; other types
     * show the original price itself. Equal prices show "-".
     */
    private void getPrice(int type, CarWashMainEntity.ServicesBean dataBean) {

        int price = dataBean.getShould_payment();
        // The actual-price label written here is what initPrice and the pay button later parse.
        buyBottomServicePrice.setText("￥" + Utils.changeF2Y(price));
        buyBottomCouponSJPrice.setText("￥" + dataBean.getPrice());
        if (type == 0) {
            String original_price = dataBean.getOriginal_price();
            // An empty original price falls back to the member price, so the difference is 0;
            // Double.valueOf throws on text that is not a number.
            double mOriginal_price = TextUtils.isEmpty(original_price) ? Double.valueOf(dataBean.getPrice()) : Double.valueOf(original_price);
            double sub = Utils.sub(mOriginal_price, Double.valueOf(dataBean.getPrice()));


            if (dataBean.getPrice().equals(dataBean.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + sub);
            }

        } else {
            if (dataBean.getPrice().equals(dataBean.getOriginal_price())) {
                buyBottomCouponYHPrice.setText("-");
            } else {
                buyBottomCouponYHPrice.setText("-￥" + dataBean.getOriginal_price());
            }

        }

        // Any call leaves the sheet in its no-coupon state, so the chosen coupon id is dropped
        // along with its prices.
        COUPON_ID = 0;

        // The member-price rows only appear when an original price exists.
        if (TextUtils.isEmpty(dataBean.getOriginal_price())) {
            buySelectVipText.setVisibility(View.GONE);
            buySelectVipLay.setVisibility(View.GONE);
        } else {
            buySelectVipText.setVisibility(View.VISIBLE);
            buySelectVipLay.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the sheet for one service: coupon list, member and base prices, the coupon tap
     * handler, and the pay button, which chooses between balance and WeChat payment.
     */
    private void showBottomSheet(CarWashMainEntity.ServicesBean dataBean, BuyServiceCouponEntity entity) {
        userCouponEntity = entity;
        buyServiceEntity = dataBean;
        List<BuyServiceCouponEntity.CouponsBean> couponsBeans = entity.getCoupons();

        CarWashCouponListAdapter adapter = new CarWashCouponListAdapter(this, couponsBeans);
        carWashCouponListAdapter = adapter;
        buyBottomCouponList.setAdapter(adapter);
        //设置会员价
        String replace = dataBean.getPrice().replace("¥", "");
        buyBottomPrice.setText("会员价格  ￥" + replace);
        buyBottomServiceName.setText(dataBean.getTitle());
        buyBottomServicePrice.setText("￥" + replace);
        getPrice(0, dataBean);
        adapter.setSelectedPosition(-1);
        // Starts as the member price, before any coupon is tapped.
        shouldMoney = Float.valueOf(replace);
        adapter.notifyDataSetChanged();

        buyBottomCouponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BuyServiceCouponEntity.CouponsBean couponsBean = entity.getCoupons().get(position);
                buyBottomImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick));
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                float money = couponsBean.getMoney();
                float shouldPayMoney = dataBean.getShould_payment();

                // Coupon types, with should_payment 2500. Type 1 multiplies: money 0.8 pays 2000
                // with 500 off. Type 2 subtracts: money 500 pays 2000. Type 3 sets the price:
                // money 1800 pays 1800 with 700 off. Any other type pays the full amount and
                // gets no discount.
                if (couponsBean.getType() == 1) {
                    shouldMoney = shouldPayMoney * money;
                    discountMoney = shouldPayMoney - shouldMoney;
                } else if (couponsBean.getType() == 2) {
                    shouldMoney = shouldPayMoney - money;
                    discountMoney = money;
                } else if (couponsBean.getType() == 3) {
                    shouldMoney = money;
                    discountMoney = shouldPayMoney - money;
                } else {
                    shouldMoney = dataBean.getShould_payment();
                    discountMoney = 0;
                }

                // Amounts are truncated to int and divided by 100 for display: in the type 2
                // example above, 500 off shows "-￥5" and 2000 to pay shows "￥20".
                buyBottomCouponYHPrice.setText("-￥" + changeF2Y((int) discountMoney));
                buyBottomCouponSJPrice.setText("￥" + changeF2Y((int) shouldMoney));
                // The coupon id goes with the next buy request; initPrice then compares the
                // balance with the new actual price.
                COUPON_ID = couponsBean.getId();
                initPrice(userCouponEntity);

            }
        });

        // The balance is scaled by 100 and compared with shouldMoney; initPrice, called at the
        // end, sets the button text, background and balance line again from the actual-price
        // label, so its result is what finally shows.
        float balance = Float.valueOf(entity.getBalance());
        float myBalance = balance * 100;

        if (myBalance >= (shouldMoney)) {
            String myBalanceMsg = "(账户余额:￥" + entity.getBalance() + ")";
            buyBottomGotoBuy.setText("余额支付并预约");
            buyBottomCouponRelativeLayout.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
            buyBottomGotoBuyPrice.setVisibility(View.VISIBLE);
            buyBottomGotoBuyPrice.setText(myBalanceMsg);
        } else {
            buyBottomGotoBuyPrice.setVisibility(View.GONE);
            buyBottomGotoBuy.setText("微信支付并预约");
            buyBottomCouponRelativeLayout.setBackground(getResources().getDrawable(R.drawable.buy_service_wx_bm));
        }
        // The coupon list only shows when coupons exist; without any, the balance comparison is
        // repeated to set the button.
        if (entity.getCoupons().size() > 0 && entity.getCoupons() != null) {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
            buyBottomGotoBuyPrice.setVisibility(View.VISIBLE);
        } else {
            buyBottomCouponListLayout.setVisibility(View.GONE);
            String myBalanceMsg = "(账户余额:￥" + entity.getBalance() + ")";
            buyBottomGotoBuy.setText("余额支付并预约" + myBalanceMsg);

            buyBottomGotoBuyPrice.setVisibility(View.GONE);


            if (myBalance >= (shouldMoney)) {
                String myBalanceMsgs = "(账户余额:￥" + entity.getBalance() + ")";
                buyBottomGotoBuy.setText("余额支付并预约");
                buyBottomCouponRelativeLayout.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
                buyBottomGotoBuyPrice.setVisibility(View.VISIBLE);
                buyBottomGotoBuyPrice.setText(myBalanceMsgs);
            } else {
                buyBottomGotoBuyPrice.setVisibility(View.GONE);
                buyBottomGotoBuy.setText("微信支付并预约");
                buyBottomCouponRelativeLayout.setBackground(getResources().getDrawable(R.drawable.buy_service_wx_bm));
            }
        }

        // Pays whatever the actual-price label shows: with a balance at least that amount it opens
        // the balance dialog, otherwise the WeChat dialog, both given the price string without its
        // sign.
        buyBottomCouponRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String priceText = buyBottomCouponSJPrice.getText().toString().replace("￥", "");
                if (Float.valueOf(entity.getBalance()) >= Float.valueOf(priceText)) {
                    showBalancePayDialog(priceText);
                } else {
                    showWXPayDialog(priceText);
                }
            }
        });

        //设置账户余额支付的文案
        initPrice(entity);
    }

    /**
     * 页面数据初始化
     */
    private void initPrice(BuyServiceCouponEntity entity) {
        // Compares the balance with the actual-price label: balance "30" against "￥25" shows the
        // balance line and the buy-and-book text, while balance "20" shows the WeChat text and
        // hides the line.
        float balance = Float.valueOf(entity.getBalance());
        float myBalance = balance;
        float payMonye = Float.valueOf(buyBottomCouponSJPrice.getText().toString().replace("￥", ""));
        if (myBalance >= (payMonye)) {
            String myBalanceMsg = "(账户余额:￥" + entity.getBalance() + ")";
            buyBottomGotoBuy.setText("立即购买并预约");
            buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_bm));
            buyBottomGotoBuyPrice.setVisibility(View.VISIBLE);

            buyBottomGotoBuyPrice.setText(myBalanceMsg);
        } else {
            buyBottomGotoBuyPrice.setVisibility(View.GONE);
            buyBottomGotoBuyPrice.setText("");
            buyBottomGotoBuy.setText("微信支付并预约");
            buyBottomCouponRelativeLayout.setBackground(resources.getDrawable(R.drawable.buy_service_wx_bm));
        }
        // Only ever shows the list; hiding it is left to showBottomSheet.
        if (entity.getCoupons().size() > 0) {
            buyBottomCouponListLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs when the payment countdown ends; dismissing the old dialog throws on first use while
     * the field is null, which is caught and logged.
     */
    private void showCancelDialog() {
        try {
            cancelDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // OK closes both this dialog and the payment sheet, so an expired sheet can't be used to
        // pay.
        cancelDialog = new AuthLockDialog(CarWashActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;
                    case R.id.authOk:
                        cancelDialog.dismiss();
                        buttomDialogView.dismiss();
                        break;
                    default:
                }
            }
        });
        // With the cancel button hidden and outside taps and back ignored, OK is the only way out.
        cancelDialog.setCancelable(false);
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();

        cancelDialog.setTitle("温馨提示").setMsg("支付已超时，请您重新支付").setTitleSize().setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("确定").setNoBkg("取消").setCancelVisibility(View.GONE);
    }

    private AuthLockDialog gotoSubscribeDialog;

    /**
     * Confirm step for services with button type 1, which book without paying.
     */
    private void showGotoSubscribeDialog() {
        try {
            gotoSubscribeDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        gotoSubscribeDialog = new AuthLockDialog(CarWashActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        gotoSubscribeDialog.dismiss();
                        break;
                    case R.id.authOk:
                        // 跳转预约
                        carWashV3Presenter.bookCarWashService(select_ServicesBean.getShop_id(), select_ServicesBean.getService_id(), select_TimeDatesBean.getWorkload_id(), select_DatesBean.getDate());
                        gotoSubscribeDialog.dismiss();
                        break;
                    default:
                }
            }
        });
        gotoSubscribeDialog.show();
        gotoSubscribeDialog.setTitle("温馨提示").setMsg("是否确定预约本服务").setTitleSize().setAuthBkg(R.drawable.ic_pop_information).setOkBkg("确定").setNoBkg("取消");

    }

    /**
     * Reached after a WeChat payment through the broadcast, or from onBuySuccess when no WeChat
     * payment is needed; it needs the payment sheet and all three selection fields to exist.
     */
    private void gotoSubscribe() {
        //支付成功后跳转预约
        buttomDialogView.dismiss();
        carWashV3Presenter.bookCarWashService(select_ServicesBean.getShop_id(), select_ServicesBean.getService_id(), select_TimeDatesBean.getWorkload_id(), select_DatesBean.getDate());
    }


    private AuthLockDialog wxPayDialog;

    /**
     * Confirms the price in yuan before buying; OK sends the coupon id and the amount converted
     * with Utils.changeY2F2, with pay flag 1, while the balance dialog below sends 0, and
     * onBuySuccess gets the answer.
     */
    private void showWXPayDialog(final String myDemo) {
        try {
            wxPayDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        wxPayDialog = new AuthLockDialog(CarWashActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        wxPayDialog.dismiss();
                        break;
                    case R.id.authOk:
                        carWashV3Presenter.shopGotoBuyService(select_ServicesBean.getShop_id(), select_ServicesBean.getService_id(), COUPON_ID, Utils.changeY2F2(myDemo), 1);
                        wxPayDialog.dismiss();
                        break;
                    default:
                }
            }
        });
        wxPayDialog.show();
        String content = "本服务" + myDemo + "元是否购买";
        wxPayDialog.setTitle("温馨提示").setMsg(content).setTitleSize().setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("确定").setNoBkg("取消");
    }

    private AuthLockDialog balancePayDialog;

    /**
     * Same confirm flow as the WeChat dialog, but the buy request carries pay flag 0 for balance
     * payment.
     */
    private void showBalancePayDialog(final String myDemo) {
        try {
            balancePayDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        balancePayDialog = new AuthLockDialog(CarWashActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        balancePayDialog.dismiss();
                        break;
                    case R.id.authOk:
                        carWashV3Presenter.shopGotoBuyService(select_ServicesBean.getShop_id(), select_ServicesBean.getService_id(), COUPON_ID, Utils.changeY2F2(myDemo), 0);
                        balancePayDialog.dismiss();
                        break;
                    default:
                }
            }
        });
        balancePayDialog.show();
        String content = "本服务" + myDemo + "元是否购买";
        balancePayDialog.setTitle("温馨提示").setMsg(content).setTitleSize().setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("确定").setNoBkg("取消");
    }

    /**
     * Divides fen by 100 into a yuan string without trailing zeros: 1999 gives "19.99", 2050 gives
     * "20.5", 500 gives "5"; dividing by 100 always ends, so divide never throws here.
     */
    public static String changeF2Y(int amount) {
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }

    /**
     * Sets the shared static AppController.DEPOSIT to the car-wash pay constant, then builds a
     * WeChat PayReq from the server's pay_config; "Sign=WXPay" is the fixed package value the
     * WeChat SDK expects, and sendReq hands the request to the WeChat app.
     */
    private void initWXPay(BuyServiceConfigEntity bean) {
        AppController.DEPOSIT = AppConfig.CARWASH_PAY;
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = bean.getPay_config().getPartnerid();
        req.prepayId = bean.getPay_config().getPrepayid();
        req.nonceStr = bean.getPay_config().getNoncestr();
        req.timeStamp = bean.getPay_config().getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = bean.getPay_config().getSign();
        api.sendReq(req);
    }

    /**
     * Also runs again after onDataSynEvent reloads. It fills the header, replaces the services and
     * dates, preselects the first service (or the one for serviceId when jumpType is set), and
     * asks for close notices with no date.
     */
    @Override
    public void onCarWashData(CarWashMainEntity carWashMainEntity) {
        this.carWashMainEntity = carWashMainEntity;

        areaDistance.setText(carWashMainEntity.getBase().getDistance());
        areaName.setText(this.carWashMainEntity.getBase().getName());
        autoTypeBgAddr.setText(this.carWashMainEntity.getBase().getAddress());
        autoTypeBgTime.setText(this.carWashMainEntity.getBase().getWork_time());
        autoTypeBgPhone.setText(this.carWashMainEntity.getBase().getTel());
        autoTypeBg.setImageURI(this.carWashMainEntity.getBase().getCover());


        servicesBeanList.clear();
        // Replacing the list in place keeps the adapter built in initView pointing at the same
        // list.
        servicesBeanList.addAll(this.carWashMainEntity.getServices());
        if (servicesBeanList.size() > 0) {
            select_ServicesBean = servicesBeanList.get(0);
            select_ServicesBean.setHas_select(true);
            buyServiceGoBuyText.setText(select_ServicesBean.getButton_name());
            buy_type = select_ServicesBean.getButton_type();
        }

        // With no services, get(0) throws and is logged, leaving shouldPayPrice as it was.
        try {
            CarWashMainEntity.ServicesBean servicesBean = servicesBeanList.get(0);
            shouldPayPrice = servicesBean.getShould_payment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        carServiceTypeAdapter.notifyDataSetChanged();


        month_days.clear();
        month_days.addAll(this.carWashMainEntity.getDates());

        // Shows the shop description in bold orange through Html.fromHtml.
        String timeMsg = "请于预约时间到达，<strong><font color='#ff862f'>" + this.carWashMainEntity.getBase().getDescription() + "</font></strong>";
        carWashTimeOut.setText(Html.fromHtml(timeMsg));

        if (jumpType) {
            try {
                // The adapter finds and marks the service for serviceId; if that throws, the first
                // service stays selected.
                select_ServicesBean = carServiceTypeAdapter.setSelectServiceIndex(serviceId);
                shouldPayPrice = select_ServicesBean.getShould_payment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        closeShopId = this.carWashMainEntity.getBase().getId();
        carWashV3Presenter.doCloseShop(closeShopId + "", "");

    }


    /**
     * Loads new slots into the second column and opens the picker unless it is already open.
     */
    @Override
    public void onCarWashTimeData(List<TimeDatesBean> timeDatesBeans) {
        secondList.clear();
        secondList.addAll(timeDatesBeans);
        pvOptions.setNPicker2(month_days, secondList);
        int selectIndex = pvOptions.getSelectOptions2();
        // Confirm is enabled only for a slot that exists and is available: with 3 slots and index
        // 4 it is disabled, as it is when the slot's workload_id is -1.
        pvOptions.setBottomBtnEnable(selectIndex < secondList.size() && secondList.get(selectIndex).getWorkload_id() != -1);
        // After a date change the picker is already open, so it just shows the new slots.
        if (pvOptions.isShowing()) {
            return;
        }
        pvOptions.show();
    }

    private AuthLockDialog cancelDialog;

    /**
     * Logs a MobclickAgent event, opens the success screen with the booking as the "success"
     * extra, and closes this screen.
     */
    @Override
    public void bookSuccess(SubscribeSuccessEntity entity) {
        //预约成功

        MobclickAgent.onEvent(CarWashActivity.this, "paysuccess_Service", "汽车服务支付成功的人数");
        Intent intent = new Intent();
        intent.setClass(CarWashActivity.this, SubscribeSuccessActivity.class);
        intent.putExtra("success", entity);
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetCouponData(BuyServiceCouponEntity allCoupontsEntity) {
        // A null coupon answer opens no sheet.
        if (allCoupontsEntity == null) {
            return;
        }
        initGetCouponsDialog(allCoupontsEntity);
    }

    @Override
    public void onBuySuccess(BuyServiceConfigEntity buyServiceConfigEntity) {
        // need_wx_pay 1 starts the WeChat payment, and booking waits for the payment-finished
        // broadcast; any other value books at once.
        if (buyServiceConfigEntity.getNeed_wx_pay() == 1) {
            // 微信支付
            initWXPay(buyServiceConfigEntity);
        } else {
            // 走预约
            gotoSubscribe();
        }
    }

    @Override
    public void onBuyFailure(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onWashTimeCheckSuccess(Long tips) {
        // tips is the end time in epoch milliseconds; the countdown runs for what is left, e.g. an
        // end 900000 ms from now gives 15 minutes, then showCancelDialog runs.
        buyBottomTimeTips.start(tips - System.currentTimeMillis());
    }

    @Override
    public void onWashTimeCheckFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onCloseShopSuccess(CloseShopEntity shopEntity) {
        // The notice shows only when close_notice has text; the reason line is hidden when empty.
        if (!TextUtils.isEmpty(shopEntity.getClose_notice())) {
            closeNoticeLay.setVisibility(View.VISIBLE);
            closeNoticeTime.setText(shopEntity.getClose_notice());
            closeNoticeDsg.setText(shopEntity.getClose_reason());
            if (!TextUtils.isEmpty(shopEntity.getClose_reason())) {
                closeNoticeDsg.setVisibility(View.VISIBLE);
            } else {

                closeNoticeDsg.setVisibility(View.GONE);
            }
        } else {

            closeNoticeLay.setVisibility(View.GONE);
        }
    }
}

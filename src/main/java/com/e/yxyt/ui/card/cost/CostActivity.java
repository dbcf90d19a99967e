/*
 * Shows the billing screen for a car rental order that is in progress. It displays the car's
 * details, the return point, the elapsed time and a running list of fees, and it sends find,
 * unlock and lock commands and end-of-trip requests through CostPresenter. Results come back
 * through the CostView callbacks. On resume it asks for the order status, starts the chronometer
 * and schedules a fee refresh every 60 seconds; on pause it stops both. successCostOrder stores
 * car_id, cityId, parking and priceBean, which later clicks and refreshes read. A broadcast with
 * action "receiver_action_finish_a" closes the screen.
 */
package com.e.yxyt.ui.card.cost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.amapnavi.YxytMapSheetGps;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.card.backcar.BackCarActivity;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.ui.card.pic.PicLoadActivity;
import com.e.yxyt.ui.card.search.CarSearchActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Both the view callbacks and the click handler run on the main thread. The scheduled refresh is
 * moved back onto the main thread through handler before it touches the presenter.
 */
public class CostActivity extends BaseActivity implements View.OnClickListener, CostView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.carBottomPageCarBg)
    ImageView carBottomPageCarBg;
    @BindView(R.id.carBottomPageProgressCarName)
    TextView carBottomPageProgressCarName;
    @BindView(R.id.carBottomPageProgressCarNum)
    TextView carBottomPageProgressCarNum;
    @BindView(R.id.carBottomPageProgressNY)
    TextView carBottomPageProgressNY;
    @BindView(R.id.carBottomPageProgressSet)
    TextView carBottomPageProgressSet;
    @BindView(R.id.carBottomPageProgressXY)
    TextView carBottomPageProgressXY;
    @BindView(R.id.carBottomPageProgressKM)
    TextView carBottomPageProgressKM;
    @BindView(R.id.carBottomPageProgress)
    ProgressBar carBottomPageProgress;
    @BindView(R.id.carBottomPageProgressInt)
    LinearLayout carBottomPageProgressInt;
    @BindView(R.id.carBottomPageLayout)
    LinearLayout carBottomPageLayout;
    @BindView(R.id.carBottomView)
    LinearLayout carBottomView;
    @BindView(R.id.costOpenTimeLayout)
    RelativeLayout costOpenTimeLayout;
    @BindView(R.id.costOpenTimeName)
    TextView costOpenTimeName;
    @BindView(R.id.priceTitle_1)
    TextView priceTitle_1;
    @BindView(R.id.costOpenTime)
    Chronometer costOpenTime;
    @BindView(R.id.costOpenTimeNamePrice)
    CustomTextView costOpenTimeNamePrice;
    @BindView(R.id.priceList)
    CustomListView priceList;
    @BindView(R.id.costPriceNameLine)
    View costPriceNameLine;
    @BindView(R.id.costPriceName)
    TextView costPriceName;
    @BindView(R.id.costPrice)
    TextView costPrice;
    @BindView(R.id.bzPrice)
    TextView bzPrice;
    @BindView(R.id.lookRules)
    LinearLayout lookRules;
    @BindView(R.id.lookRulesView)
    TextView lookRulesView;
    @BindView(R.id.costReplaceAddr)
    LinearLayout costReplaceAddr;
    @BindView(R.id.costOpenGps)
    LinearLayout costOpenGps;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.costGpsCar)
    LinearLayout costGpsCar;
    @BindView(R.id.costOpenCark)
    LinearLayout costOpenCark;
    @BindView(R.id.costCloseCark)
    LinearLayout costCloseCark;
    @BindView(R.id.costSelectAddrBg)
    ImageView costSelectAddrBg;
    @BindView(R.id.costSelectAddr)
    TextView costSelectAddr;
    @BindView(R.id.costSelectAddrLay)
    LinearLayout costSelectAddrLay;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    private CostPresenter presenter;
    /**
     * Read from the launching intent in initView and passed on to every follow-up request and to
     * the screens this one opens.
     */
    private String orderId;
    /**
     * branchId comes from the intent. branchId_2 is the parking branch id from the last order
     * response as a string, so it is "0" when no return point is set.
     */
    private String branchId, branchId_2;
    private YxytMapSheetGps yxytMapSheetGps;
    /**
     * Set by successCostOrder; the navigation click reads its address and coordinates, so that
     * click needs the order data to have arrived first.
     */
    private CostOrderEntity.ParkingBean parking;
    /**
     * Also filled by successCostOrder: car_id is used in the hardware commands and cityId is
     * passed to CarSearchActivity.
     */
    private String car_id, cityId;
    /**
     * The one status dialog at a time. showResetSuDialog replaces it, and the delayed dismiss
     * tasks close whichever instance is current when they fire.
     */
    private AuthLockDialog cancelDialog;
    /**
     * Runs the periodic fee refresh. onPause shuts it down and initPool makes a new one, so only
     * one schedule is live while the screen is in front.
     */
    private ScheduledExecutorService scheduledThreadPool =
            Executors.newScheduledThreadPool(5);
    /**
     * Registered in initView and unregistered in onDestroy, so it stays active even while the
     * screen is paused.
     */
    private FinishActivityRecevier finishRecevier;
    private CostRefAdapter refAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("用车计费");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        branchId = getIntent().getStringExtra("branchId");
        orderId = getIntent().getStringExtra("orderId");
        costGpsCar.setOnClickListener(this);
        costOpenGps.setOnClickListener(this);
        costCloseCark.setOnClickListener(this);
        costOpenCark.setOnClickListener(this);
        lookRules.setOnClickListener(this);
        costReplaceAddr.setOnClickListener(this);
        costCloseCar.setOnClickListener(this);
        costSelectAddrLay.setOnClickListener(this);
        presenter = new CostPresenter(this, this);
        yxytMapSheetGps = new YxytMapSheetGps(this);
        refAdapter = new CostRefAdapter(this, dates);
        priceList.setAdapter(refAdapter);
        initRef();
        finishRecevier = new FinishActivityRecevier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receiver_action_finish_a");
        registerReceiver(finishRecevier, intentFilter);
    }

    /**
     * Starts the fee refresh at once (delay 0) and then every 60 seconds. Each run only posts
     * message 52, and the actual request is made on the main thread.
     */
    private void initPool() {
        try {
            // the pool is shut down in onPause, so a new one is needed after resuming
            if (scheduledThreadPool.isShutdown()) {
                scheduledThreadPool = Executors.newScheduledThreadPool(5);
            }
            scheduledThreadPool.scheduleAtFixedRate(runnable, 0,
                    60, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pool is set up again on every resume, so the fees refresh as soon as the screen
        // returns to the front, not only when the order status answers.
        initPool();
        presenter.getOrderStatus(orderId);
        // Keeps counting from the base set by successRefCar; before any refresh has arrived it
        // counts from the chronometer's default base.
        costOpenTime.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        costOpenTime.stop();
        try {
            // shutdown stops future runs but does not wait for one already running; any message
            // that run posts is still handled.
            scheduledThreadPool.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh only, since load-more is turned off. The fee request is delayed 500 ms, and
     * finishRefresh is called even when priceBean is still null, so the spinner always ends.
     */
    private void initRef() {
        tripRefreshLayout.setEnableLoadMore(false);
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (priceBean != null) {
                            presenter.getAmount(orderId, "" + priceBean.getBill_type(),
                                    "" + priceBean.getIs_use_coupon());
                        }
                        tripRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The mode strings "3", "7" and "8" sent with getHardwareCar match the cases in
        // successHardwareCar and failureHardwareCar: find car, unlock and lock.
        switch (view.getId()) {
            case R.id.costGpsCar:
                presenter.getHardwareCar(car_id, "findCar", "3");
                // This waiting dialog has no buttons and cannot be cancelled; it is replaced by
                // the success or failure dialog from the callback.
                showResetSuDialog(R.drawable.ic_search_car_02_new, "正在寻车中",
                        "请您耐心等待", "", 0);
                break;
            case R.id.costOpenCark:
                presenter.getHardwareCar(car_id, "doorControl", "7");
                showResetSuDialog(R.drawable.ic_pop_lock_2_new, "正在开锁中",
                        "请稍等", "", 0);
                break;
            case R.id.costOpenGps:
                // The "请选择" text together with a visible background means no return point has been
                // chosen, as set up by successCostOrder. Navigation needs a destination, so the
                // user is prompted instead.
                if (costSelectAddr.getText().toString().equals("请选择")
                        && costSelectAddrBg.getVisibility() == View.VISIBLE) {
                    showCloseCar();
                    return;
                }
                // Builds the navigation sheet from the location held in AppController to the
                // parking spot. The coordinates are parsed from their stored form into doubles.
                String current = AppController.addr;
                String destination = parking.getAddress();
                double currentLat = Double.valueOf(AppController.latitude);
                double currentLon = Double.valueOf(AppController.longitude);
                double destinationLat = Double.valueOf(parking.getLatitude());
                double destinationLon = Double.valueOf(parking.getLongitude());
                yxytMapSheetGps.initBottomSheet(currentLat, currentLon,
                        current, destinationLat, destinationLon, destination);
                break;
            case R.id.costCloseCark:
                presenter.getHardwareCar(car_id, "doorControl", "8");
                showResetSuDialog(R.drawable.ic_pop_unlock_2_new, "正在锁车中",
                        "请稍等", "", 0);
                break;
            case R.id.costReplaceAddr:
                intent = new Intent();
                intent.putExtra("branchId", branchId);
                intent.putExtra("orderId", orderId);
                intent.putExtra("cityId", cityId);
                intent.setClass(this, CarSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.costCloseCar:
                // This broadcast is sent before the return-point check, so it goes out even when
                // ending the trip is then blocked.
                sendBroadcast(new Intent("Mine_OrderList_Fragment"));
                // Same return-point check as for navigation: the trip can only be ended once a
                // return point is set.
                if (costSelectAddr.getText().toString().equals("请选择")
                        && costSelectAddrBg.getVisibility() == View.VISIBLE) {
                    showCloseCar();
                    return;
                }
                presenter.getCostCarClose(orderId);
                break;
            case R.id.lookRules:
                if (lookRulesView.getVisibility() == View.VISIBLE) {
                    lookRulesView.setVisibility(View.GONE);
                } else {
                    lookRulesView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.costSelectAddrLay:
                // With no return point yet, this opens the branch search just like
                // costReplaceAddr. Otherwise it opens BackCarActivity for the chosen branch, using
                // branchId_2 instead of the intent's branchId.
                if (costSelectAddr.getText().toString().equals("请选择")) {
                    intent = new Intent();
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("cityId", cityId);
                    intent.setClass(this, CarSearchActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent();
                intent.putExtra("orderId", orderId);
                intent.putExtra("branchId", branchId_2);
                intent.setClass(this, BackCarActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the return-point prompt and closes it again after 1500 ms. The try/catch covers the
     * dialog being gone or unusable by then.
     */
    private void showCloseCar() {
        showResetSuDialog(R.drawable.ic_pop_parking, "请选择还车点后再结束用车",
                "感谢您的配合", "", 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    cancelDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cost;
    }

    private List<CostRefEntity.ItemsBean> dates = new ArrayList<>();
    private CostOrderEntity.PriceBean priceBean;

    /**
     * Fills the car card and return-point section and keeps the price settings. It ends by asking
     * for the current amount, so the fee list comes up without waiting for the first 60-second
     * tick.
     */
    @Override
    public void successCostOrder(CostOrderEntity entity) {
        CostOrderEntity.CarBean car = entity.getCar();
        car_id = car.getCar_id();
        cityId = car.getCityId() + "";
        // The progress bar shows car_life out of total_life. For example, 300 of 500 fills three
        // fifths, and the label reads "300公里".
        carBottomPageProgress.setMax(car.getTotal_life());
        carBottomPageProgress.setProgress(car.getCar_life());
        carBottomPageProgressKM.setText(car.getCar_life() + "公里");
        Glide.with(this).load(car.getCar_pic()).into(carBottomPageCarBg);
        carBottomPageProgressCarName.setText(car.getCar_model());
        carBottomPageProgressCarNum.setText(car.getCar_number());
        carBottomPageProgressNY.setText(car.getCar_describe());
        carBottomPageProgressSet.setText(car.getSeat_sum());
        // The seat count and the restriction label are hidden when empty, so no blank tag is left
        // on the card.
        if (TextUtils.isEmpty(car.getSeat_sum())) {
            carBottomPageProgressSet.setVisibility(View.GONE);
        } else {
            carBottomPageProgressSet.setVisibility(View.VISIBLE);
        }
        carBottomPageProgressXY.setText(car.getLimit_row());
        if (TextUtils.isEmpty(car.getLimit_row()) || car.getLimit_row() == null) {
            carBottomPageProgressXY.setVisibility(View.GONE);
        } else {
            carBottomPageProgressXY.setVisibility(View.VISIBLE);
        }
        parking = entity.getParking();
        // A branch id other than 0 means a return point is already set. Its address is shown and
        // locked, and the replace option appears. With 0, the placeholder and background that the
        // click checks look for are shown.
        if (parking.getBranchId() != 0) {
            costSelectAddr.setText(parking.getAddress());
            costSelectAddr.setEnabled(false);
            costReplaceAddr.setVisibility(View.VISIBLE);
            costSelectAddrBg.setVisibility(View.GONE);
        } else {
            costSelectAddrBg.setVisibility(View.VISIBLE);
            costSelectAddr.setText("请选择");
            costSelectAddr.setEnabled(true);
            costReplaceAddr.setVisibility(View.GONE);
        }
        branchId_2 = parking.getBranchId() + "";
        priceBean = entity.getPrice();
        priceTitle_1.setText(priceBean.getTitle());
        lookRulesView.setText(priceBean.getDescribe());
        // Bill type 1 shows a fixed price and hides the rules toggle. Any other type shows the
        // rules text, expanded at first.
        if (priceBean.getBill_type() == 1) {
            lookRules.setVisibility(View.GONE);
            lookRulesView.setVisibility(View.GONE);
            bzPrice.setVisibility(View.VISIBLE);
            bzPrice.setText(priceBean.getPrice());
        } else {
            bzPrice.setVisibility(View.GONE);
            lookRules.setVisibility(View.VISIBLE);
            lookRulesView.setVisibility(View.VISIBLE);
        }
        presenter.getAmount(orderId, "" + priceBean.getBill_type(), "" + priceBean.getIs_use_coupon());
    }

    @Override
    public void failureCostOrder(String err) {

    }

    /**
     * Each known mode shows a success dialog. dialogDismiss then closes whatever dialog is current
     * after 2000 ms, so an unknown mode still closes the waiting dialog.
     */
    @Override
    public void successHardwareCar(int mode, int data) {
        switch (mode) {
            case 3:
                showResetSuDialog(R.drawable.ic_search_car_03_new, "寻车成功",
                        "请注意鸣笛或闪灯车辆", "", 0);
                break;
            case 7:
                showResetSuDialog(R.drawable.ic_pop_unlock_2_new, "开锁成功",
                        "可以开始用车", "", 0);
                break;
            case 8:
                showResetSuDialog(R.drawable.ic_pop_lock_2_new, "关锁成功",
                        "请带好您的贵重物品", "", 0);
                break;
        }
        dialogDismiss();
    }

    @Override
    public void failureHardwareCar(int mode, String err) {
        // Failure dialogs use mode 1, which has an OK button and no automatic dismiss, so they
        // stay until the user taps it. An unknown mode leaves the waiting dialog open.
        switch (mode) {
            case 3:
                showResetSuDialog(R.drawable.ic_search_car_01_new, "寻车失败",
                        "请您再次尝试", "好的，知道了", 1);
                break;
            case 7:
                showResetSuDialog(R.drawable.ic_pop_unlock_1_new, "开锁失败",
                        "请您再次尝试", "好的，知道了", 1);
                break;
            case 8:
                showResetSuDialog(R.drawable.ic_pop_look_1_new, "关锁失败",
                        "请您再次尝试", "好的，知道了", 1);
                break;
        }
    }

    private void dialogDismiss() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    cancelDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * Replaces the fee rows in the list shared with refAdapter. The chronometer base is moved back
     * by order_time seconds; for example, an order_time of 90 makes it show 01:30 and count on
     * from there.
     */
    @Override
    public void successRefCar(CostRefEntity entity) {
        dates.clear();
        dates.addAll(entity.getItems());
        refAdapter.notifyDataSetChanged();
        costOpenTime.setBase(SystemClock.elapsedRealtime() -
                entity.getOrder_time() * 1000);
        costOpenTime.start();
        try {
            // The first row's key labels the time line, and the last row's key and value fill the
            // total line. With an empty list, get(0) throws, the catch swallows it, and both
            // labels keep their old text.
            CostRefEntity.ItemsBean itemsBean = entity.getItems().get(0);
            costOpenTimeName.setText(itemsBean.getK());
            itemsBean = entity.getItems().get(dates.size() - 1);
            costPriceName.setText(itemsBean.getK());
            costPrice.setText(itemsBean.getV());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failureRefCar(String err) {

    }

    @Override
    public void successCostCarClose(int mode, int rtn) {
        // rtn 200 means the close succeeded. Mode 0 goes straight to OrderActivity, where
        // SINGLE_TOP with REORDER_TO_FRONT brings forward an instance already in the task rather
        // than stacking a new one. Any other mode first goes to PicLoadActivity with closeCar set
        // to 1.
        if (rtn == 200) {
            if (mode == 0) {
                Intent intent = new Intent();
                intent.setClass(this, OrderActivity.class);
                intent.putExtra("branchId", "" + branchId);
                intent.putExtra("orderId", "" + orderId);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("orderId", orderId);
                intent.putExtra("branchId", branchId);
                intent.putExtra("closeCar", 1);
                intent.setClass(this, PicLoadActivity.class);
                startActivity(intent);
            }
        } else {
            // Any other rtn shows the same prompt as a missing return point.
            showCloseCar();
        }
    }

    @Override
    public void failureCostCarClose(String err) {

    }

    /**
     * Runs on a pool thread and only sends message 52, so the presenter call and the view updates
     * that follow happen on the main thread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                handler.obtainMessage(52).sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Created while the activity is being set up, so it is bound to the main looper. The try/catch
     * covers ticks that arrive before priceBean is set, because the pool starts on resume with no
     * delay.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 52) {
                try {
                    presenter.getAmount(orderId, "" + priceBean.getBill_type(),
                            "" + priceBean.getIs_use_coupon());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Closes the previous dialog first; on the first call cancelDialog is null, and the catch
     * absorbs the resulting exception. Both buttons simply close the dialog. Back presses and
     * outside touches are ignored.
     */
    private void showResetSuDialog(int icon, String title, String msg, String okname, int mode) {
        try {
            cancelDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;
                    case R.id.authOk:
                        cancelDialog.dismiss();
                        break;
                }
            }
        });
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.setCancelable(false);
        cancelDialog.show();
        SpannableString spannableString = new SpannableString(title);
        StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
        // Characters from index 2 onward are bold, so in "寻车成功" only "成功" is bold. Every title
        // passed in has at least two characters, which the span range requires.
        spannableString.setSpan(span, 2, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Mode 1 hides the cancel button and labels the OK button with okname. Any other mode
        // hides the whole button row; those dialogs are closed by a timer or by the next dialog.
        if (mode == 1) {
            cancelDialog.setTitleSpannable(spannableString)
                    .setMsg(msg)
                    .setTitleSize()
                    .setAuthBkg(icon)
                    .setCancelVisibility(View.GONE)
                    .setOkBkg(okname);
        } else {
            cancelDialog.setTitleSpannable(spannableString)
                    .setMsg(msg)
                    .setTitleSize()
                    .setAuthBkg(icon)
                    .setBottmVisibility(View.GONE);
        }
    }

    @Override
    public void successFinish(int mode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map sheet is released here, together with the receiver that initView registered. The
        // try/catch absorbs an unregister that fails.
        yxytMapSheetGps.onMapSheetDestroy();
        try {
            if (finishRecevier != null) {
                unregisterReceiver(finishRecevier);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets another screen close this one by broadcasting "receiver_action_finish_a"; any other
     * action is ignored.
     */
    private class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("receiver_action_finish_a".equals(action)) {
                finish();
            }
        }
    }
}

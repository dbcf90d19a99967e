/*
 * Shows one reserved car and counts down the time left on the reservation, with controls to cancel
 * it, find the car, navigate to it, call the parking lot and go on to the pick-up flow. onCreate
 * reads orderId and branchId from the intent and asks BespeakCarPresenter for the order; the
 * presenter answers through the BespeakCarView callbacks, and successOrderInfo fills the views,
 * stores car_id, parking, limit_row and remainBook, and starts the TimeCount. The cancel, find-car
 * and expiry flows all use the single cancelDialog field, so opening one dialog replaces whichever
 * was open before. onDestroy stops the timer and the map sheet.
 */
package com.e.yxyt.ui.card.bespeak;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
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
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.card.pic.PicLoadActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.utils.TimeUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;

/**
 * 预约界面
 */
public class BespeakCarActivity extends BaseActivity implements BespeakCarView, View.OnClickListener {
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

    @BindView(R.id.carBottomPageProgress)
    ProgressBar carBottomPageProgress;
    @BindView(R.id.carBottomPageProgressKM)
    TextView carBottomPageProgressKM;
    @BindView(R.id.carBottomPageProgressInt)
    LinearLayout carBottomPageProgressInt;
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
    @BindView(R.id.bespeakCarTime)
    CustomTextView bespeakCarTime;
    @BindView(R.id.bespeakCarCancel)
    CustomTextView bespeakCarCancel;
    @BindView(R.id.carBottomAddrBg)
    ImageView carBottomAddrBg;
    @BindView(R.id.carBottomAddr)
    TextView carBottomAddr;
    @BindView(R.id.bespeakCarAddr)
    TextView bespeakCarAddr;
    @BindView(R.id.bespeakCarPhone)
    TextView bespeakCarPhone;
    @BindView(R.id.itemAutoBg)
    ImageView itemAutoBg;
    @BindView(R.id.itemAutoTitle)
    TextView itemAutoTitle;
    @BindView(R.id.bespeakCarX)
    LinearLayout bespeakCarX;
    @BindView(R.id.bespeakCarGPS)
    LinearLayout bespeakCarGPS;
    @BindView(R.id.bespeakCarGotoGPS)
    TextView bespeakCarGotoGPS;
    @BindView(R.id.bespeakCarTIGPS)
    TextView bespeakCarTIGPS;

    @BindView(R.id.selectStartCar)
    RelativeLayout selectStartCar;


    /**
     * Read from the intent extras in initView and passed to the order lookup, the cancel request
     * and PicLoadActivity.
     */
    private String orderId;
    private BespeakCarPresenter carPresenter;

    private String car_id;
    private AuthLockDialog cancelDialog;
    private AuthLockDialog cmdDialog;
    private BespeakCarEntity.ParkingBean parking;
    /**
     * Created in initView and released in onDestroy; the GPS click opens its bottom sheet with the
     * start and end points.
     */
    private YxytMapSheetGps yxytMapSheetGps;
    private AuthLockDialog openDialog;

    private String branchId;
    private String limit_row;

    /**
     * Stays -1 until order info arrives. showCancelDialog does nothing while it is below 0,
     * so a cancel tapped before loading opens no dialog.
     */
    private int remainBook = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_bespeak_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("预约用车");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // The presenter takes this activity both as the context and as the BespeakCarView that
        // receives the success and failure callbacks below.
        carPresenter = new BespeakCarPresenter(this, this);
        branchId = getIntent().getStringExtra("branchId");
        orderId = getIntent().getStringExtra("orderId");
        // The answer arrives through successOrderInfo, which is the only place car_id, parking,
        // limit_row and remainBook are set. Until then the find-car click sends a null car_id, and
        // the GPS click does nothing.
        carPresenter.getOrderInfo(orderId, branchId);

        bespeakCarCancel.setOnClickListener(this);
        bespeakCarX.setOnClickListener(this);
        bespeakCarGPS.setOnClickListener(this);
        bespeakCarPhone.setOnClickListener(this);
        selectStartCar.setOnClickListener(this);

        yxytMapSheetGps = new YxytMapSheetGps(this);
    }

    @Override
    public void successOrderInfo(BespeakCarEntity bespeakCarEntity) {
        // The progress bar's max is the car's total_life and its progress is car_life; for example
        // 300 and 120 fill the bar to 40% and show 120 followed by the unit text.
        BespeakCarEntity.CarBean car = bespeakCarEntity.getCar();
        car_id = car.getCar_id();
        carBottomPageProgress.setMax(car.getTotal_life());
        carBottomPageProgress.setProgress(car.getCar_life());
        carBottomPageProgressKM.setText(car.getCar_life() + "公里");
        Glide.with(this).load(car.getCar_pic()).into(carBottomPageCarBg);
        carBottomPageProgressCarName.setText(car.getCar_model());
        carBottomPageProgressCarNum.setText(car.getCar_number());
        carBottomPageProgressNY.setText(car.getCar_describe());
        carBottomPageProgressSet.setText(car.getSeat_sum());
        carBottomPageProgressXY.setText(car.getLimit_row());

        // TextUtils.isEmpty is true for both null and "", so the limit-row label is hidden in
        // either case.
        if (TextUtils.isEmpty(car.getLimit_row()) || car.getLimit_row() == null) {
            carBottomPageProgressXY.setVisibility(View.GONE);
        } else {
            carBottomPageProgressXY.setVisibility(View.VISIBLE);
        }

        BespeakCarEntity.BaseBean base = bespeakCarEntity.getBase();
        // Only a non-negative order status starts the countdown. order_time is in seconds and
        // CountDownTimer takes milliseconds, so 900 becomes 900000 ms, with a tick every 1000 ms.
        if (base.getOrder_status() >= 0) {
            timeCount = new TimeCount(base.getOrder_time() * 1000, 1000);
            timeCount.start();
        }
        parking = bespeakCarEntity.getParking();
        bespeakCarAddr.setText(parking.getAddress());
        bespeakCarPhone.setText(parking.getContractTel());
        limit_row = car.getLimit_row();
        remainBook = base.getRemain_book_times();
    }

    @Override
    public void failureOrderInfo(String msg) {

    }

    @Override
    public void successOrderCancel(int succcess) {
        // Only code 200 confirms the cancel and closes the screen; any other code leaves the
        // screen as it is, with no message.
        if (succcess == 200) {
            showToast("预约取消成功！");
            finish();
        }
    }

    @Override
    public void failureOrderCancel(String msg) {

    }

    @Override
    public void successHardwareCar(int code) {
        // Replaces the searching dialog with a success dialog that has no buttons (status 0), then
        // dialogDismiss closes it after 2 seconds.
        showResetSuDialog(R.drawable.ic_search_car_03_new, "寻车成功", "请注意鸣笛或闪灯车辆", "", 0);
        dialogDismiss();
    }

    @Override
    public void failureHardwareCar(String msg) {
        // Status 1 keeps an OK button, so the user closes the failure dialog.
        showResetSuDialog(R.drawable.ic_search_car_01_new, "寻车失败", "请您再次尝试", "好的，知道了", 1);
    }

    /**
     * Stays null until successOrderInfo sees a non-negative order status; onDestroy checks for
     * null before cancelling.
     */
    private TimeCount timeCount;

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            showResetSuDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Whole seconds left, truncated; for example 899500 ms shows as 899 seconds, formatted
            // by TimeUtils.formatDateTime.
            long time = (millisUntilFinished / 1000);
            bespeakCarTime.setText(TimeUtils.formatDateTime(time));
        }
    }

    private void dialogDismiss() {
        // Captures the dialog that is current now, so the dismiss 2 seconds later closes that
        // dialog even if cancelDialog has since been replaced by another.
        final AuthLockDialog dialog = cancelDialog;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismissing can throw, for example when the dialog is null. The exception
                // is only logged.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bespeakCarCancel:
                showCancelDialog();
                break;

            case R.id.bespeakCarX:
                // Shows a buttonless searching dialog first; successHardwareCar or
                // failureHardwareCar later replaces it with the result dialog.
                showResetSuDialog(R.drawable.ic_search_car_02_new, "正在寻车中", "请您耐心等待", "", 0);
                carPresenter.getHardwareCar(car_id, "findCar", "3");
                break;

            case R.id.bespeakCarGPS:
                // parking is set only by successOrderInfo, so a tap before the order loads does
                // nothing.
                if (parking == null) {
                    break;
                }
                String addr = AppController.addr;
                String locationAddress = parking.getAddress();

                double latitude = Double.valueOf(AppController.latitude);
                double longitude = Double.valueOf(AppController.longitude);

                // The route runs from the position held in AppController to the parking lot's
                // coordinates, with both addresses shown in the sheet.
                double endLat = Double.valueOf(parking.getLatitude());
                double endLng = Double.valueOf(parking.getLongitude());
                yxytMapSheetGps.initBottomSheet(latitude, longitude, addr, endLat, endLng, locationAddress);
                break;

            case R.id.bespeakCarPhone:
                // Dials the trimmed number that successOrderInfo put in this view from the parking
                // lot's contract phone.
                if (!TextUtils.isEmpty(bespeakCarPhone.getText().toString().trim())) {
                    Utils.actionCallDial(this, bespeakCarPhone.getText().toString().trim());
                } else {
                    showToast("没有电话号码！");
                }
                break;
            case R.id.selectStartCar:
                // Hands the same orderId and branchId to PicLoadActivity and finishes this screen,
                // so back does not return here.
                Intent intent = new Intent();
                intent.putExtra("orderId", orderId);
                intent.putExtra("branchId", branchId);
                intent.setClass(this, PicLoadActivity.class);
                startActivity(intent);
                finish();
                break;

            default:
                break;
        }
    }


    //取消预约
    private void showCancelDialog() {
        if (remainBook < 0) {
            return;
        }
        // A count of zero blocks cancelling with a toast; only a positive count opens the confirm
        // dialog.
        if (remainBook == 0) {
            showToast("您的取消次数已达当日上线！");
            return;
        }

        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;
                    case R.id.authOk:
                        // The cancel request is sent before the dialog closes; successOrderCancel
                        // finishes the screen when the answer is 200.
                        carPresenter.getOrderCancel(orderId);
                        cancelDialog.dismiss();
                        break;
                }
            }
        });
        cancelDialog.show();

        String text = "您今日还有" + remainBook + "次取消机会";
        SpannableString msgSpannable = new SpannableString(text);
        //        定义所需字体的样式
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // Leaves the five-character prefix plain and bolds from the count to the end; with
        // remainBook 3 the text is 11 characters long and characters 5 to 10 are bold.
        msgSpannable.setSpan(span, 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The dialog is configured after show(), through chained setters on AuthLockDialog.
        cancelDialog.setTitle("确定要取消用车?")
                .setMsgSpannable(msgSpannable)
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_car)
                .setOkBkg("确定")
                .setNoBkg("取消");
    }

    //预约到期
    private void showResetSuDialog() {
        // Closes whatever dialog is open, such as a cancel confirm or find-car result, before the
        // expiry dialog takes the shared field.
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;
                    case R.id.authOk:
                        // OK leaves for MainActivity with the show and showIsPopup extras and
                        // finishes this screen.
                        Intent intent = new Intent();
                        intent.putExtra("show", 101);
                        intent.putExtra("showIsPopup", 104);
                        intent.setClass(BespeakCarActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        cancelDialog.dismiss();
                        break;
                }
            }
        });
        // Back presses and outside taps are ignored, so the user must answer the expiry dialog.
        cancelDialog.setCancelable(false);
        cancelDialog.setCanceledOnTouchOutside(false);
        // An exception from show() is only logged, and the setters below still run.
        try {
            cancelDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        cancelDialog.setTitle("预约订单已到期，请重新预约")
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_time)
                .setOkBkg("确定")
                .setMsgVisibility(View.GONE)
                .setCancelVisibility(View.GONE);
    }

    /**
     * Builds the find-car dialogs. With status 1 the cancel button is hidden and the OK button
     * shows okBg. With any other status the bottom area is hidden, and because the dialog is not
     * cancelable it stays until code dismisses it or replaces it.
     */
    private void showResetSuDialog(int icon, String title, String msg, String okBg, int status) {
        try {
            // cancelDialog is null until the first dialog is built; the resulting exception is
            // logged, and the method goes on.
            cancelDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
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

        SpannableString titleSpannable = new SpannableString(title);
        //        定义所需字体的样式
        StyleSpan titleSpan = new StyleSpan(Typeface.BOLD);
        // Bolds everything after the first two characters; the title must be at least 2 characters
        // long or setSpan throws. The titles passed in are 4 or 5 characters long.
        titleSpannable.setSpan(titleSpan, 2, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (status == 1) {
            cancelDialog.setTitleSpannable(titleSpannable)
                    .setMsg(msg)
                    .setTitleSize()
                    .setAuthBkg(icon)
                    .setCancelVisibility(View.GONE)
                    .setOkBkg(okBg);
        } else {
            cancelDialog.setTitleSpannable(titleSpannable)
                    .setMsg(msg)
                    .setTitleSize()
                    .setAuthBkg(icon)
                    .setBottmVisibility(View.GONE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the onFinish expiry dialog after the activity is
        // gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        yxytMapSheetGps.onMapSheetDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also passed to PermissionHelper.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

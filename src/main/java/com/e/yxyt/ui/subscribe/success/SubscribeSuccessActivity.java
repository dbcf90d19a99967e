/*
 * Shows one service reservation and lets the user cancel it, call the shop or open navigation to
 * it. onCreate reads the reservation ids from the launching Intent and asks
 * SubscribeSuccessPresenter for the detail. The presenter answers through successDetail, which
 * fills the views and styles them by status code. The cancel button opens a confirmation dialog
 * whose OK path calls cancelSubscribe. successCancel then requests the detail again so the screen
 * shows the new status. detailEntity holds the latest detail and supplies both the navigation
 * coordinates and the cancel ids.
 */
package com.e.yxyt.ui.subscribe.success;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.amapnavi.YxytMapSheetGps;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.subscribe.SubscribeSuccessEntity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;

/*******************************************************************************
 * Description:   预约成功
 ******************************************************************************/
public class SubscribeSuccessActivity extends BaseActivity implements SubscribeSuccessView, View.OnClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.subscribeBg)
    ImageView subscribeBg;
    @BindView(R.id.subscribeName)
    CustomTextView subscribeName;
    @BindView(R.id.subscribeItemBg)
    ImageView subscribeItemBg;
    @BindView(R.id.subscribeCard)
    TextView subscribeCard;
    @BindView(R.id.subscribeCardNum)
    CustomTextView subscribeCardNum;
    @BindView(R.id.subscribeBgMag)
    TextView subscribeBgMag;
    @BindView(R.id.subscribeBeOnTime)
    TextView subscribeBeOnTime;
    @BindView(R.id.subscribeBeOnTimeDay)
    TextView subscribeBeOnTimeDay;
    @BindView(R.id.subscribeBeOnTimeMM)
    TextView subscribeBeOnTimeMM;
    @BindView(R.id.subscribeBeOnTimeText)
    TextView subscribeBeOnTimeText;
    @BindView(R.id.subscribeShopName)
    CustomTextView subscribeShopName;
    @BindView(R.id.subscribeKM)
    CustomTextView subscribeKM;
    @BindView(R.id.subscribeBeOnAddr)
    TextView subscribeBeOnAddr;
    @BindView(R.id.subscribeBeOnGotoGPS)
    RelativeLayout subscribeBeOnGotoGPS;
    @BindView(R.id.subscribeBeOnPhone)
    TextView subscribeBeOnPhone;
    @BindView(R.id.subscribeBeOnCallPhone)
    RelativeLayout subscribeBeOnCallPhone;
    //取消预约按钮
    @BindView(R.id.buyOkGoodsDe)
    RelativeLayout buyOkGoodsDe;
    /**
     * Confirmation dialog for cancelling; showCancelDialog replaces it with a new instance on
     * every click of the cancel button.
     */
    private AuthLockDialog cancelDialog;
    /**
     * Latest detail from the presenter; it stays null until the first successDetail call, which is
     * why the navigation click checks it.
     */
    private SubscribeSuccessDetailEntity detailEntity;

    private SubscribeSuccessPresenter successPresenter;
    /**
     * Reservation passed in through the Intent under "success"; its shop, service and reserve ids
     * drive every detail request.
     */
    private SubscribeSuccessEntity successEntity;
    private YxytMapSheetGps yxytMapSheetGps;
    /**
     * Status code of the reservation: first taken from the Intent extra (0 when absent), then
     * replaced by the server's status on each detail response; values 1 to 4 select the styles in
     * successDetail.
     */
    private int subscribeLogStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("预约详情");
        setBackVisibily(true);
        initView();
        initData();
    }

    private void initView() {
        subscribeBeOnGotoGPS.setOnClickListener(this);
        subscribeBeOnCallPhone.setOnClickListener(this);
        buyOkGoodsDe.setOnClickListener(this);
        yxytMapSheetGps = new YxytMapSheetGps(this);

    }

    private void initData() {
        subscribeLogStatus = getIntent().getIntExtra("SubscribeLogStatus", 0);
        // The next line calls methods on this entity, so the launching screen has to supply the
        // "success" extra.
        successEntity = (SubscribeSuccessEntity) getIntent().getSerializableExtra("success");
        successPresenter = new SubscribeSuccessPresenter(this, this);
        // Asynchronous; the result comes back through successDetail or failureDetail.
        successPresenter.detailSubscribe(successEntity.getShop_id(), successEntity.getService_id(), successEntity.getReserve_id());
    }

    @Override
    public void successDetail(SubscribeSuccessDetailEntity detailEntity) {
        // Kept for the navigation and cancel handlers, which read coordinates and ids from it.
        this.detailEntity = detailEntity;
        subscribeLogStatus = detailEntity.getStatus();
        Glide.with(this).load(detailEntity.getCover()).into(subscribeBg);
        Glide.with(this).load(detailEntity.getService_icon()).into(subscribeItemBg);
        subscribeName.setText(detailEntity.getTitle());
        // An is_vip_service of 0 shows the price after a yuan sign, e.g. price 99 gives "￥99"; any
        // other value shows the VIP label in another color.
        if (detailEntity.getIs_vip_service() == 0) {
            subscribeCardNum.setText("￥" + detailEntity.getPrice());
            subscribeCardNum.setTextColor(getResources().getColor(R.color.my_vip));
        } else {
            subscribeCardNum.setText("VIP服务");
            subscribeCardNum.setTextColor(getResources().getColor(R.color.my_integral));
        }

        subscribeBgMag.setText(detailEntity.getDescribe());
        subscribeBeOnTimeDay.setText(detailEntity.getReserve_date());
        subscribeBeOnTimeMM.setText(detailEntity.getReserve_time());
        // The server's status text is shown first; statuses 1 to 4 below overwrite it with fixed
        // labels, while any other status keeps this text and the current styling.
        subscribeBeOnTimeText.setText(detailEntity.getStatus_text());
        subscribeShopName.setText(detailEntity.getShop_name());

        subscribeKM.setText(detailEntity.getDistance());
        subscribeBeOnAddr.setText(detailEntity.getAddress());
        subscribeBeOnPhone.setText(detailEntity.getTel());
        // Only status 1 (booked) shows the cancel button; statuses 2, 3 and 4 remove it with GONE.
        if (subscribeLogStatus == 1) {
            subscribeBeOnTimeText.setTextColor(getResources().getColor(R.color.white));
            subscribeBeOnTimeText.setBackground(getResources().getDrawable(R.drawable.subscribe_beon_btn));
            buyOkGoodsDe.setBackground(getResources().getDrawable(R.drawable.subscribe_service_bm));
            subscribeBeOnTimeText.setText("已预约");
            buyOkGoodsDe.setVisibility(View.VISIBLE);
        } else if (subscribeLogStatus == 2) {
            subscribeBeOnTimeText.setTextColor(getResources().getColor(R.color.white));
            subscribeBeOnTimeText.setBackground(getResources().getDrawable(R.drawable.subscribe_beon_btn_ok));
            subscribeBeOnTimeText.setText("已完成");
            buyOkGoodsDe.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
            buyOkGoodsDe.setVisibility(View.GONE);
        } else if (subscribeLogStatus == 3) {
            subscribeBeOnTimeText.setTextColor(getResources().getColor(R.color.edit_phone));
            subscribeBeOnTimeText.setBackground(getResources().getDrawable(R.drawable.subscribe_beon_btn_c));
            subscribeBeOnTimeText.setText("已取消");
            buyOkGoodsDe.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
            buyOkGoodsDe.setVisibility(View.GONE);
        } else if (subscribeLogStatus == 4) {
            subscribeBeOnTimeText.setTextColor(getResources().getColor(R.color.white));
            subscribeBeOnTimeText.setBackground(getResources().getDrawable(R.drawable.subscribe_beon_btn_ok));
            subscribeBeOnTimeText.setText("服务中");
            buyOkGoodsDe.setBackground(getResources().getDrawable(R.drawable.buy_service_bm));
            buyOkGoodsDe.setVisibility(View.GONE);
            // The in-service state also recolors the reserved date and time.
            subscribeBeOnTimeDay.setTextColor(getResources().getColor(R.color.price_color));
            subscribeBeOnTimeMM.setTextColor(getResources().getColor(R.color.price_color));
        }
    }

    @Override
    public void failureDetail(String mag) {

    }

    @Override
    public void successCancel(SubscribeCancelEntity cancelEntity) {
        showToast("取消成功！");
        // Requests the detail again so status and texts come from the server; until that response
        // arrives, the lines below already hide the cancel button and apply the cancelled style.
        successPresenter.detailSubscribe(successEntity.getShop_id(), successEntity.getService_id(), successEntity.getReserve_id());
        buyOkGoodsDe.setVisibility(View.GONE);
        subscribeBeOnTimeText.setTextColor(getResources().getColor(R.color.edit_phone));
        subscribeBeOnTimeText.setBackground(getResources().getDrawable(R.drawable.subscribe_beon_btn_c));
    }

    @Override
    public void failureCancel(String mag) {

    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id; the three ids match the listeners attached in initView.
        switch (v.getId()) {
            case R.id.buyOkGoodsDe:
                showCancelDialog();
                break;
            case R.id.subscribeBeOnCallPhone:
                // The number is read back from the phone TextView filled by successDetail and
                // trimmed; an empty value only shows a toast.
                if (TextUtils.isEmpty(subscribeBeOnPhone.getText().toString().trim())) {
                    showToast("没有电话号码！");
                    return;
                }
                Utils.actionCallDial(this, subscribeBeOnPhone.getText().toString().trim());
                break;
            case R.id.subscribeBeOnGotoGPS:
                // Before the first detail response there are no destination coordinates, so the
                // click is ignored.
                if (detailEntity == null) {
                    break;
                }
                // The start point is the app-wide current location kept in AppController and the
                // end point is the shop from the detail; both are converted to doubles for the map
                // sheet.
                String addr = AppController.addr;
                String endAddr = detailEntity.getAddress();
                double startLat = Double.valueOf(AppController.latitude);
                double startlng = Double.valueOf(AppController.longitude);
                double endlat = Double.valueOf(detailEntity.getLat());
                double endlng = Double.valueOf(detailEntity.getLng());
                yxytMapSheetGps.initBottomSheet(startLat, startlng, addr, endlat, endlng, endAddr);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map sheet created in initView once the base class has run its own teardown.
        yxytMapSheetGps.onMapSheetDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_subscribe_success;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to PermissionHelper after the default handling, so requests
        // made through that helper receive their callbacks.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //取消预约
    private void showCancelDialog() {
        // Dismisses a dialog left from an earlier click before the field is replaced; on the first
        // click the field is null, and the exception is caught and printed so the method carries
        // on.
        try {

            cancelDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authOk:
                        // Uses the ids from detailEntity, plus the service category id, which only
                        // the detail carries; the result arrives in successCancel or
                        // failureCancel.
                        successPresenter.cancelSubscribe(detailEntity.getShop_id(), detailEntity.getService_id(), detailEntity.getReserve_id(), detailEntity.getService_category_id());
                        cancelDialog.dismiss();
                        break;
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;

                }
            }
        });
        cancelDialog.show();
        cancelDialog.setTitle("温馨提示").setMsg("是否取消本次预约服务！").setTitleSize().setAuthBkg(R.drawable.ic_pop_information).setOkBkg("确定").setNoBkg("取消");


    }


}

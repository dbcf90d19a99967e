/*
 * Shows one accident claim record and lets the user pay it or phone customer service. On creation
 * the activity reads violation_id from its intent and asks PeccancyNoPayPresenter to fetch the
 * claim. It also binds empty lists to four adapters. When the presenter calls successPeccancyNo,
 * those same lists are refilled in place and the claim, car and price views are filled in. The
 * params$$ string saved from that response is what the pay button later forwards to
 * PayCenterActivity, so paying depends on the fetch having succeeded first.
 */
package com.e.yxyt.ui.card.peccancy.nopay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.pay.WXPay;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements PeccancyNoPayView so the presenter can deliver results back here, and handles the two
 * bottom-bar clicks itself.
 */
public class PeccancyNoPayActivity extends BaseActivity implements PeccancyNoPayView, View.OnClickListener {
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

    @BindView(R.id.noPayPeccName)
    TextView noPayPeccName;
    @BindView(R.id.noPayPeccStats)
    TextView noPayPeccStats;
    @BindView(R.id.noPayPeccDescribe)
    TextView noPayPeccDescribe;
    @BindView(R.id.noPayPeccDescribeTime)
    TextView noPayPeccDescribeTime;
    @BindView(R.id.noPayPeccDescribeList)
    HorizontalListView noPayPeccDescribeList;
    @BindView(R.id.noPayPeccDescribeHTime)
    TextView noPayPeccDescribeHTime;
    @BindView(R.id.noPayPeccDescribeHList)
    HorizontalListView noPayPeccDescribeHList;

    @BindView(R.id.orderPriceItem)
    CustomListView orderPriceItem;
    @BindView(R.id.orderPriceNameLast)
    TextView orderPriceNameLast;
    @BindView(R.id.orderPrice)
    TextView orderPrice;
    @BindView(R.id.orderLookOkService)
    TextView orderLookOkService;
    @BindView(R.id.orderLookOkPrice)
    TextView orderLookOkPrice;
    @BindView(R.id.orderLookOk)
    LinearLayout orderLookOk;

    @BindView(R.id.noPayPeccTime)
    TextView noPayPeccTime;
    @BindView(R.id.noPayPeccTimeHList)
    HorizontalListView noPayPeccTimeHList;

    @BindView(R.id.carBottomPageProgress)
    ProgressBar carBottomPageProgress;
    @BindView(R.id.carBottomPageProgressKM)
    TextView carBottomPageProgressKM;
    @BindView(R.id.carBottomPageLayout)
    LinearLayout carBottomPageLayout;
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
    @BindView(R.id.carBottomView)
    LinearLayout carBottomView;
    @BindView(R.id.carBottomPageProgressInt)
    LinearLayout carBottomPageProgressInt;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;

    private PeccancyNoPayPresenter noPayPresenter;
    /**
     * Three photo-strip adapters for the start photos, the end photos and the claim's general
     * photos, each wrapping one of the string lists below.
     */
    private PeccancyNoPayAdapter startAdapter,pecAdapter,endAdapter;
    private PeccancyNoPayPriceAdapter peccancyPriceAdapter;
    /**
     * All three are 0 until filled. violation_id comes from the intent; claimId and need_wx_pay
     * come from the last successful detail response.
     */
    private int violation_id, need_wx_pay, claimId;
    private AuthLockDialog cancelDialog;

    /**
     * These lists are handed to the adapters once in initView and must be changed in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<String> startImgs = new ArrayList<>();
    private List<String> endImgs = new ArrayList<>();
    private List<String> pecImgs = new ArrayList<>();
    private List<PeccancyNoPayEntity.ItemsBean> dates = new ArrayList<>();

    /**
     * Payment parameters taken from the claim. It stays null until successPeccancyNo runs and is
     * passed unchanged to the pay center.
     */
    private String params$$;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("事故理赔");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // A missing extra yields 0, which is still sent to the server as violation_id.
        violation_id = getIntent().getIntExtra("violation_id", 0);

        orderLookOkService.setOnClickListener(this);
        orderLookOkPrice.setOnClickListener(this);

        noPayPresenter = new PeccancyNoPayPresenter(this, this);
        // Fires the detail request; results arrive through successPeccancyNo or failurePeccancyNo.
        noPayPresenter.getPeccancyPay(violation_id);

        startAdapter = new PeccancyNoPayAdapter(this, startImgs);
        noPayPeccDescribeList.setAdapter(startAdapter);

        endAdapter = new PeccancyNoPayAdapter(this, endImgs);
        noPayPeccDescribeHList.setAdapter(endAdapter);

        pecAdapter = new PeccancyNoPayAdapter(this, pecImgs);
        noPayPeccTimeHList.setAdapter(pecAdapter);
        //底部
        peccancyPriceAdapter = new PeccancyNoPayPriceAdapter(this, dates);
        orderPriceItem.setAdapter(peccancyPriceAdapter);

        WXPay.getInstance(this).init();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_peccancy_no_pay;
    }

    @Override
    public void successPeccancyNo(PeccancyNoPayEntity entity) {
        PeccancyNoPayEntity.CarBean carBean = entity.getCar();
        PeccancyNoPayEntity.ClaimBean claim = entity.getClaim();
        // Saved so onClick can forward it when the pay button is pressed.
        params$$ = claim.getParams$$();

        noPayPeccName.setText(claim.getTitle());
        noPayPeccStats.setText(claim.getStatus_text());
        noPayPeccDescribe.setText(claim.getDescribe());
        noPayPeccDescribeTime.setText(claim.getTime_start());
        noPayPeccDescribeHTime.setText(claim.getTime_end());
        noPayPeccTime.setText(claim.getTime());

        // Max is the total and progress is the current value, so the bar fills by car_life /
        // total_life. For example, 30000 of 120000 shows a quarter full.
        carBottomPageProgress.setMax(carBean.getTotal_life());
        carBottomPageProgress.setProgress(carBean.getCar_life());
        // The label shows the total, not the current value, followed by the unit suffix.
        carBottomPageProgressKM.setText(carBean.getTotal_life() + "公里");
        Glide.with(this).load(carBean.getCar_pic()).into(carBottomPageCarBg);
        carBottomPageProgressCarName.setText(carBean.getCar_model());
        carBottomPageProgressCarNum.setText(carBean.getCar_number());
        carBottomPageProgressNY.setText(carBean.getCar_describe());
        carBottomPageProgressSet.setText(carBean.getSeat_sum());
        carBottomPageProgressXY.setText(carBean.getLimit_row());
        // The limit label is shown only for a non-empty value; null or an empty string hides it.
        if (!TextUtils.isEmpty(carBean.getLimit_row()) && carBean.getLimit_row() != null) {
            carBottomPageProgressXY.setVisibility(View.VISIBLE);
        } else {
            carBottomPageProgressXY.setVisibility(View.GONE);
        }

        //事故描述
        List<PeccancyNoPayEntity.ClaimBean.ImgsStartBean> startKeys = entity.getClaim().getImgs_start();
        // Each photo list is cleared before refilling, so a repeated response does not append
        // duplicates. Only the key of each bean is kept for the adapter.
        startImgs.clear();
        for (int i = 0; i < startKeys.size(); i++) {
            startImgs.add(startKeys.get(i).getKey());
        }
        startAdapter.notifyDataSetChanged();

        List<PeccancyNoPayEntity.ClaimBean.ImgsEndBean> endKeys = entity.getClaim().getImgs_end();
        endImgs.clear();
        for (int i = 0; i < endKeys.size(); i++) {
            endImgs.add(endKeys.get(i).getKey());
        }
        endAdapter.notifyDataSetChanged();

        pecImgs.clear();
        List<PeccancyNoPayEntity.ClaimBean.ImgsBean> pecKeys = entity.getClaim().getImgs();
        for (int i = 0; i < pecKeys.size(); i++) {
            pecImgs.add(pecKeys.get(i).getKey());
        }
        pecAdapter.notifyDataSetChanged();

        // The price list shows every item, including the last one, which is also copied into the
        // total row below.
        dates.clear();
        dates.addAll(entity.getItems());
        peccancyPriceAdapter.notifyDataSetChanged();
        // The last item is treated as the total row. An empty items list asks for index -1 and
        // throws before any text is set. A colour string that Color.parseColor cannot read throws
        // after the name and amount are set, so the old colour stays. Either way the exception is
        // only logged.
        try {
            PeccancyNoPayEntity.ItemsBean lastItemsBean = entity.getItems().get(entity.getItems().size() - 1);
            orderPriceNameLast.setText(lastItemsBean.getK());
            orderPrice.setText(lastItemsBean.getV());
            orderPrice.setTextColor(Color.parseColor(lastItemsBean.getC()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status 0 shows the pay and service bar and status 1 hides it. Any other status leaves
        // the bar's current visibility as it is.
        if (claim.getStatus() == 0) {
            orderLookOk.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else if (claim.getStatus() == 1) {
            orderLookOk.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
        // Kept for the balance-payment dialog, which sends it in its JSON payload.
        claimId = claim.getClaimId();
        need_wx_pay = claim.getNeed_wx_pay();
    }

    @Override
    public void failurePeccancyNo(String msg) { }

    @Override
    public void successViolationPay(PayEntity payEntity) { }

    @Override
    public void failureViolationPay(String msg) { }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the pay center with the params$$ string from the last detail response. If that
            // response has not arrived yet, the extra is null.
            case R.id.orderLookOkPrice:
                try {
                    Intent intent = new Intent();
                    intent.putExtra("params$$", params$$);
                    intent.setClass(PeccancyNoPayActivity.this, PayCenterActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.orderLookOkService:
                Utils.actionCallDial(this, AppConfig.SERVICE_PHONE);
                break;
        }
    }

    /**
     * Builds a confirm dialog for paying from the account balance. Confirming opens the pay center
     * with a JSON payload built here instead of params$$.
     */
    private void showResetSuDialog(String price) {
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;
                    case R.id.authOk:
                        try {
                            JSONObject object2 = new JSONObject();
                            object2.put("claimId", claimId);
                            // The payload carries claimId, need_wx_pay fixed at 0, and a fixed
                            // from_jump_id of 2017.
                            object2.put("need_wx_pay", 0);
                            object2.put("from_jump_id", 2017);
                            Intent intent = new Intent();
                            intent.putExtra("params$$", object2.toString());
                            intent.setClass(PeccancyNoPayActivity.this, PayCenterActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Dismissed after the attempt, whether or not starting the activity
                        // succeeded.
                        cancelDialog.dismiss();
                        break;
                }
            }
        });
        // Shown first, then configured by the chained setters below.
        cancelDialog.show();
        String string = "应付费用 " + price;
        SpannableString msp = new SpannableString(string);
        // The prefix is four characters plus a space, so bold starts at index 4 and covers the
        // space and the price to the end. For example, price "88.00" gives a 10-character string
        // with characters 4 to 10 bold.
        msp.setSpan(new StyleSpan(Typeface.BOLD), 4, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        cancelDialog.setTitle("您正在使用账户余额进行支付")
                .setMsgSpannable(msp)
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_information)
                .setNoBkg("取消")
                .setOkBkg("确认支付");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the base class handles the result, it is also forwarded to PermissionHelper.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

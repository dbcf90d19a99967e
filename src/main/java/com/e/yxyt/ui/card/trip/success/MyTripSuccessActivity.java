/*
 * Shows a finished or unpaid rental trip and leads on to payment. initView reads status and
 * orderId from the launching intent, picks the completed or awaiting-payment layout, and asks
 * MyTripSuccessPresenter for the order detail. The presenter answers through the MyTripSuccessView
 * callbacks. successMyTripList then fills the car card, addresses, fee list and pricing header,
 * and stores balance_fen and price_fen. Tapping the pay button forwards those stored amounts to
 * PayCenterActivity, so it only carries them once the detail has arrived.
 */
package com.e.yxyt.ui.card.trip.success;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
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
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.pay.WXPay;
import com.e.yxyt.ui.card.order.OrderPayEntity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 收费明细-》支付页面 PayCenterActivity  orderId 订单id  ， balance_fen 余额分  price_fen 用户需支付的总金额分
 */
public class MyTripSuccessActivity extends BaseActivity implements MyTripSuccessView, View.OnClickListener {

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
    @BindView(R.id.tripSucGetTextAddr)
    TextView tripSucGetTextAddr;
    @BindView(R.id.tripSucSetTextAddr)
    TextView tripSucSetTextAddr;

    @BindView(R.id.priceTitle_1)
    TextView priceTitle1;
    @BindView(R.id.lookRules)
    LinearLayout lookRules;
    @BindView(R.id.bzPrice)
    TextView bzPrice;
    @BindView(R.id.lookRulesView)
    TextView lookRulesView;
    @BindView(R.id.costOpenTimeName)
    TextView costOpenTimeName;
    @BindView(R.id.costOpenTime)
    Chronometer costOpenTime;
    @BindView(R.id.priceList)
    CustomListView priceList;
    @BindView(R.id.costPriceName)
    TextView costPriceName;
    @BindView(R.id.costPrice)
    TextView costPrice;
    @BindView(R.id.tripSucGetTextPrice)
    TextView tripSucGetTextPrice;
    @BindView(R.id.costPriceNameLine)
    View costPriceNameLine;
    @BindView(R.id.costOpenTimeLayout)
    RelativeLayout costOpenTimeLayout;
    @BindView(R.id.carBottomPageLayout)
    LinearLayout carBottomPageLayout;
    @BindView(R.id.costOpenTimeNamePrice)
    CustomTextView costOpenTimeNamePrice;
    @BindView(R.id.tripSucBottomLay)
    View tripSucBottomLay;
    /**
     * Created in initView; it reports back to this activity through MyTripSuccessView.
     */
    private MyTripSuccessPresenter presenter;

    private String orderId;
    /**
     * Comes from the intent extra "status" and defaults to 0 when absent. 0 falls into the
     * completed branch, because only 2 and 6 show the payment UI.
     */
    private int status;
    private MyTripRefAdapter tripRefAdapter;
    /**
     * The same list instance is handed to tripRefAdapter in initView. successMyTripList refills it
     * in place and then notifies the adapter.
     */
    private List<MyTripSuccessEntity.ItemsBean> itemsBeans = new ArrayList<>();
    private String branchId ;
    private AuthLockDialog cancelDialog;
    /**
     * Balance and amount due in fen. They are boxed so they stay null until successMyTripList
     * runs; onClick and the confirm dialog send whatever is held at that moment.
     */
    private Integer balance_fen;
    private Integer price_fen;
    private String needPrice;


    @Override
    public int getLayout() {
        return R.layout.activity_my_trip_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Must run after super.onCreate, since it touches the bound view fields immediately.
     */
    private void initView() {
        status = getIntent().getIntExtra("status",0);
        branchId = getIntent().getStringExtra("branchId");
        orderId = getIntent().getStringExtra("orderId");
        // Statuses 2 and 6 show the price button and the bottom bar. Every other value, including
        // the default 0, hides them and empties the car card layout.
        if(status !=2 && status !=6){
            setActivityTitle("已完成");
            tripSucGetTextPrice.setVisibility(View.GONE);
            tripSucBottomLay.setVisibility(View.GONE);
            carBottomPageLayout.removeAllViews();
        }else {
            setActivityTitle("待支付");
            tripSucGetTextPrice.setVisibility(View.VISIBLE);
            carBottomPageLayout.setVisibility(View.VISIBLE);
            tripSucBottomLay.setVisibility(View.VISIBLE);
        }
        setBackVisibily(true);

        presenter = new MyTripSuccessPresenter(this,this);
        // The request is asynchronous, so the views below keep their layout defaults until
        // successMyTripList or failureMyTripList is called.
        presenter.getOrderListDetail(orderId);

        tripSucGetTextPrice.setOnClickListener(this);
        lookRules.setOnClickListener(this);


        tripRefAdapter = new MyTripRefAdapter(this,itemsBeans);
        priceList.setAdapter(tripRefAdapter);

        WXPay.getInstance(this).init();
    }


    @Override
    public void successMyTripList(MyTripSuccessEntity bean) {
        MyTripSuccessEntity.BaseBean base = bean.getBase();
        MyTripSuccessEntity.CarBean car = bean.getCar();
        MyTripSuccessEntity.ParkingBean parking = bean.getParking();
        MyTripSuccessEntity.PriceBean price = bean.getPrice();


        balance_fen = base.getBalance_fen();
        price_fen = base.getPrice_fen();
        needPrice = base.getPrice();

        String car_id = car.getCar_id();


        // Max is set before progress so the value is measured against the new range. With
        // total_life 1000 and car_life 250 the bar is a quarter full, while the KM label shows the
        // total, 1000公里.
        carBottomPageProgress.setMax(car.getTotal_life());
        carBottomPageProgress.setProgress(car.getCar_life());
        carBottomPageProgressKM.setText(car.getTotal_life()+"公里");
        Glide.with(this).load(car.getCar_pic()).into(carBottomPageCarBg);
        carBottomPageProgressCarName.setText(car.getCar_model());
        carBottomPageProgressCarNum.setText(car.getCar_number());
        carBottomPageProgressNY.setText(car.getCar_describe());
        carBottomPageProgressSet.setText(car.getSeat_sum());
        carBottomPageProgressXY.setText(car.getLimit_row());

        // Hides the limit row when it is null or "", the same check that is applied to the seat
        // count further down.
        if(TextUtils.isEmpty(car.getLimit_row())|| car.getLimit_row() == null){
            //无效数据

            carBottomPageProgressXY.setVisibility(View.GONE);
        }else {
            carBottomPageProgressXY.setVisibility(View.VISIBLE);
        }

        // Only the prefix is wrapped in a color tag. The parking name and the address are appended
        // as they are and pass through Html.fromHtml together with it.
        String getAddrHtml = "<font color='#222222'>取：</font>"+car.getRent_parking_name();
        tripSucGetTextAddr.setText(Html.fromHtml(getAddrHtml));
        String setAddrHtml = "<font color='#222222'>还：</font>"+parking.getAddress();
        tripSucSetTextAddr.setText(Html.fromHtml(setAddrHtml));



        // Refilled in place on each response, so a repeated response replaces the rows rather than
        // appending to them.
        itemsBeans.clear();
        itemsBeans.addAll(bean.getItems());
        tripRefAdapter.notifyDataSetChanged();

        //显示金额数据

        costPriceNameLine.setVisibility(View.VISIBLE);

        // The first item fills the header row (name, value and its color string) and the last item
        // fills the total row; with a single item, both rows show that item. An empty items list
        // throws at get(0), and a malformed color throws in Color.parseColor. In either case the
        // total row stays unset, because it is written afterwards.
        try {

            MyTripSuccessEntity.ItemsBean firstItem = bean.getItems().get(0);
            MyTripSuccessEntity.ItemsBean lastItem = bean.getItems().get(bean.getItems().size()-1);

            costOpenTimeName.setText(firstItem.getK());
            // The chronometer is hidden and the static value text is shown in its place.
            costOpenTime.setVisibility(View.GONE);
            costOpenTimeNamePrice.setVisibility(View.VISIBLE);
            costOpenTimeNamePrice.setText(firstItem.getV());
            costOpenTimeNamePrice.setTextColor(Color.parseColor(firstItem.getC()));

            costPriceName.setText(lastItem.getK());
            costPrice.setText(lastItem.getV());
        }catch (Exception e){
             e.printStackTrace();
        }

        priceTitle1.setText(price.getTitle());
        lookRulesView.setText(price.getDescribe());
        // bill_type 1 shows a fixed price in bzPrice and hides the rules toggle. Any other value
        // hides bzPrice and shows the rules toggle with its description already expanded.
        if(price.getBill_type() == 1){

            lookRules.setVisibility(View.GONE);
            lookRulesView.setVisibility(View.GONE);

            bzPrice.setVisibility(View.VISIBLE);
            bzPrice.setText(price.getPrice());
        }else {
            bzPrice.setVisibility(View.GONE);

            lookRules.setVisibility(View.VISIBLE);
            lookRulesView.setVisibility(View.VISIBLE);
        }




        if(TextUtils.isEmpty(car.getSeat_sum())){
            carBottomPageProgressSet.setVisibility(View.GONE);

        }else {
            carBottomPageProgressSet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void failureMyTripList(String json) {

    }

    @Override
    public void onClick(View v) {

        // Only lookRules and tripSucGetTextPrice are registered in initView, so any other id falls
        // to default.
        switch (v.getId()){

            case R.id.lookRules:
                // Toggles the rules description on each tap, starting from whatever state
                // successMyTripList left it in.
                if(lookRulesView.getVisibility() == View.VISIBLE){
                    lookRulesView.setVisibility(View.GONE);
                }else {
                    lookRulesView.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tripSucGetTextPrice:
                //支付
                try {

                    // The payment page receives one JSON string under the "params$$" extra. If the
                    // detail has not arrived, balance_fen and price_fen are null, and org.json's
                    // put drops those keys rather than storing them.
                    JSONObject obj = new JSONObject();

                    obj.put("orderId", orderId);
                    obj.put("balance_fen", balance_fen);
                    obj.put("price_fen", price_fen);
                    obj.put("from_jump_id", 2019);

                    Intent turnToPay = new Intent();
                    turnToPay.putExtra("params$$", obj.toString());
                    turnToPay.setClass(MyTripSuccessActivity.this, PayCenterActivity.class);
                    startActivity(turnToPay);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void successOrderPay(OrderPayEntity bean) {

    }

    @Override
    public void failureOrderPay(String json) {

    }

    /**
     * Builds a two-button confirm dialog for paying from the account balance. Confirm calls
     * presenter.setOrderPay with the stored order and amounts and then dismisses; cancel only
     * dismisses.
     */
    private void showResetSuDialog(String price){

        cancelDialog = new AuthLockDialog(MyTripSuccessActivity.this, R.style.AlertViewDialogStyle,
                new AuthLockDialog.AuthLockListener() {
                    @Override
                    public void onClick(View view) {

                        int id = view.getId();
                        switch (id) {
                            case R.id.authCancel:
                                cancelDialog.dismiss();
                                break;
                            case R.id.authOk:
                                // setOrderPay unboxes balance_fen and price_fen, so
                                // successMyTripList must have run before this point.
                                presenter.setOrderPay(orderId, balance_fen, price_fen);
                                cancelDialog.dismiss();
                                break;
                        }
                    }
                });
        cancelDialog.show();


        String total = "应付费用 "+price;

        SpannableString msp = new SpannableString(total);
        // Bold starts at index 4, just after the four-character label. For price "12.00" the text
        // "应付费用 12.00" has length 10, and the span covers 4..10: the space and the amount.
        msp.setSpan(new StyleSpan(Typeface.BOLD), 4, total.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        cancelDialog.setTitle("您正在使用账户余额进行支付")
                .setMsgSpannable(msp)
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_information)
                .setNoBkg("取消")
                .setOkBkg("确认支付");
    }





}

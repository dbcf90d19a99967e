/*
 * Shows the details of one consumption record. The record id from the launching intent goes to
 * WorkOrderPresenter, and its successWorkOrder callback fills three things: a list header (shop
 * row, a three-step progress bar, the services list and the price rows), the bottom pay bar, and
 * the detail rows kept in orderDetail. Detail rows only appear after the footer's open control
 * copies orderDetail into detailBeans, the list the adapter reads; the close control empties it
 * again. Which sections show depends on the three is_light flags of the process list. A receiver
 * for the "Work_Order_Activity" action finishes this screen, and WorkOrderPayOkActivity sends that
 * broadcast after payment.
 */
package com.e.yxyt.ui.v3.workorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatformActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WorkOrderActivity extends BaseActivity implements WorkOrderView, View.OnClickListener {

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

    @BindView(R.id.workOrderList)
    CustomListView workOrderList;

    @BindView(R.id.storeDelPrice)
    CustomTextView storeDelPrice;

    @BindView(R.id.storeDelBuy)
    CustomTextView storeDelBuy;

    @BindView(R.id.bottomPayLay)
    RelativeLayout bottomPayLay;

    @BindView(R.id.workOrderPriceLay)
    RelativeLayout workOrderPriceLay;

    @BindView(R.id.workOrderPhonePay)
    TextView workOrderPhonePay;

    /**
     * Header inflated in initHeadView; it holds the progress bar, shop row, services list and the
     * price rows that setWorkTitle fills.
     */
    private View headView;
    private ImageView workOrderProgressImg1, workOrderProgressImg2, workOrderProgressImg3,
            workOrderProgressLine1, workOrderProgressLine2;
    private TextView workOrderProgressText1, workOrderProgressText2, workOrderProgressText3;
    private NiceImageView workOrderProgressShopImg;
    private LinearLayout workOrderProgressShopLay;
    private TextView workOrderProgressShopName;
    private TextView workOrderProgressShopTime;
    private CustomListView workOrderProgressServiceList;

    //底部
    private View footView;
    /**
     * initHeadView looks these three layouts up in headView, as it does the order number and price
     * texts below; setWorkTitle shows or hides them by progress stage.
     */
    private RelativeLayout footOrderPriceLay, footEmptyLay, footEmptyLayBm;
    private CustomTextView wkOrderfootItemOpenInfo;//订单号
    private TextView wkOrderfootItemOpenName;//费用项名称
    private TextView wkOrderfootItemOpenPrice, wkOrderfootItemOpenDiscount,
            wkOrderfootItemOpenDiscountPrice, wkOrderfootItemOpenCopeWith, wkOrderfootItemOpenCopeWithPrice;
    /**
     * The open and close controls live in footView, and a tap on the visible one swaps them.
     * wkOrderfootItemOpenCloseStatus is shown only in stage 1.
     */
    private RelativeLayout wkOrderfootItemClose, wkOrderfootItemOpen, wkOrderfootItemOpenCloseStatus;

    private WorkOrderPresenter presenter;
    /**
     * record_id comes from the intent. shop_id is resolved from the response and sent to the store
     * details screen when the shop row is tapped; it stays 0 until a response supplies one.
     */
    private int record_id, shop_id;
    /**
     * Rows the detail adapter shows; empty until the footer's open control copies orderDetail in.
     */
    private List<WorkOrderEntity.OrderInfoBean.DetailBean> detailBeans = new ArrayList<>();
    private WorkOrderDetailAdapter detailAdapter;

    /**
     * Full detail list from the last successful response, kept apart from detailBeans so the rows
     * can be hidden and restored without another request.
     */
    private List<WorkOrderEntity.OrderInfoBean.DetailBean> orderDetail = new ArrayList<>();

    /**
     * Value from the response, passed unchanged to PayCenterActivity under the same extra key;
     * null until a success arrives.
     */
    private String params$$;
    /**
     * Progress stage 0, 1 or 2, derived in setWorkTitle and handed to the services adapter; it
     * keeps its previous value (initially 0) when the flags match no stage.
     */
    private int colorStat;

    private WorkOrderServicesAdapter servicesAdapter;
    /**
     * Registered in initRecevier and unregistered in onDestroy.
     */
    private FinishActivityRecevier finishRecevier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("消费详情");
        setBackVisibily(true);
        initView();
    }

    /**
     * Views are built and the list is wired up before getWorkOrder starts the request, because
     * successWorkOrder writes straight into these views and fields.
     */
    private void initView() {
        initHeadView();
        initFootView();
        // Defaults to 0 when the launching intent has no record_id.
        record_id = getIntent().getIntExtra("record_id", 0);
        presenter = new WorkOrderPresenter(this, this);

        // The header sits above the detail rows, and the footer with the open/close toggle sits
        // below them.
        workOrderList.addHeaderView(headView);
        workOrderList.addFooterView(footView);
        detailAdapter = new WorkOrderDetailAdapter(this, detailBeans);
        workOrderList.setAdapter(detailAdapter);
        presenter.getWorkOrder(record_id);

        workOrderPhonePay.setOnClickListener(this);
        storeDelBuy.setOnClickListener(this);
        initRecevier();
    }

    /**
     * Inflates the footer that holds the open and close controls for the detail rows.
     */
    private void initFootView() {
        footView = LayoutInflater.from(this).inflate(R.layout.activity_work_order_foot_close, null);
        wkOrderfootItemOpen = footView.findViewById(R.id.wkOrderfootItemOpen);
        wkOrderfootItemOpen.setOnClickListener(this);

        wkOrderfootItemClose = footView.findViewById(R.id.wkOrderfootItemClose);
        wkOrderfootItemClose.setOnClickListener(this);

        wkOrderfootItemOpenCloseStatus = footView.findViewById(R.id.wkOrderfootItemOpenCloseStatus);
    }

    /**
     * Looks up every header child once so setWorkTitle can fill them; tapping the shop row opens
     * the store details for shop_id.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.activity_work_order_head, null);

        workOrderProgressImg1 = headView.findViewById(R.id.workOrderProgressImg1);
        workOrderProgressLine1 = headView.findViewById(R.id.workOrderProgressLine1);
        workOrderProgressImg2 = headView.findViewById(R.id.workOrderProgressImg2);
        workOrderProgressLine2 = headView.findViewById(R.id.workOrderProgressLine2);
        workOrderProgressImg3 = headView.findViewById(R.id.workOrderProgressImg3);

        workOrderProgressText1 = headView.findViewById(R.id.workOrderProgressText1);
        workOrderProgressText2 = headView.findViewById(R.id.workOrderProgressText2);
        workOrderProgressText3 = headView.findViewById(R.id.workOrderProgressText3);

        workOrderProgressShopLay = headView.findViewById(R.id.workOrderProgressShopLay);
        workOrderProgressShopImg = headView.findViewById(R.id.workOrderProgressShopImg);
        workOrderProgressShopName = headView.findViewById(R.id.workOrderProgressShopName);
        workOrderProgressShopTime = headView.findViewById(R.id.workOrderProgressShopTime);

        workOrderProgressServiceList = headView.findViewById(R.id.workOrderProgressServiceList);

        //底部
        footEmptyLay = headView.findViewById(R.id.footEmptyLay);
        footEmptyLayBm = headView.findViewById(R.id.footEmptyLayBm);
        footOrderPriceLay = headView.findViewById(R.id.footOrderPriceLay);
        wkOrderfootItemOpenInfo = headView.findViewById(R.id.wkOrderfootItemOpenInfo);
        wkOrderfootItemOpenName = headView.findViewById(R.id.wkOrderfootItemOpenName);

        wkOrderfootItemOpenPrice = headView.findViewById(R.id.wkOrderfootItemOpenPrice);
        wkOrderfootItemOpenDiscount = headView.findViewById(R.id.wkOrderfootItemOpenDiscount);
        wkOrderfootItemOpenDiscountPrice = headView.findViewById(R.id.wkOrderfootItemOpenDiscountPrice);
        wkOrderfootItemOpenCopeWith = headView.findViewById(R.id.wkOrderfootItemOpenCopeWith);
        wkOrderfootItemOpenCopeWithPrice = headView.findViewById(R.id.wkOrderfootItemOpenCopeWithPrice);

        workOrderProgressShopLay.setOnClickListener(this);
    }

    /**
     * Handles a successful load. setWorkTitle renders the header and bars, orderDetail is replaced
     * with the response's detail rows, and shop_id and params$$ are taken from the entity, with
     * the raw JSON string as the fallback for shop_id. detailBeans is not touched, so a list that
     * is already open keeps its old rows until the toggle is tapped again.
     */
    @Override
    public void successWorkOrder(WorkOrderEntity bean, String string) {
        setWorkTitle(bean);
        // Cleared first so repeated responses don't append duplicates. With no order_info the list
        // stays empty and the pay amount text keeps its previous value.
        orderDetail.clear();
        if (bean.getOrder_info() != null) {
            orderDetail.addAll(bean.getOrder_info().getDetail());
            storeDelPrice.setText(bean.getOrder_info().getPay_amount());
        }

        JSONObject itemObject;
        try {
            // shop_id is first read from data in the raw JSON, then replaced by the entity's
            // value, and the JSON value is used again only when the entity's is 0; for example,
            // entity 0 and data.shop_id 42 gives 42. If the string doesn't parse or has no data
            // object, the exception is caught and shop_id keeps its earlier value.
            JSONObject jsonObject = new JSONObject(string);
            itemObject = jsonObject.optJSONObject("data");
            shop_id = itemObject.optInt("shop_id");

            shop_id = bean.getShop_id();
            if (bean.getShop_id() == 0) {
                shop_id = itemObject.optInt("shop_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read outside the try, so it is set even when the JSON step throws.
        params$$ = bean.getParams$$();
    }

    /**
     * On failure only a missing shop_id is filled, taken from data.shop_id of the error text when
     * that text parses as JSON. Plain text throws inside the try and changes nothing.
     */
    @Override
    public void failureWorkOrder(String errorMsg) {
        JSONObject itemObject;
        try {
            JSONObject jsonObject = new JSONObject(errorMsg);
            itemObject = jsonObject.optJSONObject("data");
            if (shop_id == 0) {
                shop_id = itemObject.optInt("shop_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from the entity and sets the stage-dependent views. The three is_light
     * flags from getProcess give the stage: only the first lit is 0, the first two lit is 1, all
     * three lit is 2. Any other pattern matches no branch and leaves the views as they were. Fewer
     * than three process entries throw inside a try, which skips only that block.
     */
    private void setWorkTitle(WorkOrderEntity workorder) {
        Glide.with(this).load(workorder.getShop_icon()).into(workOrderProgressShopImg);
        workOrderProgressShopName.setText(workorder.getShop_name());
        workOrderProgressShopTime.setText(workorder.getDescribe());

        // This first pass only computes colorStat for the services adapter built just after it.
        try {
            List<WorkOrderEntity.ProcessBean> processBeanArrayList = workorder.getProcess();
            boolean status1 = processBeanArrayList.get(0).isIs_light();
            boolean status2 = processBeanArrayList.get(1).isIs_light();
            boolean status3 = processBeanArrayList.get(2).isIs_light();

            if (status1 && !status2 && !status3) {
                colorStat = 0;
            } else if (status1 && status2 && !status3) {
                colorStat = 1;
            } else if (status1 && status2 && status3) {
                colorStat = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new adapter is created on each success and replaces the previous one.
        servicesAdapter = new WorkOrderServicesAdapter(this, workorder.getServices(), colorStat);
        workOrderProgressServiceList.setAdapter(servicesAdapter);

        // With no order_info, the order number and price texts keep their layout values.
        try {
            WorkOrderEntity.OrderInfoBean orderInfoBeanItem = workorder.getOrder_info();
            if (orderInfoBeanItem != null) {
                wkOrderfootItemOpenInfo.setText("订单号："+orderInfoBeanItem.getOrder_no());
                wkOrderfootItemOpenPrice.setText(orderInfoBeanItem.getTotal_amount());
                wkOrderfootItemOpenDiscountPrice.setText(orderInfoBeanItem.getDiscount_amount());
                wkOrderfootItemOpenCopeWithPrice.setText(orderInfoBeanItem.getPay_amount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A second pass over the same flags sets the progress icons, connector lines, step text
        // colors, the visibility of the pay and price sections, and the price colors.
        try {
            List<WorkOrderEntity.ProcessBean> processBeanArrayList = workorder.getProcess();
            boolean status1 = processBeanArrayList.get(0).isIs_light();
            boolean status2 = processBeanArrayList.get(1).isIs_light();
            boolean status3 = processBeanArrayList.get(2).isIs_light();

            // Stage 0: the first step is current, the pay bar and price sections are hidden, and
            // the footer is taken out of the list.
            if (status1 && !status2 && !status3) {
                workOrderProgressImg1.setBackgroundResource(R.drawable.ic_22pt_progress_1);
                workOrderProgressLine1.setBackgroundResource(R.drawable.bg_line_half);
                workOrderProgressImg2.setBackgroundResource(R.drawable.ic_22pt_progress_2d);
                workOrderProgressLine2.setBackgroundResource(R.drawable.bg_line_d);
                workOrderProgressImg3.setBackgroundResource(R.drawable.ic_22pt_progress_3d);

                workOrderProgressText1.setTextColor(Color.parseColor("#FFFFFF"));
                workOrderProgressText2.setTextColor(Color.parseColor("#FFCEAB"));
                workOrderProgressText3.setTextColor(Color.parseColor("#FFCEAB"));
                footEmptyLay.setVisibility(View.VISIBLE);
                bottomPayLay.setVisibility(View.GONE);

                workOrderPriceLay.setVisibility(View.GONE);
                footOrderPriceLay.setVisibility(View.GONE);
                priceColor(0);
                footEmptyLayBm.setVisibility(View.GONE);
                wkOrderfootItemOpenCloseStatus.setVisibility(View.GONE);
                // Nothing here adds the footer back, so after stage 0 the open/close toggle is
                // gone for the life of this screen.
                workOrderList.removeFooterView(footView);
            } else if (status1 && status2 && !status3) {
                workOrderProgressImg1.setBackgroundResource(R.drawable.ic_22pt_progress_success);
                workOrderProgressLine1.setBackgroundResource(R.drawable.bg_line_p);
                workOrderProgressImg2.setBackgroundResource(R.drawable.ic_22pt_progress_2);
                workOrderProgressLine2.setBackgroundResource(R.drawable.bg_line_half);
                workOrderProgressImg3.setBackgroundResource(R.drawable.ic_22pt_progress_3d);

                workOrderProgressText1.setTextColor(Color.parseColor("#FFCEAB"));
                workOrderProgressText2.setTextColor(Color.parseColor("#FFFFFF"));
                workOrderProgressText3.setTextColor(Color.parseColor("#FFCEAB"));

                footEmptyLay.setVisibility(View.GONE);
                bottomPayLay.setVisibility(View.VISIBLE);
                workOrderPriceLay.setVisibility(View.VISIBLE);
                footOrderPriceLay.setVisibility(View.VISIBLE);
                footEmptyLayBm.setVisibility(View.VISIBLE);
                wkOrderfootItemOpenCloseStatus.setVisibility(View.VISIBLE);
                priceColor(1);
            } else if (status1 && status2 && status3) {
                workOrderProgressImg1.setBackgroundResource(R.drawable.ic_22pt_progress_success);
                workOrderProgressLine1.setBackgroundResource(R.drawable.bg_line_p);
                workOrderProgressImg2.setBackgroundResource(R.drawable.ic_22pt_progress_success);
                workOrderProgressLine2.setBackgroundResource(R.drawable.bg_line_p);
                workOrderProgressImg3.setBackgroundResource(R.drawable.ic_22pt_progress_success);

                workOrderProgressText1.setTextColor(Color.parseColor("#FFCEAB"));
                workOrderProgressText2.setTextColor(Color.parseColor("#FFCEAB"));
                workOrderProgressText3.setTextColor(Color.parseColor("#FFFFFF"));

                footEmptyLay.setVisibility(View.GONE);
                bottomPayLay.setVisibility(View.GONE);
                workOrderPriceLay.setVisibility(View.GONE);
                footOrderPriceLay.setVisibility(View.VISIBLE);
                footEmptyLayBm.setVisibility(View.VISIBLE);
                wkOrderfootItemOpenCloseStatus.setVisibility(View.GONE);
                priceColor(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_work_order;
    }


    @Override
    public void onClick(View view) {
        // A fresh intent on each tap; only the pay and shop cases start activities with it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.storeDelBuy:
                // Passes the response's params$$ to the pay center; it is null if no success has
                // arrived yet.
                intent.putExtra("params$$", params$$);
                intent.setClass(this, PayCenterActivity.class);
                startActivity(intent);
                break;

            // Close swaps the controls back and empties the visible rows; the full list stays in
            // orderDetail.
            case R.id.wkOrderfootItemClose://close 数据
                if (wkOrderfootItemClose.getVisibility() == View.VISIBLE) {
                    wkOrderfootItemClose.setVisibility(View.GONE);
                    wkOrderfootItemOpen.setVisibility(View.VISIBLE);
                }
                detailBeans.clear();
                detailAdapter.notifyDataSetChanged();
                break;
            case R.id.wkOrderfootItemOpen://open 数据
                if (wkOrderfootItemOpen.getVisibility() == View.VISIBLE) {
                    wkOrderfootItemOpen.setVisibility(View.GONE);
                    wkOrderfootItemClose.setVisibility(View.VISIBLE);
                }
                // Clearing before addAll stops a second open tap from doubling the rows.
                detailBeans.clear();
                detailBeans.addAll(orderDetail);
                detailAdapter.notifyDataSetChanged();
                break;
            case R.id.workOrderPhonePay:
                // Dials the fixed service number from AppConfig.
                Utils.actionCallDial(this, AppConfig.SERVICE_PHONE);
                break;
            case R.id.workOrderProgressShopLay:
                // shop_id is still 0 here if no response has supplied one.
                intent.putExtra("shop_id", shop_id);
                intent.setClass(this, StoreDetailsPlatformActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Colors the three footer price values by stage. Stages 0 and 1 use #FF862F for all three;
     * stage 2 sets total and discount to #666666 and keeps the payable amount at #FF862F. Any
     * other value changes nothing.
     */
    private void priceColor(int status) {
        switch (status) {
            case 0:
                wkOrderfootItemOpenPrice.setTextColor(Color.parseColor("#FF862F"));
                wkOrderfootItemOpenDiscountPrice.setTextColor(Color.parseColor("#FF862F"));
                wkOrderfootItemOpenCopeWithPrice.setTextColor(Color.parseColor("#FF862F"));
                break;
            case 1:
                wkOrderfootItemOpenPrice.setTextColor(Color.parseColor("#FF862F"));
                wkOrderfootItemOpenDiscountPrice.setTextColor(Color.parseColor("#FF862F"));
                wkOrderfootItemOpenCopeWithPrice.setTextColor(Color.parseColor("#FF862F"));
                break;
            case 2:
                wkOrderfootItemOpenPrice.setTextColor(Color.parseColor("#666666"));
                wkOrderfootItemOpenDiscountPrice.setTextColor(Color.parseColor("#666666"));
                wkOrderfootItemOpenCopeWithPrice.setTextColor(Color.parseColor("#FF862F"));
                break;
        }
    }

    /**
     * Listens for the Work_Order_Activity broadcast that WorkOrderPayOkActivity sends once payment
     * succeeds, so the old detail screen closes before a new one opens.
     */
    private void initRecevier() {
        finishRecevier = new FinishActivityRecevier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Work_Order_Activity");
        registerReceiver(finishRecevier, intentFilter);
    }

    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("Work_Order_Activity".equals(intent.getAction())) {
                // Finishes the enclosing activity instance that registered this receiver.
                WorkOrderActivity.this.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unregisterReceiver throws if the receiver is not registered, for example
        // when onCreate never reached initRecevier.
        try {
            unregisterReceiver(finishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Screen that shows one consumption order. It reads the order id from the launching intent and
 * asks ConsumeDetalsPresenter to fetch the detail, then fills the bound views when the presenter
 * calls back through ConsumeDetailsView. Three grids list free, paid and custom services, and each
 * has its own list and adapter created once in initView. onDetailsSuccse refills those lists and
 * notifies the adapters. Empty lists, an empty description or an empty cover hide their views, and
 * the order status decides which labels, texts and colors the status row shows.
 */
package com.e.yxyt.ui.consume.log.details;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ConsumeDetailsActivity extends BaseActivity implements ConsumeDetailsView {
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
    @BindView(R.id.consemeDetailsName)
    TextView consemeDetailsName;
    @BindView(R.id.consemeDetailsTime)
    TextView consemeDetailsTime;
    @BindView(R.id.consemeDetailsPrice)
    TextView consemeDetailsPrice;
    @BindView(R.id.consemeDetailsSoPrice)
    TextView consemeDetailsSoPrice;
    @BindView(R.id.consemeDetailsNameNum)
    TextView consemeDetailsNameNum;
    @BindView(R.id.consemeDetailsSuc)
    TextView consemeDetailsSuc;
    @BindView(R.id.consemeDetailsService)
    CustomGridView consemeDetailsService;
    /**
     * Order id from the intent extra consume_order_id; getIntExtra gives 0 when the extra is
     * absent, and that 0 is still sent in the request.
     */
    private int consume_order_id;

    @BindView(R.id.detailsService)
    LinearLayout detailsService;
    @BindView(R.id.consemeDetailsSoPriceLay)
    LinearLayout consemeDetailsSoPriceLay;
    @BindView(R.id.consemeDetailsSoStart)
    LinearLayout consemeDetailsSoStart;
    @BindView(R.id.detailsBg)
    ImageView detailsBg;
    @BindView(R.id.consemeDetailsdeScribe)
    TextView consemeDetailsdeScribe;
    @BindView(R.id.consemeDetailsMsg)
    LinearLayout consemeDetailsMsg;
    @BindView(R.id.consemeDetailsSucTime)
    TextView consemeDetailsSucTime;

    private ConsumeDetalsPresenter detalsPresenter;
    private ConsumeDetailsAdapter detailsAdapter;
    private ConsumePayAdapter payAdapter;
    private CustomServiceAdapter customServiceAdapter;

    /**
     * These three lists are only ever cleared and refilled, never reassigned, so each stays the
     * same object that initView handed to its adapter.
     */
    private List<ConsumeDetalsEntity.FreeServicesBean> freeServicesBeanList=new ArrayList<>();
    private List<ConsumeDetalsEntity.PayServicesBean> payServicesList=new ArrayList<>();
    private List<ConsumeDetalsEntity.CustomServicesBean> customServicesList=new ArrayList<>();

    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.priceNameText)
    TextView priceNameText;
    @BindView(R.id.stutasText)
    TextView stutasText;
    @BindView(R.id.consemeDetailsSoPrice_2)
    TextView consemeDetailsSoPrice2;
    @BindView(R.id.consemeDetailsSoPriceLay_2)
    LinearLayout consemeDetailsSoPriceLay2;
    @BindView(R.id.consemePayService)
    CustomGridView consemePayService;
    @BindView(R.id.consemeDetailsServiceName)
    TextView consemeDetailsServiceName;
    @BindView(R.id.consemePayServiceName)
    TextView consemePayServiceName;
    @BindView(R.id.customServiceName)
    TextView customServiceName;
    @BindView(R.id.customService)
    CustomGridView customService;

    @Override
    public int getLayout() {
        return R.layout.activity_consume_details;
    }
    private int status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("消费详情");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        consume_order_id = getIntent().getIntExtra("consume_order_id", 0);
        status = getIntent().getIntExtra("status", 0);
        detalsPresenter = new ConsumeDetalsPresenter(this,this);
        // The request starts before the adapters below are created, and onDetailsSuccse uses those
        // adapters, so the success callback has to arrive after initView returns.
        detalsPresenter.getConsumeDetail(consume_order_id);

        detailsAdapter = new ConsumeDetailsAdapter(this,freeServicesBeanList);
        consemeDetailsService.setAdapter(detailsAdapter);
        payAdapter = new ConsumePayAdapter(this,payServicesList);
        consemePayService.setAdapter(payAdapter);
        customServiceAdapter = new CustomServiceAdapter(this,customServicesList);
        customService.setAdapter(customServiceAdapter);

    }


    /**
     * Fills the screen from one fetched order. The plain text fields are set first, and the status
     * switch at the end may overwrite the status row, so for status values other than 2, 5 and 6
     * those views keep the original price and status text set here.
     */
    @Override
    public void onDetailsSuccse(ConsumeDetalsEntity data) {
        Glide.with(this).load(data.getCover()).into(detailsBg);
        consemeDetailsName.setText(data.getTitle());
        consemeDetailsTime.setText(data.getAdd_time());
        consemeDetailsPrice.setText(data.getShould_payment());
        consemeDetailsSoPrice.setText(data.getOriginal_price());
        consemeDetailsNameNum.setText(data.getOrder_no());
        consemeDetailsSuc.setText(data.getStatus_text());
        consemeDetailsdeScribe.setText(data.getDescribe());
        // TextUtils.isEmpty treats null and empty alike, so a missing description hides the whole
        // message row, not just its text.
        if (TextUtils.isEmpty(data.getDescribe())) {
            consemeDetailsMsg.setVisibility(View.GONE);
        } else {
            consemeDetailsMsg.setVisibility(View.VISIBLE);
        }
        // Clear then addAll keeps each list the same object its adapter received, and
        // notifyDataSetChanged then makes the grid redraw from that list.
        freeServicesBeanList.clear();
        freeServicesBeanList.addAll(data.getFree_services());
        detailsAdapter.notifyDataSetChanged();

        payServicesList.clear();
        payServicesList.addAll(data.getPay_services());
        payAdapter.notifyDataSetChanged();

        customServicesList.clear();
        customServicesList.addAll(data.getCustom_services());
        customServiceAdapter.notifyDataSetChanged();
        // A section's title and grid show only when its list has items; for example, 2 free, 0
        // paid and 0 custom services show the free pair and hide the other two pairs.
        if (freeServicesBeanList.size() > 0) {
            consemeDetailsServiceName.setVisibility(View.VISIBLE);
            consemeDetailsService.setVisibility(View.VISIBLE);
        } else {
            consemeDetailsServiceName.setVisibility(View.GONE);
            consemeDetailsService.setVisibility(View.GONE);
        }
        if (payServicesList.size() > 0) {
            consemePayServiceName.setVisibility(View.VISIBLE);
            consemePayService.setVisibility(View.VISIBLE);
        } else {
            consemePayServiceName.setVisibility(View.GONE);
            consemePayService.setVisibility(View.GONE);
        }
        if (customServicesList.size() > 0) {
            customServiceName.setVisibility(View.VISIBLE);
            customService.setVisibility(View.VISIBLE);
        } else {
            customServiceName.setVisibility(View.GONE);
            customService.setVisibility(View.GONE);
        }
        // The outer service container is hidden only when all three lists are empty; in the
        // example above it stays visible.
        if (freeServicesBeanList.size() <= 0 && payServicesList.size() <= 0 && customServicesList.size() <= 0) {
            detailsService.setVisibility(View.GONE);
        } else {
            detailsService.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getCover())) {
            detailsBg.setVisibility(View.GONE);
        } else {
            detailsBg.setVisibility(View.VISIBLE);
        }
        // Only status values 2, 5 and 6 rewrite the status row; consemeDetailsSoStart is shown for
        // 2 and hidden for 5 and 6, and other values leave it as it was.
        switch (data.getStatus()) {
            case 2:
                consemeDetailsSoStart.setVisibility(View.VISIBLE);
                // With an original price, the price stays in consemeDetailsSoPrice and the status
                // text moves into consemeDetailsSuc under a status label.
                if (!TextUtils.isEmpty(data.getOriginal_price())) {
                    stutasText.setText("折扣优惠");
                    consemeDetailsSoPrice.setText(data.getOriginal_price());
                    consemeDetailsSoPrice.setTextColor(Color.parseColor("#ff862f"));
                    consemeDetailsSucTime.setText("订单状态");
                    consemeDetailsSuc.setText(data.getStatus_text());
                    consemeDetailsSuc.setTextColor(Color.parseColor("#ff862f"));
                } else {
                    // Without an original price, the status text takes the price slot and the
                    // second row starts out cleared.
                    consemeDetailsSoPrice.setText(data.getStatus_text());
                    stutasText.setText("订单状态");
                    consemeDetailsSoPrice.setTextColor(Color.parseColor("#ff862f"));
                    consemeDetailsSucTime.setText("");
                    consemeDetailsSuc.setText("");
                    // An expire time that is neither empty nor the literal "--" fills the second
                    // row with a validity label and the time in a darker color; otherwise the
                    // second row stays blank.
                    if (!"--".equals(data.getExpire_time()) && !TextUtils.isEmpty(data.getExpire_time())) {
                        stutasText.setText("订单状态");
                        consemeDetailsSoPrice.setText(data.getStatus_text());
                        consemeDetailsSoPrice.setTextColor(Color.parseColor("#ff862f"));
                        consemeDetailsSucTime.setText("有效期");
                        consemeDetailsSuc.setText("" + data.getExpire_time());
                        consemeDetailsSuc.setTextColor(Color.parseColor("#222222"));
                    } else {
                        consemeDetailsSoPrice.setText(data.getStatus_text());
                        stutasText.setText("订单状态");
                        consemeDetailsSoPrice.setTextColor(Color.parseColor("#ff862f"));
                        consemeDetailsSucTime.setText("");
                        consemeDetailsSuc.setText("");
                    }
                }
                break;
            // Statuses 5 and 6 differ only in the status text color; neither touches
            // consemeDetailsSuc or its label, which keep the values set before the switch.
            case 5:
                consemeDetailsSoStart.setVisibility(View.GONE);
                stutasText.setText("订单状态");
                consemeDetailsSoPrice.setText(data.getStatus_text());
                consemeDetailsSoPrice.setTextColor(Color.parseColor("#65cfde"));
                break;
            case 6:
                consemeDetailsSoStart.setVisibility(View.GONE);
                stutasText.setText("订单状态");
                consemeDetailsSoPrice.setText(data.getStatus_text());
                consemeDetailsSoPrice.setTextColor(Color.parseColor("#222222"));
                break;
        }


    }

    @Override
    public void onDetailsFailure(String error) {

    }
}

/*
 * Screen where the user picks a billing plan for a car passed in as a parking entry and submits an
 * order for it. On creation it reads the city id and parking entry from the intent, shows the
 * car's details, then asks the presenter for deductible terms and, when a car is present, for
 * billing labels. Each label becomes a tab, and loading or switching a tab requests that label's
 * prices, which fill the list and preselect a row. On submit, the selected price id and bill type
 * are packed into a SelectCarOrderEntity together with the deductible flag, which is toggled
 * through a confirmation dialog. A successful order opens BespeakCarActivity and closes this
 * screen.
 */
package com.e.yxyt.ui.card.charging;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.card.CarParkingListEntity;
import com.e.yxyt.ui.card.bespeak.BespeakCarActivity;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CarDeductibleDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 计费选择
 */
public class SelectChargingActivity extends BaseActivity implements SelectChargingView, CompoundButton.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemClickListener {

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
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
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
    @BindView(R.id.selectCharMsgCheckName)
    ImageView selectCharMsgCheckName;
    @BindView(R.id.selectCharMsgName)
    CustomTextView selectCharMsgName;
    @BindView(R.id.selectCharMsgXY)
    ImageView selectCharMsgXY;
    @BindView(R.id.selectCharMsgPriceName)
    TextView selectCharMsgPriceName;
    @BindView(R.id.detailTab)
    CommonTabLayout detailTab;
    @BindView(R.id.selectCharDe)
    TextView selectCharDe;
    @BindView(R.id.selectCharList)
    CustomListView selectCharList;

    private SelectChargingPresenter presenter;
    /**
     * Mirrors the deductible tick box, and the two flags always agree: true goes with
     * Is_deductible 1 and false with 0.
     */
    private boolean ISCHECKED = true;
    private int cityId;
    /**
     * Deductible flag sent with the order: 1 ticked, 0 unticked.
     */
    private int Is_deductible = 1;
    private CarParkingListEntity parkingEntity;
    private SelectChargingAdapter selectChargingAdapter;
    /**
     * Selected price row and its billing type. Both are reset to 0 on each price load and
     * submitted unchanged, so an order sent before any row is chosen carries 0 for both.
     */
    private int price_id;
    private int bill_type;

    protected ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab id and label pairs built in the same loop as mTabEntities, so a tab position indexes
     * straight into this list.
     */
    private List<SelectLabelEntity> labels = new ArrayList<>();
    /**
     * Never changed here, so after each label load the first tab is shown, matching the
     * labels.get(0) price request.
     */
    private int status_index = 0;

    private SelectDeductibleEntity deductibleEntity;

    /**
     * Backing list of the price adapter, filled only from the first item of the latest response.
     * It is cleared and refilled in place rather than replaced, since the adapter was built with
     * this list.
     */
    private List<NewSelectChargingEntity.ItemsBean.PricesBean> priceLists = new ArrayList<>();
    /**
     * Items of the latest price response; only index 0 is read, both for display and for row
     * clicks.
     */
    private List<NewSelectChargingEntity.ItemsBean> newPrices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("选择计费模式");
        setBackVisibily(true);

        initView();

    }


    /**
     * 初始化View
     */
    private void initView() {

        // Missing extras give cityId 0 and a null parkingEntity. A null parkingEntity disables the
        // car display, tabs, price list and submit.
        cityId = getIntent().getIntExtra("cityId", 0);
        parkingEntity = (CarParkingListEntity) getIntent().getSerializableExtra("parkingEntity");


        initData();

        // Created after initData. The listeners set up there reach the presenter only when they
        // fire, and by then the presenter exists.
        presenter = new SelectChargingPresenter(this, this);
        presenter.setDeductible();

        // Labels are requested only when a car is present, which is why successLabel can read
        // parkingEntity without a null check.
        if (parkingEntity != null) {
            presenter.getLabels(cityId, parkingEntity.getCar_model_id());
        }
    }

    private void initData() {
        selectCharMsgCheckName.setOnClickListener(this);
        selectCharMsgXY.setOnClickListener(this);
        selectCharDe.setOnClickListener(this);
        // Click listeners are attached first, so the buttons respond even when no parking entity
        // was passed (submit then does nothing). Tabs and the price list are only set up past this
        // point.
        if (null == parkingEntity) {
            return;
        }
        // Range is shown as progress over the total. For example, a total of 400 and a current
        // value of 250 fill the bar to 62.5% with the text 250公里.
        carBottomPageProgress.setMax(parkingEntity.getTotal_life());
        carBottomPageProgress.setProgress(parkingEntity.getCar_life());
        carBottomPageProgressKM.setText(parkingEntity.getCar_life() + "公里");

        Glide.with(this).load(parkingEntity.getCar_pic()).into(carBottomPageCarBg);
        carBottomPageProgressCarName.setText(parkingEntity.getCar_model());
        carBottomPageProgressCarNum.setText(parkingEntity.getCar_number());
        carBottomPageProgressNY.setText(parkingEntity.getCar_describe());
        carBottomPageProgressSet.setText(parkingEntity.getSeat_sum());
        carBottomPageProgressXY.setText(parkingEntity.getLimit_row());
        // Hides the restriction text when it is null or empty; TextUtils.isEmpty already covers
        // null.
        if (TextUtils.isEmpty(parkingEntity.getLimit_row()) || parkingEntity.getLimit_row() == null) {
            carBottomPageProgressXY.setVisibility(View.GONE);
        } else {
            carBottomPageProgressXY.setVisibility(View.VISIBLE);
        }

        // The tab listener and adapter are set up only when a car is present, so priceLists has an
        // adapter whenever prices arrive for that car.
        selectTab();
        selectChargingAdapter = new SelectChargingAdapter(this, priceLists);
        selectCharList.setAdapter(selectChargingAdapter);
        selectCharList.setOnItemClickListener(this);
    }


    /**
     * 获取计费单
     *
     * @param labelEntities
     */
    @Override
    public void successLabel(List<SelectLabelEntity> labelEntities) {
        // Rebuilds tabs and labels from scratch so a repeated load never duplicates entries. It
        // then requests prices for the first label, which is the tab that status_index selects; at
        // least one label is expected.
        mTabEntities.clear();
        labels.clear();
        for (int i = 0; i < labelEntities.size(); i++) {
            mTabEntities.add(new TabEntity(labelEntities.get(i).getLabel(), R.drawable.icon, R.drawable.icon));
            labels.add(new SelectLabelEntity(labelEntities.get(i).getId(), labelEntities.get(i).getLabel()));
        }
        detailTab.setTabData(mTabEntities);
        detailTab.setCurrentTab(status_index);
        presenter.setSelectCar(cityId, parkingEntity.getCar_model_id(), labels.get(0).getId());
    }

    @Override
    public void failureLabel(String message) {
    }

    @Override
    public void successCharging(NewSelectChargingEntity entity) {
        // price_id and bill_type go back to 0 first, so a response with no usable rows leaves no
        // stale choice from the previous tab.
        priceLists.clear();
        newPrices.clear();
        price_id = 0;
        bill_type = 0;
        newPrices.addAll(entity.getItems());
        selectCharMsgName.setText(entity.getDeductibles());
        /**
         * 取第一个
         */
        try {
            // Clearing and notifying before adding refreshes the list even if later steps throw. A
            // response with no items throws at newPrices.get(0), the outer catch absorbs it, and
            // the list is left empty.
            priceLists.clear();
            selectChargingAdapter.notifyDataSetChanged();
            priceLists.addAll(newPrices.get(0).getPrices());
            selectChargingAdapter.notifyDataSetChanged();

            // Prefers the first row with bill_type 2 and returns at it, while every non-2 row
            // before it points the selection at row 0. Example: bill types 1, 1, 2 select row 0
            // twice, then row 2, and take row 2's price id. With no type-2 row the selection ends
            // on row 0. With no rows at all, nothing is selected and both values stay 0.
            for (int i = 0; i < newPrices.get(0).getPrices().size(); i++) {
                //选择展示的哪个
                if (newPrices.get(0).getPrices().get(i).getBill_type() == 2) {
                    selectChargingAdapter.setSelectedPosition(i);
                    try {
                        price_id = newPrices.get(0).getPrices().get(i).getPrice_id();
                        bill_type = newPrices.get(0).getPrices().get(i).getBill_type();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    selectChargingAdapter.setSelectedPosition(0);
                    try {
                        price_id = newPrices.get(0).getPrices().get(0).getPrice_id();
                        bill_type = newPrices.get(0).getPrices().get(0).getBill_type();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failureCharging(String message) {
    }


    /**
     * 选计费单
     */
    private void selectTab() {
        detailTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reloads prices for the label at the tapped position. Because successCharging
                // resets the selection, switching tabs discards the previous choice.
                detailTab.setCurrentTab(position);
                presenter.setSelectCar(cityId, parkingEntity.getCar_model_id(), labels.get(position).getId());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * 获取违约免赔
     */
    @Override
    public void successAgreement(SelectDeductibleEntity entity) {
        // Kept for the rules dialog. It stays null until this runs, and until then the rules
        // button does nothing.
        deductibleEntity = entity;
    }

    @Override
    public void failureAgreement(String message) {

    }


    @Override
    public void successOrder(OrderEntity entity) {
        // Ids are passed as strings built by concatenation. finish() removes this screen, so going
        // back skips it.
        Intent intent = new Intent();
        intent.setClass(this, BespeakCarActivity.class);
        intent.putExtra("orderId", "" + entity.getOrderId());
        intent.putExtra("branchId", "" + entity.getBranchId());
        startActivity(intent);
        finish();
    }

    @Override
    public void failureOrder(String message) {
    }


    @Override
    public int getLayout() {
        return R.layout.activity_select_charging;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the first item's price list, the same rows priceLists was filled from.
        // With no data loaded the lookup throws and is caught, leaving the choice unchanged.
        try {
            NewSelectChargingEntity.ItemsBean.PricesBean pricesBean =
                    newPrices.get(0).getPrices().get(position);
            price_id = pricesBean.getPrice_id();
            bill_type = pricesBean.getBill_type();
            selectChargingAdapter.setSelectedPosition(position);
            selectChargingAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private CarDeductibleDialog deductibleDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectCharMsgCheckName:
                //免赔0不勾选,1勾选
                if (!ISCHECKED) {
                    Is_deductible = 1;
                    selectCharMsgCheckName.setBackgroundResource(R.drawable.ic_protocol_choice_p);
                    ISCHECKED = true;
                } else {
                    showResetSuDialog();
                }
                break;
            case R.id.selectCharMsgXY:
                // Ignored until the deductible terms have arrived.
                if (deductibleEntity != null) {
                    showRules(deductibleEntity.getTitle(), deductibleEntity.getData());
                }
                break;
            case R.id.selectCharDe:

                /**
                 * 提交订单
                 */
                if (parkingEntity == null) {
                    break;
                }
                // Car fields come straight from the parking entry; only price_id, bill_type and
                // Is_deductible reflect choices made on this screen.
                SelectCarOrderEntity carOrderEntity = new SelectCarOrderEntity();
                carOrderEntity.setBranchId(parkingEntity.getBranchId());
                carOrderEntity.setCityId(cityId);
                carOrderEntity.setCityName(parkingEntity.getCityName());
                carOrderEntity.setCar_model_id(parkingEntity.getCar_model_id());
                carOrderEntity.setCar_id(parkingEntity.getCar_id());
                carOrderEntity.setCar_life(parkingEntity.getCar_life());
                carOrderEntity.setTotal_life(parkingEntity.getTotal_life());
                carOrderEntity.setCar_model(parkingEntity.getCar_model());
                carOrderEntity.setCar_model_name(parkingEntity.getCar_model_name());
                carOrderEntity.setCar_pic(parkingEntity.getCar_pic());
                carOrderEntity.setCar_number(parkingEntity.getCar_number());
                carOrderEntity.setRent_parking_name(parkingEntity.getRent_parking_name());
                carOrderEntity.setPrice_id(price_id);
                carOrderEntity.setBill_type(bill_type);
                carOrderEntity.setIs_deductibles(Is_deductible);
                presenter.setOrderAdd(carOrderEntity);
                break;
        }
    }


    /**
     * 违约赔偿
     */
    private void showRules(String title, List<SelectDeductibleEntity.DataBean> dataBeans) {
        // Builds a new dialog and adapter on every tap, and sets the adapter and title after
        // show().
        SelectAgreementAdapter selectAgreementAdapter = new SelectAgreementAdapter(this, dataBeans);
        deductibleDialog = new CarDeductibleDialog(this, R.style.AlertViewDialogStyle, new CarDeductibleDialog.CarAgreementListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.rulesClose:
                        deductibleDialog.dismiss();
                        break;
                }
            }
        });
        deductibleDialog.show();
        deductibleDialog.setBaseAdapter(selectAgreementAdapter).setTitle(title);
        selectAgreementAdapter.notifyDataSetChanged();
    }


    private AuthLockDialog cancelDialog;

    /**
     * 弹窗提示
     */
    private void showResetSuDialog() {
        // Cancel keeps the box ticked. OK sets Is_deductible to 0, swaps in the unticked icon and
        // clears ISCHECKED.
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authCancel:
                        selectCharMsgCheckName.setBackgroundResource(R.drawable.ic_protocol_choice_p);
                        ISCHECKED = true;
                        cancelDialog.dismiss();
                        break;
                    case R.id.authOk:
                        Is_deductible = 0;
                        selectCharMsgCheckName.setBackgroundResource(R.drawable.ic_protocol_choice);
                        ISCHECKED = false;
                        cancelDialog.dismiss();
                        break;
                }
            }
        });
        cancelDialog.show();
        SpannableString spanContent = new SpannableString("在驾驶中出现任何问题\n" + "  将由您自己承担费用");
        // Characters 15 to 21 of the 22-character message are bold. Ten characters, a newline and
        // two spaces take indices 0 to 12, so the span covers the last seven characters, 您自己承担费用.
        spanContent.setSpan(new StyleSpan(Typeface.BOLD), 15, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        cancelDialog.setTitle("取消出行保障服务").setMsgSpannable(spanContent).setTitleSize().setAuthBkg(R.drawable.ic_pop_protection).setMsglineSpacingExtra(8.0f, 1.0f).setOkBkg("确定").setNoBkg("取消");
    }

}

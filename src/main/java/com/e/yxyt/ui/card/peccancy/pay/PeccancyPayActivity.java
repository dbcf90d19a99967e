/*
 * Shows one violation record and the car it concerns, loading both by the violation id from the
 * launching intent. onCreate sets the title and back button, then initView wires the image grid
 * adapter and the service-call click and asks the presenter for data. The presenter answers
 * through successPeccancy, which fills the car summary, refills the grid list and fills the
 * violation texts. The grid adapter and successPeccancy share one list instance, so that list must
 * be changed in place rather than replaced.
 */
package com.e.yxyt.ui.card.peccancy.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class PeccancyPayActivity extends BaseActivity implements View.OnClickListener, PeccancyPayView, AdapterView.OnItemClickListener {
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
    @BindView(R.id.peccancyPayName)
    TextView peccancyPayName;
    @BindView(R.id.peccancyPayDis)
    TextView peccancyPayDis;
    @BindView(R.id.peccancyPayStat)
    TextView peccancyPayStat;
    @BindView(R.id.peccancyPayTime)
    TextView peccancyPayTime;
    @BindView(R.id.peccancyPayGrid)
    CustomGridView peccancyPayGrid;
    @BindView(R.id.peccancyPayCallService)
    TextView peccancyPayCallService;
    @BindView(R.id.carBottomPageLayout)
    LinearLayout carBottomPageLayout;
    @BindView(R.id.peccancyCallServiceLay)
    RelativeLayout peccancyCallServiceLay;

    private PeccancyPayAdapter peccancyPayAdapter;
    private PeccancyPayPresenter presenter;
    /**
     * Read from the intent extra; it is 0 when the extra is absent, and that 0 is still sent to
     * the presenter.
     */
    private int violation_id;
    /**
     * Starts empty, so the grid draws nothing until the first successful response.
     */
    private List<PeccancyPayEntity.ViolationBean.ImgsBean> dates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("事故违章");
        setBackVisibily(true);
        // initView uses bound view fields, so views must already be bound when super.onCreate
        // returns.
        initView();
    }

    private void initView() {
        violation_id = getIntent().getIntExtra("violation_id", 0);
        peccancyPayAdapter = new PeccancyPayAdapter(this, dates);
        peccancyPayGrid.setAdapter(peccancyPayAdapter);
        peccancyPayCallService.setOnClickListener(this);
        // The activity serves as both the context and the callback target for the presenter's
        // single request.
        presenter = new PeccancyPayPresenter(this, this);
        presenter.getPeccancyPay(violation_id);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.peccancyPayCallService:
                //call
                Utils.actionCallDial(this, AppConfig.SERVICE_PHONE);
                break;
        }
    }

    @Override
    public void successPeccancy(PeccancyPayEntity peccancyEntity) {
        PeccancyPayEntity.CarBean car = peccancyEntity.getCar();
        // Max is set before progress so the progress value is measured against the car's total;
        // ProgressBar clamps progress to that max. For example, a total of 10000 and a car_life of
        // 2500 draw a quarter-full bar, and the label shows the total followed by the unit suffix.
        carBottomPageProgress.setMax(car.getTotal_life());
        carBottomPageProgress.setProgress(car.getCar_life());
        carBottomPageProgressKM.setText(car.getTotal_life() + "公里");
        Glide.with(this).load(car.getCar_pic()).into(carBottomPageCarBg);
        carBottomPageProgressCarName.setText(car.getCar_model());
        carBottomPageProgressCarNum.setText(car.getCar_number());
        carBottomPageProgressNY.setText(car.getCar_describe());
        carBottomPageProgressSet.setText(car.getSeat_sum());
        carBottomPageProgressXY.setText(car.getLimit_row());
        // The row limit text is visible only when it is non-empty; otherwise GONE removes the view
        // from layout, so it takes no space.
        if (!TextUtils.isEmpty(car.getLimit_row()) && car.getLimit_row() != null) {
            carBottomPageProgressXY.setVisibility(View.VISIBLE);
        } else {
            carBottomPageProgressXY.setVisibility(View.GONE);
        }
        // Clearing and refilling the same list the adapter was built with, then notifying it,
        // redraws the grid; a repeated response replaces the earlier images rather than appending
        // to them.
        dates.clear();
        dates.addAll(peccancyEntity.getViolation().getImgs());
        peccancyPayAdapter.notifyDataSetChanged();
        PeccancyPayEntity.ViolationBean violation = peccancyEntity.getViolation();
        peccancyPayName.setText(violation.getTitle());
        peccancyPayDis.setText(violation.getFen() + violation.getActual_amount());
        peccancyPayStat.setText(violation.getStatus_text());
        peccancyPayTime.setText(violation.getTime());
        // The grid's click listener is attached only after data has arrived.
        peccancyPayGrid.setOnItemClickListener(this);
    }

    @Override
    public void failurePeccancy(String json) {

    }

    /**
     * The result is forwarded to PermissionHelper after the base handling, so permission requests
     * made through it receive their answers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 传递给对应的请求权限的方法
         */
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Layout resource this screen reports to its base class through this override.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_peccancy_pay;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}

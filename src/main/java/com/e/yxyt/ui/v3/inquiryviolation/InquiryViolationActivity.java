/*
 * Shows the user's cars as swipeable cards and lists the violation records of the card in focus.
 * The presenter first loads the car list, and initBanner builds one page per car, plus an add page
 * when there are fewer than five cars, along with a matching row of dots. It then asks for the
 * first car's records. Each records result is posted on EventBus as a JSON summary, refills the
 * shared list behind the ListView, and opens a dialog to the edit screen when its status is 0.
 * Paging, pull-to-refresh and the dialog all act on the car held in vioEntity. A broadcast with
 * the action "rent_inquiryviolation_activity" closes the screen.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.even.ViolationEvent;
import com.e.yxyt.ui.v3.inquiryviolation.add.AddViolationActivity;
import com.e.yxyt.ui.v3.inquiryviolation.edit.EditViolationActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.InquiryEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, so car lists and record results come back through the success
 * methods below. It is also its own click listener and its own page-change listener.
 */
public class InquiryViolationActivity extends BaseActivity implements InquiryViolationView,
        View.OnClickListener, ViewPager.OnPageChangeListener, ViewPager.PageTransformer, InquiryViolationPagerAdapter.ModifyCountInterface {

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
    @BindView(R.id.mallGoodsBanner)
    ViewPager mallGoodsBanner;
    //无车辆信息
    @BindView(R.id.inquiryEmpty)
    InquiryEmptyView inquiryEmpty;
    @BindView(R.id.carBottomPageProgressInt)
    LinearLayout carBottomPageProgressInt;
    @BindView(R.id.inquiryTimeDsc)
    TextView inquiryTimeDsc;
    @BindView(R.id.verticalRecyclerView)
    ListView verticalRecyclerView;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.emptyViewLayout)
    CustomEmptyView emptyViewLayout;

    /**
     * Created in initView with this activity as both the context and the view callback.
     */
    private InquiryViolationPresenter presenter;
    private InquiryViolationFragmentAdapter fragmentAdapter;
    private InquiryViolationShowFragment showFragment;
    private AuthLockDialog authLockDialog;
    /**
     * Copied from each records response. It is kept apart from the text shown in inquiryTimeDsc.
     */
    private String lastUpdateTime;
    private static final float SCALE_X = 0.05f;
    private static final float SCALE_Y = 0.80f;
    /**
     * One dot per pager page, with the add page included. It is null until initDots runs, and
     * onPageSelected indexes it directly.
     */
    private ImageView[] dotViews;
    private int maxTranslateOffsetX;
    /**
     * Car pages use the same index as this list. The add page sits at index size(), one past the
     * last car, so looking it up here throws.
     */
    private List<InquiryViolationEntity> quiryViolations = new ArrayList<>();
    /**
     * Shared with recordAdapter by reference, so clear() and addAll() followed by
     * notifyDataSetChanged() is how the list view is updated.
     */
    private List<InquiryViolationQueryRecordsEntity.ItemsBean> recordsEntityList = new ArrayList<>();
    private InquiryViolationRecordAdapter recordAdapter;
    /**
     * The car whose records are shown. It is set to the first car in initBanner and updated on
     * page change. Refresh and the edit dialog read it, so both rely on a car list having been
     * loaded first.
     */
    private InquiryViolationEntity vioEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("查询违章");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // 120dp converted to pixels for the current screen density.
        maxTranslateOffsetX = Utils.dp2px(this, 120);
        // The presenter must exist before the first query, because every later callback and
        // refresh goes through it.
        presenter = new InquiryViolationPresenter(this, this);
        presenter.violationQueryCarList();
        inquiryEmpty.setOnClickListener(this);
        mallGoodsBanner.addOnPageChangeListener(this);
        // The adapter is bound once to the shared list; later results only change that list's
        // contents.
        recordAdapter = new InquiryViolationRecordAdapter(this, recordsEntityList);
        verticalRecyclerView.setAdapter(recordAdapter);
        emptyViewLayout.setEmptyImage(R.drawable.bg_default_noviolation);
        emptyViewLayout.setEmptyText("恭喜老司机！没有新违章哦~");
        //关闭界面广播
        finishRecevier = new FinishActivityRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("rent_inquiryviolation_activity");
        // Registered here and unregistered in onDestroy, so the screen can be closed from
        // elsewhere for as long as it lives.
        registerReceiver(finishRecevier, filter);

        initRef();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inquiry_violation;
    }

    @Override
    public void transformPage(View page, float position) {

    }

    @Override
    public void doDeductionIncrease(int addDeduction, TextView itemInquiryLayoutDeduction) {
    }

    @Override
    public void doFineIncrease(int addFine, TextView itemInquiryLayoutFine) {
    }

    @Override
    public void doRegulationsIncrease(int addRegulations, TextView itemInquiryLayoutRegulations) {
    }

    @Override
    public void successViolationQueryCarList(List<InquiryViolationEntity> entityList) {
        // Replaces the contents rather than the list object, which keeps page-index lookups in
        // onPageSelected working on the newest data.
        quiryViolations.clear();
        quiryViolations.addAll(entityList);
        // With no cars, the pager and records list are hidden and the add view is shown instead.
        // initBanner is skipped, so no records are requested.
        if (quiryViolations.size() <= 0) {
            mallGoodsBanner.setVisibility(View.GONE);
            inquiryEmpty.setVisibility(View.VISIBLE);
            refreshStoreList.setVisibility(View.GONE);
            inquiryTimeDsc.setText("暂无车辆信息！");
        } else {
            refreshStoreList.setVisibility(View.VISIBLE);
            mallGoodsBanner.setVisibility(View.VISIBLE);
            inquiryEmpty.setVisibility(View.GONE);
            initBanner(quiryViolations);
        }
    }

    @Override
    public void successViolationRecords(InquiryViolationQueryRecordsEntity entity) {
        try {
            // The summary is built and posted before the list is updated. A failure while building
            // the JSON is caught, so the list below is still refreshed.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("total_count", entity.getTotal_count()); //违章次数
            jsonObject.put("total_degree", entity.getTotal_degree()); //违章记分
            jsonObject.put("total_money", entity.getTotal_money()); //违章罚款
            jsonObject.put("car_number", entity.getCarNumber()); //车牌号
            EventBus.getDefault().post(new ViolationEvent(jsonObject.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordsEntityList.clear();
        recordsEntityList.addAll(entity.getItems());
        // An empty items list swaps the refresh layout for the empty view with the "no new
        // violations" image and text set in initView.
        if (recordsEntityList.size() <= 0) {
            // 暂无数据
            emptyViewLayout.setVisibility(View.VISIBLE);
            refreshStoreList.setVisibility(View.GONE);
        } else {
            emptyViewLayout.setVisibility(View.GONE);
            refreshStoreList.setVisibility(View.VISIBLE);
        }
        inquiryTimeDsc.setText(entity.getLast_update_time());
        recordAdapter.notifyDataSetChanged();
        lastUpdateTime = entity.getLast_update_time();
        // A status of 0 means the car's data needs completing, so the user is offered the edit
        // screen for the selected car.
        if (entity.getStatus() == 0) {
            //需要完善资料 跳转
            showEdit();
        }
    }

    private void showEdit() {
        // On the first call the field is still null, so dismiss throws and the exception is
        // caught. Later calls close the previous dialog before it is replaced.
        try { authLockDialog.dismiss(); } catch (Exception e) { e.printStackTrace(); }
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        authLockDialog.dismiss();
                        //查询违章记录 step 2：车辆信息
                        Intent intent = new Intent();
                        // The car's fields are read from vioEntity when the button is pressed, so
                        // they belong to whichever car is selected at that moment.
                        intent.putExtra("id", vioEntity.getId());
                        intent.putExtra("car_number", vioEntity.getCar_number()); //车牌号
                        intent.putExtra("car_code", vioEntity.getCar_code()); //车架号(车辆vin 码)
                        intent.putExtra("car_engine_code", vioEntity.getCar_engine_code()); // 发动机号
                        intent.putExtra("car_type", vioEntity.getCar_type()); //车型
                        intent.setClass(InquiryViolationActivity.this, EditViolationActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        break;
                }
            }
        });

        // The setters are chained on the dialog after it is shown; each returns the dialog so the
        // next can follow.
        authLockDialog.show();
        authLockDialog.setTitle("查询违章记录需要您完善车辆信息")
                .setMsg("是否立即完善？").setTitleSize().setAuthBkg(R.drawable.ic_pop_car_info);
    }

    @Override
    public void successViolationNoCarList() {

    }

    @Override
    public void failureViolationQueryCarList() {

    }

    @Override
    public void successRecordsTitle(InquiryViolationRecordTitleEntity entity) {
    }

    @Override
    public void failureViolationRecords() {

    }

    @Override
    public void onClick(View v) {
        //暂无车辆信息
        Intent intent = new Intent();
        // Only the add view is handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.inquiryEmpty:     //添加车辆
                intent.setClass(this, AddViolationActivity.class);
                startActivity(intent);
                break;
        }
    }


    private void initRef() {
        // Only pull-down refresh is enabled, because the records come back as one full list.
        refreshStoreList.setEnableLoadMore(false);
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // After a 400 ms delay the list is cleared and the current car is queried again
                // with the flag false. finishRefresh runs straight away, so the spinner stops
                // before the new result arrives.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recordsEntityList.clear();
                        recordAdapter.notifyDataSetChanged();
                        presenter.recordsQueryList(vioEntity.getId(),
                                vioEntity.getCar_number(), vioEntity.getCar_code(), vioEntity.getCar_engine_code(), vioEntity.getCar_type(), false);
                        refreshStoreList.finishRefresh();
                    }
                }, 400);
            }
        });
    }

    /**
     * Builds the card pages. For example, 3 cars give 4 pages, the last being the add page, while
     * 5 cars give exactly 5 pages with no add page.
     */
    private void initBanner(List<InquiryViolationEntity> violationEntities) {
        initDots(violationEntities);

        List<BaseFragment> fragmentList = new ArrayList<>();

        for (int x = 0; x < violationEntities.size(); x++) {
            showFragment = new InquiryViolationShowFragment(violationEntities.get(x));
            fragmentList.add(showFragment);
        }

        // The limit of 5 here must match the one in initDots, or the dots and pages would no
        // longer line up.
        if (violationEntities.size() < 5) {
            InquiryViolationAddFragment fragment = new InquiryViolationAddFragment();
            fragmentList.add(fragment);
        }

        fragmentAdapter = new InquiryViolationFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mallGoodsBanner.setAdapter(fragmentAdapter);
        fragmentAdapter.notifyDataSetChanged();
        mallGoodsBanner.setPageTransformer(false, this);
        // The limit equals the car count, so with the add page included every page stays alive.
        // For example, 3 cars give 4 pages with a limit of 3.
        mallGoodsBanner.setOffscreenPageLimit(violationEntities.size());
        mallGoodsBanner.setPageMargin(30);
        // Turning off child clipping, together with the 30 px margin, lets neighbouring cards draw
        // beyond the pager's page bounds.
        mallGoodsBanner.setClipChildren(false);

        try {
            // The first car becomes the selected one, and its records load with the flag false.
            vioEntity = violationEntities.get(0);
            presenter.recordsQueryList(vioEntity.getId(),
                    vioEntity.getCar_number(), vioEntity.getCar_code(), vioEntity.getCar_engine_code(), vioEntity.getCar_type(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDots(List<InquiryViolationEntity> violationEntities) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 0, 10, 0);

        // Old dots are removed first, so reloading the car list does not stack a second row.
        carBottomPageProgressInt.removeAllViews();
        // For example, 2 cars give 3 dots, and 5 cars give 5. The first dot starts yellow because
        // page 0 is shown first.
        int count = violationEntities.size();
        // one extra dot for the "add vehicle" page
        if (violationEntities.size() < 5) {
            count++;
        }
        dotViews = new ImageView[count];

        for (int i = 0; i < dotViews.length; i++) {
            ImageView dot = new ImageView(this);
            dot.setLayoutParams(layoutParams);
            if (i == 0) {
                dot.setImageResource(R.drawable.bg_dot_yellow);
            } else {
                dot.setImageResource(R.drawable.bg_dot_gray);
            }
            dotViews[i] = dot;
            carBottomPageProgressInt.addView(dotViews[i]);
        }
    }

    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, even though the filter already limits it.
            if ("rent_inquiryviolation_activity".equals(intent.getAction())) {
                InquiryViolationActivity.this.finish();
            }
        }
    }

    private FinishActivityRecevier finishRecevier;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wrapped in try so a failed unregister does not disrupt destruction.
        try { unregisterReceiver(finishRecevier); } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        Log.e("InquiryViolation", "onPageScrolled = " + i);
    }

    @Override
    public void onPageSelected(int i) {
        Log.e("InquiryViolation", "onPageSelected = " + i);
        // Exactly one dot, the one at the selected index, turns yellow.
        for (int j = 0; j < dotViews.length; j++) {
            if (i == j) {
                dotViews[j].setImageResource(R.drawable.bg_dot_yellow);
            } else {
                dotViews[j].setImageResource(R.drawable.bg_dot_gray);
            }
        }
        try {
            // On the add page, i equals the car count, so get throws and the catch branch clears
            // the records and hides both the list and the empty view. vioEntity is assigned only
            // after the query call, so on the add page the previous car stays selected.
            InquiryViolationEntity vioEntity = quiryViolations.get(i);
            presenter.recordsQueryList(vioEntity.getId(), vioEntity.getCar_number(), vioEntity.getCar_code(), vioEntity.getCar_engine_code(), vioEntity.getCar_type(), true);
            this.vioEntity = vioEntity;
        } catch (Exception e) {
            e.printStackTrace();
            inquiryTimeDsc.setText("暂无车辆信息！");
            recordsEntityList.clear();
            recordAdapter.notifyDataSetChanged();
            refreshStoreList.setVisibility(View.GONE);
            emptyViewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Log.e("InquiryViolation", "onPageScrollStateChanged = " + i);
    }
}

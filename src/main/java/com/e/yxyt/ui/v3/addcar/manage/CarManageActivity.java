/*
 * Lists the user's cars and reloads them whenever the screen resumes or a car_manage_activity
 * broadcast arrives. Results from CarManagePresenter land in onLoveCarSuccse. That method refills
 * carEntities in place, toggles the empty view and notifies the adapter built on that same list.
 * Tapping a row opens LoveCarActivity at that row's position with isShowManage and isEdit set, and
 * costCloseCar opens AddCarActivity with isAdd set. The receiver registered in initView is removed
 * in onDestroy.
 */
package com.e.yxyt.ui.v3.addcar.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.addcar.AddCarActivity;
import com.e.yxyt.ui.v3.addcar.love.LoveCarActivity;
import com.e.yxyt.ui.v3.addcar.love.LoveCarEntity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的爱车管理员界面
 */
public class CarManageActivity extends BaseActivity implements View.OnClickListener, CarManageView {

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
    @BindView(R.id.manageCarList)
    ListView manageCarList;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;

    private CarManageAdapter adapter;
    /**
     * Handed to CarManageAdapter once. onLoveCarSuccse clears and refills this same object instead
     * of replacing it, then calls notifyDataSetChanged.
     */
    private List<LoveCarEntity> carEntities = new ArrayList<>();
    private CarManagePresenter presenter;
    private FinishRecevier activityFinishRecevier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的爱车");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        emptyView.setEmptyImage(R.drawable.bg_default_02_v3);
        emptyView.setEmptyText("抱歉，您暂时没有添加车辆哦~");

        costCloseCar.setOnClickListener(this);
        // Created here during onCreate, before onResume first calls getMyLoveCarList on it.
        presenter = new CarManagePresenter(this, this);

        adapter = new CarManageAdapter(this, carEntities);
        manageCarList.setAdapter(adapter);

        activityFinishRecevier = new FinishRecevier();
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("car_manage_activity");
        // Stays registered until onDestroy, so a broadcast also triggers a reload while another
        // screen is in front.
        registerReceiver(activityFinishRecevier,iFilter);

        manageCarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("isShowManage", true);
                // The tapped row's index in carEntities, as an int extra.
                intent.putExtra("isCurrentItem", position);
                intent.putExtra("isEdit", true);
                intent.setClass(CarManageActivity.this, LoveCarActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_manage;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the add or edit screen shows fresh data.
        presenter.getMyLoveCarList();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.costCloseCar) {
            intent.putExtra("isAdd", true);
            intent.setClass(this, AddCarActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onLoveCarSuccse(List<LoveCarEntity> entity) {
        carEntities.clear();
        // Old rows are cleared before the branch, so an empty reply shows emptyView over an empty
        // list rather than stale cars.
        if (entity.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            manageCarList.setVisibility(View.GONE);
        } else {
            manageCarList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        carEntities.addAll(entity);
        adapter.notifyDataSetChanged();
    }

    /**
     * On failure the previous list and visibility stay as they were.
     */
    @Override
    public void onLoveCarFailure(String info) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. It is caught and logged so onDestroy still completes.
        try {
            unregisterReceiver(activityFinishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, not static, so onReceive can reach the activity's presenter.
     */
    class FinishRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("car_manage_activity".equals(intent.getAction())) {
                presenter.getMyLoveCarList();
            }
        }
    }
}

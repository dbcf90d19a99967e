/*
 * Lists the user's cars so one can be picked, and returns the picked car's id to the caller as an
 * activity result. Each onResume asks CarManagePresenter for the list. onLoveCarSuccse then
 * refills carEntities, which the adapter reads directly, and switches between the list and the
 * empty view. Tapping a row sets RESULT_OK with the extra id and finishes. The costCloseCar button
 * opens AddCarActivity with isEdit true without waiting for a result, so the refresh after
 * returning comes from onResume.
 */
package com.e.yxyt.ui.v3.addcar.carlist;

import android.app.Activity;
import android.content.Intent;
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
import com.e.yxyt.ui.v3.addcar.love.LoveCarEntity;
import com.e.yxyt.ui.v3.addcar.manage.CarManagePresenter;
import com.e.yxyt.ui.v3.addcar.manage.CarManageView;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换车辆
 */

public class MyCarListActivity extends BaseActivity implements CarManageView {

    private CarManagePresenter presenter;
    /**
     * Shared with listAdapter by reference. Change it in place with clear and addAll and never
     * reassign it, or the adapter keeps showing the old list.
     */
    private List<LoveCarEntity> carEntities=new ArrayList<>();
    private MyCarListAdapter listAdapter;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.manageCarList)
    ListView manageCarList;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("更换车辆");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        emptyView.setEmptyImage(R.drawable.bg_default_02_v3);
        emptyView.setEmptyText("抱歉，您暂时没有添加车辆哦~");
        // Created here in onCreate, which always runs before onResume, so presenter is set before
        // onResume uses it.
        presenter=new CarManagePresenter(this,this);
        listAdapter=new MyCarListAdapter(this,carEntities);
        manageCarList.setAdapter(listAdapter);

        manageCarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Position i indexes carEntities directly, because the adapter serves rows from
                // this same list.
                intent.putExtra("id", carEntities.get(i).getId());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        costCloseCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.putExtra("isEdit",true);
                intent.setClass(MyCarListActivity.this,AddCarActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also picks up a car added in AddCarActivity once the user
        // comes back.
        presenter.getMyLoveCarList();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_car_list;
    }

    @Override
    public void onLoveCarSuccse(List<LoveCarEntity> data) {
        carEntities.clear();
        // data must be non-null. For example, 0 cars show the empty view and hide the list, while
        // 2 cars show both rows and hide the empty view.
        if(data.size()<=0){
            emptyView.setVisibility(View.VISIBLE);
            manageCarList.setVisibility(View.GONE);
        }else{
            manageCarList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        carEntities.addAll(data);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoveCarFailure(String data) {

    }
}

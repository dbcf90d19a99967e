/*
 * Lists nearby branches for a city and hands the branch the user taps back to the calling screen.
 * Start-up chooses the city. When the screen is opened from the home page and a location is known,
 * it first asks CarBranchsPresenter for the city id of AppController's coordinates, and either
 * outcome of that lookup then loads the branch list. Otherwise it loads the list straight away
 * with the intent's cityId. The list result refills one shared list and switches between the list
 * and an empty view.
 */
package com.e.yxyt.ui.card.branchs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.v3.rentcar.RentCarActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CarBranchsActivity extends BaseActivity implements CarBranchsView, AdapterView.OnItemClickListener {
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
    @BindView(R.id.storeList)
    ListView storeList;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;
    private CarBranchsPresenter branchsPresenter;
    private CarBranchsAdapter carBranchsAdapter;
    /**
     * Starts as the intent extra, default 0, and is overwritten by the located city when the
     * lookup succeeds.
     */
    private int cityId;
    private boolean is_Home;//是否从首页进入，是则先按定位获取城市id
    /**
     * The adapter is built on this list and onItemClick reads it, so it is refilled in place and
     * never reassigned.
     */
    private List<CarBranchsEntity.BranchListBean> carBrancs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("附近网点");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        cityId = getIntent().getIntExtra("cityId", 0);
        is_Home = getIntent().getBooleanExtra("is_Home", false);
        branchsPresenter = new CarBranchsPresenter(this, this);
        carBranchsAdapter = new CarBranchsAdapter(this, carBrancs);
        storeList.setAdapter(carBranchsAdapter);
        // The empty view and the click listener are set up before any request is issued.
        initRef();
        if (is_Home) {
            // Only longitude is checked; latitude is sent as it is.
            if (TextUtils.isEmpty(AppController.longitude)) {
                branchsPresenter.getBranchsList(cityId);
            } else {
                branchsPresenter.getMyCityId(AppController.longitude, AppController.latitude);
            }
        } else {
            branchsPresenter.getBranchsList(cityId);
        }
    }

    private void initRef() {
        refreshStoreList.setEnableRefresh(false);
        refreshStoreList.setEnableLoadMore(false);
        emptyView.setEmptyImage(R.drawable.bg_default_06);
        emptyView.setEmptyText("抱歉，附近网点没有车");
        emptyView.setMsg("请稍后重试");
        storeList.setOnItemClickListener(this);
    }

    @Override
    public void successGoods(CarBranchsEntity entity) {
        // Clearing before addAll replaces the branches instead of appending, so a repeated load
        // shows only the latest result.
        carBrancs.clear();
        carBrancs.addAll(entity.getBranchList());
        carBranchsAdapter.notifyDataSetChanged();
        if (carBrancs.size() > 0) {
            refreshStoreList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            // Zero branches hides the list and shows the empty view together with its retry
            // message.
            refreshStoreList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setMsgVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failureGoods(String msg) {

    }

    @Override
    public void successLocationCity(CarBranchsLocationCityEntity entity) {
        cityId = entity.getCityId();
        branchsPresenter.getBranchsList(cityId);

    }

    @Override
    public void failureLocationCity(String msg) {
        // Falls back to the intent's cityId, so the list still loads when the location lookup
        // fails.
        branchsPresenter.getBranchsList(cityId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_branchs;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes carBrancs directly, which matches the adapter built on the same list.
        CarBranchsEntity.BranchListBean branchListBean = carBrancs.get(position);
        Intent intent = new Intent();
        intent.putExtra("show", 101);
        intent.putExtra("showIsPopup", 104);
        intent.putExtra("branchId", branchListBean.getBranchId());
        intent.putExtra("latitude", branchListBean.getLatitude());
        intent.putExtra("longitude", branchListBean.getLongitude());


        intent.setClass(this, RentCarActivity.class);
        // Branch id and coordinates go back to the caller as the result, and finish closes this
        // screen so the caller's onActivityResult can receive them.
        setResult(RESULT_OK, intent);
        finish();
    }
}

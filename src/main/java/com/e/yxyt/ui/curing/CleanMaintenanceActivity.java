/*
 * Shows a shop's list of service items for one category, fetched from the server each time the
 * screen resumes. initView reads the shop, category and coupon ids and params$$ from the launching
 * Intent, then builds the presenter and the adapter. The presenter's success callback refills the
 * shared datas list, shows or hides the VIP entry (cleanRelativeList) and toggles the empty view.
 * Tapping the VIP entry opens a web page at the URL taken from the last response.
 */
package com.e.yxyt.ui.curing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CleanMaintenanceActivity extends BaseActivity implements CleanMaintenanceView, View.OnClickListener {
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.cleanRelativeVip)
    LinearLayout cleanRelativeVip;
    @BindView(R.id.cleanRelativeList)
    RelativeLayout cleanRelativeList;
    @BindView(R.id.cleanList)
    ListView cleanList;
    @BindView(R.id.refreshCleanList)
    SmartRefreshLayout refreshCleanList;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.discountListEmpty)
    CustomEmptyView discountListEmpty;

    private int page;
    private int shop_id, service_category_id, coupon_template_id;
    private CleanMaintenanceAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so clearing and refilling it here changes
     * what the adapter shows; assigning a new list instead would leave the adapter on the old one.
     */
    private List<CleanMaintenanceEntity.DataBean> datas = new ArrayList<>();

    private CleanMaintenancePresenter cleanPresenter;
    private String vipUrl;
    /**
     * Stays null when the launching Intent has no such extra, and then the presenter adds no extra
     * params to the request.
     */
    private String params$$=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("选择预约服务项目");
        setBackVisibily(true);
        initView();
    }


    private void initView() {
        // Each id falls back to 0 when the extra is absent and is sent to the server as is.
        shop_id = getIntent().getIntExtra("shop_id", 0);
        service_category_id = getIntent().getIntExtra("service_category_id", 0);
        coupon_template_id = getIntent().getIntExtra("coupon_template_id", 0);
        params$$=getIntent().getStringExtra("params$$");
        cleanRelativeList.setOnClickListener(this);
        cleanPresenter = new CleanMaintenancePresenter(this, this);

        adapter = new CleanMaintenanceAdapter(this, datas, coupon_template_id);
        cleanList.setAdapter(adapter);
        discountListEmpty.setEmptyImage(R.drawable.bg_default_02_v3);
        discountListEmpty.setEmptyText("这里暂时还没有服务项目哦~");
        initRef();
    }

    private void initRef() {
        // Both pull gestures are off, so the list is reloaded only through onResume.
        refreshCleanList.setEnableLoadMore(false);
        refreshCleanList.setEnableRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and again on every return to this screen, so the list is refetched
        // each time.
        cleanPresenter.shopService(shop_id, service_category_id, coupon_template_id,params$$);
    }


    @Override
    public void onMaintenanceSuccess(CleanMaintenanceEntity cleanMaintenanceEntity, List<CleanMaintenanceEntity.DataBean> dataBeans) {
        // Must run before notifyDataSetChanged, because the adapter's getView reads is_vip from
        // this entity and would fail while it is still null.
        adapter.addAll(cleanMaintenanceEntity);
        // is_vip 0 hides the VIP entry; any other value shows it.
        if (cleanMaintenanceEntity.getIs_vip() == 0) {
            cleanRelativeList.setVisibility(View.GONE);
        } else {
            cleanRelativeList.setVisibility(View.VISIBLE);
        }
        vipUrl = cleanMaintenanceEntity.getUrl();
        // Overwrites the id taken from the Intent, so the next onResume request sends the server's
        // value.
        coupon_template_id = cleanMaintenanceEntity.getCoupon_template_id();
        // Clearing first keeps repeated onResume fetches from stacking duplicate rows.
        datas.clear();
        datas.addAll(dataBeans);
        adapter.notifyDataSetChanged();

        // An empty list shows the empty view with the image and text set in initView.
        if (dataBeans.size() <= 0) {
            discountListEmpty.setVisibility(View.VISIBLE);
        } else {
            discountListEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMaintenanceFailure(String error) {

    }


    @Override
    public int getLayout() {
        return R.layout.activity_cleanmaintenance;
    }


    @Override
    public void onClick(View v) {
        // vipUrl is still null until the first successful response arrives.
        if (v.getId() == R.id.cleanRelativeList) {
            Intent intent = new Intent();
            intent.setClass(this, WebViewActivity.class);
            intent.putExtra("url", vipUrl);
            startActivity(intent);
        }
    }

}

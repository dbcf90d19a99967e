/*
 * Shows a paged list of service stores for one city, with a booked-store card above it and a
 * checkbox that filters the list. init reads the arguments, registers on EventBus, builds two
 * presenters and asks for three things: the booked store, the city list and store page 1. Results
 * come back through the view callbacks. onIndexSuccess fills the city adapter, onStorSuccess
 * replaces or appends rows depending on page, and onReserveSuccse fills the card. The fields page,
 * area_code and opened are shared by every store request. A city pick, the checkbox,
 * pull-to-refresh and AddEvent all set page back to 1 before asking again.
 */
package com.e.yxyt.ui.v3.autoservice;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.ui.autoservice.AutoTypeActivity;
import com.e.yxyt.ui.craftsman.CraftsManReserveEntity;
import com.e.yxyt.ui.home.AutoServiceCityAdapter;
import com.e.yxyt.ui.home.AutoServiceEntity;
import com.e.yxyt.ui.home.AutoServicePresenter;
import com.e.yxyt.ui.home.AutoServiceView;
import com.e.yxyt.ui.home.AutoStorServiceEntity;
import com.e.yxyt.ui.v3.carwash.CarWashBusEvent;
import com.e.yxyt.ui.v3.selectcity.CityItemEntity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 汽车服务门店列表 暂时未使用
 */
@Deprecated
public class AutoServiceV3Fragment extends BaseFragment implements AutoServiceView, View.OnClickListener, CompoundButton.OnCheckedChangeListener, AutoServiceV3View {

    @BindView(R.id.autoOnceDrawee)
    NiceImageView autoOnceDrawee;
    @BindView(R.id.autoOnceName)
    TextView autoOnceName;
    @BindView(R.id.autoOnceAddr)
    TextView autoOnceAddr;
    @BindView(R.id.autoOnceGotoAddr)
    CustomTextView autoOnceGotoAddr;
    @BindView(R.id.scTextStoreLay)
    LinearLayout scTextStoreLay;
    @BindView(R.id.autoOnceGotoImg)
    CheckBox autoOnceGotoImg;
    @BindView(R.id.autoOnceGotoImgText)
    TextView autoOnceGotoImgText;
    @BindView(R.id.autoOnceGotoList)
    LinearLayout autoOnceGotoList;
    @BindView(R.id.autoOnceCityName)
    TextView autoOnceCityName;
    @BindView(R.id.autoOnceGotoCity)
    LinearLayout autoOnceGotoCity;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.verticalRecyclerView)
    RecyclerView verticalRecyclerView;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.scTextStoreName)
    TextView scTextStoreName;
    @BindView(R.id.scTextStoreLayReserve)
    ScrollView scTextStoreLayReserve;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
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
    @BindView(R.id.emptyImg)
    ImageView emptyImg;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.pLayout)
    LinearLayout pLayout;
    @BindView(R.id.title_bar)
    View titleBarView;

    /**
     * Set in onAttach and used for presenters, adapters, Glide and intents, so it is only valid
     * once the fragment is attached.
     */
    private Context context;
    private Resources resources;
    private AutoServiceCityAdapter cityAdapter;
    /**
     * Shared by reference with cityAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<AutoServiceEntity.CityBean> citys = new ArrayList<>();
    private ButtomDialogView bottomSheetDialog;
    /**
     * City code sent with every store request. It stays null when no arguments or city event have
     * set it, and that null is passed on as is.
     */
    private String area_code;
    /**
     * Filter flag sent with store requests: 0 at start, and 0 or 1 after switchShop.
     */
    private int opened;
    /**
     * Page index starting at 1. Every reload sets it to 1, load-more adds one, and a failed later
     * page takes one away.
     */
    private int page = 1;
    private AutoServicePresenter autoServicePresenter;
    private AutoServiceV3Presenter serviceV3Presenter;
    private AutoServiceV3Adapter v3Adapter;
    /**
     * Shared with v3Adapter. Item clicks read it by adapter position, so it must stay in step with
     * what the adapter shows.
     */
    private ArrayList<AutoStorServiceEntity> storServices = new ArrayList<>();
    /**
     * Starts at 0 and becomes 1 in getBundleData whenever an arguments bundle exists. It is passed
     * to every presenter call.
     */
    private int fromWash = 0;
    /**
     * Id of the booked store, opened when the card is tapped. It stays 0 until onReserveSuccse
     * gets non-null data.
     */
    private int shop_id;
    private boolean hideTitle = false;
    private boolean click_item_callBack = false;
    private String cityName = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_autoservice_v3_bottom;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * @param hideTitle         是否隐藏汽车服务title
     * @param click_item_callBack 是否需要点击列表中某一项后调用 item返回数据
     */
    public static AutoServiceV3Fragment getInstance(boolean hideTitle, boolean click_item_callBack,String cityName,String cityCode) {
        AutoServiceV3Fragment myFragment = new AutoServiceV3Fragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTitle", hideTitle);
        bundle.putBoolean("click_item_callBack", click_item_callBack);
        bundle.putString("cityName",cityName);
        bundle.putString("cityCode",cityCode);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * 接收城市选择事件的回调方法
     *
     * @param selectCityEvent 选中的城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(CityItemEntity selectCityEvent) {
        autoOnceCityName.setText(selectCityEvent.getCityName());
        area_code = selectCityEvent.getCityCode();
        AppController.select_city = selectCityEvent.getCityName();
        AppController.select_cityCode = selectCityEvent.getCityCode();
        for (int i = 0; i < citys.size(); i++) {
            if (area_code.equals(citys.get(i).getArea_code())) {
                cityAdapter.setSelectedPosition(i);
                break;
            }
        }
        page = 1;
        // Stops any fling before the list contents are replaced by the new page 1.
        verticalRecyclerView.stopScroll();
        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
        // Ends any pending load-more indicator, because paging has restarted from page 1.
        refreshStoreList.finishLoadMore();
    }

    /**
     * Must run after the views are bound, because it changes titleBarView. When arguments exist,
     * the flags, city name and code come from them and fromWash becomes 1.
     */
    public void getBundleData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            hideTitle = bundle.getBoolean("hideTitle");
            click_item_callBack = bundle.getBoolean("click_item_callBack");
            cityName = bundle.getString("cityName");
            area_code = bundle.getString("cityCode");
            fromWash = 1;
        }
        titleBarView.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void init(View v) {
        getBundleData();
        EventBusUtils.register(AutoServiceV3Fragment.this);
        layoutTitle.setText("门店列表");
        // Falls back to AppController.city when no city name was passed or it is empty.
        autoOnceCityName.setText(cityName == null || cityName.equals("") ? AppController.city : cityName);
        autoServicePresenter = new AutoServicePresenter(context, this);
        cityAdapter = new AutoServiceCityAdapter(context, citys);
        // Kept for switchShop, which swaps the checkbox drawable and the label colour.
        resources = getResources();
        scTextStoreLay.setOnClickListener(this);
        autoOnceGotoList.setOnClickListener(this);
        autoOnceGotoCity.setOnClickListener(this);
        // Each check change goes through onCheckedChanged to switchShop, which reloads the list.
        autoOnceGotoImg.setOnCheckedChangeListener(this);
        initRef();
        serviceV3Presenter = new AutoServiceV3Presenter(context, this);
        //预约门店数据
        serviceV3Presenter.getReserveIndex(fromWash);
        //汽车服务城市列表
        autoServicePresenter.getAutoService();
        // 获取汽车服务列表数据
        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
        storServices.clear();
        LinearLayoutManager verticalLinearLayoutManager = new LinearLayoutManager(context);
        verticalLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        verticalRecyclerView.setLayoutManager(verticalLinearLayoutManager);
        v3Adapter=new AutoServiceV3Adapter(context, storServices);
        verticalRecyclerView.setAdapter(v3Adapter);
        onv3Adapter();
    }


    /**
     * Both gestures wait 400 ms through postDelayed before acting. Refresh reloads all three
     * sources from page 1 and closes its indicator as soon as the requests are sent, not when
     * results arrive.
     */
    private void initRef() {
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        serviceV3Presenter.getReserveIndex(fromWash);
                        autoServicePresenter.getAutoService();
                        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
                        refreshStoreList.finishRefresh();
                    }
                }, 400);
            }
        });


        refreshStoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                verticalRecyclerView.stopScroll();
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page is raised before the request. If that request fails, onStorFailure
                        // lowers it again: 2 becomes 3, then goes back to 2, so the next pull asks
                        // for page 3 again.
                        page += 1;
                        verticalRecyclerView.stopScroll();
                        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
                        refreshStoreList.finishLoadMore();
                    }
                }, 400);
            }
        });

    }

    @Override
    public void onIndexSuccess(AutoServiceEntity data) {
        // 刷新城市
        citys.clear();
        citys.addAll(data.getCity());
        cityAdapter.notifyDataSetChanged();
        if (area_code != null) {
            for (int i = 0; i < citys.size(); i++) {
                if (area_code.equals(citys.get(i).getArea_code())) {
                    cityAdapter.setSelectedPosition(i);
                    break;
                }
            }
        }
    }


    @Override
    public void onIndexFailure(Exception e) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }


    /**
     * On page 1 the list is emptied first. Empty data then shows emptyView and turns off both
     * refresh and load-more, so only a city pick, the checkbox or an AddEvent can reload.
     * Non-empty data hides emptyView and turns both back on. Later pages only append, so an empty
     * later page adds nothing and page keeps its raised value.
     */
    @Override
    public void onStorSuccess(List<AutoStorServiceEntity> data) {
        if (page == 1) {
            //刷新列表
            storServices.clear();
            if (data.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                refreshStoreList.setEnableRefresh(false);
                refreshStoreList.setEnableLoadMore(false);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshStoreList.setEnableRefresh(true);
                refreshStoreList.setEnableLoadMore(true);
            }
        }
        verticalRecyclerView.stopScroll();
        storServices.addAll(data);
        v3Adapter.notifyDataSetChanged();
        verticalRecyclerView.stopScroll();
    }

    @Override
    public void onStorFailure(String meg) {
        if (page > 1) {
            page -= 1;
        }
    }

    //预约门店成功返回的数据
    @Override
    public void onReserveSuccse(CraftsManReserveEntity data) {
        if (data == null) {
            scTextStoreName.setVisibility(View.GONE);
            scTextStoreLay.setVisibility(View.GONE);
        } else {
            scTextStoreName.setVisibility(View.VISIBLE);
            scTextStoreLay.setVisibility(View.VISIBLE);

            shop_id = data.getId();
            autoOnceName.setText(data.getName());

            // With city, district and address, the three strings are joined as they are.
            autoOnceAddr.setText(data.getCity() + data.getDistrict() + data.getAddress());

            Glide.with(context).load(data.getCover()).into(autoOnceDrawee);

        }

    }

    @Override
    public void onReserveFailure(String meg) {
        try {
            scTextStoreName.setVisibility(View.GONE);
            scTextStoreLay.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.autoOnceGotoCity:
                initBottomSheet();
                break;
            case R.id.autoOnceGotoList:
                // Toggling the checkbox fires onCheckedChanged, so tapping the row has the same
                // effect as tapping the box itself.
                autoOnceGotoImg.setChecked(!autoOnceGotoImg.isChecked());
                break;
            case R.id.scTextStoreLay:
                Intent intent = new Intent();
                intent.putExtra("shopId", shop_id);
                intent.setClass(context, AutoTypeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switchShop(1);
        } else {
            switchShop(0);
        }
    }

    /**
     * @Description : 汽车服务底部弹出城市列表对话框
     */
    private void initBottomSheet() {
        View topSheet = LayoutInflater.from(context).inflate(R.layout.fragment_auto_service_bottom_sheet, null);
        ListView cityList = topSheet.findViewById(R.id.autoServiceBottomCityList);
        RelativeLayout parentView = topSheet.findViewById(R.id.parentView);
        bottomSheetDialog = new ButtomDialogView(context, topSheet);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        cityList.setAdapter(cityAdapter);
        cityAdapter.notifyDataSetChanged();
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                AutoServiceEntity.CityBean item = citys.get(position);
                CityItemEntity cityItemEntity = new CityItemEntity();
                cityItemEntity.setCityCode(item.getArea_code());
                cityItemEntity.setCityName(item.getCity());
                EventBusUtils.post(cityItemEntity);

            }
        });
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * @Description : 切换筛选条件并重新加载门店列表
     */
    private void switchShop(int type) {
        if (type == 1) {
            autoOnceGotoImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick_p));
            autoOnceGotoImgText.setTextColor(resources.getColor(R.color.title_color));
        } else {
            autoOnceGotoImg.setBackground(resources.getDrawable(R.drawable.ic_screen_tick));
            autoOnceGotoImgText.setTextColor(resources.getColor(R.color.title_phone));
        }
        opened = type;
        page = 1;
        autoServicePresenter.getStorService(page, "", area_code, type, fromWash);

    }

    /**
     * 列表项点击事件
     */
    private void onv3Adapter() {
        v3Adapter.setOnItemClickListener(new AutoServiceV3Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (click_item_callBack) {
                    try {
                        AutoStorServiceEntity mData = storServices.get(position);
                        if (null == activity) return;
                        EventBusUtils.post(new CarWashBusEvent(mData.getId()));
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        AutoStorServiceEntity mData = storServices.get(position);
                        Intent autoIntent = new Intent();  // 跳到详细页
                        autoIntent.setClass(context, AutoTypeActivity.class);
                        autoIntent.putExtra("shopId", mData.getId());
                        startActivity(autoIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收 AddEvent 后刷新数据的回调方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent addEvent) {
        page = 1;
        //预约门店数据
        serviceV3Presenter.getReserveIndex(fromWash);
        //汽车服务城市列表
        autoServicePresenter.getAutoService();
        // 获取汽车服务列表数据
        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);

    }
}

/*
 * Runs the car-services home screen: a store list under a header that holds a banner carousel, a
 * menu grid, a reserved-store card, a city picker and a nearby-stores toggle. init registers for
 * events and a location broadcast, builds the adapters, then inflates the header and asks
 * AutoServicePresenter for index data and the first store page. The presenter answers through the
 * AutoServiceView callbacks, which refill the shared lists and notify the adapters. Every store
 * query shares page, area_code, opened and fromWash: city changes, the toggle, pull-to-refresh and
 * the location broadcast reset page to 1, while load-more increments it.
 */
package com.e.yxyt.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.ui.autoservice.AutoTypeActivity;
import com.e.yxyt.ui.buy.BuyServiceActivity;
import com.e.yxyt.ui.card.carcoupon.receive.CarReceiveCouponActivity;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.ui.consume.log.ConsumeLogActivity;
import com.e.yxyt.ui.craftsman.CraftsManActivity;
import com.e.yxyt.ui.goods.GoodsDetailActivity;
import com.e.yxyt.ui.goods.GoodsListActivity;
import com.e.yxyt.ui.mycoupon.MyCouponActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 汽车服务
 */
public class HomePageFragment extends BaseFragment implements AutoServiceView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.storeList)
    ListView storeList;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;

    /**
     * Cached in init and read by switchShop for the toggle's drawable and text colours.
     */
    private Resources resources;
    /**
     * Set in onAttach; init, the adapters, the presenter, receiver registration and every Intent
     * use it, so init must run after attach.
     */
    private Context context;
    private AutoServicePresenter autoServicePresenter;
    private Banner bGABanner;
    /**
     * Kept in step with bannersUrl: the click handler indexes this list by carousel position, so
     * onIndexSuccess refills both lists from the same response in the same order.
     */
    private List<AutoServiceEntity.BannerBean> banners = new ArrayList<>();
    private List<String> bannersUrl = new ArrayList<>();
    /**
     * Backing list of cityAdapter; a tap at row N of the bottom sheet reads citys.get(N) directly.
     */
    private List<AutoServiceEntity.CityBean> citys = new ArrayList<>();
    private AutoServiceCityAdapter cityAdapter;
    private AutoServiceGridViewAdapter gridViewAdapter;
    /**
     * Backing list of gridViewAdapter; a grid tap at position N reads menus.get(N).
     */
    private List<AutoServiceEntity.MenuBean> menus = new ArrayList<>();
    private CustomGridView autoOnceGrid;
    private SimpleDraweeView autoOnceDrawee;
    private TextView autoOnceName;
    private TextView autoOnceAddr;
    private CustomTextView autoOnceGotoAddr;
    private CheckBox autoOnceGotoImg;
    private TextView autoOnceGotoImgText;
    private LinearLayout autoOnceGotoList;
    private TextView autoOnceCityName;
    private LinearLayout autoOnceGotoCity;
    private TextView scTextStoreName;
    private LinearLayout scTextStoreLay;
    /**
     * 1-based store page. Every query that replaces the list resets it to 1, load-more increments
     * it, and onStorFailure rolls it back so the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Backing list of autoServiceAdapter; onStorSuccess clears it only when page is 1 and
     * otherwise appends.
     */
    private ArrayList<AutoStorServiceEntity> storServices = new ArrayList<>();
    private AutoServiceAdapter autoServiceAdapter;
    /**
     * Null until a city is picked in the bottom sheet; passed unchanged to every store query.
     */
    private String area_code;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 1 while the nearby-stores checkbox is checked, 0 otherwise; starts at 0.
     */
    private int opened;
    /**
     * Id of the reserved store from the last index response that had one; 0 before that. Opened by
     * a scTextStoreLay tap.
     */
    private int shop_id;
    private LocationNotifyReceiver locationNotifyReceiver;
    /**
     * Becomes true the first time a location broadcast arrives with a non-empty latitude; after
     * that, location broadcasts no longer trigger reloads for this instance.
     */
    private boolean IS_LOCATION = false;
    /**
     * Nothing here changes it, so every store query passes 0.
     */
    private int fromWash = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because init runs later and needs a Context before any view work.
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(View view) {

        // EventBus throws if the same subscriber registers twice, so the check lets init run again
        // while the instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        layoutTitle.setText("汽车服务");
        // The adapters wrap the field lists themselves, so the callbacks update them in place with
        // clear/addAll followed by notifyDataSetChanged.
        autoServicePresenter = new AutoServicePresenter(context, this);
        cityAdapter = new AutoServiceCityAdapter(context, citys);
        gridViewAdapter = new AutoServiceGridViewAdapter(context, menus);
        resources = getResources();

        titleBlt.setVisibility(View.VISIBLE);
        titleBlt.setOnClickListener(this);
        locationNotifyReceiver = new LocationNotifyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppConfig.LOCATION_NOTIFY);
        // Registered on the attached context; onDestroyView unregisters it.
        context.registerReceiver(locationNotifyReceiver, intentFilter);

        initRef();
        initHeaderView();
    }

    /**
     * Inflates the header, wires its views and listeners, attaches it and the store adapter to
     * storeList, then requests the first store page.
     */
    private void initHeaderView() {
        // Requests banners, cities, menus and the reserved store; the result comes back through
        // onIndexSuccess or onIndexFailure.
        autoServicePresenter.getAutoService();
        View autoServiceView = LayoutInflater.from(context).inflate(R.layout.fragment_auto_service_heder, null);
        bGABanner = (Banner) autoServiceView.findViewById(R.id.bGABanner);
        autoOnceGrid = (CustomGridView) autoServiceView.findViewById(R.id.autoOnceGrid);
        autoOnceDrawee = (SimpleDraweeView) autoServiceView.findViewById(R.id.autoOnceDrawee);
        autoOnceName = (TextView) autoServiceView.findViewById(R.id.autoOnceName);
        autoOnceAddr = (TextView) autoServiceView.findViewById(R.id.autoOnceAddr);
        autoOnceGotoAddr = (CustomTextView) autoServiceView.findViewById(R.id.autoOnceGotoAddr);
        autoOnceGotoImg = (CheckBox) autoServiceView.findViewById(R.id.autoOnceGotoImg);
        autoOnceGotoImg.setOnCheckedChangeListener(this);
        autoOnceGotoImgText = (TextView) autoServiceView.findViewById(R.id.autoOnceGotoImgText);
        autoOnceGotoList = (LinearLayout) autoServiceView.findViewById(R.id.autoOnceGotoList);
        autoOnceGotoList.setOnClickListener(this);

        autoOnceCityName = (TextView) autoServiceView.findViewById(R.id.autoOnceCityName);
        autoOnceGotoCity = (LinearLayout) autoServiceView.findViewById(R.id.autoOnceGotoCity);
        autoOnceGotoCity.setOnClickListener(this);
        scTextStoreName = (TextView) autoServiceView.findViewById(R.id.scTextStoreName);
        scTextStoreLay = (LinearLayout) autoServiceView.findViewById(R.id.scTextStoreLay);
        scTextStoreLay.setOnClickListener(this);

        // The header goes in before setAdapter, which older platform versions require. Because it
        // takes row 0, store row clicks subtract 1.
        storeList.addHeaderView(autoServiceView);
        autoServiceAdapter = new AutoServiceAdapter(context, storServices);
        storeList.setAdapter(autoServiceAdapter);
        autoOnceGrid.setAdapter(gridViewAdapter);
        gridViewAdapter.notifyDataSetChanged();

        // First store page: page 1, an empty string, area_code still null, opened 0 and fromWash
        // 0.
        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
        initAutoOnceGrid();
        bGABannerClick();
    }

    /**
     * Maps menu jump_type codes to screens: 100 goods list, 101 and 105 craftsman screen, 102
     * consumption log, 103 my coupons. Any other code does nothing.
     */
    private void initAutoOnceGrid() {
        autoOnceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoServiceEntity.MenuBean menuBean = menus.get(position);
                int jump_type = menuBean.getJump_type();
                switch (jump_type) {
                    case 100:

                        Intent intent1 = new Intent();
                        intent1.setClass(context, GoodsListActivity.class);
                        startActivity(intent1);
                        break;
                    case 101:

                        Intent intent2 = new Intent();
                        intent2.setClass(context, CraftsManActivity.class);
                        // The numeric id is sent as a String extra; for example, id 7 becomes "7".
                        intent2.putExtra("menu_id", "" + menuBean.getId());
                        startActivity(intent2);
                        break;
                    //消费记录
                    case 102:
                        Intent intent = new Intent();
                        intent.setClass(context, ConsumeLogActivity.class);
                        startActivity(intent);
                        break;
                    case 103:

                        Intent intentCoupon = new Intent();
                        intentCoupon.setClass(context, MyCouponActivity.class);
                        startActivity(intentCoupon);

                        break;

                    case 105:

                        Intent intent2_7 = new Intent();
                        intent2_7.setClass(context, CraftsManActivity.class);
                        intent2_7.putExtra("menu_id", "" + menuBean.getId());
                        startActivity(intent2_7);
                        break;
                    default:
                        break;
                }
            }
        });

        storeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The 1 subtracted skips the header row, so list position 3 opens
                    // storServices.get(2). A tap on the header gives -1, and the resulting
                    // exception is caught below, so nothing opens.
                    AutoStorServiceEntity entity = storServices.get(position - 1);
                    Intent intent = new Intent();
                    intent.setClass(context, AutoTypeActivity.class);
                    intent.putExtra("shopId", entity.getId());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Autoplays the given image URLs with BannerCustomViewHolder rendering each page. Runs again
     * on every index success.
     */
    private void initBanner(List<String> imgs) {
        bGABanner.setAutoPlay(true)
                .setPages(imgs, new BannerCustomViewHolder())
                .start();
    }

    /**
     * Parses the tapped banner's page_input as JSON and launches a screen chosen by jump_type.
     * Extras come from JSON keys.
     */
    private void bGABannerClick() {
        bGABanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                AutoServiceEntity.BannerBean banner = banners.get(position);
                // Backslashes are stripped before parsing; for example, {\"shop_id\":\"5\"}
                // becomes {"shop_id":"5"}.
                String page_input = banner.getPage_input().replace("\\", "");
                int jump_type = banner.getJump_type();
                // If parsing fails, jsonObject stays null. The try in each branch then catches the
                // NullPointerException, so the tap opens nothing.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(page_input);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //外链
                if (jump_type == 0) {
                    // jump_type 0 opens the JSON "link" value in WebViewActivity.
                    try {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", jsonObject.optString("link"));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    //领券
                } else if (jump_type == 1) {
                    try {
                        // jump_type 1 records an analytics event first, then passes type,
                        // coupon_ids and shop_id on as strings.
                        MobclickAgent.onEvent(context, "click_HomePrivilege", "新人特权");
                        Intent intent = new Intent(context, CarReceiveCouponActivity.class);
                        intent.putExtra("type", jsonObject.optString("type"));
                        intent.putExtra("coupon_ids", jsonObject.optString("coupon_ids"));
                        intent.putExtra("shop_id", jsonObject.optString("shop_id"));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (jump_type == 2) {
                    // jump_type 2 converts each id with Integer.valueOf. A missing key gives ""
                    // from optString, and the resulting NumberFormatException is caught, so no
                    // screen opens.
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("shop_id", Integer.valueOf(jsonObject.optString("shop_id")));
                        intent.putExtra("service_id", Integer.valueOf(jsonObject.optString("service_id")));
                        intent.putExtra("service_category_id", Integer.valueOf(jsonObject.optString("service_category_id")));
                        intent.setClass(context, BuyServiceActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (jump_type == 3) {
                    // jump_type 3 passes title and service_package_id as strings.
                    try {
                        Intent intent = new Intent();
                        intent.setClass(context, GoodsDetailActivity.class);
                        intent.putExtra("title", jsonObject.optString("title"));
                        intent.putExtra("service_package_id", jsonObject.optString("service_package_id"));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (jump_type == 5) {
                    // jump_type 5 sends shopId as an int, the same extra type the store row click
                    // uses. Codes not handled here, such as 4, do nothing.
                    try {
                        Intent storeIntent = new Intent();
                        storeIntent.setClass(context, AutoTypeActivity.class);
                        storeIntent.putExtra("shopId", Integer.valueOf(jsonObject.optString("shop_id")));
                        startActivity(storeIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //切换附件门店开关
            case R.id.autoOnceGotoList:
                // Flipping the checkbox fires onCheckedChanged, which switches the filter and
                // reloads page 1.
                autoOnceGotoImg.setChecked(!autoOnceGotoImg.isChecked());
                break;
            //切换城市
            case R.id.autoOnceGotoCity:
                initBottomSheet();
                break;
            case R.id.scTextStoreLay:
                Intent intent = new Intent();
                // Only reachable when the last index response had a reserved store, because
                // onIndexSuccess hides this layout otherwise.
                intent.putExtra("shopId", shop_id);
                intent.setClass(context, AutoTypeActivity.class);
                startActivity(intent);
                break;
            case R.id.titleBlt:
                Intent lockIntent = new Intent();
                lockIntent.setClass(context, LockListActivity.class);
                startActivity(lockIntent);
                break;
        }

    }

    /**
     * The dialog object is reused across opens, but its content view is inflated and wired again
     * on every open.
     */
    private void initBottomSheet() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(context);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.fragment_auto_service_bottom_sheet, null);
        ListView cityList = (ListView) bottomSheetView.findViewById(R.id.autoServiceBottomCityList);
        // cityAdapter already holds the latest citys from onIndexSuccess; notifying refreshes the
        // new ListView with it.
        cityList.setAdapter(cityAdapter);

        cityAdapter.notifyDataSetChanged();

        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the chosen row for the next time the sheet opens, then closes the sheet
                // before reloading.
                cityAdapter.setSelectedPosition(position);
                cityAdapter.notifyDataSetChanged();
                bottomSheetDialog.dismiss();
                AutoServiceEntity.CityBean cityBean = citys.get(position);
                autoOnceCityName.setText(cityBean.getCity());
                area_code = cityBean.getArea_code();
                // Resetting page to 1 makes onStorSuccess replace the list instead of appending to
                // it.
                page = 1;
                autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
            }
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        // design_bottom_sheet is the support library's sheet container; the background is replaced
        // on it.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_sheet_white);
        bottomSheetDialog.show();

    }

    //附近门店是否开启
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switchShop(1);
        } else {
            switchShop(0);
        }
    }

    /**
     * type 1 shows the ticked look and asks for nearby stores only, 0 restores the plain look;
     * both record the choice in opened and reload page 1.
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
        // The literal 1 matches page, which was just reset.
        autoServicePresenter.getStorService(1, "", area_code, type, fromWash);
    }

    @Override
    public void onIndexSuccess(AutoServiceEntity autoServiceEntity) {

        banners.clear();
        bannersUrl.clear();
        //添加banner
        banners.addAll(autoServiceEntity.getBanner());
        // bannersUrl is built in the same order as banners, so carousel position N indexes both.
        for (int i = 0; i < autoServiceEntity.getBanner().size(); i++) {
            bannersUrl.add(autoServiceEntity.getBanner().get(i).getPic_url());
        }
        initBanner(bannersUrl);

        //添加城市列表
        citys.clear();
        citys.addAll(autoServiceEntity.getCity());
        cityAdapter.notifyDataSetChanged();

        //添加菜单
        menus.clear();
        menus.addAll(autoServiceEntity.getMenu());
        gridViewAdapter.notifyDataSetChanged();

        // With no reserved store the card is hidden and shop_id keeps its previous value.
        if (autoServiceEntity.getReserve() == null) {
            scTextStoreName.setVisibility(View.GONE);
            scTextStoreLay.setVisibility(View.GONE);
            return;
        }

        //设置预约门店
        scTextStoreName.setVisibility(View.VISIBLE);
        scTextStoreLay.setVisibility(View.VISIBLE);
        shop_id = autoServiceEntity.getReserve().getId();
        autoOnceName.setText(autoServiceEntity.getReserve().getName());
        // The parts are joined with no separator: city, then district, then street address.
        autoOnceAddr.setText(autoServiceEntity.getReserve().getCity() + autoServiceEntity.getReserve().getDistrict() + autoServiceEntity.getReserve().getAddress());

        RoundingParams roundingParams = new RoundingParams();
        // All four corners get a radius of 40.
        roundingParams.setCornersRadii(40, 40, 40, 40);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams)
                .build();

        autoOnceDrawee.setHierarchy(hierarchy);
        autoOnceDrawee.setImageURI(Uri.parse(autoServiceEntity.getReserve().getCover()));

    }

    @Override
    public void onIndexFailure(Exception e) {

    }

    @Override
    public void onStorSuccess(List<AutoStorServiceEntity> autoStorServiceEntities) {

        if (page == 1) {
            storServices.clear();
        }
        storServices.addAll(autoStorServiceEntities);
        autoServiceAdapter.notifyDataSetChanged();

    }

    @Override
    public void onStorFailure(String err) {
        if (page > 1) {
            page -= 1;
        }
    }

    /**
     * Both pull-to-refresh and load-more wait 400 ms before acting.
     */
    private void initRef() {
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh reloads the index data as well as page 1 of the stores.
                        page = 1;
                        autoServicePresenter.getAutoService();
                        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
                        autoServiceAdapter.notifyDataSetChanged();
                        // The refresh indicator closes right after the requests are issued; the
                        // list itself changes when onStorSuccess notifies the adapter.
                        refreshStoreList.finishRefresh();
                    }
                }, 400);
            }
        });

        refreshStoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If this page fails, onStorFailure decrements page back.
                        page++;
                        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
                        autoServiceAdapter.notifyDataSetChanged();
                        refreshStoreList.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Matches the register in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the catch absorbs.
            context.unregisterReceiver(locationNotifyReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Carousel autoplay runs only between onStart and onStop.
        bGABanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bGABanner.stopAutoPlay();
    }

    /**
     * Any AddEvent, delivered on the main thread, reloads the index data but not the store list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent event) {
        autoServicePresenter.getAutoService();

    }

    /**
     * Listens for AppConfig.LOCATION_NOTIFY broadcasts and reloads once, after the first location
     * fix.
     */
    class LocationNotifyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose "notify" extra is "LOCATION" are handled.
            String notify = intent.getStringExtra("notify");
            if (notify.equals("LOCATION")) {
                if (IS_LOCATION) {
                    return;
                } else {
                    // An empty latitude leaves IS_LOCATION false, so a later broadcast can still
                    // trigger the reload. A non-empty one reloads index data and page 1, then
                    // blocks repeats.
                    if (TextUtils.isEmpty(AppController.latitude) || AppController.latitude == null) {
                        IS_LOCATION = false;
                    } else {
                        IS_LOCATION = true;
                        page = 1;

                        autoServicePresenter.getAutoService();
                        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
                    }
                }
            }
        }


    }

}

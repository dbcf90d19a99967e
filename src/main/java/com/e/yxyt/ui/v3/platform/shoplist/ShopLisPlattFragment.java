/*
 * Shows a paged list of platform shops with three filter tabs (city, service category, sort) and a
 * name search box. init wires the listeners and asks ShopLisPlattPresenter for the filter options
 * and the first page. The presenter answers through onScreenPlatformSuccse and
 * onShopPlatformSuccse/Failure, which refill lists the fragment handed to its adapters and then
 * notify them. Every shop request is built from the shared fields page, shopName, cityId,
 * categoryId and sortType. Each filter pick, search edit or AddEvent resets page to 1 and clears
 * the other criteria first, so only one criterion is ever active at a time. The toggle flags and
 * clickState decide which filter grid is open and how the tab headers are colored.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.SoftKeyBroadManager;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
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
 * Acts as the presenter's view callback (ShopLisPlattView), the click handler for the three filter
 * tabs and the filter container, and the text watcher of the search field. These roles share one
 * set of request fields and panel flags.
 */
public class ShopLisPlattFragment extends BaseFragment implements ShopLisPlattView, View.OnClickListener, TextWatcher, ShopLisPlattStat {

    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.titleRight)
    ImageView titleRight;

    /**
     * Captured in onAttach and used by init to build the presenter and adapters, so init relies on
     * onAttach having run first.
     */
    private Context context;

    @BindView(R.id.fragmentShopList)
    ListView fragmentShopList;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;
    @BindView(R.id.iv_filter_city_status)
    ImageView ivFilterCityStatus;
    @BindView(R.id.tv_filter_city)
    TextView tvFilterCity;
    @BindView(R.id.ll_filter_by_city)
    LinearLayout llFilterByCity;
    @BindView(R.id.iv_filter_service_status)
    ImageView ivFilterServiceStatus;
    @BindView(R.id.tv_filter_service)
    TextView tvFilterService;
    @BindView(R.id.ll_filter_by_service)
    LinearLayout llFilterByService;
    @BindView(R.id.iv_filter_distance_status)
    ImageView ivFilterDistanceStatus;
    @BindView(R.id.tv_filter_distance)
    TextView tvFilterDistance;
    @BindView(R.id.ll_filter_by_distance)
    LinearLayout llFilterByDistance;
    @BindView(R.id.classConditionGrid)
    GridView classConditionGrid;
    @BindView(R.id.classServiceGrid)
    GridView classServiceGrid;
    @BindView(R.id.classDistanceGrid)
    GridView classDistanceGrid;
    @BindView(R.id.filterContainner)
    FrameLayout filterContainner;

    @BindView(R.id.titleBarLay)
    RelativeLayout titleBarLay;

    @BindView(R.id.viewSearchTitleText)
    EditText viewSearchTitleText;
    @BindView(R.id.viewSearchTitleImg)
    ImageView viewSearchTitleImg;
    @BindView(R.id.viewSearchTitleLay)
    LinearLayout viewSearchTitleLay;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.viewMaskBg)
    View viewMaskBg;
    /**
     * These three adapters show the city, service and sort options in the three filter grids and
     * track which cell is selected.
     */
    private ShopListPlatScreenAdapter screenAdapter;
    private ShopListPlatScreenServiceAdapter screenServiceAdapter;
    private ShopListPlatScreenDistanceAdapter screenDistanceAdapter;

    private int page = 1; //记录当前第几页
    /**
     * The same list instance is passed to the shop adapter, so results are applied by clearing or
     * appending here and then calling notifyDataSetChanged.
     */
    private List<ShopLisPlatEntity> shopLisPlatEntityList = new ArrayList<>();
    private ShopListPlattPlatAdapter shopListPlattPlatAdapter;
    private ShopLisPlattPresenter lisPlattPresenter;
    /**
     * The filter option lists are likewise handed to their grid adapters and refilled in place by
     * onScreenPlatformSuccse.
     */
    private List<ShopListPlatScreenEntity.CitysBean> citys = new ArrayList<>();
    private List<ShopListPlatScreenEntity.ServicesCategoriesBean> servicesCategories = new ArrayList<>();
    private List<ShopListPlatScreenEntity.SortTypesBean> sortTypes = new ArrayList<>();

    /**
     * Hold the text of the currently chosen option of each tab and mirror what the tab labels
     * show.
     */
    private String screenCity;
    private String screenService;
    private String screenType;

    /**
     * Each flag is true while its tab's grid was last opened by a tap on that tab. onClick flips
     * the flag after titleSwitch has read it, so the next tap on the same tab closes the grid.
     */
    private boolean cityToggled = false;
    private boolean serviceToggled = false;
    private boolean distanceToggled = false;
    /**
     * Last tab used: 1 city, 2 service, 3 sort. It starts at 0, for which titleSelectionSwitch
     * matches no case and changes nothing.
     */
    private int clickState;

    /**
     * These are the current request criteria reused by refresh and load-more. shopName and cityId
     * stay null until a filter pick, search edit, keyboard close or AddEvent assigns them.
     */
    private String shopName;
    private String cityId;
    private int categoryId;
    private int sortType;

    private SoftKeyBroadManager softKeyBroadManager;

    public ShopLisPlattFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_shoplist_plat_view;
    }


    @Override
    protected void init(View view) {
        try {
            // If there are no arguments or no "stat" entry, the call throws and the catch leaves
            // the title bar visible. Only the exact value "one" hides it.
            if (getArguments().getString("stat").equals("one")) {
                titleBarLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBusUtils.register(this);
        layoutTitle.setText("门店");
        // The presenter is created before the two requests below, and their results come back
        // through this fragment's callback methods.
        lisPlattPresenter = new ShopLisPlattPresenter(context, this);
        llFilterByCity.setOnClickListener(this);
        llFilterByService.setOnClickListener(this);
        llFilterByDistance.setOnClickListener(this);
        filterContainner.setOnClickListener(this);
        // The initial request passes "0" as the city and zeros for the other criteria. Later
        // resets in this class pass "" for the city instead.
        page = 1;
        lisPlattPresenter.getPlatformScreen();
        lisPlattPresenter.getPlatformShopList(page, "", "0", 0, 0, 0);
        // The adapters are attached after the requests are issued, while the lists they wrap are
        // still empty.
        shopListPlattPlatAdapter = new ShopListPlattPlatAdapter(context, shopLisPlatEntityList);
        fragmentShopList.setAdapter(shopListPlattPlatAdapter);
        initRef();

        screenAdapter = new ShopListPlatScreenAdapter(context, citys);
        classConditionGrid.setAdapter(screenAdapter);

        screenServiceAdapter = new ShopListPlatScreenServiceAdapter(context, servicesCategories);
        classServiceGrid.setAdapter(screenServiceAdapter);

        screenDistanceAdapter = new ShopListPlatScreenDistanceAdapter(context, sortTypes);
        classDistanceGrid.setAdapter(screenDistanceAdapter);
        viewSearchTitleText.addTextChangedListener(this);
        // Tapping the search field closes any open filter panel and resets every tab header, so
        // typing never happens over an open grid.
        viewSearchTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterContainner.setVisibility(View.GONE);
                resetStatus();
            }
        });

        emptyView.setEmptyImage(R.drawable.bg_default_02_v3);
        emptyView.setEmptyText("抱歉，暂无相关门店！");

        // Item listeners for the three grids are set here. Each of them changes the criteria and
        // reloads page 1.
        selectScreen();
        // The dimmed mask behind an open panel dismisses it by putting every tab back to its
        // closed state.
        viewMaskBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetStatus();
            }
        });
    }

    /**
     * Puts the filter bar back to its idle state: all flags false, all grids and the container
     * hidden, and every header gray with the collapsed icon. It changes no request criteria.
     */
    private void resetStatus() {
        cityToggled = false;
        serviceToggled = false;
        distanceToggled = false;
        classConditionGrid.setVisibility(View.GONE);
        classDistanceGrid.setVisibility(View.GONE);
        classServiceGrid.setVisibility(View.GONE);
        filterContainner.setVisibility(View.GONE);

        tvFilterCity.setTextColor(Color.parseColor("#666666"));
        ivFilterCityStatus.setBackgroundResource(R.drawable.shop_list_serach_x);

        tvFilterService.setTextColor(Color.parseColor("#666666"));
        ivFilterServiceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);

        tvFilterDistance.setTextColor(Color.parseColor("#666666"));
        ivFilterDistanceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
    }

    @Override
    public void onClick(View v) {
        // Each tab handler calls titleSwitch before flipping its flag. Example: tapping city twice
        // runs titleSwitch with cityToggled false, which opens the grid, sets the flag to true,
        // then runs it with true, which closes it, and sets the flag back to false.
        switch (v.getId()) {
            case R.id.ll_filter_by_city:
                titleSwitch(1);
                cityToggled = !cityToggled;
                break;
            case R.id.ll_filter_by_service:
                titleSwitch(2);
                serviceToggled = !serviceToggled;
                break;
            case R.id.ll_filter_by_distance:
                titleSwitch(3);
                distanceToggled = !distanceToggled;
                break;
            // Tapping the container itself hides it and restores the highlight and grid of the
            // last used tab. The toggle flags are not changed here.
            case R.id.filterContainner:
                filterContainner.setVisibility(View.GONE);
                titleSelectionSwitch(clickState);
                break;

        }
    }

    private void initRef() {
        // Pull-to-refresh waits 400 ms, then empties the list and requests page 1 with the current
        // criteria. finishRefresh is called right after the request is sent, not when its result
        // arrives.
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshStoreList.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            shopLisPlatEntityList.clear();
                            shopListPlattPlatAdapter.notifyDataSetChanged();
                            lisPlattPresenter.getPlatformShopList(page, shopName, cityId, categoryId, 0, sortType);
                            refreshStoreList.finishRefresh();
                        }
                    }, 400);

            }
        });
        // Load-more increments page before requesting. If the request fails, onShopPlatformFailure
        // steps page back so the next attempt asks for the same page again.
        refreshStoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshStoreList.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            page = page + 1;
                            lisPlattPresenter.getPlatformShopList(page, shopName, cityId, categoryId, 0, sortType);
                            refreshStoreList.finishLoadMore();
                        }
                    }, 400);
            }
        });
    }

    /**
     * Opens the container and highlights tab positon while resetting the other two tabs and their
     * flags. The tab's own flag, read before onClick flips it, decides whether its grid opens or
     * everything closes. Example: with the city grid open, tapping service clears cityToggled and
     * serviceToggled and shows the service grid, then onClick sets serviceToggled to true.
     */
    private void titleSwitch(int positon) {
        if (filterContainner.getVisibility() == View.GONE) {
            filterContainner.setVisibility(View.VISIBLE);
        }
        clickState = positon;
        switch (positon) {
            case 1:
                serviceToggled = false;
                distanceToggled = false;
                tvFilterCity.setTextColor(Color.parseColor("#ff862f"));
                ivFilterCityStatus.setBackgroundResource(R.drawable.shop_list_serach_s);
                tvFilterService.setTextColor(Color.parseColor("#666666"));
                ivFilterServiceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                tvFilterDistance.setTextColor(Color.parseColor("#666666"));
                ivFilterDistanceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                // The flag is true only when this tab's grid was already open, so this branch is
                // the closing tap. It also hides the container made visible a few lines earlier.
                if (cityToggled) {
                    classConditionGrid.setVisibility(View.GONE);
                    ivFilterCityStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                    tvFilterCity.setTextColor(Color.parseColor("#666666"));
                    filterContainner.setVisibility(View.GONE);

                } else {
                    classConditionGrid.setVisibility(View.VISIBLE);
                }
                classServiceGrid.setVisibility(View.GONE);
                classDistanceGrid.setVisibility(View.GONE);
                break;
            case 2:
                cityToggled = false;
                distanceToggled = false;
                tvFilterCity.setTextColor(Color.parseColor("#666666"));
                ivFilterCityStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                tvFilterService.setTextColor(Color.parseColor("#ff862f"));
                ivFilterServiceStatus.setBackgroundResource(R.drawable.shop_list_serach_s);
                tvFilterDistance.setTextColor(Color.parseColor("#666666"));
                ivFilterDistanceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);

                classConditionGrid.setVisibility(View.GONE);
                if (serviceToggled) {
                    classServiceGrid.setVisibility(View.GONE);
                    ivFilterServiceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                    tvFilterService.setTextColor(Color.parseColor("#666666"));
                    filterContainner.setVisibility(View.GONE);
                } else {
                    classServiceGrid.setVisibility(View.VISIBLE);
                }
                classDistanceGrid.setVisibility(View.GONE);
                break;
            case 3:
                cityToggled = false;
                serviceToggled = false;
                tvFilterCity.setTextColor(Color.parseColor("#666666"));
                ivFilterCityStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                tvFilterService.setTextColor(Color.parseColor("#666666"));
                ivFilterServiceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                tvFilterDistance.setTextColor(Color.parseColor("#ff862f"));
                ivFilterDistanceStatus.setBackgroundResource(R.drawable.shop_list_serach_s);

                classConditionGrid.setVisibility(View.GONE);
                classServiceGrid.setVisibility(View.GONE);

                if (distanceToggled) {
                    classDistanceGrid.setVisibility(View.GONE);
                    ivFilterDistanceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                    tvFilterDistance.setTextColor(Color.parseColor("#666666"));
                    filterContainner.setVisibility(View.GONE);
                } else {
                    classDistanceGrid.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Highlights tab positon with the ic_12pt_downarrow_p icon and shows only its grid. The other
     * two headers go gray. It is used after a selection is made and when the container is tapped.
     * Values other than 1 to 3 leave everything unchanged.
     */
    private void titleSelectionSwitch(int positon) {
        switch (positon) {
            case 1:
                tvFilterCity.setTextColor(Color.parseColor("#ff862f"));
                ivFilterCityStatus.setBackgroundResource(R.drawable.ic_12pt_downarrow_p);
                tvFilterService.setTextColor(Color.parseColor("#666666"));
                ivFilterServiceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                tvFilterDistance.setTextColor(Color.parseColor("#666666"));
                ivFilterDistanceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                classConditionGrid.setVisibility(View.VISIBLE);
                classServiceGrid.setVisibility(View.GONE);
                classDistanceGrid.setVisibility(View.GONE);
                break;
            case 2:
                tvFilterCity.setTextColor(Color.parseColor("#666666"));
                ivFilterCityStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                tvFilterService.setTextColor(Color.parseColor("#ff862f"));
                ivFilterServiceStatus.setBackgroundResource(R.drawable.ic_12pt_downarrow_p);
                tvFilterDistance.setTextColor(Color.parseColor("#666666"));
                ivFilterDistanceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                classConditionGrid.setVisibility(View.GONE);
                classServiceGrid.setVisibility(View.VISIBLE);
                classDistanceGrid.setVisibility(View.GONE);
                break;

            case 3:
                tvFilterCity.setTextColor(Color.parseColor("#666666"));
                ivFilterCityStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                tvFilterService.setTextColor(Color.parseColor("#666666"));
                ivFilterServiceStatus.setBackgroundResource(R.drawable.shop_list_serach_x);
                tvFilterDistance.setTextColor(Color.parseColor("#ff862f"));
                ivFilterDistanceStatus.setBackgroundResource(R.drawable.ic_12pt_downarrow_p);
                classConditionGrid.setVisibility(View.GONE);
                classServiceGrid.setVisibility(View.GONE);
                classDistanceGrid.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the start of this page to Umeng analytics under the class name. It is paired
        // with onPageEnd in onPause so that each visit is closed.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so that AddEvent is no longer delivered once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. On any AddEvent it drops all criteria and reloads page 1. The tab
     * labels and grid selections keep whatever they showed before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent event) {
        page = 1;
        shopName = "";
        cityId = "";
        categoryId = 0;
        sortType = 0;
        lisPlattPresenter.getPlatformShopList(page, shopName, cityId, categoryId, 0, sortType);
    }

    @Override
    public void onShopPlatformSuccse(List<ShopLisPlatEntity> lisPlatEntityList) {
        // Only a page-1 response replaces the list and decides between the list and the empty
        // view. Later pages are appended, and an empty later page leaves the view as it is. The
        // response is judged by the value page has when it arrives.
        if(page==1){
            shopLisPlatEntityList.clear();
            if (lisPlatEntityList.size() <= 0) {
                refreshStoreList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                refreshStoreList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
        shopLisPlatEntityList.addAll(lisPlatEntityList);
        shopListPlattPlatAdapter.notifyDataSetChanged();

    }

    @Override
    public void onShopPlatformFailure(String msg) {
        // Undoes a load-more increment, so a failed page 3 request leaves page at 2. Page 1 never
        // drops below 1.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onScreenPlatformSuccse(ShopListPlatScreenEntity platScreenEntity) {
        // All three option lists are replaced before refilling, so a repeated response does not
        // duplicate cells.
        citys.clear();
        servicesCategories.clear();
        sortTypes.clear();
        citys.addAll(platScreenEntity.getCitys());
        screenAdapter.setSelectedPosition(0);
        screenAdapter.notifyDataSetChanged();
        // The first option of each list becomes the selected cell and the tab label. Each list
        // must therefore hold at least one entry, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        String cityText = platScreenEntity.getCitys().get(0).getText();
        screenCity = cityText;
        tvFilterCity.setText(cityText);

        servicesCategories.addAll(platScreenEntity.getServices_categories());
        screenServiceAdapter.setSelectedPosition(0);
        screenServiceAdapter.notifyDataSetChanged();
        String serviceText = platScreenEntity.getServices_categories().get(0).getText();
        screenService = serviceText;
        tvFilterService.setText(serviceText);

        sortTypes.addAll(platScreenEntity.getSort_types());
        screenDistanceAdapter.setSelectedPosition(0);
        screenDistanceAdapter.notifyDataSetChanged();
        String sortTypeText = platScreenEntity.getSort_types().get(0).getText();
        screenType = sortTypeText;
        tvFilterDistance.setText(sortTypeText);
    }

    /**
     * On failure the option lists stay as they were, empty on the first load, so the grids show no
     * cells.
     */
    @Override
    public void onScreenPlatformFailure(String msg) {

    }

    @Override
    public void methodname() {

    }

    /**
     * The three grid listeners follow the same pattern: mark the tapped cell, hide the container,
     * update the tab label, reset to page 1 with only that tab's criterion set, request, then
     * highlight the tab and record it in clickState.
     */
    private void selectScreen() {
        classConditionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                screenAdapter.setSelectedPosition(position);
                screenAdapter.notifyDataSetChanged();
                filterContainner.setVisibility(View.GONE);
                screenCity = citys.get(position).getText();
                tvFilterCity.setText(screenCity);
                page = 1;
                shopName = "";
                // The city value is used as a string, and the category and sort criteria are
                // cleared, so a city pick drops any earlier category or sort choice.
                cityId = citys.get(position).getValue();
                categoryId = 0;
                sortType = 0;
                lisPlattPresenter.getPlatformShopList(page, shopName, cityId, categoryId, 0, sortType);
                titleSelectionSwitch(1);
                clickState = 1;
            }
        });
        classServiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                screenServiceAdapter.setSelectedPosition(position);
                screenServiceAdapter.notifyDataSetChanged();
                filterContainner.setVisibility(View.GONE);
                screenService = servicesCategories.get(position).getText();
                tvFilterService.setText(screenService);
                page = 1;
                shopName = "";
                cityId = "";
                try {
                    // The option value is parsed as an int. For example "12" gives 12. A
                    // non-numeric or null value throws, which is caught here and falls back to 0,
                    // the same as no category.
                    categoryId = Integer.valueOf(servicesCategories.get(position).getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                    categoryId = 0;
                }

                sortType = 0;
                lisPlattPresenter.getPlatformShopList(page, shopName, cityId, categoryId, 0, sortType);
                titleSelectionSwitch(2);
                clickState = 2;
            }
        });
        classDistanceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                screenDistanceAdapter.setSelectedPosition(position);
                screenDistanceAdapter.notifyDataSetChanged();
                filterContainner.setVisibility(View.GONE);
                screenType = sortTypes.get(position).getText();
                tvFilterDistance.setText(screenType);
                page = 1;
                shopName = "";
                // A sort pick clears the city and category, so it always sorts the unfiltered
                // list.
                cityId = "";
                categoryId = 0;
                try {
                    // Parsed like the category. For example "2" gives 2, and any value that fails
                    // to parse becomes 0.
                    sortType = Integer.valueOf(sortTypes.get(position).getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                    sortType = 0;
                }

                lisPlattPresenter.getPlatformShopList(page, shopName, cityId, categoryId, 0, sortType);
                titleSelectionSwitch(3);
                clickState = 3;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Search by shop name on every edit, clearing the other filters
        String name = s.toString().trim();
        // The fields are updated so that later refresh and load-more keep searching this name with
        // the other criteria cleared. An emptied field gives shopName "" and an unfiltered
        // request.
        shopName = name;
        cityId = "";
        categoryId = 0;
        sortType = 0;
        page = 1;
        // The literals passed here match the field values set just above.
        lisPlattPresenter.getPlatformShopList(page, name, "", 0, 0, 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Builds a keyboard listener on the search field. When the keyboard closes, it repeats the
     * name search with the trimmed text and cleared criteria. Opening the keyboard does nothing.
     */
    private void initSoftKey() {
        // The listener only has an effect once this method has run, which is what creates and
        // registers it.
        softKeyBroadManager = new SoftKeyBroadManager(viewSearchTitleText);
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                String name = viewSearchTitleText.getText().toString().trim();
                shopName = name;
                cityId = "";
                categoryId = 0;
                sortType = 0;
                page = 1;
                lisPlattPresenter.getPlatformShopList(page, shopName, cityId, categoryId, 0, sortType);
            }
        });
    }


}

/*
 * Shows a paged list of stores that can be filtered by city and by opening status, and handles a
 * tap on a store by either opening its service page or sending its id back and closing the host
 * activity. onCreateView binds the views, reads the click mode and calls initData, which creates
 * both presenters, builds the adapter, header, scroll and refresh listeners, requests the filter
 * index and the first page, and only then registers with EventBus. The presenters answer through
 * the view callbacks: onIndexSuccess fills both filter views, and onStorSuccess either replaces or
 * extends storServices. The fields page, area_code and opened are shared by every request path,
 * and any filter change, refresh or event resets page to 1 before asking again.
 */
package com.e.yxyt.ui.v3.autoservice.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.ui.autoservice.AutoTypeActivity;
import com.e.yxyt.ui.craftsman.CraftsManReserveEntity;
import com.e.yxyt.ui.home.AutoServiceEntity;
import com.e.yxyt.ui.home.AutoServicePresenter;
import com.e.yxyt.ui.home.AutoServiceView;
import com.e.yxyt.ui.home.AutoStorServiceEntity;
import com.e.yxyt.ui.v3.autoservice.AutoServiceV3Presenter;
import com.e.yxyt.ui.v3.autoservice.AutoServiceV3View;
import com.e.yxyt.ui.v3.carwash.CarWashBusEvent;
import com.e.yxyt.ui.v3.selectcity.CityItemEntity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ShopFilterView;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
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
 * Implements both view interfaces so that both presenters can call back into this fragment; the
 * reserve callbacks and onIndexFailure do nothing.
 */
@Deprecated
public class NewAutoServiceFragment extends Fragment implements AutoServiceView, AutoServiceV3View {

    @BindView(R.id.fragment_list_recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.fragment_list_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.head_View)
    ShopFilterView realshopFilterView;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;

    /**
     * Filter view taken from the adapter header, so it scrolls with the list; realshopFilterView
     * is the fixed copy, and the callbacks set in onIndexSuccess keep the two showing the same
     * choice.
     */
    private ShopFilterView listiTileView;

    private int opened; //是否营业
    private String area_code; // 城市code码
    /**
     * Reset to 1 by filter changes, refresh and events, raised by load-more and lowered by
     * onStorFailure; onStorSuccess reads it to choose between clearing and appending.
     */
    private int page = 1; //当前页码
    /**
     * Written in onScrollStateChanged and compared in onScrolled with the header filter's Y.
     */
    int mDistanceY = 0;     //吸顶筛选栏在屏幕上的Y坐标
    private BaseQuickAdapter<AutoStorServiceEntity, BaseViewHolder> adapter;

    private AutoServicePresenter autoServicePresenter;
    private AutoServiceV3Presenter serviceV3Presenter;
    /**
     * The list handed to the adapter; item clicks look stores up in it by position.
     */
    private ArrayList<AutoStorServiceEntity> storServices = new ArrayList<>();

    private Context mContext;

    /**
     * Nothing in this class changes it, so every request passes 0.
     */
    private int fromWash = 0;

    /**
     * Set from the fragment arguments in onCreateView and read on every item click.
     */
    private boolean click_item_callBack = false;//  true : 点击之后回调

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenters, for layout inflation and for Glide, all of which run after
        // attach.
        mContext = context;
    }

    /**
     * The flags go into the arguments Bundle, so they are still there when the system recreates
     * the fragment; onCreateView reads click_item_callBack back.
     */
    public static NewAutoServiceFragment getInstance(boolean hideTitle, boolean click_item_callBack) {
        NewAutoServiceFragment instance = new NewAutoServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTitle", hideTitle);
        bundle.putBoolean("click_item_callBack", click_item_callBack);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing under the class name; onPause ends it, so the two calls are always
        // paired.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private AutoServiceEntity autoServiceEntity;

    /**
     * Being sticky, the last CityItemEntity posted before registration is delivered as soon as
     * initData registers, and the city chosen that way then sets area_code for every later
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataSynEvent(CityItemEntity cityItemEntity) {
        area_code = cityItemEntity.getCityCode();
        // Because the null check sits in the loop condition, nothing is selected before
        // onIndexSuccess has stored the index; the store list is still reloaded for the new city.
        for (int i = 0; autoServiceEntity != null && i < autoServiceEntity.getCity().size(); i++) {
            if (area_code.equals(autoServiceEntity.getCity().get(i).getArea_code())) {
                realshopFilterView.setSelectPosition(i);
                listiTileView.setSelectPosition(i);
                break;
            }
        }
        // Page 1 makes onStorSuccess drop the old stores instead of adding the new city's stores
        // to them.
        page = 1;
        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
    }

    @Override
    public void onStorFailure(String mess) {
        // Undoes the load-more increment so the next load-more asks for the same page again, for
        // example page 3 fails, page goes back to 2, and the next load-more asks for 3 again; page
        // 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onStorSuccess(List<AutoStorServiceEntity> data) {
        // On page 1 the list is replaced; on later pages results are appended, for example 20
        // shown plus 10 from page 2 gives 30.
        if (page == 1) {
            storServices.clear();
        }
        storServices.addAll(data);
        adapter.setNewData(storServices);
    }

    @Override
    public void onReserveSuccse(CraftsManReserveEntity craftsManReserveEntity) {

    }

    @Override
    public void onReserveFailure(String message) {

    }

    @Override
    public void onIndexSuccess(AutoServiceEntity data) {
        // Kept so that the city event can turn a city code into a position in the filter's city
        // list.
        autoServiceEntity = data;
        // Each filter callback stores the new status and city, mirrors the choice onto the other
        // filter view and reloads from page 1, so a choice made in either view gives the same
        // result.
        realshopFilterView.setDataAndCallBack(opened, area_code, data.getCity(), new ShopFilterView.ShopFilterDataCallBack() {
            @Override
            public void callback(int selectPosition, int opened, String area_code) {
                page = 1;
                NewAutoServiceFragment.this.opened = opened;
                NewAutoServiceFragment.this.area_code = area_code;
                listiTileView.setOpened(NewAutoServiceFragment.this.opened);
                listiTileView.setSelectPosition(selectPosition);

                autoServicePresenter.getStorService(page, "", NewAutoServiceFragment.this.area_code, NewAutoServiceFragment.this.opened, fromWash);
            }
        });

        listiTileView.setDataAndCallBack(opened, area_code, data.getCity(), new ShopFilterView.ShopFilterDataCallBack() {
            @Override
            public void callback(int selectPosition, int opened, String area_code) {
                page = 1;
                NewAutoServiceFragment.this.opened = opened;
                NewAutoServiceFragment.this.area_code = area_code;
                realshopFilterView.setOpened(NewAutoServiceFragment.this.opened);
                realshopFilterView.setSelectPosition(selectPosition);

                autoServicePresenter.getStorService(page, "", NewAutoServiceFragment.this.area_code, NewAutoServiceFragment.this.opened, fromWash);
            }
        });
    }

    @Override
    public void onIndexFailure(Exception exception) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Views must be bound before initData, because initData uses them right away.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Defaults to false, in which case a tap opens the store's service page.
            click_item_callBack = getArguments().getBoolean("click_item_callBack", false);
        }
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * An AddEvent reloads everything as a pull-to-refresh does, except that no refresh animation
     * is finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent addEvent) {
        page = 1;
        serviceV3Presenter.getReserveIndex(fromWash);
        autoServicePresenter.getAutoService();
        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
    }


    /**
     * Returns the on-screen Y of the header filter, using index 1 of the x,y pair.
     */
    public int getDistanceY() {
        int[] location = new int[2];
        listiTileView.getLocationOnScreen(location);
        return location[1];
    }

    protected void initData() {
        layoutTitle.setText("门店列表");
        // Both presenters are created before any request is sent, so that the refresh handler and
        // both event handlers can use them.
        serviceV3Presenter = new AutoServiceV3Presenter(mContext, this);
        autoServicePresenter = new AutoServicePresenter(mContext, this);
        // Its answer reaches onIndexSuccess, which fills the city list in both filter views.
        autoServicePresenter.getAutoService();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(manager);
        // In setGone, true shows a view and false hides it; the number of coupons and the number
        // of free items decide which labels are visible.
        adapter = new BaseQuickAdapter<AutoStorServiceEntity, BaseViewHolder>(R.layout.item_auto_service) {

            @Override
            protected void convert(BaseViewHolder helper, AutoStorServiceEntity item) {
                helper.setText(R.id.storKM, item.getDistance());
                helper.setText(R.id.storKMName, item.getName());
                helper.setText(R.id.storKMEx_K, item.getFree_count() + "张");
                helper.setText(R.id.storKMEx_J, item.getCoupon_count() + "张");

                // With no coupons the coupon labels and the separator are hidden and the free
                // count is shown; with coupons and a free count of 0 only the coupon labels are
                // shown; when both counts are positive everything is shown.
                if (item.getCoupon_count() <= 0) {
                    helper.setGone(R.id.storKMEx_J, false);
                    helper.setGone(R.id.storKMEx_J_MSG, false);
                    helper.setGone(R.id.storKMEx_K_, false);
                    helper.setGone(R.id.storKMEx_K, true);
                    helper.setGone(R.id.storKMEx_K_MSG, true);
                } else {
                    helper.setGone(R.id.storKMEx_J, true);
                    helper.setGone(R.id.storKMEx_J_MSG, true);
                    helper.setGone(R.id.storKMEx_K_, true);
                    if (item.getFree_count() == 0) {
                        helper.setGone(R.id.storKMEx_K, false);
                        helper.setGone(R.id.storKMEx_K_MSG, false);
                        helper.setGone(R.id.storKMEx_K_, false);
                    } else {
                        helper.setGone(R.id.storKMEx_K, true);
                        helper.setGone(R.id.storKMEx_K_MSG, true);
                        helper.setGone(R.id.storKMEx_K_, true);
                    }
                }

                // Loads the store cover into the background image with Glide.
                Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.storBkg));
            }
        };


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                                               // In callback mode the store id is posted as a
                                               // CarWashBusEvent and the host activity is closed;
                                               // if the fragment is detached, nothing happens.
                                               if (click_item_callBack) {
                                                   try {
                                                       // An out-of-range position or any other exception is
                                                       // caught and printed, so a tap never crashes the
                                                       // screen.
                                                       AutoStorServiceEntity item = storServices.get(position);
                                                       if (getActivity() == null) {
                                                           return;
                                                       }
                                                       EventBusUtils.post(new CarWashBusEvent(item.getId()));
                                                       getActivity().finish();
                                                   } catch (Exception e) {
                                                       e.printStackTrace();
                                                   }

                                               }else {
                                                   try {
                                                       // Otherwise the service page for this store opens,
                                                       // with the id passed as the shopId extra.
                                                       AutoStorServiceEntity item = storServices.get(position);
                                                       Intent intent = new Intent();
                                                       intent.setClass(mContext, AutoTypeActivity.class);
                                                       intent.putExtra("shopId", item.getId());
                                                       startActivity(intent);
                                                   } catch (Exception e) {
                                                       e.printStackTrace();
                                                   }
                                               }
                                           }
                                       }
        );
        adapter.bindToRecyclerView(mRecycleview);
        //头部
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_bookeshop_head, null);
        // listiTileView must be assigned here, before onIndexSuccess or the city event can use it.
        listiTileView = headView.findViewById(R.id.item_last_book_titleview);

        adapter.addHeaderView(headView);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_v3, null);
        adapter.setEmptyView(emptyView);
        // Keeps the header filter shown next to the empty view, so the filters can still be
        // changed when no store is found.
        adapter.setHeaderAndEmpty(true);

        // Switches the fixed filter bar on and off: once the header filter has scrolled to or
        // above the fixed bar's Y, the fixed bar shows; otherwise it is hidden and its Y reset to
        // 0, so that a fixed bar at 200 shows when the header reaches 150 and hides when the
        // header is at 600.
        mRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] location = new int[2];
                realshopFilterView.getLocationOnScreen(location);
                mDistanceY = location[1];
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getDistanceY() <= mDistanceY) {
                    realshopFilterView.setVisibility(View.VISIBLE);
                } else {
                    realshopFilterView.setY(0);
                    realshopFilterView.setVisibility(View.GONE);
                }
            }
        });

        mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        initRef();

        // The first request goes out with area_code still null and opened 0, unless a sticky city
        // event later replaces them.
        autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
        // Registering comes last, because a sticky city event is delivered on registration and
        // needs the presenters and listiTileView to exist.
        EventBusUtils.register(this);

    }

    private void initRef() {
        // A pull-to-refresh reloads the reserve index, the filter index and page 1. The animation
        // is finished after a fixed 400 ms, whether or not the responses have arrived.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                serviceV3Presenter.getReserveIndex(fromWash);
                autoServicePresenter.getAutoService();
                autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);

                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
                    }
                }, 400);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised first and the request goes out with the next page. The load-more
                // animation is finished after the 400 ms delay.
                page++;
                autoServicePresenter.getStorService(page, "", area_code, opened, fromWash);
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishLoadMore();
                    }
                }, 400);
            }
        });
    }
}

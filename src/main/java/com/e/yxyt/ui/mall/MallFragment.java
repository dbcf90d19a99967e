/*
 * Shows the shop home screen: a list whose header holds an image banner carousel, a category grid
 * and a horizontal strip of group goods, with the goods plates in the list body and a count badge
 * on the cart icon. A MallPresenter sends one request per section and calls back into the success
 * and failure methods here. Those methods refill the lists the adapters were built with. Banners,
 * types, plates and group goods load on the first onResume, on pull-to-refresh and on the retry
 * button, while the cart count reloads on every resume and on refresh. A connectivity receiver is
 * registered in init, unregistered in onDestroyView, and swaps in the no-network layout.
 */
package com.e.yxyt.ui.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.ui.home.BannerCustomViewHolder;
import com.e.yxyt.ui.mall.adapter.MallGoupItemAdapter;
import com.e.yxyt.ui.mall.adapter.bean.MallGroupGoodsEntity;
import com.e.yxyt.ui.mall.classify.ClassifyActivity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsActivity;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.utils.LogUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseFragment implements
        View.OnClickListener, MallView, ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {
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
    @BindView(R.id.mallList)
    ListView mallList;
    @BindView(R.id.refreshMallList)
    SmartRefreshLayout refreshMallList;
    @BindView(R.id.mallListCar)
    ImageView mallListCar;
    @BindView(R.id.mallListBadge)
    TextView mallListBadge;
    @BindView(R.id.emptyNetOK)
    RelativeLayout emptyNetOK;
    @BindView(R.id.emptyImg)
    ImageView emptyImg;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.emptyNetBtn)
    TextView emptyNetBtn;
    @BindView(R.id.emptyNet)
    RelativeLayout emptyNet;
    /**
     * Captured in onAttach and used for inflating, intents, the presenter and receiver
     * registration, so it must be set before init runs.
     */
    private Context context;
    private View headerView;
    private MallPresenter presenter;
    /**
     * Image URLs for the banner, rebuilt in successBanners in the same order as bannersEntities so
     * that a page index picks the matching record.
     */
    private List<String> bannList = new ArrayList<>();
    /**
     * Full banner records; bannerClock and onPageSelected both index into this list by page
     * position.
     */
    private List<MallBannersEntity> bannersEntities = new ArrayList<>();
    /**
     * mallTypes, mallEntities and groupEntitys are handed to their adapters once in initHeaderView
     * and afterwards only cleared and refilled, never reassigned.
     */
    private List<MallTypesEntity> mallTypes = new ArrayList<>();
    private List<MallEntity> mallEntities = new ArrayList<>();
    private List<MallGroupGoodsEntity> groupEntitys = new ArrayList<>();
    private Banner mallMainPageBanner;
    private NetworkChangeReceiver networkChangeReceiver;
    private TextView indicator;
    private MallTypesAdapter adapter;
    private GridView mallGoodTypeGridview;
    private RecyclerView mallMainPageTuan;
    private MallGoupItemAdapter mallGoupItemAdapter;
    private MallAdapter mAdapter;
    /**
     * False until the first onResume has requested the four section loads; after that, onResume
     * only reloads the cart count.
     */
    private boolean isFirstLoading = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        LogUtils.e("onAttach");
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init(View view) {
        // The header is set up first because it needs the bound mallList and creates the adapters
        // that the success callbacks later notify.
        initHeaderView();
        initRef();
        // This fragment is passed as the MallView, so every response comes back through its
        // success and failure methods.
        presenter = new MallPresenter(context, this);
        layoutTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        layoutTitle.setText("宜行商城");
        // Listens for connectivity broadcasts; the matching unregisterReceiver call is in
        // onDestroyView.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver();
        context.registerReceiver(networkChangeReceiver, filter);
        mallListCar.setOnClickListener(this);
        emptyNetBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("宜行商城首页");
        LogUtils.e("onResume");
        // Only the first resume loads banners, types, plates and group goods; later resumes keep
        // them, and refresh or the retry button reload them on demand.
        if (!isFirstLoading) {
            presenter.getBanners();
            presenter.getTypes();
            presenter.getPlates();
            presenter.getGroupGoods();
            isFirstLoading = true;
        }
        // The cart count is requested on every resume so the badge is refreshed each time the
        // screen comes back.
        presenter.getShoppingCunt();
        // Pairs with stopAutoPlay in onPause; onStart and onStop repeat the same start and stop
        // pair.
        mallMainPageBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("宜行商城首页");
        super.onPause();
        LogUtils.e("onPause");
        mallMainPageBanner.stopAutoPlay();
    }

    private void initHeaderView() {
        // Inflated with no parent and added as the ListView header before setAdapter is called on
        // the list.
        headerView = LayoutInflater.from(context).inflate(R.layout.fragment_mall_heard, null);
        mallMainPageBanner = headerView.findViewById(R.id.mallMainPageBanner);
        mallGoupLl = headerView.findViewById(R.id.mall_goup_ll);
        mallMainPageTuan = headerView.findViewById(R.id.mallMainPageTuan);
        indicator = headerView.findViewById(R.id.mallGoodsBannerIndex_tv);
        mallGoodTypeGridview = headerView.findViewById(R.id.mall_good_type_gridview);
        mallList.addHeaderView(headerView);
        adapter = new MallTypesAdapter(context, mallTypes);
        mallGoodTypeGridview.setAdapter(adapter);
        mallGoodTypeGridview.setOnItemClickListener(this);
        mAdapter = new MallAdapter(context, mallEntities);
        mallList.setAdapter(mAdapter);
        // The horizontal layout makes the group goods a sideways strip, with items spaced by a 14
        // dp gap converted to pixels.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mallGoupItemAdapter = new MallGoupItemAdapter(context, groupEntitys);
        mallMainPageTuan.setLayoutManager(manager);
        mallMainPageTuan.setAdapter(mallGoupItemAdapter);
        SpaceViewItemLine spaceViewItemLine = new SpaceViewItemLine(Utils.dp2px(context, 14));
        mallMainPageTuan.addItemDecoration(spaceViewItemLine);
        // The banner click listener is attached once here; each later initBanner call only
        // replaces the pages.
        bannerClock();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBlt:
                Intent lockListIntent = new Intent();
                lockListIntent.setClass(context, LockListActivity.class);
                startActivity(lockListIntent);
                break;
            case R.id.mallListCar:
                Intent intent = new Intent();
                intent.setClass(context, MallShoppingCarActivity.class);
                startActivity(intent);
                break;
            // Retry shows the content layout again only when a network is connected, but requests
            // the four sections in either case; the cart count is not reloaded here.
            case R.id.emptyNetBtn:
                if (Utils.isNetworkConnected(context)) {
                    emptyNetOK.setVisibility(View.VISIBLE);
                    emptyNet.setVisibility(View.GONE);
                }
                presenter.getBanners();
                presenter.getTypes();
                presenter.getPlates();
                presenter.getGroupGoods();
                break;
        }
    }

    private void initRef() {
        // Only pull-to-refresh is enabled; the list has no paging.
        refreshMallList.setEnableLoadMore(false);
        refreshMallList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay, the five sections are requested and finishRefresh is
                // called right after the calls are made, so nothing here ties the end of the
                // refresh to the responses.
                refreshMallList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getBanners();
                        presenter.getTypes();
                        presenter.getShoppingCunt();
                        presenter.getPlates();
                        presenter.getGroupGoods();
                        refreshMallList.finishRefresh();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void successGoods(List<MallEntity> list) {
        // Clears and refills the same list MallAdapter was built with, so notifyDataSetChanged is
        // enough; an empty result empties the list body.
        mallEntities.clear();
        mallEntities.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureGoods(String jsonEntity) {

    }

    @Override
    public void successBanners(List<MallBannersEntity> list) {
        // Both lists are rebuilt together so index i of the URL list and of bannersEntities
        // describe the same banner; for example, three entities give three URLs and the indicator
        // reads 1/3 on the first page.
        bannList.clear();
        bannersEntities.clear();
        for (int i = 0; i < list.size(); i++) {
            bannList.add(list.get(i).getImage());
        }
        bannersEntities.addAll(list);
        // Each successful load re-registers the page listener and restarts the banner with the new
        // pages.
        initBanner(bannList);
    }

    @Override
    public void successGroupGoods(List<MallGroupGoodsEntity> list) {
        // A null or empty result hides the group section but leaves the old items in groupEntitys;
        // only a non-empty result replaces them and shows the section.
        if (list != null && list.size() > 0) {
            groupEntitys.clear();
            groupEntitys.addAll(list);
            mallGoupItemAdapter.notifyDataSetChanged();
            mallGoupLl.setVisibility(View.VISIBLE);
        } else {
            mallGoupLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void successTypes(List<MallTypesEntity> list) {
        // Replaces the category grid's list in place; onItemClick reads this same list by grid
        // position.
        mallTypes.clear();
        mallTypes.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failureBanners(String jsonEntity) {

    }

    @Override
    public void successShoppingCount(MallShoppingCountEntity shoppingCountEntity) {
        // The badge text is set first, and then the badge is hidden for zero or negative counts;
        // for example, 0 hides it and 5 shows "5".
        mallListBadge.setText(shoppingCountEntity.getCount() + "");
        if (shoppingCountEntity.getCount() <= 0) {
            mallListBadge.setVisibility(View.GONE);
        } else {
            mallListBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failureShoppingCount(String jsonEntity) {

    }

    @Override
    public void failureGroupGoods(String jsonEntity) {

    }

    @Override
    public void failureTypes(String jsonEntity) {

    }

    private void initBanner(List<String> bannList) {
        mallMainPageBanner.setOnPageChangeListener(this);
        // Pages are image URLs drawn by BannerCustomViewHolder in style 1, with autoplay turned on
        // from the start.
        mallMainPageBanner.setAutoPlay(true)
                .setPages(bannList, new BannerCustomViewHolder())
                .setBannerStyle(1)
                .start();
    }

    private void bannerClock() {
        mallMainPageBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                // Logs the banner click analytics event before choosing a destination.
                MobclickAgent.onEvent(getContext(),"click_Bannertexuan");
                try {
                    // The page position indexes bannersEntities directly. Type 1 opens the goods
                    // detail screen and type 2 the category detail screen, both with relevant_id
                    // as the "id" extra; type 3 shows a toast and any other type does nothing. An
                    // out-of-range position or any other exception is printed and the click is
                    // dropped.
                    MallBannersEntity bannersClock = bannersEntities.get(position);
                    int type = bannersClock.getType();
                    Intent intent = new Intent();
                    if (type == 1) {
                        intent.putExtra("id", bannersClock.getRelevant_id());
                        intent.setClass(context, MallGoodsDetailsActivity2.class);
                        startActivity(intent);
                    } else if (type == 2) {
                        intent.putExtra("id", bannersClock.getRelevant_id());
                        intent.setClass(context, ClassifyDetailsActivity.class);
                        startActivity(intent);
                    } else if (type == 3) {
                        showToast("暂无详细信息！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mallMainPageBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mallMainPageBanner.stopAutoPlay();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Shows a one-based page counter over the banner count; position 0 of 4 banners reads
        // "1/4".
        indicator.setText((position + 1) + "/" + bannersEntities.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid has no header, so the click position indexes mallTypes directly.
        onItem(mallTypes.get(position));
    }


    private void onItem(MallTypesEntity data) {
        // An id of 0 opens the full category screen; any other id opens that category's detail
        // list, with the id passed as the "id" extra.
        if (data.getId() == 0) {
            //全部分类
            Intent intent = new Intent();
            intent.setClass(context, ClassifyActivity.class);
            startActivity(intent);
        } else {
            Intent intent2 = new Intent();
            //具体商品列表
            intent2.setClass(context, ClassifyDetailsActivity.class);
            intent2.putExtra("id", data.getId());
            startActivity(intent2);
        }
    }


    /**
     * Swaps to the no-network layout when there is no active available network, or when
     * Utils.isNetworkConnected reports no connection. It never switches back; only the retry
     * button in onClick restores the content layout.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                boolean networkConnected = Utils.isNetworkConnected(context);
                if (!networkConnected) {
                    emptyNet.setVisibility(View.VISIBLE);
                    emptyNetOK.setVisibility(View.GONE);
                }
            } else {
                emptyNet.setVisibility(View.VISIBLE);
                emptyNetOK.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Group goods container, found in initHeaderView; successGroupGoods toggles its visibility.
     */
    LinearLayout mallGoupLl;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registerReceiver call made in init.
        context.unregisterReceiver(networkChangeReceiver);
    }
}

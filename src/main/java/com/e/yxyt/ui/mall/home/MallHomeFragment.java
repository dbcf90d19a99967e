/*
 * Builds the mall home page as a stack of vlayout delegate adapters and fills them from a
 * MallPresenter through the MallView callbacks. getAdapters creates each section adapter over a
 * list field the fragment owns. Each success callback clears and refills that same list, then
 * notifies its adapter, so the sections redraw without being rebuilt. init disables load-more,
 * creates the presenter and runs a first refresh. The success callbacks use the adapter fields set
 * in getAdapters, so getAdapters must have run before any presenter answer arrives.
 */
package com.e.yxyt.ui.mall.home;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.ui.mall.BaseListVlayoutFragment;
import com.e.yxyt.ui.mall.MallBannersEntity;
import com.e.yxyt.ui.mall.MallEntity;
import com.e.yxyt.ui.mall.MallPresenter;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.e.yxyt.ui.mall.MallTypesEntity;
import com.e.yxyt.ui.mall.MallView;
import com.e.yxyt.ui.mall.adapter.bean.MallGroupGoodsEntity;
import com.e.yxyt.ui.mall.home.adapter.BannerAdapter;
import com.e.yxyt.ui.mall.home.adapter.GroupByAdapter;
import com.e.yxyt.ui.mall.home.adapter.HotSaleAdapter;
import com.e.yxyt.ui.mall.home.adapter.SpecialAdapter;
import com.e.yxyt.ui.mall.home.adapter.TopTipAdapter;
import com.e.yxyt.ui.mall.home.adapter.TypeAdapter;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MallHomeFragment extends BaseListVlayoutFragment implements View.OnClickListener, MallView {

    private BannerAdapter bannerAdapter;
    private TopTipAdapter topTipAdapter;
    private TypeAdapter typeAdapter;
    private GroupByAdapter groupByAdapter;
    private SpecialAdapter specialAdapter;
    private HotSaleAdapter hotSaleAdapter;

    /**
     * Each list below is handed by reference to one section adapter and must stay the same
     * instance; callbacks change its contents and never replace it.
     */
    private List<MallBannersEntity> bannersEntities = new ArrayList<>();
    private List<MallTypesEntity> mallTypes = new ArrayList<>();
    private List<MallEntity> mallEntities = new ArrayList<>();
    private List<MallGroupGoodsEntity> groupEntitys = new ArrayList<>();

    /**
     * Filled by getAdapters in creation order: banner, tip, types, group buy, special, hot sale.
     */
    private List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();

    private MallPresenter presenter;

    @Override
    public void init() {
        // Only pull-to-refresh is used; every section is reloaded whole, with no paging.
        mRefreshLayout.setEnableLoadMore(false);
        presenter = new MallPresenter(mContext, this);
        // Passing null is enough, because onRefresh never reads its argument.
        onRefresh(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Four independent requests; each answer comes back through its own success or failure
        // callback, in whatever order the presenter delivers them.
        presenter.getBanners();
        presenter.getGroupGoods();
        presenter.getPlates();
        presenter.getTypes();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        // One Intent serves both targets; a click on any other view id starts nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.mallListCar:
                intent.setClass(mContext, MallShoppingCarActivity.class);
                startActivity(intent);
                break;
            case R.id.titleBlt:
                intent.setClass(mContext, LockListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void failureBanners(String msg) {

    }

    @Override
    public void successBanners(List<MallBannersEntity> datas) {
        // Clearing first means a repeated refresh replaces the banners instead of appending to
        // them.
        bannersEntities.clear();
        bannersEntities.addAll(datas);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureGoods(String msg) {

    }

    @Override
    public void successGoods(List<MallEntity> datas) {
        mallEntities.clear();
        mallEntities.addAll(datas);
        hotSaleAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureGroupGoods(String msg) {

    }

    @Override
    public void successGroupGoods(List<MallGroupGoodsEntity> datas) {
        groupEntitys.clear();
        groupEntitys.addAll(datas);
        groupByAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureShoppingCount(String msg) {

    }

    @Override
    public void successShoppingCount(MallShoppingCountEntity data) {

    }

    @Override
    public void failureTypes(String msg) {

    }

    @Override
    public void successTypes(List<MallTypesEntity> datas) {
        mallTypes.clear();
        mallTypes.addAll(datas);
        // After the server's types, four placeholder entries are appended (ids 0 to 3, named 类目0
        // to 类目3), then a 更多 entry with id 12. With 5 server types the grid therefore gets 10
        // items, two full rows of the five-column grid.
        for (int i = 0; i < 4; i++) {
            MallTypesEntity mallTypesEntity = new MallTypesEntity();
            mallTypesEntity.setId(i);
            mallTypesEntity.setName("类目" + i);
            mallTypesEntity.setImage("https://images.mall.example/FklgI6DrfzGeN_RBFRlaa8NT_ZOG");
            mallTypes.add(mallTypesEntity);
        }
        MallTypesEntity mallTypesEntity = new MallTypesEntity();
        mallTypesEntity.setId(12);
        mallTypesEntity.setName("更多");
        mallTypesEntity.setImage("https://images.mall.example/FklgI6DrfzGeN_RBFRlaa8NT_ZOG");
        mallTypes.add(mallTypesEntity);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public List<DelegateAdapter.Adapter> getAdapters() {
        // The banner section is one full-width cell; BannerAdapter reports a single item.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        bannerAdapter = new BannerAdapter(mContext, singleLayoutHelper, bannersEntities);
        adapterList.add(bannerAdapter);

        SingleLayoutHelper singleLayoutHelper2 = new SingleLayoutHelper();
        singleLayoutHelper2.setBgColor(getResources().getColor(R.color.white));
        topTipAdapter = new TopTipAdapter(mContext, singleLayoutHelper2);
        adapterList.add(topTipAdapter);

        // Five columns; the one 14dp value converted to pixels serves as side padding and as both
        // gaps, with 18dp on top and 38dp at the bottom.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
        int padding = ScreenUtils.dip2px(mContext, 14);
        gridLayoutHelper.setBgColor(getResources().getColor(R.color.white));
        gridLayoutHelper.setPadding(padding, ScreenUtils.dip2px(mContext, 18), padding, ScreenUtils.dip2px(mContext, 38));
        gridLayoutHelper.setHGap(padding);
        gridLayoutHelper.setVGap(padding);
        typeAdapter = new TypeAdapter(mContext, gridLayoutHelper, mallTypes);
        adapterList.add(typeAdapter);

        SingleLayoutHelper singleLayoutHelper1 = new SingleLayoutHelper();
        singleLayoutHelper1.setBgColor(getResources().getColor(R.color.white));
        // Built over groupEntitys, which successGroupGoods fills, and given the fragment's
        // recycledViewPool.
        groupByAdapter = new GroupByAdapter(mContext, singleLayoutHelper1, groupEntitys, recycledViewPool);
        adapterList.add(groupByAdapter);

        SingleLayoutHelper singleLayoutHelper3 = new SingleLayoutHelper();
        singleLayoutHelper3.setBgColor(getResources().getColor(R.color.white));
        // Ten fixed strings, 商品大大的翁00 to 商品大大的翁09, are this section's only data; no presenter
        // callback touches them.
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            imgs.add("商品大大的翁0" + i);
        }
        specialAdapter = new SpecialAdapter(mContext, singleLayoutHelper3, imgs);
        adapterList.add(specialAdapter);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(getResources().getColor(R.color.white));
        // A vertical list over mallEntities, which only successGoods refills.
        hotSaleAdapter = new HotSaleAdapter(mContext, linearLayoutHelper, mallEntities);
        adapterList.add(hotSaleAdapter);
        return adapterList;
    }

}

/*
 * Shows a goods detail page as one vlayout list of three stacked sections: detail images in a
 * linear section, a single title row, and a two-column grid of recommended goods. getAdapters
 * builds one adapter per section and registers each on the inherited adapters object. init turns
 * off refresh and load-more, hides the title bar and asks a RecommentLikPrenser for
 * recommendations. The presenter answers through successLikeList, which refills the grid's backing
 * list in place. getAdapters must therefore have run before that callback, since it is the only
 * place recomentAdapter is assigned.
 */
package com.e.yxyt.ui.mall.details.newdetail;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.e.yxyt.ui.mall.BaseListVlayoutFragment;
import com.e.yxyt.ui.mall.LikeGoodEntity;
import com.e.yxyt.ui.mall.basebean.GoodCatureEntity;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.e.yxyt.ui.mall.details.newdetail.adapter.GoodDetailImgAdapter;
import com.e.yxyt.ui.mall.details.newdetail.adapter.GoodDetailRecomentAdapter;
import com.e.yxyt.ui.mall.details.newdetail.adapter.GoodsDetaillTitledapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.mall.recomment.RecommentLikPrenser;
import com.e.yxyt.ui.mall.recomment.RecommentLikeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailFragment extends BaseListVlayoutFragment implements RecommentLikeView {

    /**
     * Backing list shared with recomentAdapter; it is refilled in place rather than replaced, so
     * the adapter keeps seeing the same object.
     */
    private List<LikeGoodEntity> recommmnet_datas = new ArrayList<>();
    private List<MallGoodsDetailsAEntity.DetailsBean> img_datas = new ArrayList<>();
    /**
     * Stays -1 when the fragment is built by the no-argument constructor or by getInstance.
     */
    private int id = -1;
    private RecommentLikPrenser likPrenser;
    private GoodsDetaillTitledapter titledapter;
    private GoodDetailRecomentAdapter recomentAdapter;
    private GoodDetailImgAdapter goodDetailImgAdapter;

    /**
     * The image list is kept by reference and later handed to GoodDetailImgAdapter, so the caller
     * and the image section share one list.
     */
    public GoodsDetailFragment(List<MallGoodsDetailsAEntity.DetailsBean> imgdatas, int id) {
        this.img_datas = imgdatas;
        this.id = id;
    }

    public GoodsDetailFragment() {
    }

    /**
     * Builds a new fragment instead of configuring this one. id and detailsAEntity go only into
     * the arguments Bundle under "id" and "data", so the returned fragment's img_datas stays empty
     * and its id field stays -1.
     */
    public GoodsDetailFragment getInstance(MallGoodsDetailsAEntity detailsAEntity, int id) {
        GoodsDetailFragment detailFragment = new GoodsDetailFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putSerializable("data", detailsAEntity);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters() {


        List<DelegateAdapter.Adapter> adapters = new ArrayList<DelegateAdapter.Adapter>();

        LinearLayoutHelper helper1 = new LinearLayoutHelper();

        goodDetailImgAdapter = new GoodDetailImgAdapter(mContext, helper1, img_datas);
        // Sections appear in the order they are added: images, then title, then the recommendation
        // grid.
        this.adapters.addAdapter(goodDetailImgAdapter);
        ////标题
        SingleLayoutHelper helper2 = new SingleLayoutHelper();
        helper2.setMargin(5, 0, 5, 5);
        List<GoodCatureEntity> goodCatureEntityList = new ArrayList<>();
        goodCatureEntityList.add(new GoodCatureEntity("看了又看", "GOODTHINGS"));
        titledapter = new GoodsDetaillTitledapter(mContext, helper2, goodCatureEntityList);
        this.adapters.addAdapter(titledapter);
        // two-column grid of recommended goods
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        // All four margins and both gaps are 30, so each cell sits the same distance from the
        // edges as from its neighbours.
        gridLayoutHelper.setMarginTop(30);
        gridLayoutHelper.setVGap(30);
        gridLayoutHelper.setHGap(30);
        gridLayoutHelper.setMarginLeft(30);
        gridLayoutHelper.setMarginRight(30);
        gridLayoutHelper.setMarginBottom(30);
        // With auto-expand off, an odd last item keeps one column's width instead of stretching
        // across both.
        gridLayoutHelper.setAutoExpand(false);

        recomentAdapter = new GoodDetailRecomentAdapter(mContext, gridLayoutHelper, recommmnet_datas);
        this.adapters.addAdapter(recomentAdapter);
        return adapters;
    }

    @Override
    protected void init() {

        likPrenser = new RecommentLikPrenser(this, mContext);
        // With both gestures disabled, pulling the list does not reach the empty onRefresh and
        // onLoadMore below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        titleBarView.setVisibility(View.GONE);
        // The result comes back through successLikeList or failureLikeList.
        likPrenser.getRecommendsList();
    }


    @Override
    public void successLikeList(List<MallPayOkEntity> likeResultList) {

        // Clearing first means each successful response replaces the grid instead of appending to
        // it. addAll compiles here only because MallPayOkEntity is a subtype of LikeGoodEntity.
        recommmnet_datas.clear();
        recommmnet_datas.addAll(likeResultList);
        recomentAdapter.notifyDataSetChanged();

    }

    /**
     * A failure is ignored, so the grid keeps what it showed before, which is nothing after the
     * first request.
     */
    @Override
    public void failureLikeList(String errorMessage) {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}

/*
 * Shows a product's detail images as a vertical column of long-image views, with a grid of
 * recommended products below them. The detail beans and product id arrive either through the
 * constructor or through the arguments bundle made by getInstance, and bundle values replace
 * constructor values in init. init creates the presenter and calls initHead, which starts one
 * Glide file download per detail image. It then binds the recommendation grid to an empty list
 * and, two seconds later, asks the presenter for recommendations. successDet refills that same
 * list and notifies the adapter, so the grid shows the new results.
 */
package com.e.yxyt.ui.mall.details.recom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.longimage.ImageSource;
import com.e.yxyt.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情  长图  和  推荐商品
 */

public class MallGoodsDetailsFragment extends BaseFragment implements MallGoodsDeTView {

    @BindView(R.id.fragmentDeTGrid)
    CustomGridView fragmentDeTGrid;
    @BindView(R.id.img_container)
    LinearLayout fragmentDeTHeadList;

    private Context context;
    private MallGoodsDeTPresenter presenter;
    /**
     * Starts empty so that initHead's loop runs zero times when no details are supplied.
     */
    private List<MallGoodsDetailsAEntity.DetailsBean> detailsBeans = new ArrayList<>();
    /**
     * Shared by reference with mallGoodsReCAdapter, so it is only ever refilled in place and never
     * replaced.
     */
    private List<MallGoodsDeTEntity> goodsDeTEntities = new ArrayList<>();
    private MallGoodsReCAdapter mallGoodsReCAdapter;
    private int id;

    public MallGoodsDetailsFragment() {

    }

    /**
     * Keeps the caller's list itself, not a copy, so the clear and addAll in init would change
     * that caller's list as well.
     */
    public MallGoodsDetailsFragment(List<MallGoodsDetailsAEntity.DetailsBean> detailsBeans, int id2) {
        this.detailsBeans = detailsBeans;
        id = id2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Instance method that builds a new fragment; the id and the whole entity go into the
     * arguments bundle, which init reads back.
     */
    public MallGoodsDetailsFragment getInstance(MallGoodsDetailsAEntity detailsAEntity, int id) {
        MallGoodsDetailsFragment fragment = new MallGoodsDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putSerializable("data", detailsAEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_mall_goods_details;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "id" key gives 0, and that value is sent in the recommendation request.
            id = bundle.getInt("id", 0);
            MallGoodsDetailsAEntity goodsDetail = (MallGoodsDetailsAEntity) bundle.getSerializable("data");
            if (goodsDetail != null) {
                detailsBeans.clear();
                detailsBeans.addAll(goodsDetail.getDetails());
            }
        }
        // Uses the context stored by onAttach, so the presenter cannot be built before the
        // fragment is attached.
        presenter = new MallGoodsDeTPresenter(context, this);

        initHead();
    }

    private void initHead() {

        for (int i = 0; i < detailsBeans.size(); i++) {

            // Each view is added to the container right away, in list order, so images keep their
            // list order whichever download finishes first.
            final SubsamplingScaleImageView scaleImageView = new SubsamplingScaleImageView(context);
            // Zooming is turned off so the views act as a plain image column.
            scaleImageView.setZoomEnabled(false);

            // 先用 Glide 下载原图文件，再以长图方式显示
            Glide.with(context).downloadOnly().load(detailsBeans.get(i).getKey()).into(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    // The view decodes the downloaded file itself, off the main thread and scaled down
                    // to the screen width; a file it cannot decode is logged and leaves the view empty.
                    scaleImageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                }
            });
            fragmentDeTHeadList.addView(scaleImageView);
        }
        // The adapter shows the list as it is now, empty until successDet fills it.
        mallGoodsReCAdapter = new MallGoodsReCAdapter(context, goodsDeTEntities);
        fragmentDeTGrid.setAdapter(mallGoodsReCAdapter);
        // The Handler is tied to the looper of the thread running init, and the request is sent
        // about 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getGoodsRecommends(id);
            }
        }, 2000);
    }

    @Override
    public void successDet(List<MallGoodsDeTEntity> list) {
        // Clearing and refilling the shared list, then notifying, lets the grid show the new
        // results without a new adapter.
        goodsDeTEntities.clear();
        goodsDeTEntities.addAll(list);
        mallGoodsReCAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureDet(String message) {

    }
}

/*
 * Supplies the pages for the store header banner. The constructor turns each image into an
 * ImagInfoEntity built from its key. createView inflates one page and keeps its three child views
 * in fields. onBind then writes to whichever views the latest createView stored, so createView has
 * to run before onBind. onBind hides the layout variant, shows the plain image view and loads the
 * image key into it with Glide.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.ImagInfoEntity;
import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner holder for the header images; StoreDetailsPlatformActivity passes one instance of it to
 * Banner.setPages.
 */
public class StoreDetailsCustomView implements BannerViewHolder<StoreDetailsPlatformEntity.ImagesBean> {

    private ImageView simpleDraweeView;
    private RelativeLayout simpleDraweeViewLayout;
    private ImageView simpleDraweeViewLayoutImage;

    private Context mContext;
    private List<ImagInfoEntity> imagInfoEntities = new ArrayList<>();
    private String videoUrl;

    /**
     * Builds one ImagInfoEntity per image key, keeping input order; a null list fails in the
     * for-each loop.
     */
    public StoreDetailsCustomView(Context context, List<StoreDetailsPlatformEntity.ImagesBean> imgData) {
        mContext = context;
        for (StoreDetailsPlatformEntity.ImagesBean img : imgData) {
            imagInfoEntities.add(new ImagInfoEntity(img.getKey()));
        }
    }


    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_banner_view, null);
        simpleDraweeView = view.findViewById(R.id.simpleDraweeView);
        simpleDraweeViewLayout = view.findViewById(R.id.simpleDraweeViewLayout);
        simpleDraweeViewLayoutImage = view.findViewById(R.id.simpleDraweeViewLayoutImage);
        return view;
    }

    @Override
    public void onBind(Context context, int position, StoreDetailsPlatformEntity.ImagesBean data) {
        // Each bind resets the page to the image-only state, whatever the recycled view showed
        // before.
        simpleDraweeViewLayout.setVisibility(View.GONE);
        simpleDraweeView.setVisibility(View.VISIBLE);
        // The image key is the model Glide loads, with the bind context as its lifecycle scope.
        Glide.with(context).load(data.getKey()).into(simpleDraweeView);
        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}

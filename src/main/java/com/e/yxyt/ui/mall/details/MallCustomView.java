/*
 * Feeds a product banner where each page is either a video cover or a still image, and opens a
 * full-screen preview or a video player on tap. The constructor builds the preview list in bean
 * order: type 1 beans contribute the first comma-separated part of their key, type 2 beans their
 * whole key, and other types nothing. The banner position therefore matches the same preview entry
 * only when every bean is type 1 or 2. createView must run before onBind, because onBind writes
 * into the three views found there. Those views are fields, so each bind replaces what the holder
 * shows.
 */
package com.e.yxyt.ui.mall.details;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.video.VideoPlayActivity;
import com.ms.banner.holder.BannerViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class MallCustomView implements BannerViewHolder<MallGoodsDetailsAEntity.ImagesBean> {

    private Context context;
    private ImageView simpleDraweeView;
    private RelativeLayout simpleDraweeViewLayout;
    private ImageView simpleDraweeViewLayoutImage;
    private String videoUrl;
    /**
     * This list is handed to the full-screen preview, which opens at the tapped banner position.
     */
    private List<ImagInfoEntity> imagInfoEntities = new ArrayList<>();

    public MallCustomView(Context context, List<MallGoodsDetailsAEntity.ImagesBean> imagesBeans) {
        this.context = context;
        for (MallGoodsDetailsAEntity.ImagesBean entity : imagesBeans) {
            if (entity.getType() == 1) {
                // A type 1 key holds the cover image URL first and the video URL second, for
                // example "c.jpg,v.mp4" gives url[0] = "c.jpg". A key without a comma yields one
                // element, which is the whole key.
                String[] url = entity.getKey().split(",");
                imagInfoEntities.add(new ImagInfoEntity(url[0]));
            } else if (entity.getType() == 2) {
                imagInfoEntities.add(new ImagInfoEntity(entity.getKey()));
            }
        }
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_item, null);
        simpleDraweeView = view.findViewById(R.id.simpleDraweeView);
        simpleDraweeViewLayout = view.findViewById(R.id.simpleDraweeViewLayout);
        simpleDraweeViewLayoutImage = view.findViewById(R.id.simpleDraweeViewLayoutImage);
        return view;
    }

    @Override
    public void onBind(final Context context, final int position, final MallGoodsDetailsAEntity.ImagesBean data) {
        // Type 1 shows the cover layout and hides the plain image view, and type 2 does the
        // reverse; any other type changes neither the visibility nor the images.
        if (data.getType() == 1) {
            String[] url = data.getKey().split(",");
            // A type 1 key must contain a comma, because url[1] is read just below and a
            // one-element array throws there.
            Glide.with(context).load(url[0]).into(simpleDraweeViewLayoutImage);
            // videoUrl is one field, overwritten by each type 1 bind. The preview's video callback
            // reads it when tapped, not when bound.
            videoUrl = url[1];
            simpleDraweeViewLayout.setVisibility(View.VISIBLE);
            simpleDraweeView.setVisibility(View.GONE);
        } else if (data.getType() == 2) {
            simpleDraweeViewLayout.setVisibility(View.GONE);
            simpleDraweeView.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.getKey()).into(simpleDraweeView);
        }
        // 数据绑定
        simpleDraweeViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getType() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(context, VideoPlayActivity.class);
                    // The video URL is split again from this item's key, so tapping a cover plays
                    // its own video rather than the one in the shared field.
                    intent.putExtra("videoUrl", data.getKey().split(",")[1]);
                    context.startActivity(intent);
                }
            }
        });
        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getType() == 2) {
                    // The context is cast to MallGoodsDetailsActivity2, so this holder works only
                    // inside that activity; any other context throws ClassCastException on tap.
                    GPreviewBuilder.from((MallGoodsDetailsActivity2) context)
                            .setData(imagInfoEntities)
                            .setCurrentIndex(position)
                            .setOnVideoPlayerListener(new VideoClickListener() {
                                @Override
                                public void onPlayerVideo(String videoUrl) {
                                    Intent intent = new Intent();
                                    intent.setClass(context, VideoPlayActivity.class);
                                    intent.putExtra("videoUrl", MallCustomView.this.videoUrl);
                                    context.startActivity(intent);
                                }
                            })
                            .setSingleFling(false)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start();
                }
            }
        });
    }
}

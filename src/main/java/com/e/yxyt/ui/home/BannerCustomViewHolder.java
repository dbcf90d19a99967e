/*
 * Supplies banner pages as image views with all four corners rounded, loading each page's image
 * from a URL string.
 */
package com.e.yxyt.ui.home;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.banner.holder.BannerViewHolder;

public class BannerCustomViewHolder implements BannerViewHolder<Object> {
    /**
     * Holds the view made by the latest createView; onBind draws into it, so each instance serves
     * one page view.
     */
    private SimpleDraweeView simpleDraweeView;
    @Override
    public View createView(Context context) {
        RoundingParams roundingParams = new RoundingParams();
        //设置四个角等效大小
        roundingParams.setCornersRadii(40,40,40,40);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams).build();
        simpleDraweeView = new SimpleDraweeView(context);
        simpleDraweeView.setHierarchy(hierarchy);
        return simpleDraweeView;
    }

    @Override
    public void onBind(Context context, int position, Object data) {
        // Banner data must be strings; any other item type fails this cast.
        Uri uri = Uri.parse((String) data);
        simpleDraweeView.setImageURI(uri);
    }
}

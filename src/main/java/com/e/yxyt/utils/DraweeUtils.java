/*
 * Builds Fresco hierarchies for product images. Both public methods convert a fixed 5dp radius to
 * pixels and pass a RoundingParams to build, which adds the same default drawable as both
 * placeholder and failure image.
 */
package com.e.yxyt.utils;

import android.content.Context;

import com.e.yxyt.R;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

/**
 * 商品图 SimpleDraweeView 的样式：默认图占位、加载失败同图，圆角。
 */
public class DraweeUtils {
    private static final int RADIUS_DP = 5;

    /**
     * 四角圆角。
     */
    public static GenericDraweeHierarchy getHierarchy(Context context) {
        // At density 3 this gives 5*3 + 0.5, truncated to 15px.
        float r = Utils.dp2px(context, RADIUS_DP);
        return build(context, RoundingParams.fromCornersRadii(r, r, r, r));
    }

    /**
     * 只有上边两个角是圆角（图片在卡片顶部）。
     */
    public static GenericDraweeHierarchy getHierarchyTop(Context context) {
        float r = Utils.dp2px(context, RADIUS_DP);
        // fromCornersRadii takes top-left, top-right, bottom-right and bottom-left, so the two
        // zeros leave the bottom corners square.
        return build(context, RoundingParams.fromCornersRadii(r, r, 0, 0));
    }

    private static GenericDraweeHierarchy build(Context context, RoundingParams roundingParams) {
        return new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams)
                .setPlaceholderImage(R.drawable.ic_default_image)
                .setFailureImage(R.drawable.ic_default_image)
                .build();
    }
}

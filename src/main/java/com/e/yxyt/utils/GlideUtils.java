/*
 * Loads images into ImageViews with Glide, using center crop and a default drawable for each use.
 * Also compresses local images to JPEG bytes for upload.
 */
package com.e.yxyt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;

import java.io.ByteArrayOutputStream;

/**
 * Glide 加载图片（带默认图）与上传前的图片压缩。
 */
public class GlideUtils {
    /** 上传图片的 JPEG 质量 */
    private static final int UPLOAD_QUALITY = 80;

    /**
     * 圆角矩形图，radiusDp 为圆角大小（dp），加载中和失败时显示默认图。
     */
    public static void loadImgWithCornerRectPlaceHolder(Context context, int radiusDp, Object url, ImageView imageView) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        // Math.max keeps the radius at least 1px because Glide's RoundedCorners rejects 0; for
        // example, radiusDp 0 becomes 1.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(Math.max(1, Utils.dp2px(context, radiusDp))))
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 直角图，加载中和失败时显示默认图。
     */
    public static void loadImgWithRectPlaceHolder(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 用户头像，没有或加载失败时显示默认头像。
     */
    public static void loadUserImg(Context context, Object url, ImageView imageView) {
        // fallback covers a null url, which placeholder and error alone do not. All three show the
        // default head image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_personal_head)
                .error(R.drawable.ic_personal_head)
                .fallback(R.drawable.ic_personal_head);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 读取本地图片并压成 JPEG 字节（七牛上传用）；读不出图片时返回 null。
     */
    public static byte[] convertBitmapTobyte(String path) {
        // Decodes the image at full size, so a large photo occupies its full bitmap memory while
        // compressing.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_QUALITY, out);
        // Recycled right after compressing; the returned bytes do not depend on the bitmap.
        bitmap.recycle();
        return out.toByteArray();
    }
}

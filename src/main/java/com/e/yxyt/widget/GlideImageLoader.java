/*
 * Loads images and GIFs into the preview library's ImageView with Glide and reports each load's
 * result back to that library's MySimpleTarget. Each load is tied to the given Fragment, so Glide
 * follows that fragment's lifecycle. onStop and clearMemory give the library a way to pause this
 * fragment's requests and empty Glide's memory cache.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.e.yxyt.R;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class GlideImageLoader implements IZoomMediaLoader {

  @Override public void displayImage(Fragment context, String path, ImageView imageView,final MySimpleTarget simpleTarget) {
    // If the load fails, Glide shows the default image placeholder in the ImageView.
    RequestOptions options = new RequestOptions().error(R.drawable.ic_default_image);
    Glide.with(context)
        .load(path)
        .apply(options)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // The library gets null rather than a drawable; the ImageView still receives the error
            // drawable because this listener returns false.
            simpleTarget.onLoadFailed(null);
            // Returning false lets Glide go on with its normal handling, so the target still gets
            // its image or error drawable after the callback.
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            simpleTarget.onResourceReady();
            return false;
          }
        })
        .into(imageView);
  }

  @Override public void displayGifImage(Fragment context, String path, ImageView imageView,final MySimpleTarget simpleTarget) {
    // RESOURCE keeps only the decoded resource in the disk cache, not the original source data;
    // otherwise the options match displayImage.
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .error(R.drawable.ic_default_image);
    Glide.with(context)
        .load(path)
        .apply(options)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            simpleTarget.onLoadFailed(null);
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            simpleTarget.onResourceReady();
            return false;
          }
        })
        .into(imageView);
  }
  @Override public void onStop(Fragment context) {
    // Pauses the requests that belong to this fragment's RequestManager.
    Glide.with(context).onStop();
  }

  @Override public void clearMemory(Context c) {
    // Glide requires clearMemory to run on the main thread.
    Glide.get(c).clearMemory();
  }
}

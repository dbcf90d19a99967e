// Stand-in for ZoomPreviewPicture's com.previewlibrary.view.BasePhotoFragment (not served): one
// preview page; the registered IZoomMediaLoader puts the image into a fitted ImageView while a
// spinner turns; an item with a video URL gets a play button that calls the VideoClickListener.
package com.previewlibrary;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * The image sits in a plain ImageView scaled to fit. The library's page is built on a zoomable
 * photo view, so unlike it, this page offers no pinch zoom and no drag-to-close.
 */
public class BasePhotoFragment extends Fragment {
    private static final String KEY_ITEM = "item", KEY_SINGLE_FLING = "isSingleFling";

    static BasePhotoFragment newInstance(IThumbViewInfo item, boolean singleFling) {
        BasePhotoFragment f = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final IThumbViewInfo item = getArguments().getParcelable(KEY_ITEM);
        FrameLayout root = new FrameLayout(getContext());
        final ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        final ProgressBar progress = new ProgressBar(getContext());
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (getArguments().getBoolean(KEY_SINGLE_FLING)) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) getActivity().finish();
                }
            });
        }
        if (item != null && !TextUtils.isEmpty(item.getVideoUrl())) {
            ImageView play = new ImageView(getContext());
            play.setImageResource(android.R.drawable.ic_media_play);
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GPreviewActivity.videoClickListener != null) GPreviewActivity.videoClickListener.onPlayerVideo(item.getVideoUrl());
                }
            });
            root.addView(play, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                progress.setVisibility(View.GONE);
                if (errorDrawable != null) image.setImageDrawable(errorDrawable);
            }
        };
        String url = item != null ? item.getUrl() : null;
        if (url != null && url.toLowerCase().endsWith(".gif")) {
            ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, image, target);
        } else {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, image, target);
        }
        return root;
    }

    @Override
    public void onStop() {
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
        super.onStop();
    }
}

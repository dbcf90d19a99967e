/*
 * A home page header combining an image banner with a grid RecyclerView driven by vlayout.
 * initView inflates the layout, sets up the grid's pool, layout manager and adapter, then sets up
 * the banner and starts it. Attaching and detaching the view start and stop the banner's
 * auto-play, so scrolling only runs while it is on screen.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadView extends RelativeLayout {
  private Banner widgetHomeHeadBanner;
  private RecyclerView widgetHomeHeadServicetypeGridview;
  private CustomGridView widgetHomeOtherGridview;

  public HomeHeadView(Context context) {
    super(context);
    initView();
  }

  public HomeHeadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public HomeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // Inflated with no parent, so the root's XML layout params are ignored and this
    // RelativeLayout's defaults apply on addView.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_head_view, null, false);
    widgetHomeHeadBanner = view.findViewById(R.id.widget_home_head_banner);
    widgetHomeHeadServicetypeGridview = view.findViewById(R.id.widget_home_head_servicetype_gridview);
    widgetHomeOtherGridview = view.findViewById(R.id.widget_home_other_gridview);
    addView(view);
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    widgetHomeHeadServicetypeGridview.setRecycledViewPool(viewPool);
    // Keeps up to 10 recycled views of view type 0 in this pool.
    viewPool.setMaxRecycledViews(0, 10);
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
    widgetHomeHeadServicetypeGridview.setLayoutManager(layoutManager);
    // True means the delegate adapters are treated as sharing consistent item types, which fits
    // one shared view pool.
    DelegateAdapter adapter = new DelegateAdapter(layoutManager, true);
    GridLayoutHelper gridHelper = new GridLayoutHelper(4);
    // Four columns sized by weight: the first takes 40 percent of the width, the other three 20
    // percent each.
    gridHelper.setWeights(new float[]{40, 20, 20, 20});
    gridHelper.setVGap(1);
    gridHelper.setHGap(1);
    // Lets the last row's cells grow to fill the width when it has fewer than four items.
    gridHelper.setAutoExpand(true);

    widgetHomeHeadServicetypeGridview.setAdapter(adapter);
    widgetHomeHeadBanner.setBannerStyle(1);
    widgetHomeHeadBanner.setIndicatorGravity(7);
    widgetHomeHeadBanner.setAutoPlay(true);
    LinearLayout circleIndicator = widgetHomeHeadBanner.findViewById(R.id.circleIndicator);
    // The cast only holds while the indicator's parent is a RelativeLayout; any other parent type
    // throws ClassCastException here.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circleIndicator.getLayoutParams();
    // Moves the indicator 20dp in from the banner's right edge.
    params.rightMargin = Utils.dp2px(getContext(),20);
    circleIndicator.setLayoutParams(params);

    List<String> imageURLs = new ArrayList<>();
    imageURLs.add("https://img.example/Fg26zJEmn5AGstAhb4hMft00Ar1T");
    imageURLs.add("https://img.example/FiIkyC-uMY1n0Zz-w3ToLq_pPqC_");
    imageURLs.add("https://img.example/FiCfiN9qCrcMfWqKRYjhDmr5aZgn");
    imageURLs.add("https://img.example/Flns6QZIJacyaciWCQS56WMDR99o");
    widgetHomeHeadBanner.setPages(imageURLs, new BannerViewHolder<String>() {
      // Holds the view from the last createView call, which onBind then fills with the image for
      // that page.
      SimpleDraweeView simpleDraweeView;
      @Override public View createView(Context context) {
        simpleDraweeView = new SimpleDraweeView(context);
        return simpleDraweeView;
      }

      @Override public void onBind(Context context, final int position, String data) {
        Uri uri = Uri.parse(data);
        simpleDraweeView.setImageURI(uri);
      }
    });
    //banner设置方法全部调用完毕时最后调用
    widgetHomeHeadBanner.start();

  }
  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restarts scrolling each time the header returns to a window.
    widgetHomeHeadBanner.startAutoPlay();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the auto-play timer while detached, so the banner does not keep scrolling off screen.
    widgetHomeHeadBanner.stopAutoPlay();
  }
}

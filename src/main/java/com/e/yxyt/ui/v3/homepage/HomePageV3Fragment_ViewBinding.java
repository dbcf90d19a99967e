/*
 * Looks up the home page fragment's views in a given root view and stores each one in the matching
 * fragment field. It also wires four of them (the empty-network button, the scan icon, the
 * current-city text and the IM icon) to the fragment's single onViewClicked handler. The
 * constructor does all lookups and wiring, and unbind undoes them by nulling the fragment's fields
 * and detaching the listeners. unbind can run once per binding, because it clears target and a
 * second call throws.
 */
package com.e.yxyt.ui.v3.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageV3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomePageV3Fragment target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after it has
   * nulled the matching fields on target.
   */
  private View emptyNetBtnView;
  private View ivHomeSaomiaoView;
  private View tvCurrentCityView;
  private View ivHomeImView;

  public HomePageV3Fragment_ViewBinding(final HomePageV3Fragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    // Lookup and cast are split so the raw View can be kept for the listener; Butter Knife throws
    // if the id is missing from source or the view is of the wrong type, and the description text
    // names both the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.emptyNetBtn, "field 'emptyNetBtn' and method 'onViewClicked'");
    target.emptyNetBtn = Utils.castView(view, R.id.emptyNetBtn, "field 'emptyNetBtn'", TextView.class);
    emptyNetBtnView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks until the main thread
    // re-enables it, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same handler, so the fragment must tell them apart by
        // the view passed in, such as its id.
        target.onViewClicked(p0);
      }
    });
    target.emptyNet = Utils.findRequiredViewAsType(source, R.id.emptyNet, "field 'emptyNet'", RelativeLayout.class);
    target.mallListCar = Utils.findRequiredViewAsType(source, R.id.mallListCar, "field 'mallListCar'", ImageView.class);
    target.mallListBadge = Utils.findRequiredViewAsType(source, R.id.mallListBadge, "field 'mallListBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_saomiao, "field 'ivHomeSaomiao' and method 'onViewClicked'");
    target.ivHomeSaomiao = Utils.castView(view, R.id.iv_home_saomiao, "field 'ivHomeSaomiao'", ImageView.class);
    ivHomeSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_city, "field 'tvCurrentCity' and method 'onViewClicked'");
    target.tvCurrentCity = Utils.castView(view, R.id.tv_current_city, "field 'tvCurrentCity'", TextView.class);
    tvCurrentCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWeatherStatus = Utils.findRequiredViewAsType(source, R.id.iv_weather_status, "field 'ivWeatherStatus'", ImageView.class);
    target.tvWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'", TextView.class);
    target.tvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'tvWeatherDesc'", TextView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", LinearLayout.class);
    target.tvLimmitNumber = Utils.findRequiredViewAsType(source, R.id.tv_limmit_number, "field 'tvLimmitNumber'", TextView.class);
    target.tvLimmitDesc = Utils.findRequiredViewAsType(source, R.id.tv_limmit_desc, "field 'tvLimmitDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_im, "field 'ivHomeIm' and method 'onViewClicked'");
    target.ivHomeIm = Utils.castView(view, R.id.iv_home_im, "field 'ivHomeIm'", ImageView.class);
    ivHomeImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHomeSaomiao = Utils.findRequiredViewAsType(source, R.id.rv_home_saomiao, "field 'rvHomeSaomiao'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomePageV3Fragment target = this.target;
    // A null target means this binding was already cleared, so a second call fails loudly rather
    // than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshStoreList = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyNetBtn = null;
    target.emptyNet = null;
    target.mallListCar = null;
    target.mallListBadge = null;
    target.ivHomeSaomiao = null;
    target.tvCurrentCity = null;
    target.ivWeatherStatus = null;
    target.tvWeatherTemperature = null;
    target.tvWeatherDesc = null;
    target.rlBar = null;
    target.tvLimmitNumber = null;
    target.tvLimmitDesc = null;
    target.ivHomeIm = null;
    target.rvHomeSaomiao = null;

    // Each anonymous listener captures target, so detaching them here stops the views from keeping
    // the fragment reachable after unbind.
    emptyNetBtnView.setOnClickListener(null);
    emptyNetBtnView = null;
    ivHomeSaomiaoView.setOnClickListener(null);
    ivHomeSaomiaoView = null;
    tvCurrentCityView.setOnClickListener(null);
    tvCurrentCityView = null;
    ivHomeImView.setOnClickListener(null);
    ivHomeImView = null;
  }
}

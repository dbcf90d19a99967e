/*
 * Binds the title row holder's seven views to their layout ids and releases them again. The
 * constructor looks up each view in source by id and assigns it with its expected type. unbind
 * clears the stored target first and then nulls every field. ButterKnife.bind in the holder's
 * constructor reaches this class by its name.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class HomePageV3TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageV3TitleAdapter.ViewHolder target;

  public HomePageV3TitleAdapter$ViewHolder_ViewBinding(HomePageV3TitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the inflated layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.ivHomeSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_home_saomiao, "field 'ivHomeSaomiao'", ImageView.class);
    target.tvCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tvCurrentCity'", TextView.class);
    target.ivWeatherStatus = Utils.findRequiredViewAsType(source, R.id.iv_weather_status, "field 'ivWeatherStatus'", ImageView.class);
    target.tvWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'", TextView.class);
    target.tvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'tvWeatherDesc'", TextView.class);
    target.tvLimmitNumber = Utils.findRequiredViewAsType(source, R.id.tv_limmit_number, "field 'tvLimmitNumber'", TextView.class);
    target.tvLimmitDesc = Utils.findRequiredViewAsType(source, R.id.tv_limmit_desc, "field 'tvLimmitDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageV3TitleAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call throws instead
    // of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeSaomiao = null;
    target.tvCurrentCity = null;
    target.ivWeatherStatus = null;
    target.tvWeatherTemperature = null;
    target.tvWeatherDesc = null;
    target.tvLimmitNumber = null;
    target.tvLimmitDesc = null;
  }
}

/*
 * A vlayout DelegateAdapter section that always renders exactly one row: the home page title bar.
 * The row shows the city, a weather icon, temperature, a description and the limit number with its
 * text, all from the WeatherEntity given at construction. The layout helper is supplied by the
 * caller and returned as is, so placement is decided outside this class.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.v3.homepage.entity.WeatherEntity;

public class HomePageV3TitleAdapter extends DelegateAdapter.Adapter<HomePageV3TitleAdapter.ViewHolder> {
    private LayoutHelper mHelper;
    private Context context;
    /**
     * Assigned only in the constructor, so showing newer weather means building a new adapter with
     * the new entity.
     */
    private WeatherEntity indexEntity;

    public HomePageV3TitleAdapter(LayoutHelper mHelper, Context context, WeatherEntity indexEntity) {
        this.mHelper = mHelper;
        this.context = context;
        this.indexEntity = indexEntity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public HomePageV3TitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fragment_new_home_page_title, parent, false);
        return new HomePageV3TitleAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HomePageV3TitleAdapter.ViewHolder holder, int position) {
        // With a null entity the row is still created, but its views keep whatever the layout
        // defines. The weather icon is loaded asynchronously by Glide from the entity's image
        // value.
        if (indexEntity != null) {
            Glide.with(context).load(indexEntity.getImg()).into(holder.ivWeatherStatus);
            holder.tvCurrentCity.setText(indexEntity.getCity_name());
            holder.tvWeatherDesc.setText(indexEntity.getXiche_text());
            holder.tvWeatherTemperature.setText(indexEntity.getTemperature());
            holder.tvLimmitNumber.setText(indexEntity.getLimit_row());
            holder.tvLimmitDesc.setText(indexEntity.getLimit_row_text());
        }
    }

    @Override
    public int getItemCount() {
        // The section always has a single row, whatever the entity holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for the one row; RecyclerView recycles holders only between items that
        // report the same type.
        return 13;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_saomiao)
        ImageView ivHomeSaomiao;
        @BindView(R.id.tv_current_city)
        TextView tvCurrentCity;
        @BindView(R.id.iv_weather_status)
        ImageView ivWeatherStatus;
        @BindView(R.id.tv_weather_temperature)
        TextView tvWeatherTemperature;
        @BindView(R.id.tv_weather_desc)
        TextView tvWeatherDesc;
        @BindView(R.id.tv_limmit_number)
        TextView tvLimmitNumber;
        @BindView(R.id.tv_limmit_desc)
        TextView tvLimmitDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

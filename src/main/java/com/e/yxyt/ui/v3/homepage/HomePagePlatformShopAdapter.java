/*
 * Supplies one vlayout section whose single row holds a CustomListView listing every platform
 * service. The services are not RecyclerView items: each bind creates a fresh
 * HomePagePlatformServiceAdapter over the same noticeBeanList and sets it on the inner list, which
 * then builds one row per entity. The LayoutHelper comes from the constructor and is returned
 * unchanged.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;

import java.util.List;

/**
 * des:首页－商店／服务的适配器
 */
public class HomePagePlatformShopAdapter extends DelegateAdapter.Adapter<HomePagePlatformShopAdapter.ViewHolder> {

    private LayoutHelper mHelper;

    private Context context ;

    private List<HomePagePlatformServiceEntity> noticeBeanList;

    public HomePagePlatformShopAdapter(LayoutHelper mHelper, Context context,List<HomePagePlatformServiceEntity> noticeBeanList){
        this.mHelper = mHelper ;
        this.context = context ;
        this.noticeBeanList = noticeBeanList ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public HomePagePlatformShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_v3_5_home_view, parent ,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh inner adapter is made on every bind and shares the list by reference. Changes to
        // noticeBeanList therefore appear once this row is rebound.
        HomePagePlatformServiceAdapter adapter = new HomePagePlatformServiceAdapter(context,noticeBeanList);
        holder.v35HomeBotServiceList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One row, however many entities there are. The inner list decides how many services are
        // shown.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the constant view type 5, which differs from the 1 used by
        // HomePageBannerAdapter.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.v35HomeBotServiceList)
        CustomListView v35HomeBotServiceList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Supplies a single-row section to a vlayout DelegateAdapter; that one row holds a grid listing
 * the menu entries. The caller provides the layout helper and the menu list. Each bind wraps the
 * whole list in a fresh ServiceOtherTypeAdapter and hands it to the grid, so the grid adapter, not
 * this class, renders each entry.
 */
package com.e.yxyt.widget.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.v3.homepage.HomePageV3HeaderEntity;
import com.e.yxyt.ui.v3.homepage.ServiceOtherTypeAdapter;
import com.e.yxyt.widget.CustomGridView;

import java.util.List;

public class ServiceOtherAdapter extends DelegateAdapter.Adapter<ServiceOtherAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    /**
     * Stored as given, not copied, and passed unchanged to a new grid adapter on every bind.
     */
    private List<HomePageV3HeaderEntity.MenusBean> mDatas;


    public ServiceOtherAdapter(Context context, LayoutHelper mHelper,
                               List<HomePageV3HeaderEntity.MenusBean> datas) {
        this.mContext = context;
        this.mHelper = mHelper;
        this.mDatas = datas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout uses this helper to lay out this section's items; the caller chooses which
        // helper.
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_home_service_gridview_layout, parent, false);
        return new RecyclerViewItemHolder(headView);

    }


    @Override
    public void onBindViewHolder(@NonNull ServiceOtherAdapter.RecyclerViewItemHolder holder, int position) {


        // A new grid adapter is built on each bind, even when the holder is reused, and it
        // replaces whatever the grid showed before.
        ServiceOtherTypeAdapter adapter = new ServiceOtherTypeAdapter(mContext, mDatas);
        holder.itemOtherServiceName.setAdapter(adapter);

    }


    @Override
    public int getItemCount() {
        // The whole menu list lives inside this one row's grid, so the count does not follow
        // mDatas.size().
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10;
    }


    /**
     * Holds the grid from item_home_service_gridview_layout; ButterKnife.bind fills the field in
     * the constructor.
     */
    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.home_page_servicce_other_gridview)
        CustomGridView itemOtherServiceName;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // Fills itemOtherServiceName through the matching _ViewBinding class; the returned
            // Unbinder is not kept, so the field stays set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }


    }

}

/*
 * Supplies one row to a vlayout DelegateAdapter that holds a grid of tool entries. The row is
 * inflated from a fixed layout, and each bind sets a ServiceOtherNewNoticeAdapter over the whole
 * tool list on the grid, so the grid lays out the individual entries. The layout helper passed in
 * is returned unchanged to place the row.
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
import com.e.yxyt.widget.CustomGridView;

import java.util.List;

public class HomePageV3NewNoticeAdapter extends DelegateAdapter.Adapter<HomePageV3NewNoticeAdapter.ViewHolder> {

    private LayoutHelper mHelper;
    private Context context;
    private List<HomePageV3HeaderEntity.ToolsBean> noticeBeanList;

    public HomePageV3NewNoticeAdapter(LayoutHelper helper, Context context, List<HomePageV3HeaderEntity.ToolsBean> noticeBeanList) {
        this.mHelper = helper;
        this.context = context;
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public HomePageV3NewNoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_new_v3_notice_p_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new grid adapter is built from the stored list on every bind, replacing whatever
        // adapter the grid held before.
        ServiceOtherNewNoticeAdapter gridAdapter = new ServiceOtherNewNoticeAdapter(context, noticeBeanList);
        holder.homePageServicceOtherGridview.setAdapter(gridAdapter);
    }

    // The whole tool list is shown in a single grid row
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type for the single row; HomePageV3NoticeAdapter returns the same value 5 for
        // its items.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_page_servicce_other_gridview)
        CustomGridView homePageServicceOtherGridview;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills homePageServicceOtherGridview from itemView, which onBindViewHolder relies on.
            ButterKnife.bind(this, itemView);
        }
    }
}

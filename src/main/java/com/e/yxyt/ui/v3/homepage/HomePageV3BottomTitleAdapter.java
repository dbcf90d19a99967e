/*
 * Supplies a vlayout section holding a single title row whose text is the first string of the
 * given list. The LayoutHelper and list are kept as passed. The row is inflated from the parent's
 * context, and its title view is bound through ButterKnife.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;

import java.util.List;

@Deprecated
public class HomePageV3BottomTitleAdapter extends DelegateAdapter.Adapter<HomePageV3BottomTitleAdapter.RecyclerViewItemHolder> {

    private Context mContext;//上下文
    private LayoutHelper mHelper;
    private List<String> detailsBeans;

    public HomePageV3BottomTitleAdapter(Context mContext, LayoutHelper mHelper, List<String> detailsBeans) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.detailsBeans = detailsBeans;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_type_titleview, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        // With an empty or null list, reading position 0 throws. The catch only logs it, so the
        // row keeps the layout's own text instead of crashing the list.
        try {
            holder.title.setText(detailsBeans.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever the list holds, so only position 0 is ever
        // bound and any later strings are not shown.
        return 1;
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mallMainPageListItemName)
        TextView title;

        public RecyclerViewItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

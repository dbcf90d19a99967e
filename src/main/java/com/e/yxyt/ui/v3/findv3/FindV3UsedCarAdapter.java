/*
 * Serves a vlayout section in a RecyclerView where each position is one group from the discovery
 * data. A row shows the group's name as its title and the first item's name, description and
 * image. Tapping the row opens WebViewActivity with that first item's url. The LayoutHelper passed
 * in decides how the section is laid out.
 */
package com.e.yxyt.ui.v3.findv3;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

/**
 * 说明：发现 - 其它功能
 */
@Deprecated
public class FindV3UsedCarAdapter extends DelegateAdapter.Adapter<FindV3UsedCarAdapter.ViewHolder> {
    /**
     * Each entry is a group whose item list supplies the row content; the list is read live by
     * getItemCount and onBindViewHolder.
     */
    private List<FindV3Entity> stores;
    private Context context;

    //UI 布局
    private LayoutHelper mHelper;

    public FindV3UsedCarAdapter(LayoutHelper mHelper, Context context, List<FindV3Entity> stores) {
        this.mHelper = mHelper;
        this.context = context;
        this.stores = stores;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The same helper instance is returned every time, so it controls this whole section.
        return this.mHelper;
    }

    @Override
    public FindV3UsedCarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, and the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_v3_find_arow, parent, false);
        return new FindV3UsedCarAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(FindV3UsedCarAdapter.ViewHolder holder, final int position) {
                                holder.bottomTitleText.setText(stores.get(position).getName());
                                // The position picks the group; the row shows that group's first
                                // item.
                                final List<FindV3Entity.ItemsBean> items = stores.get(position).getItems();
                                // Every group must hold at least one item, or get(0) throws while
                                // binding.
                                holder.bottomFindOtherName.setText(items.get(0).getName());
                                holder.bottomFindOtherScp.setText(items.get(0).getDescribe());
                                Glide.with(context).load(items.get(0).getImg()).into(holder.bottomFindOtherBg);
                                holder.bottomOtherBg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        // The url is taken from the captured list at tap time, and
                                        // is_refreshList is always false for these rows.
                                        intent.putExtra("url", items.get(0).getUrl());
                                        intent.putExtra("is_refreshList", false);
                                        intent.setClass(context,WebViewActivity.class);
                                        context.startActivity(intent);
                                    }
                                });

    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so any holder from this adapter can be reused for
        // any of its rows.
        return 3;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked for a position.
        return stores == null ? 0 : stores.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        //标题
        @BindView(R.id.bottomTitleText)
        TextView bottomTitleText;
        //名称
        @BindView(R.id.bottomFindOtherName)
        CustomTextView bottomFindOtherName;
        //说明
        @BindView(R.id.bottomFindOtherScp)
        TextView bottomFindOtherScp;
        //图标
        @BindView(R.id.bottomFindOtherBg)
        ImageView bottomFindOtherBg;
        //点击
        @BindView(R.id.bottomOtherBg)
        RelativeLayout bottomOtherBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}

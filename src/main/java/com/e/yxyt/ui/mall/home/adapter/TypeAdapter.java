/*
 * Supplies the category section of the mall page: each MallTypesEntity in the list becomes a cell
 * showing its image, loaded by Glide, and its name. A tap routes by the entity's id: 0 opens
 * ClassifyActivity, 12 opens GoodsAllTypeActivity, and any other id opens ClassifyDetailsActivity
 * with that id as the "id" extra. getItemCount treats a null list as empty, so the section then
 * has no cells.
 */
package com.e.yxyt.ui.mall.home.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.e.yxyt.ui.mall.GoodsAllTypeActivity;
import com.e.yxyt.ui.mall.MallTypesEntity;
import com.e.yxyt.ui.mall.classify.ClassifyActivity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsActivity;

import java.util.List;

//商品品类
public class TypeAdapter extends DelegateAdapter.Adapter<TypeAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    /**
     * Kept by reference, so changes the caller makes show up in getItemCount and in binding.
     */
    private List<MallTypesEntity> mDatas;

    public TypeAdapter(Context mContext, LayoutHelper mHelper, List<MallTypesEntity> mDatas) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.mDatas = mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_select_sly, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        // Any position passed here already implies a non-empty list, since getItemCount returns 0
        // for a null or empty list.
        if (mDatas != null && mDatas.size() > 0) {
            MallTypesEntity entity = mDatas.get(position);
            // A null entry returns early, so a reused cell keeps its previous image, name and
            // click listener.
            if (entity == null) return;
            Glide.with(mContext).load(entity.getImage()).into(holder.itemGrBkg);
            holder.itemGrName.setText(entity.getName());
            // The listener captures this entity, so the route depends on the id bound now, and a
            // later bind replaces the listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: ids 0 and 12 open fixed screens with no extras, while an id of 7
                    // opens ClassifyDetailsActivity with the extra id set to 7.
                    if (entity.getId() == 0) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ClassifyActivity.class);
                        mContext.startActivity(intent);
                    }else if(entity.getId()==12){
                        Intent intent = new Intent();
                        intent.setClass(mContext, GoodsAllTypeActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ClassifyDetailsActivity.class);
                        intent.putExtra("id", entity.getId());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell has view type 2.
        return 2;
    }


    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemGrBkg)
        ImageView itemGrBkg;
        @BindView(R.id.itemGrName)
        TextView itemGrName;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

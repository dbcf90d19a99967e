/*
 * Header adapter with exactly one cell that shows the subject title and cover image. The activity
 * sets a SpecialSubjectHeadEntity and then calls notifyDataSetChanged. Until that happens, the
 * cell is bound but left as the layout draws it.
 */
package com.e.yxyt.ui.mall.specialsubject;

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

public class SpecialSubjectHeadAdapter extends DelegateAdapter.Adapter<SpecialSubjectHeadAdapter.RecyclerViewItemHolder> {
    private Context mContext;
    private LayoutHelper mHelper ;
    /**
     * Null until a first page arrives with both a name and a cover.
     */
    private SpecialSubjectHeadEntity subjectHeadEntity ;

    public SpecialSubjectHeadAdapter(Context mContext, LayoutHelper mHelper) {
        this.mContext = mContext;
        this.mHelper = mHelper;
    }

    public void setSubjectHeadEntity(SpecialSubjectHeadEntity subjectHeadEntity) {
        this.subjectHeadEntity = subjectHeadEntity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_spacialsubject_head_layout, parent,false);
        return new RecyclerViewItemHolder(view) ;
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
      //-----加载
        if (subjectHeadEntity!=null) {
            // Glide loads the cover asynchronously from the entity's image URL into the header
            // view.
            holder.itemSpecialsubjectHeadTitle.setText(subjectHeadEntity.getTitle());
            Glide.with(mContext).load(subjectHeadEntity.getImg_url()).into(holder.itemSpecialsubjectHeadImg);
        }
    }

    @Override
    public int getItemCount() {
        // The header takes space even before any data arrives.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 13 keeps header holders apart from the grid (2) and empty (12) cells.
        return 13;
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.item_specialsubject_head_title)
        TextView itemSpecialsubjectHeadTitle;
        @BindView(R.id.item_specialsubject_head_img)
        ImageView itemSpecialsubjectHeadImg;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the
            // RecyclerViewItemHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}

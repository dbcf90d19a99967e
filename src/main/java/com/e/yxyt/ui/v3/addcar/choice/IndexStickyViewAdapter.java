/*
 * Adapter for the brand sticky-index list, extending the widget library's IndexStickyViewAdapter
 * of the same simple name. It supplies two kinds of row. Index rows show the sticky string passed
 * in. Content rows show a brand's name and its icon, loaded with Glide. The layout ids must match
 * the ids the holders look up.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

public class IndexStickyViewAdapter extends com.e.yxyt.widget.indexlist.adapter.IndexStickyViewAdapter<ChoiceCarEntity.ListBean> {
    private Context mContext;

    public IndexStickyViewAdapter(List<ChoiceCarEntity.ListBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indexsticky_item_index,
                parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indexsticky_item_contact,
                parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int index, String sticky) {
        IndexViewHolder viewHolder = (IndexViewHolder) holder;
        // Shows the sticky string as given; this class does not compute it.
        viewHolder.mTextView.setText(sticky);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, ChoiceCarEntity.ListBean entity) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.mName.setText(entity.getName());
        Glide.with(mContext).load(entity.getIcon())
                .into(viewHolder.mAvatar);
    }

    /**
     * Holds the name text and avatar image of a brand row. Both lookups must find tv_name and
     * img_avatar in indexsticky_item_contact, or binding fails on a null view.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView mName;

        ImageView mAvatar;

        public ContentViewHolder(View itemView) {
            super(itemView);
            mName = (android.widget.TextView) itemView.findViewById(R.id.tv_name);
            mAvatar = (android.widget.ImageView) itemView.findViewById(R.id.img_avatar);
        }
    }

    /**
     * Holds the single text view of an index row, tv_index.
     */
    class IndexViewHolder extends RecyclerView.ViewHolder {
        android.widget.TextView mTextView;

        public IndexViewHolder(View itemView) {
            super(itemView);
            mTextView = (android.widget.TextView) itemView.findViewById(R.id.tv_index);
        }
    }
}

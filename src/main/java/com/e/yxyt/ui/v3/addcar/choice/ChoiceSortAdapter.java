/*
 * ListView adapter for brands sorted by letter that also acts as a SectionIndexer. Each section
 * number is the char code of a brand's first sort letter. A row shows its letter header only when
 * it is the first row with that letter, which is found by scanning from the top. getSections
 * returns null, so no section labels are offered.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.EaseImageView;

import java.util.List;

public class ChoiceSortAdapter extends BaseAdapter implements SectionIndexer {

    private List<ChoiceCarEntity.ListBean> list = null;
    private Context mContext;

    public ChoiceSortAdapter(Context mContext, List<ChoiceCarEntity.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<ChoiceCarEntity.ListBean> list) {
        // Keeps the caller's list itself, without copying it, and then redraws.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_sort_view, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //获取当前品牌
        final ChoiceCarEntity.ListBean brandBean = list.get(position);
        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // With sort letters A, A, B, rows 0 and 2 reach this branch and show A and B. Row 1
            // gets section 65, whose first position is 0, not 1, so it takes the GONE branch.
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(brandBean.getSortLetters());
        } else {
            // Hiding the header explicitly matters, because a recycled row may still have its
            // header visible.
            viewHolder.catalog.setVisibility(View.GONE);
        }

        //设置名称
        viewHolder.title.setText(brandBean.getName());
        Glide.with(mContext).load(brandBean.getIcon())
                .into(viewHolder.icon);
        return view;

    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Takes the first char as it is, so sort letters must be non-empty; an empty string
        // throws.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan from the top, so the list should be grouped by letter. Returns -1 when no
        // row matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);

            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    @Override
    public Object[] getSections() {
        return null;
    }

    class ViewHolder {

        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.icon)
        EaseImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.ll_constact)
        LinearLayout llConstact;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows mall categories, each drawn as an image with a name taken from a MallTypesEntity. The
 * adapter keeps the list reference passed to its constructor. getView inflates a row only when no
 * recycled view is given, and caches its ViewHolder in the view's tag so later calls reuse the
 * bound views.
 */
package com.e.yxyt.ui.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.utils.LogUtils;

import java.util.List;

public class MallTypesAdapter  extends BaseAdapter {

    private Context context;

    private List<MallTypesEntity> mallTypes;

    public MallTypesAdapter(Context context, List<MallTypesEntity> mallTypes) {
        this.context = context;

        this.mallTypes = mallTypes;
    }

    @Override
    public int getCount() {
        // Logs the category count every time the count is asked for.
        LogUtils.e("类目个数"+mallTypes.size());
        return mallTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return mallTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MallTypesAdapter.ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_select_sly, null);
            viewHolder = new MallTypesAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view carries the holder that was set on it when it was first inflated.
            viewHolder = (MallTypesAdapter.ViewHolder) convertView.getTag();
        }
        // Image and name are set on every call, whether the view is reused or not, so a recycled
        // row never keeps the previous item's content.
        Glide.with(context)
                .load(mallTypes.get(position).getImage())
                .into(viewHolder.itemGrBkg);
        viewHolder.itemGrName.setText(mallTypes.get(position).getName());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.itemGrBkg)
        ImageView itemGrBkg;
        @BindView(R.id.itemGrName)
        TextView itemGrName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

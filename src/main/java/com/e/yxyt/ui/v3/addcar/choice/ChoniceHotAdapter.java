/*
 * Grid adapter for the hot-brand cells: each cell shows one brand's icon, loaded with Glide, and
 * its name. It reads the list it was given without copying it, so grid positions match indexes
 * into the caller's list.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

public class ChoniceHotAdapter extends BaseAdapter {
    private Context context;
    private List<ChoiceCarEntity.ListBean> shopsBeans;

    public ChoniceHotAdapter(Context context, List<ChoiceCarEntity.ListBean> shopsBeans) {
        this.context = context;
        this.shopsBeans = shopsBeans;
    }

    @Override
    public int getCount() {
        return this.shopsBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return shopsBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Reuses a recycled cell and its tagged holder; only new cells are inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_chonece_hot_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image and name are set on every call, so a recycled cell never keeps the previous
        // brand.
        Glide.with(context).load(shopsBeans.get(position).getIcon())
                .into(viewHolder.carImg);
        viewHolder.carName.setText(shopsBeans.get(position).getName());

        return convertView;
    }

    class ViewHolder {
        //车型图片
        @BindView(R.id.carImg)
        ImageView carImg;
        //车名
        @BindView(R.id.carName)
        TextView carName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

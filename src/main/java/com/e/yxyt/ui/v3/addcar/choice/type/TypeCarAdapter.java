/*
 * Turns a list of entries into ListView rows that show only each entry's name. The list is kept by
 * reference, so the owner changes it and then calls notifyDataSetChanged. getView reuses recycled
 * row views by storing a ViewHolder in the row's tag, so the view lookup happens only when a row
 * is first inflated.
 */
package com.e.yxyt.ui.v3.addcar.choice.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceCarEntity;

import java.util.List;

public class TypeCarAdapter extends BaseAdapter {
    private Context context;
    /**
     * Not copied, so changes to the caller's list reach the adapter on the next refresh.
     */
    private List<ChoiceCarEntity.ListBean> shopsBeans;

    public TypeCarAdapter(Context context, List<ChoiceCarEntity.ListBean> shopsBeans) {
        this.context = context;
        this.shopsBeans = shopsBeans;
    }

    @Override
    public int getCount() {
        return shopsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return shopsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the row position, not the entity's own id, so the id passed to click listeners
        // is the position too.
        return position;
    }


    private int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means no recycled row exists; the new row gets its holder as a tag so
        // later reuse can skip the view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_type_car_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String name = shopsBeans.get(position).getName();
        viewHolder.typeCarName.setText(name);
        // Set on every call, so a recycled row always has the image hidden whatever row it showed
        // before.
        viewHolder.typeCarImg.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.typeCarName)
        TextView typeCarName;
        @BindView(R.id.typeCarImg)
        ImageView typeCarImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * List adapter that draws pickup stores from a list shared with its activity, showing each store's
 * name, its address with spaces removed, and a chosen or unchosen marker taken from the item's
 * select flag. setSelect rewrites those flags and redraws, so the activities mark a store by its
 * id rather than by its row.
 */
package com.e.yxyt.ui.mall.selfmention;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;

import java.util.List;

public class SelfMentionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Same list object the activity fills; the constructor keeps the reference, so changes show
     * after notifyDataSetChanged.
     */
    private List<SelfMentionEntity> cityBeans;


    public SelfMentionAdapter(Context context, List<SelfMentionEntity> selectAddrEntityList) {
        this.context = context;
        this.cityBeans = selectAddrEntityList;
    }

    @Override
    public int getCount() {
        return cityBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return cityBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position serves as the item id; store ids are only compared inside setSelect.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are reused: a new row inflates the layout and stores its holder in the tag, and a
        // recycled row reads that holder back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_select_selfment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //地址
        viewHolder.takeDeliveryName.setText(cityBeans.get(position).getName());
        // Every space is removed from the address, so "A Road 1" shows as "ARoad1".
        viewHolder.takeDeliveryAddr.setText("收货地址："+cityBeans.get(position).getAddress().replace(" ", ""));
        //是否选中
        if (cityBeans.get(position).isSelect()) {
            viewHolder.takeDeliveryBg.setBackgroundResource(R.drawable.ic_time_choice_p);
        } else {
            viewHolder.takeDeliveryBg.setBackgroundResource(R.drawable.ic_time_choice);
        }

        return convertView;
    }

    /**
     * 设置选择效果，-1 表示选中第一项
     */
    public void setSelect(int id) {
        // -1 only sets the first item's flag and leaves the others unchanged, and does nothing on
        // an empty list; any other id flags each item with that id and clears the rest, so an id
        // that matches nothing clears every mark.
        if (id == -1) {
            if (!cityBeans.isEmpty()) {
                cityBeans.get(0).setSelect(true);
            }
        } else {
            for (int i = 0; i < cityBeans.size(); i++) {

                final SelfMentionEntity item = cityBeans.get(i);

                if (id == item.getId()) {
                    item.setSelect(true);
                } else {
                    item.setSelect(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the row's views so getView skips the lookups on recycled rows.
     */
    class ViewHolder {
        @BindView(R.id.takeDeliveryBg)
        ImageView takeDeliveryBg;
        @BindView(R.id.takeDeliveryName)
        TextView takeDeliveryName;
        @BindView(R.id.takeDeliveryAddr)
        TextView takeDeliveryAddr;
        @BindView(R.id.takeDeliveryEditLayout)
        RelativeLayout takeDeliveryEditLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

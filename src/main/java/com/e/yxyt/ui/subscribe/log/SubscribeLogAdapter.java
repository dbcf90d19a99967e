/*
 * Adapts the activity's list of SubscribeLogEntity records to rows of item_subscribe_log. getView
 * reuses recycled rows through a ViewHolder kept in the row's tag, fills in the shop, distance,
 * service and status text, and picks the status label's background and text color from the
 * record's numeric status.
 */
package com.e.yxyt.ui.subscribe.log;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class SubscribeLogAdapter extends BaseAdapter {
    private Context context;
    private int selectedPosition = 0;
    /**
     * This is the caller's own list, not a copy. The activity mutates it and then calls
     * notifyDataSetChanged.
     */
    private List<SubscribeLogEntity> shopsBeans;
    private Resources resources;

    public SubscribeLogAdapter(Context context, List<SubscribeLogEntity> shopsBeans) {
        this.context = context;
        this.shopsBeans = shopsBeans;
        resources = context.getResources();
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
        // The id is simply the position, so it does not stay with a record when the list is
        // cleared and refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so inflation and view lookups
        // happen only for new rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_subscribe_log, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.autoOnceName.setText(shopsBeans.get(position).getShop_name());
        holder.autoOncTextKM.setText(shopsBeans.get(position).getDistance());
        holder.autoOnceServiceName.setText(shopsBeans.get(position).getService_name());
        holder.autoOnceDraweeBkgText.setText(shopsBeans.get(position).getStatus_text());
        // Status 2 and any value other than 1 or 3 get ic_list_label_03 with white text. Status 1
        // gets ic_list_label_02 with white text, and 3 gets ic_list_label_01 with edit_phone text.
        // Every branch sets both the background and the color, so a recycled row never keeps the
        // previous record's styling.
        if (shopsBeans.get(position).getStatus() == 2) {
            holder.autoOnceDraweeBkg.setBackground(resources.getDrawable(R.drawable.ic_list_label_03));
            holder.autoOnceDraweeBkgText.setTextColor(resources.getColor(R.color.white));
        } else if (shopsBeans.get(position).getStatus() == 1) {
            holder.autoOnceDraweeBkg.setBackground(resources.getDrawable(R.drawable.ic_list_label_02));
            holder.autoOnceDraweeBkgText.setTextColor(resources.getColor(R.color.white));
        } else if (shopsBeans.get(position).getStatus() == 3) {
            holder.autoOnceDraweeBkg.setBackground(resources.getDrawable(R.drawable.ic_list_label_01));
            holder.autoOnceDraweeBkgText.setTextColor(resources.getColor(R.color.edit_phone));
        } else {
            holder.autoOnceDraweeBkg.setBackground(resources.getDrawable(R.drawable.ic_list_label_03));
            holder.autoOnceDraweeBkgText.setTextColor(resources.getColor(R.color.white));
        }
        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor; one holder is created per
     * inflated row.
     */
    static
    class ViewHolder {
        @BindView(R.id.autoOnceName)
        TextView        autoOnceName;
        @BindView(R.id.autoOnceTime)
        TextView        autoOnceTime;
        @BindView(R.id.autoOnceDraweeBkg)
        ImageView       autoOnceDraweeBkg;
        @BindView(R.id.autoOnceDraweeBkgText)
        TextView        autoOnceDraweeBkgText;
        @BindView(R.id.autoOncTextKM)
        CustomTextView  autoOncTextKM;
        @BindView(R.id.autoOnceServiceName)
        CustomTextView  autoOnceServiceName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows the preset recharge amounts in a grid and highlights one of them. It reads the list it was
 * given by reference, so changes made by RechargeActivity appear after notifyDataSetChanged.
 * setSeclection only records the position, and the caller must notify for the highlight to move.
 */
package com.e.yxyt.ui.recharge;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

/**
 * 类描述：充值列表适配器
 */

public class RechargeAdapter extends BaseAdapter {

    private List<RechargeListEntity> prices;

    private Context context;

    /**
     * Starts at 0, so the first entry is highlighted until a selection is set. -1 matches no
     * position and clears the highlight.
     */
    private int selectedPosition;

    public RechargeAdapter(Context Context,List<RechargeListEntity> prices){
        this.context = Context;
        this.prices = prices;
    }

    @Override
    public int getCount() {
        return prices.size();
    }

    @Override
    public Object getItem(int position) {
        return prices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_price, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SpannableString s = new SpannableString("\uffe5" + prices.get(position).getDisplay() );
        s.setSpan(new AbsoluteSizeSpan(15, true), 1,s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_Price.setText(s);

        if (selectedPosition == position) {
            holder.tv_Price.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_Price.setBackgroundResource(R.drawable.login_button_selector);

        } else {
            holder.tv_Price.setTextColor(context.getResources().getColor(R.color.edit_phone));
            holder.tv_Price.setBackgroundResource(R.drawable.login_button_grant);
        }
        return convertView;
    }


    class ViewHolder{

        TextView tv_Price;

        ViewHolder(View view){
            tv_Price = (TextView) view.findViewById(R.id.tv_Price);
        }
    }

    public void setSeclection(int position) {
        selectedPosition = position;
    }
}

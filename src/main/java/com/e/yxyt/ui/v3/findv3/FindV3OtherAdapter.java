/*
 * Feeds a ListView with one two-row tile per item of a flat item list: the tile shows the item's
 * name, mark text and image, colours its text by status, and gets a tap handler. Rows are recycled
 * through a ViewHolder kept in the view's tag, so each getView call resets every field it uses,
 * including the listener. A tap on an item whose status is 1 first records an analytics event
 * through clickStatic and then asks JumpTools to navigate with the item's id, url and params. Taps
 * on items with any other status do nothing.
 */
package com.e.yxyt.ui.v3.findv3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.widget.CustomTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 说明：发现 - 其它功能
 */
public class FindV3OtherAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored by reference, so later changes the caller makes to this list are seen by getCount and
     * getView; it must not be null.
     */
    private List<FindV3Entity.ItemsBean> stores;

    public FindV3OtherAdapter(Context context, List<FindV3Entity.ItemsBean> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int i) {
        return stores.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is parked in the tag; otherwise the holder is read back from the tag, which works only
        // for rows this adapter inflated.
        if(view==null){
            view = View.inflate(context, R.layout.item_fragment_v3_find_tworow,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // Final so that the click listener below captures this row's item; a recycled row gets a
        // fresh listener bound to its new item.
        final FindV3Entity.ItemsBean items = stores.get(i);
        holder.bottomFindOtherName.setText(items.getName());
        holder.bottomFindOtherScp.setText(items.getMark());
        Glide.with(context).load(items.getImg()).into(holder.bottomFindOtherBg);
        // Status 1 puts title_color on the name; any other status gives the name
        // order_status_color, the colour the description gets in both branches.
        if (items.getStatus() == 1) {
            holder.bottomFindOtherName.setTextColor(context.getResources().getColor(R.color.title_color));
            holder.bottomFindOtherScp.setTextColor(context.getResources().getColor(R.color.order_status_color));
        } else {
            holder.bottomFindOtherName.setTextColor(context.getResources().getColor(R.color.order_status_color));
            holder.bottomFindOtherScp.setTextColor(context.getResources().getColor(R.color.order_status_color));
        }
        holder.bottomOtherBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked again at tap time, so tiles whose status is not 1 stay
                // visible but do nothing when tapped.
                if (items.getStatus() == 1) {
                    clickStatic(items.getName());
                    // Every tap from this list passes an empty string as the third argument.
                    JumpTools.getInstance(context).jump(items.getId(), items.getUrl(), "", items.getParams$$());
                }
            }
        });
        return view;
    }
    class ViewHolder{
        //标题
        @BindView(R.id.bottomTitleText)
        TextView bottomTitleText;
        //名称
        @BindView(R.id.bottomFindOtherName)
        CustomTextView bottomFindOtherName;
        //说明
        @BindView(R.id.bottomFindOtherScp)
        TextView bottomFindOtherScp;
        //图标
        @BindView(R.id.bottomFindOtherBg)
        ImageView bottomFindOtherBg;
        //点击
        @BindView(R.id.bottomOtherBg)
        RelativeLayout bottomOtherBg;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Maps six known tile names to analytics event ids and sends the matching event with the name
     * as its label. Any other name sends nothing. A null name throws, because a switch on a String
     * dereferences it.
     */
    public  void clickStatic(String name) {
        switch (name) {

            case "共享租车":
                MobclickAgent.onEvent(context, "click_Rentcar", name);
                break;
            case "车位锁":
                MobclickAgent.onEvent(context, "click_Parking_lock", name);
                break;
            case "车位租售":
                MobclickAgent.onEvent(context, "click_Parkingspace", name);
                break;


            case "发现二手好车":
                MobclickAgent.onEvent(context, "click_Second-handcar", name);
                break;

            case "充电桩":
                MobclickAgent.onEvent(context, "click_Chargingpile", name);
                break;

            case "智能道闸":
                MobclickAgent.onEvent(context, "click_Gate", name);
                break;

        }
    }
}

/*
 * Feeds a list of car wash services into a list view, one row per service, with a selection marker
 * per row and a row tap that opens a service detail screen. getView fills a recycled row through a
 * ButterKnife-bound ViewHolder and switches between a free-card section and a price section. The
 * selection lives in each service's has_select flag. setSelectIndex and setSelectServiceIndex
 * rewrite those flags across the whole list and redraw, and the optional item listener is told
 * after the flags change.
 */
package com.e.yxyt.ui.v3.carwash.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.carwash.CarWashMainEntity;
import com.e.yxyt.ui.v3.carwash.CarWashServiceDetailActvity;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class CarWashServiceTypeAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the list it is given, so the adapter reads and mutates
     * the caller's own list and its beans.
     */
    private List<CarWashMainEntity.ServicesBean> mDatas = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public CarWashServiceTypeAdapter(List<CarWashMainEntity.ServicesBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    public interface OnItemClickListener {
        void onItemClick(CarWashMainEntity.ServicesBean servicesBean, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row is inflated and its holder stored as the view tag only when the list view
        // supplies no reusable row; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_carservice_hasebuy_type_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CarWashMainEntity.ServicesBean serviceTypeEntity = mDatas.get(position);
        // Every branch sets both sections' visibility, because a recycled row may still show the
        // other state. Example: free_count 3 shows the free-card section with 3 followed by the
        // card counter; free_count 0 shows the price section instead.
        if(serviceTypeEntity.getFree_count() > 0){
            //该服务剩余免费卡次数
            viewHolder.itemServiceTypeHasBuyLL.setVisibility(View.VISIBLE);
            viewHolder.itemServiceTypeNoBuyLL.setVisibility(View.GONE);

            viewHolder.itemServiceTypeCardCount.setText(serviceTypeEntity.getFree_count() + "张");
        }else{
            //未购买
            viewHolder.itemServiceTypeHasBuyLL.setVisibility(View.GONE);
            viewHolder.itemServiceTypeNoBuyLL.setVisibility(View.VISIBLE);
            // With coupon_count 2 the note shows the count 2 in orange (#ff862f) inside
            // parentheses; with 0 the note is cleared so a reused row does not keep an old count.
            if(serviceTypeEntity.getCoupon_count() > 0){
                String dicount_cout = "（优惠券  <font color='#ff862f'>" + serviceTypeEntity.getCoupon_count() + "张</font>）";
                viewHolder.itemServiceTypeOtherinfo.setText(Html.fromHtml(dicount_cout));
            }else{
                viewHolder.itemServiceTypeOtherinfo.setText(Html.fromHtml(""));
            }
            // The currency sign is stripped, so a price of ¥25 shows as 25.
            viewHolder.itemServiceTypeNowprice.setText(serviceTypeEntity.getPrice().replace("¥",""));
            viewHolder.itemServiceTypeOrigialprice.setText(serviceTypeEntity.getOriginal_price());
        }

        viewHolder.itemServiceTypeName.setText(serviceTypeEntity.getTitle());
        if (serviceTypeEntity.isHas_select()) {
            //已经选中了
            viewHolder.itemRightSelectIcon.setImageResource(R.drawable.ic_protocol_choice_p);
        } else {
            viewHolder.itemRightSelectIcon.setImageResource(R.drawable.ic_protocol_choice);
        }
        // The select button gets a handler only while a listener is set; a tap first moves the
        // selection to this row, then reports the bean read from the list at tap time.
        if (onItemClickListener != null) {
            viewHolder.right_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectIndex(position);

                    onItemClickListener.onItemClick(mDatas.get(position), position);
                }
            });
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    // Ids go into the intent as strings built by concatenation. Any exception from
                    // building the intent or starting the activity is printed, and the tap has no
                    // effect.
                    intent.putExtra("shop_id", "" + mDatas.get(position).getShop_id());
                    intent.putExtra("service_id", "" + mDatas.get(position).getService_id());
                    intent.putExtra("service_category_id", "" + mDatas.get(position).getService_category_id());
                    intent.setClass(mContext, CarWashServiceDetailActvity.class);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return convertView;
    }

    /**
     * Marks exactly the item at select_index as selected and clears the rest, then redraws; an
     * index outside the list, such as -1, clears every item.
     */
    public void setSelectIndex(int select_index) {
        for (int i = 0; i < mDatas.size(); i++) {
            CarWashMainEntity.ServicesBean typeDate = mDatas.get(i);
            if (select_index == i) {
                typeDate.setHas_select(true);
            } else {
                typeDate.setHas_select(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the first service whose service_id matches and returns it; if none matches it
     * returns null and leaves the current selection unchanged.
     */
    public CarWashMainEntity.ServicesBean setSelectServiceIndex(int service_id) {
        for (int i = 0; i < mDatas.size(); i++) {
            CarWashMainEntity.ServicesBean typeDate = mDatas.get(i);
            if (typeDate.getService_id() == service_id) {
                setSelectIndex(i);
                return typeDate;
            }
        }
        return null;
    }


    class ViewHolder {
        @BindView(R.id.item_service_type_name)
        CustomTextView itemServiceTypeName;
        @BindView(R.id.item_service_type_nowprice)
        TextView itemServiceTypeNowprice;
        @BindView(R.id.item_service_type_origialprice)
        TextView itemServiceTypeOrigialprice;
        @BindView(R.id.item_service_type_otherinfo)
        TextView itemServiceTypeOtherinfo;
        @BindView(R.id.item_right_select_icon)
        ImageView itemRightSelectIcon;
        @BindView(R.id.item_service_type_card_count)
        TextView itemServiceTypeCardCount;
        @BindView(R.id.item_carservice_hasebuy_type_ll)
        LinearLayout itemServiceTypeHasBuyLL;
        @BindView(R.id.item_carservice_nobuy_type_ll)
        LinearLayout itemServiceTypeNoBuyLL;
        @BindView(R.id.ll_item_right_select_icon)
        RelativeLayout right_btn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

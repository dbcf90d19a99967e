/*
 * Renders each MyCouponEntity as an item_auto_discount row in a list. getView reuses recycled rows
 * through a ViewHolder kept in the view's tag, fills the shared texts, and then picks one of two
 * layouts. Type 3 shows the title and expiry block with a single action button; other types show
 * the benefit block, where type 1 shows a discount figure and type 2 shows an amount with a
 * description. Because rows are recycled, the branches set visibility explicitly for each section
 * they touch. Both action buttons call jumpCraftsMan, which opens UseServiceCardActivity for that
 * entity's coupon template.
 */
package com.e.yxyt.ui.mycoupon;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class MyCouponAdapter extends BaseAdapter {

    /**
     * Used for drawables in getView and to start the activity in jumpCraftsMan.
     */
    private Context context;

    /**
     * getCount, getItem, getView and jumpCraftsMan all index into this list by position.
     */
    private List<MyCouponEntity> datas;

    private Resources resources;

    public MyCouponAdapter(Context context, List<MyCouponEntity> datas) {
        this.context = context;
        this.datas = datas;
        resources = context.getResources();

    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its bound holder is kept as the tag. A recycled row gets its
        // holder back from the tag, so every field below must be reset for the new entity.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_auto_discount, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置数据
        MyCouponEntity entity = datas.get(position);
        // The count text, such as "×1", is shown as is and also picks the background below.
        viewHolder.itemAutoDicText.setText(entity.getCount());
        viewHolder.itemAutoDicLookMsg.setText(entity.getDescribe());
        viewHolder.itemAutoDicZKTime.setText(entity.getExpire_time());
        viewHolder.itemAutoDicYHTime.setText(entity.getExpire_time());
        viewHolder.itemAutoDicYH.setText(entity.getDescribe());
        viewHolder.itemShopTypeName.setText(entity.getLimit_text());
        // The limit text shows only when it is non-null and not empty. For example, "" hides it.
        viewHolder.itemShopTypeName.setVisibility(null != entity.getLimit_text() && !entity.getLimit_text().equals("") ? View.VISIBLE : View.GONE);

        // A limit of 1 hides both action buttons. Neither branch below changes the visibility of
        // itemAutoDicLook, but itemAutoDicSY is set again in each branch.
        viewHolder.itemAutoDicLook.setVisibility(entity.getLimit() == 1 ? View.GONE : View.VISIBLE);
        viewHolder.itemAutoDicSY.setVisibility(entity.getLimit() == 1 ? View.GONE : View.VISIBLE);

        // Type 3 uses the title and expiry block. getCount must be non-null here, and exactly "×1"
        // selects bg_list_coupon_06 while any other count selects bg_list_coupon_02.
        if (entity.getType() == 3) {
            if (entity.getCount().equals("×1")) {
                viewHolder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_06));
            } else {
                viewHolder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_02));
            }

            viewHolder.itemAutoDicZKTime.setVisibility(View.VISIBLE);
            viewHolder.itemAutoDicZKName.setVisibility(View.VISIBLE);
            viewHolder.itemAutoDicLookLay.setVisibility(View.VISIBLE);
            viewHolder.itemAutoDicZKName.setText(entity.getTitle());
            viewHolder.itemAutoDicYHLay.setVisibility(View.GONE);
            // Type 3 always hides this button, whatever the limit, so only itemAutoDicLook acts
            // for it.
            viewHolder.itemAutoDicSY.setVisibility(View.GONE);

            //不同的按钮需要展示的内容
            viewHolder.itemAutoDicZK.setVisibility(View.VISIBLE);
            viewHolder.itemAutoZPriceLay.setVisibility(View.GONE);
            viewHolder.itemAutoDicLook.setText("查看详情");
            viewHolder.itemAutoDicLook.setBackground(context.getResources().getDrawable(R.drawable.item_edit_card_gray));

            // Both price blocks are hidden so a recycled type 1 or type 2 row does not leave its
            // figure showing.
            viewHolder.itemAutoDicPriceLay.setVisibility(View.GONE);
            viewHolder.itemAutoDicPriceMSG.setVisibility(View.GONE);

        } else {

            //type =1折扣券
            if (entity.getCount().equals("×1")) {
                // For types other than 3, exactly "×1" selects bg_list_coupon_05 and any other
                // count selects bg_list_coupon_03.
                viewHolder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_05));
            } else {
                viewHolder.itemAutoDicBg.setBackground(context.getResources().getDrawable(R.drawable.bg_list_coupon_03));
            }
            viewHolder.itemAutoDicYHMsg.setText(entity.getTitle());
            viewHolder.itemAutoDicZKTime.setVisibility(View.GONE);
            viewHolder.itemAutoDicZKName.setVisibility(View.GONE);
            viewHolder.itemAutoDicLookLay.setVisibility(View.GONE);
            viewHolder.itemAutoDicSY.setVisibility(View.VISIBLE);
            viewHolder.itemAutoDicSY.setVisibility(entity.getLimit() == 1 ? View.GONE : View.VISIBLE);
            viewHolder.itemAutoDicLook.setText("");
            viewHolder.itemAutoDicLook.setBackground(context.getResources().getDrawable(R.drawable.bg_white));
            viewHolder.itemAutoDicYHLay.setVisibility(View.VISIBLE);
            // Only types 1 and 2 set the price blocks below. Any other type leaves them with the
            // visibility that the recycled row last had.
            viewHolder.itemAutoDicZK.setVisibility(View.GONE);

            //不同型为不同的内容
            if (entity.getType() == 1) {
                //折扣券
                //显示优惠的图标
                viewHolder.itemAutoDicPriceLay.setVisibility(View.GONE);
                viewHolder.itemAutoZPriceLay.setVisibility(View.VISIBLE);
                // The discount text has "折" removed, so "8折" shows as "8". getLeft_title must be
                // non-null for type 1.
                viewHolder.itemAutoZPrice.setText(entity.getLeft_title().replace("折", ""));

                viewHolder.itemAutoDicPrice.setVisibility(View.GONE);
            } else if (entity.getType() == 2) {
                //显示优惠的金额
                viewHolder.itemAutoZPriceLay.setVisibility(View.GONE);
                viewHolder.itemAutoDicPrice.setVisibility(View.VISIBLE);
                viewHolder.itemAutoDicPriceLay.setVisibility(View.VISIBLE);
                // The amount text has "¥" removed, so "¥20" shows as "20". getLeft_title must be
                // non-null for type 2.
                viewHolder.itemAutoDicPrice.setText(entity.getLeft_title().replace("¥", ""));
                viewHolder.itemAutoDicPriceMSG.setText(entity.getLeft_describe());
                // A null description hides the message line, but an empty string still leaves it
                // visible.
                if (entity.getLeft_describe() != null) {
                    viewHolder.itemAutoDicPriceMSG.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemAutoDicPriceMSG.setVisibility(View.GONE);
                }

            }


        }

        viewHolder.itemAutoDicSY.setText("立即使用");
        // A new listener is set on every bind and captures the current position, so a recycled row
        // opens the coupon it now shows.
        viewHolder.itemAutoDicSY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //立即使用
                jumpCraftsMan(position);

            }
        });

        viewHolder.itemAutoDicLook.setText("立即使用");
        viewHolder.itemAutoDicLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //立即使用
                jumpCraftsMan(position);
            }
        });

        return convertView;
    }


    /**
     * The fields are filled by ButterKnife.bind when the holder is built for a freshly inflated
     * row.
     */
    static class ViewHolder {
        @BindView(R.id.item_shop_type_name)
        TextView itemShopTypeName;
        @BindView(R.id.itemAutoDicText)
        TextView itemAutoDicText;
        @BindView(R.id.itemAutoDicPrice)
        CustomTextView itemAutoDicPrice;
        @BindView(R.id.itemAutoDicPriceMSG)
        TextView itemAutoDicPriceMSG;
        @BindView(R.id.itemAutoDicPriceLay)
        LinearLayout itemAutoDicPriceLay;
        @BindView(R.id.itemAutoZPrice)
        CustomTextView itemAutoZPrice;
        @BindView(R.id.itemAutoZPriceLay)
        LinearLayout itemAutoZPriceLay;
        @BindView(R.id.itemAutoDicZKName)
        TextView itemAutoDicZKName;
        @BindView(R.id.itemAutoDicZKTime)
        TextView itemAutoDicZKTime;
        @BindView(R.id.itemAutoDicZK)
        LinearLayout itemAutoDicZK;
        @BindView(R.id.itemAutoDicYHMsg)
        TextView itemAutoDicYHMsg;
        @BindView(R.id.itemAutoDicYHTime)
        TextView itemAutoDicYHTime;
        @BindView(R.id.itemAutoDicYH)
        TextView itemAutoDicYH;
        @BindView(R.id.itemAutoDicYHLay)
        LinearLayout itemAutoDicYHLay;
        @BindView(R.id.itemAutoDicSY)
        TextView itemAutoDicSY;
        @BindView(R.id.itemAutoDicLook)
        TextView itemAutoDicLook;
        @BindView(R.id.itemAutoDicLookMsg)
        TextView itemAutoDicLookMsg;
        @BindView(R.id.itemAutoDicLookLay)
        LinearLayout itemAutoDicLookLay;
        @BindView(R.id.itemAutoDicBg)
        RelativeLayout itemAutoDicBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Builds an explicit intent that carries the coupon template id of the entity at this
     * position.
     */
    private void jumpCraftsMan(int position) {
        Intent intent = new Intent();
        // menu_id is put as the String "0" while service_id is put as the int 0, so the receiving
        // activity must read each with the matching getter.
        intent.putExtra("menu_id", "0");
        intent.putExtra("service_id", 0);
        intent.putExtra("coupon_template_id", datas.get(position).getCoupon_template_id());
        intent.setClass(context, UseServiceCardActivity.class);
        context.startActivity(intent);
    }

}

/*
 * Renders each service item as a card and sends a tap on its button to the matching screen. The
 * activity passes in the list it owns, and later the whole response through addAll. getView reads
 * each row from that list, and reads the response's is_vip flag to choose which blocks show and
 * how the button looks. A click opens car wash when is_rushwash is 1; otherwise button_type picks
 * booking, maintenance or purchase.
 */
package com.e.yxyt.ui.curing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.buy.BuyServiceActivity;
import com.e.yxyt.ui.subscribe.SubscribeActivity;
import com.e.yxyt.ui.v3.carwash.CarWashActivity;
import com.e.yxyt.ui.v3.maintenance.MaintenanceActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class CleanMaintenanceAdapter extends BaseAdapter {

    private Context context ;
    private List<CleanMaintenanceEntity.DataBean> datas;
    /**
     * Null until addAll runs; getView dereferences it, so rows must not be drawn before the first
     * response.
     */
    private CleanMaintenanceEntity cleanEntity;
    /**
     * Fixed at construction and passed on to the purchase screen.
     */
    private int coupon_template_id;
    public CleanMaintenanceAdapter(Context context, List<CleanMaintenanceEntity.DataBean> datas,int coupon_template_id){
        this.context=context;
        this.datas=datas;
        this.coupon_template_id=coupon_template_id;
    }
    /**
     * Stores only the response wrapper, for its is_vip flag; the rows themselves come from the
     * shared datas list.
     */
    public void addAll(CleanMaintenanceEntity cleanEntity) {
        this.cleanEntity=cleanEntity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder ;
        // Inflates item_clean_card only when no recycled row is offered; a recycled row carries
        // its ViewHolder in its tag.
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.item_clean_card, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        final CleanMaintenanceEntity.DataBean dataBean = datas.get(position);

        holder.cleanMainName.setText(dataBean.getTitle());
        holder.cleanMainTextMsg.setText(dataBean.getButton_name());
        holder.cleanMainDescribe.setText(dataBean.getDescribe());
        holder.cleanMainNamePrice.setText(dataBean.getPrice());
        holder.cleanMainNameNoPrice.setText(dataBean.getOriginal_price());
        // ORs in the strike-through flag and leaves the other paint flags as they are; setting it
        // again on a recycled row changes nothing.
        holder.cleanMainNameNoPrice.getPaint().setFlags(holder.cleanMainNameNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The same count fills both the card-count and the service-count labels, with different
        // suffixes.
        holder.cleanMainServiceCardNum.setText(dataBean.getCount()+"张");
        holder.cleanMainServiceNum.setText(dataBean.getCount()+"次");
        // Both branches set all three block visibilities first, so a recycled row never keeps a
        // block from its previous item.
        if (cleanEntity.getIs_vip()==0) {
            //非会员
            holder.cleanMainServiceMain.setVisibility(View.GONE);
            holder.cleanMainVipName.setVisibility(View.VISIBLE);
            holder.cleanMainServiceCard.setVisibility(View.VISIBLE);
            // For a non-member, button_type 0, 2 and 3 give the buy style with the VIP block and
            // no card block. Type 1 gives the booking style with the card block instead, and 10
            // gives the buy style without the card block. Any other value keeps the visibilities
            // set just above.
            if (dataBean.getButton_type()==0||dataBean.getButton_type()==3){
                holder.cleanMainTextMsg.setTextColor(context.getResources().getColor(R.color.refresh_color));
                holder.cleanMainTextMsg.setBackground(context.getResources().getDrawable(R.drawable.item_edit_card_buy));
                holder.cleanMainVipName.setVisibility(View.VISIBLE);
                holder.cleanMainServiceCard.setVisibility(View.GONE);
            }else if (dataBean.getButton_type()==1){
                holder.cleanMainTextMsg.setTextColor(context.getResources().getColor(R.color.my_integral));
                holder.cleanMainTextMsg.setBackground(context.getResources().getDrawable(R.drawable.item_edit_card_yy));
                holder.cleanMainVipName.setVisibility(View.GONE);
                holder.cleanMainServiceCard.setVisibility(View.VISIBLE);
            }else if (dataBean.getButton_type()==2){
                holder.cleanMainTextMsg.setTextColor(context.getResources().getColor(R.color.refresh_color));
                holder.cleanMainTextMsg.setBackground(context.getResources().getDrawable(R.drawable.item_edit_card_buy));
                holder.cleanMainVipName.setVisibility(View.VISIBLE);
                holder.cleanMainServiceCard.setVisibility(View.GONE);
            }else if (dataBean.getButton_type()==10){
                holder.cleanMainTextMsg.setTextColor(context.getResources().getColor(R.color.refresh_color));
                holder.cleanMainTextMsg.setBackground(context.getResources().getDrawable(R.drawable.item_edit_card_buy));
                holder.cleanMainServiceCard.setVisibility(View.GONE);
            }

        }else {
            //是会员
            holder.cleanMainServiceMain.setVisibility(View.VISIBLE);
            holder.cleanMainVipName.setVisibility(View.GONE);
            holder.cleanMainServiceCard.setVisibility(View.GONE);

        }
        // A new listener is attached on every bind and captures this row's dataBean, so a recycled
        // view never fires for its old item.
        holder.cleanMainTextMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_rushwash 1 takes precedence over button_type; an item with is_rushwash 1 and
                // button_type 1, for example, opens CarWashActivity, not the booking screen.
                if (dataBean.getIs_rushwash()==1){
                    //立即洗车
                    Intent intent = new Intent();
                    intent.putExtra("shop_id",dataBean.getShop_id());
                    intent.putExtra("service_id",dataBean.getService_id());
                    intent.putExtra("jump_Type",true);
                    intent.setClass(context, CarWashActivity.class);
                    context.startActivity(intent);
                }else {
                    // The remaining routing: 1 books, 10 opens maintenance, and 0, 2, 3 or any
                    // other value goes to show for purchase.
                    if (dataBean.getButton_type()==1) {
                        jumpSubscribe(dataBean);
                    }else if (dataBean.getButton_type()==10){
                        //立即保养
                        Intent intent = new Intent();
                        intent.putExtra("shop_id",dataBean.getShop_id());
                        // These extras use the keys serviceId and categoryId, unlike the
                        // snake_case keys of the other branches.
                        intent.putExtra("serviceId",dataBean.getService_id());
                        intent.putExtra("categoryId",dataBean.getService_category_id());
                        intent.setClass(context, MaintenanceActivity.class);
                        context.startActivity(intent);
                    }else {
                        show(dataBean);
                    }
                }
            }
        });

        return view;
    }
    /*跳转到预约商家就添加service_category_id */
    private void jumpSubscribe(CleanMaintenanceEntity.DataBean dataBean) {
        // The ids go in as strings here, while the other screens get ints, so the receiver must
        // read them with getStringExtra.
        Intent intent = new Intent();
        intent.putExtra("shop_id", "" + dataBean.getShop_id());
        intent.putExtra("service_id", "" + dataBean.getService_id());
        intent.putExtra("service_category_id", "" + dataBean.getService_category_id());
        intent.putExtra("lat",AppController.latitude);
        intent.putExtra("lng",AppController.longitude);
        intent.setClass(context, SubscribeActivity.class);
        context.startActivity(intent);
        // Closes the list after booking when the context is an Activity, so Back returns past this
        // screen.
        if (Activity.class.isInstance(context))
            ((Activity)context).finish();
    }
    private void show(CleanMaintenanceEntity.DataBean dataBean) {
        Intent intent = new Intent();
        // Both branches send the same extras; only IS_SHOW differs, true for button_type 2 and
        // false otherwise.
        if (dataBean.getButton_type()==2) {
            intent.putExtra("shop_id", dataBean.getShop_id());
            intent.putExtra("service_id", dataBean.getService_id());
            intent.putExtra("service_category_id", dataBean.getService_category_id());
            intent.putExtra("coupon_template_id", coupon_template_id);
            intent.putExtra("IS_SHOW", true);
            intent.setClass(context, BuyServiceActivity.class);
            context.startActivity(intent);
        }else {
            intent.putExtra("shop_id", dataBean.getShop_id());
            intent.putExtra("service_id", dataBean.getService_id());
            intent.putExtra("service_category_id", dataBean.getService_category_id());
            intent.putExtra("coupon_template_id", coupon_template_id);
            intent.putExtra("IS_SHOW", false);
            intent.setClass(context, BuyServiceActivity.class);
            context.startActivity(intent);
        }

    }

    /**
     * Holds one row's views, bound by ButterKnife in its constructor and stored as the row's tag
     * for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.cleanMainName)
        CustomTextView cleanMainName;
        @BindView(R.id.cleanMainTextMsg)
        TextView cleanMainTextMsg;
        @BindView(R.id.cleanMainServiceCardNum)
        TextView cleanMainServiceCardNum;
        @BindView(R.id.cleanMainServiceCard)
        LinearLayout cleanMainServiceCard;
        @BindView(R.id.cleanMainNamePrice)
        CustomTextView cleanMainNamePrice;
        @BindView(R.id.cleanMainNameNoPrice)
        TextView cleanMainNameNoPrice;
        @BindView(R.id.cleanMainVipName)
        LinearLayout cleanMainVipName;
        @BindView(R.id.cleanMainServiceNum)
        TextView cleanMainServiceNum;
        @BindView(R.id.cleanMainServiceMain)
        LinearLayout cleanMainServiceMain;
        @BindView(R.id.cleanMainDescribe)
        TextView cleanMainDescribe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

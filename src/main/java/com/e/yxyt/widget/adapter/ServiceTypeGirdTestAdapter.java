/*
 * Renders a list of service types as a vlayout section, one item per entry showing its name and
 * image, and routes a tap on an item by the entry's numeric id. Most ids start a fixed activity
 * and copy chosen keys from the entry's JSON params string into the intent. Ids 2000 and 3000 go
 * instead to the car and mall listeners that the owner registers through the setters. The
 * constructor supplies the list and layout helper, and the list's size is the item count.
 */
package com.e.yxyt.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.card.branchs.CarBranchsActivity;
import com.e.yxyt.ui.card.carcoupon.CarCouponActivity;
import com.e.yxyt.ui.card.carcoupon.receive.CarReceiveCouponActivity;
import com.e.yxyt.ui.card.trip.MyTripActivity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.v3.autoservice.AutoServiceV3Activity;
import com.e.yxyt.ui.v3.homepage.entity.ServiceTypeEntity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ServiceTypeGirdTestAdapter extends DelegateAdapter.Adapter<ServiceTypeGirdTestAdapter.RecyclerViewItemHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    /**
     * Read at bind time and read again at click time, using the position captured during bind.
     */
    private List<ServiceTypeEntity> mDatas;
    /**
     * Set by setCarClickListener and used only for entries whose id is 2000.
     */
    private OnCarClickListener onCarClickListener;
    /**
     * Set by setOnMallClickListener and used only for entries whose id is 3000.
     */
    private OnMallClickListener onMallClickListener;

    public ServiceTypeGirdTestAdapter(Context context, LayoutHelper mHelper,
                                      List<ServiceTypeEntity> datas) {
        this.mContext = context;
        this.mHelper = mHelper;
        this.mDatas = datas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every item uses the long servicetype layout, whatever the viewType.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_home_servicetype_long_layout, parent, false);
        return new RecyclerViewItemHolder(headView);

    }


    @Override
    public void onBindViewHolder(@NonNull ServiceTypeGirdTestAdapter.RecyclerViewItemHolder holder, final int position) {

        // A null entry leaves the holder's text and image as an earlier bind left them, and its
        // click returns at once.
        final ServiceTypeEntity serviceTypeEntity = mDatas.get(position);
        if (serviceTypeEntity != null) {
            holder.itemHomeHeadServicetypeName.setText(mDatas.get(position).getName());
            // Glide loads the image from getImg() asynchronously and sets it into the ImageView
            // when it is ready.
            Glide.with(mContext).load(mDatas.get(position).getImg()).into(holder.itemHomeHeadServicetypeImg);
        }

        // A new listener is set on each bind and replaces the one from the holder's previous
        // position; it captures this bind's position and entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (serviceTypeEntity==null){
                    return;
                }

                Intent intent = new Intent();
                JSONObject jsonObject = null;
                try {
                    // The params string is parsed on every click. If the string is not valid JSON,
                    // the error is printed and jsonObject stays null, so the cases below skip
                    // their extras but still navigate.
                    jsonObject = new JSONObject(mDatas.get(position).getParams$$());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 根据id 设置点击跳转
                int id = mDatas.get(position).getId();
                // Example: an entry with id 17 and params
                // {"coupon_ids":"3,4","type":"1","shop_id":"9"} records a MobclickAgent event,
                // then opens CarReceiveCouponActivity with those three strings as extras. An id
                // that matches no case falls to default and does nothing.
                switch (id) {
                    case 1:

                        intent.setClass(mContext, AutoServiceV3Activity.class);
                        mContext.startActivity(intent);

                        break;

                    case 5:
                        intent.setClass(mContext, UseServiceCardActivity.class);
                        if (jsonObject != null) {
                            // optInt gives 0 when a key is missing or not numeric, and optString
                            // gives an empty string, so the activity receives defaults instead of
                            // the click failing.
                            intent.putExtra("service_id", jsonObject.optInt("service_id"));
                            //把menu_id传递过去
                            intent.putExtra("menu_id", jsonObject.optString("menu_id"));
                            //把优惠券id传递过去
                            intent.putExtra("coupon_template_id", jsonObject.optInt("coupon_template_id"));

                        }
                        mContext.startActivity(intent);

                        break;

                    case 2000:
                        // Passes the item view and position to the owner, whose listener decides
                        // what this tap does.
                        onCarClickListener.onItemClick(v, position);
                        break;

                    case 3000:
                        onMallClickListener.onItemClick(v, position);
                        break;

                    case 17:
                        MobclickAgent.onEvent(mContext, "click_HomePrivilege", "新人特权");
                        intent.setClass(mContext, CarReceiveCouponActivity.class);
                        if (jsonObject != null) {
                            intent.putExtra("coupon_ids", jsonObject.optString("coupon_ids"));
                            intent.putExtra("type", jsonObject.optString("type"));
                            intent.putExtra("shop_id", jsonObject.optString("shop_id"));
                        }
                        mContext.startActivity(intent);
                        break;

                    case 2006:
                        if (jsonObject != null) {
                            intent.putExtra("cityId", jsonObject.optInt("cityId"));
                        }
                        intent.putExtra("is_Home", true);
                        // The activity is started for a result with request code 11 through the
                        // context cast to MainActivity. This case therefore requires the adapter's
                        // context to be MainActivity, and the reply arrives in that activity's
                        // onActivityResult.
                        intent.setClass(mContext, CarBranchsActivity.class);
                        ((MainActivity) mContext).startActivityForResult(intent, 11);
                        break;

                    case 2009:
                        //修车优惠券
                        intent.setClass(mContext, CarCouponActivity.class);
                        mContext.startActivity(intent);

                        break;

                    case  2011:
                        //行程
                        intent.setClass(mContext, MyTripActivity.class);
                        mContext.startActivity(intent);
                        break;

                    case 3006:
                        intent.setClass(mContext, ClassifyDetailsActivity.class);
                        if (jsonObject != null) {
                            // The category id is read as an int and is 0 when absent.
                            intent.putExtra("id", jsonObject.optInt("id"));
                        }
                        mContext.startActivity(intent);

                        break;

                    default:
                                break;
                }

            }

        });

    }



    /**
     * The click reads this field at tap time, so calling the setter again also changes the handler
     * for items that are already bound.
     */
    public void setCarClickListener(OnCarClickListener onCarClickListener) {
        this.onCarClickListener = onCarClickListener;
    }

    /**
     * Same rule as the car listener, for entries with id 3000.
     */
    public void setOnMallClickListener(OnMallClickListener onMallClickListener) {
        this.onMallClickListener = onMallClickListener;
    }


    @Override
    public int getItemCount() {
        // One item per list entry, null entries included.
        return this.mDatas.size();
    }


    @Override
    public int getItemViewType(int position) {
        return 2;
    }


    /**
     * Callbacks receive the tapped item view and the position captured when the item was bound.
     */
    public interface OnCarClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnMallClickListener {
        void onItemClick(View view, int position);
    }


    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_home_head_servicetype_img)
        ImageView itemHomeHeadServicetypeImg;
        @BindView(R.id.item_home_head_servicetype_name)
        TextView itemHomeHeadServicetypeName;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


}

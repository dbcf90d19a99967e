/*
 * Renders the header block of a mall order detail page as one section of a vlayout
 * DelegateAdapter, with one item per MallOrderDetailsAEntity, each inflated from
 * activity_mall_order_detail_headview. onBindViewHolder reads the entity's base, expresses,
 * address, items and keywords parts and fills the status area, price rows, delivery view, nested
 * goods list and a key/value text block. The nested list uses one MallOrderDetailGooddsAdapter
 * over one goodsList, shared by every holder this adapter creates, so a bind with non-null items
 * replaces what all of them show. For group orders a countdown runs toward the base valid time,
 * and when it ends the registered CuntTimeFinishCallBack, if any, is notified.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.mall.basebean.ExpressAddressEntity;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailGooddsAdapter;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailsAEntity;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ExpressAddressView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SingleLayoutAdapter extends DelegateAdapter.Adapter<SingleLayoutAdapter.RecyclerViewItemHolder> {
    /**
     * Used for Glide loads and for resolving the status background drawables.
     */
    private Context mContext;
    /**
     * Returned as is by onCreateLayoutHelper, so it decides how the DelegateAdapter lays out this
     * section.
     */
    private LayoutHelper mHelper;
    private MallOrderDetailGooddsAdapter goods_adapter;
    /**
     * Held by reference, not copied; getItemCount reads its current size.
     */
    private List<MallOrderDetailsAEntity> detailsBeans;
    /**
     * Handed to goods_adapter at construction and only cleared and refilled in place later, so
     * goods_adapter keeps seeing this same list object.
     */
    private List<BaseGoodInfoEntity> goodsList=new ArrayList<>();
    /**
     * May stay null, in which case the countdown end is ignored.
     */
    private CuntTimeFinishCallBack cuntTimeFinishCallBack;
    public void setCuntTimeFinishCallBack(CuntTimeFinishCallBack cuntTimeFinishCallBack){
        this.cuntTimeFinishCallBack=cuntTimeFinishCallBack;
    }
    /**
     * Called from the countdown end listener set in onBindViewHolder.
     */
    public interface CuntTimeFinishCallBack{
        void cuntTimeFinish();
    }
    public SingleLayoutAdapter(Context context, LayoutHelper helper, List<MallOrderDetailsAEntity> detailsBeans_) {
        super();
        this.mContext = context;
        this.mHelper = helper;
        this.detailsBeans = detailsBeans_;
        // Built once; each holder's constructor attaches this same instance to its nested list
        // view.
        goods_adapter = new MallOrderDetailGooddsAdapter(context, goodsList);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public SingleLayoutAdapter.RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same header layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mall_order_detail_headview, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleLayoutAdapter.RecyclerViewItemHolder holder, final int position) {
        // position indexes straight into detailsBeans.
        MallOrderDetailsAEntity entityA=detailsBeans.get(position);
        MallOrderDetailsAEntity.ExpressesBean expresses=entityA.getExpresses();
        MallOrderDetailsAEntity.BaseBean base=entityA.getBase();
        List<MallOrderDetailsAEntity.ItemsBean> items=entityA.getItems();
        // Starts empty and gets express and address data only when present; it is passed to the
        // view even when both are null.
        ExpressAddressEntity entityExp=new ExpressAddressEntity();
        if (base!=null){
            //优惠券抵扣
            holder.rl_voucher_coupon_money.setVisibility(TextUtils.isEmpty(base.getDeduction_amount())?View.GONE :View.VISIBLE);
            holder.tv_voucher_coupon_money.setText("-￥" + base.getDeduction_amount());
            holder.mallOrderDetailStatusText.setText(base.getStatus_text());
            Glide.with(mContext).load(base.getStatus_icon()).into(holder.mallOrderDetailStatusImg);
            holder.costPriceTip.setText(base.getPay_text());
            // is_online 1 shows the express/address view; any other value shows the local view
            // instead.
            if(base.getIs_online()==1){
                holder.expressAddressView.setVisibility(View.VISIBLE);
                holder.ll_local_view.setVisibility(View.GONE);
            }else{
                holder.expressAddressView.setVisibility(View.GONE);
                holder.ll_local_view.setVisibility(View.VISIBLE);
            }
            // Status color "0" selects order_head_gradiencolor2; any other value, null included,
            // selects order_head_gradiencolor.
            if ("0".equals(base.getStatus_color())) {
                holder.mallOrderDetailStatusBgImg.setBackground(mContext.getResources().getDrawable(R.drawable.order_head_gradiencolor2));
            } else {
                holder.mallOrderDetailStatusBgImg.setBackground(mContext.getResources().getDrawable(R.drawable.order_head_gradiencolor));
            }
            holder.goodsPrice.setText("￥" + base.getTotal_amount());
            holder.logisticsPrice.setText("￥" + base.getFreight_amount());
            // Same rule as the coupon row: the discount row shows only when the discount amount is
            // non-empty.
            holder.rl_cheperCardPrice.setVisibility(TextUtils.isEmpty(base.getDiscount_amount())?View.GONE :View.VISIBLE);
            holder.cheperCardPrice.setText("-￥" + base.getDiscount_amount());
            holder.costPrice.setText("￥" + base.getPay_amount());
            // 拼团订单且状态为 100 时显示剩余人数和倒计时
            if(entityA.getBase().getIs_group()==1&&entityA.getBase().getStatus().equals("100")){
                String tips = "差 <strong><font color='#ffffff'>" + entityA.getBase().getQuantity_s() + "</font></strong> 人可拼团成功";
                holder.mallGoodsLackOfGroupNum.setText(Html.fromHtml(tips));
                holder.mallGoodsGroupTimeinfo_Ll.setVisibility(View.VISIBLE);
                holder.countdownView.setVisibility(View.VISIBLE);
                // valid_time is read as epoch milliseconds since it is subtracted from
                // Date.getTime(); for example 1,000,060,000 minus a current 1,000,000,000 starts a
                // 60,000 ms, one-minute countdown.
                long endTime=entityA.getBase().getValid_time();
                holder. countdownView.start(endTime - new Date().getTime());
                holder. no_calculate_time.setVisibility(View.GONE);
            }else {
                // Holders are reused by RecyclerView, so a countdown started by an earlier
                // group-order bind is stopped before the view is hidden.
                holder.countdownView.stop();
                holder.countdownView.setVisibility(View.GONE);
                holder.mallGoodsGroupTimeinfo_Ll.setVisibility(View.GONE);
                holder. no_calculate_time.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on every bind, and it reads cuntTimeFinishCallBack when the
            // countdown ends, so a callback set after binding is still used.
            holder.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    if(cuntTimeFinishCallBack!=null){
                        cuntTimeFinishCallBack.cuntTimeFinish();
                    }
                }
            });

            // Rewrites the total set earlier so that a null or empty total shows "￥0" rather than
            // just the currency sign.
            if (TextUtils.isEmpty(base.getTotal_amount())) {
                holder.goodsPrice.setText("￥" +0);
            } else {
                holder.goodsPrice.setText("￥" + base.getTotal_amount());
            }
        }
        if (base != null) {
            // Passes the status color on to the goods adapter shared by all holders.
            goods_adapter.setStatusclolr(base.getStatus_color());
        }
        //物流信息
        if (expresses!=null){
            entityExp.setExpressEntity(expresses);
            entityExp.setShowLogistics(true);
        }
        MallOrderDetailsAEntity.AddressBean addressBean = entityA.getAddress();
        //地址
        if (addressBean!=null){
            entityExp.setAddressInfo(addressBean);
        }
        // Called on every bind, so a reused holder gets the current entity's delivery data, even
        // when that data is empty.
        holder.expressAddressView.setUiDataShow(entityExp);
        //商品列表
        if (items!=null){
            // Runs only when items is non-null; a null items list leaves the previous goods in
            // place.
            goodsList.clear();
            goodsList.addAll(items);
            goods_adapter.notifyDataSetChanged();
        }
        //订单详情信息
        List<MallOrderDetailsAEntity.KeywordsBean> keywordList = entityA.getKeywords();
        // Each keyword becomes "k    v" plus a newline, so k "No." and v "123" give "No.    123";
        // a null list leaves the text empty.
        StringBuilder dataString = new StringBuilder();
        if (keywordList != null) {
            for (int i = 0; i < keywordList.size(); i++) {
                dataString.append(keywordList.get(i).getK());
                dataString.append("    ");
                dataString.append(keywordList.get(i).getV());
                dataString.append("\n");
            }
        }
        holder.mallOrderInfOfTimeandnumber.setText(dataString.toString());
    }

    @Override
    public int getItemCount() {
        // One header item per entity in detailsBeans.
        return detailsBeans.size();
    }

    /**
     * Declared as an inner, non-static class so its constructor can reach the outer adapter's
     * goods_adapter.
     */
    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_voucher_coupon_money)
        RelativeLayout rl_voucher_coupon_money;
        @BindView(R.id.tv_voucher_coupon_money)
        TextView tv_voucher_coupon_money;
        @BindView(R.id.rl_cheperCardPrice)
        RelativeLayout rl_cheperCardPrice;
        @BindView(R.id.mall_order_detail_status_img)
        ImageView mallOrderDetailStatusImg;
        @BindView(R.id.mall_order_detail_status_text)
        TextView mallOrderDetailStatusText;
        @BindView(R.id.mall_order_detail_status_bg_img)
        RelativeLayout mallOrderDetailStatusBgImg;
        @BindView(R.id.mall_order_detail_expressinfo)
        ExpressAddressView expressAddressView;
        @BindView(R.id.takeDeliveryEditLayout)
        RelativeLayout takeDeliveryEditLayout;
        @BindView(R.id.mall_order_goods_listview)
        CustomListView mallOrderGoodsListview;
        @BindView(R.id.goodsPrice)
        TextView goodsPrice;
        @BindView(R.id.logisticsPrice)
        TextView logisticsPrice;
        @BindView(R.id.cheperCardPrice)
        TextView cheperCardPrice;
        @BindView(R.id.costPrice_tip)
        TextView costPriceTip;
        @BindView(R.id.costPrice)
        TextView costPrice;
        @BindView(R.id.mall_order_inf_of_timeandnumber)
        CustomTextView mallOrderInfOfTimeandnumber;
        @BindView(R.id.mallMainPageListItemName)
        TextView mallMainPageListItemName;
        @BindView(R.id.mallMainPageListItemTitle)
        LinearLayout mallMainPageListItemTitle;
        @BindView(R.id.mall_goods_lack_of_group_num)
        TextView mallGoodsLackOfGroupNum;
        @BindView(R.id.ll_local_view)
        LinearLayout ll_local_view;
        @BindView(R.id.mall_goods_group_timeinfo_ll)
        LinearLayout mallGoodsGroupTimeinfo_Ll;
        @BindView(R.id.mall_goods_lack_of_no_calculate_time)
        TextView no_calculate_time;
        @BindView(R.id.mall_goods_lack_of_group_time)
        CountdownView countdownView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // Must run first, because the lines below use the bound mallOrderGoodsListview field.
            ButterKnife.bind(this, itemView);
            // Removes any item click listener from the nested goods list before its adapter is
            // attached.
            mallOrderGoodsListview.setOnItemClickListener(null);
            mallOrderGoodsListview.setAdapter(goods_adapter);
        }
    }

}

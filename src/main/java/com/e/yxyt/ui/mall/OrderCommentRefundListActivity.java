/*
 * Lists the items of one order so the user can either review each item or apply for after-sales
 * service, depending on the resource_type passed in. onCreate reads the order id and type, init
 * creates the two presenters and asks for the list, and successCommnentRefundList fills the shared
 * mDatas and refreshes the adapter. Tapping a row opens a comment popup or starts
 * ApplyRefundActivity. A successful comment, or an EventNoticSuccessNoMsg with status 200,
 * triggers a reload of the same list.
 */
package com.e.yxyt.ui.mall;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.comment.mvp.CommentPresenter;
import com.e.yxyt.ui.mall.comment.mvp.CommentView;
import com.e.yxyt.ui.mall.commmentrefund.CommentRefundPresenter;
import com.e.yxyt.ui.mall.commmentrefund.CommnentRefundView;
import com.e.yxyt.ui.mall.entity.CommentRefundEntity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.BottomCommmentPopu;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.e.yxyt.widget.callback.OnCommentSumitCallback;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 售后服务订单列表
 */
public class OrderCommentRefundListActivity extends BaseListActivity<CommentRefundEntity> implements CommentView,CommnentRefundView, View.OnClickListener {

    private CommentRefundPresenter commentRefundPresenter;
    private CommentPresenter commentPresenter;
    /**
     * Defaults to 7 and is replaced by the intent extra in onCreate; 7 and 104 give the review
     * title, and other values give the after-sales title.
     */
    private int resource_type=7;
    /**
     * Order id from the intent, or -1 when no extra is given; it is sent with every list request.
     */
    private int orderId = -1;
    /**
     * The latest comment popup, kept so successAddComment can dismiss it after a comment is saved.
     */
    private BasePopupView basePopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so both fields are already set if the base
        // onCreate leads to init(), which sends them in the list request.
        resource_type = getIntent().getIntExtra("resource_type",7);
        orderId = getIntent().getIntExtra("orderId", -1);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so status events are handled only while
        // the activity exists.
        EventBusUtils.register(this);
        if(resource_type==7||resource_type==104){
            setActivityTitle("评价商品");
        }else {
            setActivityTitle("申请售后");
        }

        setBackVisibily(true);

    }

    @Override
    public void init() {
        mRecycleview.addItemDecoration(new SpaceViewItemLine(Utils.dp2px(this, 14)));
        commentRefundPresenter = new CommentRefundPresenter(this, this);
        commentPresenter = new CommentPresenter(this, this);
        // Pull-to-refresh and load-more are both off, so the list changes only through the request
        // below and through the reloads after an event or a saved comment.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        commentRefundPresenter.getCommnentRefundListData(orderId, resource_type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg event) {
        // Only status 200 reloads; other statuses are ignored.
        if (event.getStatus()==200){
            commentRefundPresenter.getCommnentRefundListData(orderId, resource_type);
        }
    }

    @Override
    public CommonAdapter<CommentRefundEntity> getAdapter() {
        return new CommonAdapter<CommentRefundEntity>(this, R.layout.item_comment_refund_layout, mDatas) {
            @Override
            protected void convert(ViewHolder holder, CommentRefundEntity commodityListEntity, int position) {
                holder.setText(R.id.item_mall_order_button, commodityListEntity.getStatus_text());
                // Status 1 gets the price colour and the pay background, status 2 gets the title
                // colour, and any other status gets the order status colour; every status except 1
                // shares the edit_phone background.
                if (commodityListEntity.getStatus()==1) {
                    holder.setTextColor(R.id.item_mall_order_button,getResources().getColor(R.color.price_color));
                    holder.setBackgroundRes(R.id.item_mall_order_button, R.drawable.mall_order_pay);
                }else if (commodityListEntity.getStatus()==2) {
                    holder.setBackgroundRes(R.id.item_mall_order_button, R.drawable.edit_phone);
                    holder.setTextColor(R.id.item_mall_order_button,getResources().getColor(R.color.title_color));
                }else{
                    holder.setBackgroundRes(R.id.item_mall_order_button, R.drawable.edit_phone);
                    holder.setTextColor(R.id.item_mall_order_button,getResources().getColor(R.color.order_status_color));
                }

                holder.setText(R.id.itemShopCarName, commodityListEntity.getProduct_name());
                holder.setText(R.id.itemShopCarPrice, "¥" + commodityListEntity.getDiscount_price());
                TextView textView=holder.getView(R.id.itemShopCarNoPrice);
                textView.setText("¥" + commodityListEntity.getPrice());
                // Strike-through is added to the paint's existing flags.
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.setText(R.id.itemShopCarSku, "规格：" + commodityListEntity.getName());
                holder.setText(R.id.itemShopCarNum, "x" + commodityListEntity.getQuantity());

                SimpleDraweeView simpleDraweeView =  holder.getView(R.id.itemShopCarBg);
                // Each corner is rounded with a radius of 20, and a new hierarchy is built on each
                // bind, so the rounding holds on recycled rows too.
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(20.0F, 20.0F, 20.0F, 20.0F);
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                        .setRoundingParams(roundingParams).build();
                simpleDraweeView.setHierarchy(hierarchy);
                simpleDraweeView.setImageURI(Uri.parse(commodityListEntity.getImages()));


                //点击条目
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows with status 3 ignore taps entirely, whatever their button type.
                        if (commodityListEntity.getStatus()==3) return;
                        // Button type 7 opens the comment popup and 8 starts the refund screen;
                        // any other type does nothing.
                        switch (commodityListEntity.getButtons_type()){
                            case 7://评论
                                 // autoDismiss(false) keeps the popup open after submit; it is
                                 // closed in successAddComment once the server accepts the
                                 // comment.
                                 basePopupView = new XPopup.Builder(OrderCommentRefundListActivity.this)
                                        .autoDismiss(false)
                                        .asCustom(new BottomCommmentPopu(OrderCommentRefundListActivity.this, new OnCommentSumitCallback() {
                                            @Override
                                            public void onCallBack(float star, String comment) {
                                                //提交评论 star:评分 comment：评论内容
                                                commentPresenter.addComment(commodityListEntity.getOrderId(), commodityListEntity.getId(),star,comment);
                                            }
                                        }))
                                        .show();

                                break;
                            case 8://申请售后
                                Intent intent = new Intent(OrderCommentRefundListActivity.this, ApplyRefundActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderId",commodityListEntity.getOrderId());
                                // The whole row entity goes along as a Serializable extra, next to
                                // the order id.
                                bundle.putSerializable("data", commodityListEntity);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        };
    }


    @Override
    public void successAddComment() {
        showToast("添加评价成功");
        // The event carries status 200, the value onDataSynEvent checks for before reloading.
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
        // After 500 ms the popup is closed and the list is requested again, so the reviewed row's
        // new status shows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                basePopupView.dismiss();
                commentRefundPresenter.getCommnentRefundListData(orderId, resource_type);
            }
        },500);
    }

    @Override
    public void failureAddComment(String error) {
        showToast(error);
    }

    @Override
    public void failureCommnentRefundList(String error) {

    }

    @Override
    public void successCommnentRefundList(List<CommentRefundEntity> mlists) {
        // The list is replaced, not appended to, and the empty view shows only when the new list
        // has no items.
        mDatas.clear();
        mDatas.addAll(mlists);
        adapter.notifyDataSetChanged();
        mEmptyview.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}

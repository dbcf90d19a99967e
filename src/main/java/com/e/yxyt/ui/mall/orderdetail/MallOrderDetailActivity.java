/*
 * Shows one mall order's details. onResume asks the order-detail presenter for the order named by
 * the intent's "id" extra, and successOrderDetails puts that order into the single-item section of
 * a virtual-layout RecyclerView, fills the action-button flow layout from the order's buttons,
 * then requests recommendations that fill a two-column grid below it. A tapped action button is
 * dispatched by its type to payment, cancel, refund, receipt confirmation, logistics, phone call,
 * comment or after-sale flows. Cancel, refund and confirm go through the order-list adapter
 * presenter and comments through the comment presenter; each of their success callbacks posts an
 * EventBus notice and reloads the order detail.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.mall.OrderCommentRefundListActivity;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.comment.mvp.CommentPresenter;
import com.e.yxyt.ui.mall.comment.mvp.CommentView;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mall.orderdetail.adapter.GridHelperAdapter;
import com.e.yxyt.ui.mall.orderdetail.adapter.SingleLayoutAdapter;
import com.e.yxyt.ui.mall.orderlist.AllMallAdapterPresenter;
import com.e.yxyt.ui.mall.orderlist.AllMallAdapterView;
import com.e.yxyt.ui.mall.orderlist.AllMallExpAdapter;
import com.e.yxyt.ui.mall.orderlist.AllMallExpressesEntity;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;
import com.e.yxyt.ui.v3.logistics.LogisticsInformationActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomDialog;
import com.e.yxyt.widget.ExpressesDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Acts as the view for all three presenters created in initView, so their success and failure
 * callbacks all arrive on this one instance.
 */
public class MallOrderDetailActivity extends BaseActivity implements MallOrderDetailsAView, AllMallAdapterView, CommentView {
    @BindView(R.id.mall_order_detail_recycleview)
    RecyclerView mallOrderDetailRecycleview;
    @BindView(R.id.mall_order_detail_buttons)
    TagFlowLayout mallOrderDetailButtons;
    @BindView(R.id.mall_order_detail_buttons_ll)
    LinearLayout mallOrderDetailButtonsLL;


    /**
     * Backing list handed to gridHelperAdapter; it is never reassigned, and successRecommendsList
     * clears and refills it in place so the adapter keeps the same reference.
     */
    private List<MallPayOkEntity> mallPayOkEntities = new ArrayList<>();
    /**
     * Holds the one current order, shared with singleLayoutAdapter; it is cleared before each add,
     * so it never holds more than one entry.
     */
    private List<MallOrderDetailsAEntity> goodsList = new ArrayList<>();
    private List<MallOrderDetailsAEntity.ExpressesBean> expressesBeanList = new ArrayList<>();


    private GridHelperAdapter gridHelperAdapter;
    private SingleLayoutAdapter singleLayoutAdapter;
    private MallOrderDetailsAPresenter presenter;
    private AllMallAdapterPresenter allMallAdapterPresenter;
    private CommentPresenter commentPresenter;
    /**
     * Latest order from successOrderDetails; the button click handler reads its base id, items and
     * tel from here.
     */
    private MallOrderDetailsAEntity mallOrderDetailsAEntity;
    /**
     * Renders buttonsBeans into the flow layout; notifyDataChanged must be called after that list
     * changes.
     */
    private TagAdapter<MallOrderDetailsAEntity.ButtonsBean> tagAdapter;

    /**
     * Confirmation dialogs for cancel and refund, kept in fields so their own listeners and
     * successGoodsCancel can dismiss them.
     */
    private AuthLockDialog applyDialog, applyBackDialog;
    /**
     * Comment sheet opened by button type 7 for a single-item order; successAddComment dismisses
     * it half a second after a successful submit.
     */
    private BottomDialog newCommentDialog;
    private BottomSheetDialog commentDialog;


    /**
     * Action buttons of the current order, shared with tagAdapter; the click listener indexes
     * straight into this list by tag position, so its contents must match what the flow layout
     * shows.
     */
    final List<MallOrderDetailsAEntity.ButtonsBean> buttonsBeans = new ArrayList<>();

    /**
     * Read from the "id" extra with a default of 0; used for every detail reload and sent as the
     * order id with comments.
     */
    private int orderId;

    /**
     * initView has to run here, before onResume, because onResume uses the presenter that initView
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("订单详情");
        setBackVisibily(true);
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mall_order_detail2;
    }

    /**
     * Reloads the order each time the screen returns to the foreground, so changes made in the
     * payment, refund, logistics or list screens started from here appear on return; the countdown
     * callback also calls this to refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getOrderDetailInfo(orderId);
    }

    @Override
    public void successOrderDetails(MallOrderDetailsAEntity mallOrderDetailsAEntity) {
        this.mallOrderDetailsAEntity = mallOrderDetailsAEntity;
        if (this.mallOrderDetailsAEntity != null) {
            this.goodsList.clear();
            this.goodsList.add(mallOrderDetailsAEntity);
            singleLayoutAdapter.notifyDataSetChanged();
        }
        // Buttons are replaced wholesale, and the whole button bar is hidden when the order has
        // none.
        this.buttonsBeans.clear();
        this.buttonsBeans.addAll(mallOrderDetailsAEntity.getButtons());
        mallOrderDetailButtonsLL.setVisibility(buttonsBeans.size() > 0 ? View.VISIBLE : View.GONE);
        tagAdapter.notifyDataChanged();
        // Recommendations are fetched only after the order arrives, so each detail reload also
        // refreshes the grid.
        presenter.getRecommendsList();
    }

    @Override
    public void failureOrderDetails(String msg) {

    }

    /**
     * Builds a bottom-sheet comment form for the given item. The sheet object is created once and
     * reused, but a new content view is inflated on each call, so earlier input does not carry
     * over.
     */
    private void showCommentDialog(int itemsid) {
        if (null == commentDialog) {
            commentDialog = new BottomSheetDialog(this, R.style.dialog_soft_input);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_commnent_layout, null);

        final TextView dialogCommentNum = view.findViewById(R.id.dialog_comment_num);
        final RatingBar dialogCommentRating = view.findViewById(R.id.dialog_comment_rating);
        final TextView dialogCommentCommit = view.findViewById(R.id.dialog_comment_commit);
        final EditText dialogCommentContent = view.findViewById(R.id.dialog_comment_content);

        commentDialog.setContentView(view);
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.setCancelable(true);

        // Looks up the design library's bottom-sheet container inside the dialog window to give it
        // the bg_sheet_white background.
        View bottomSheet = commentDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.bg_sheet_white);

        dialogCommentRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Mirrors the rating as text, so 3.5 stars shows as "3.5".
                dialogCommentNum.setText(v + "");
            }
        });

        dialogCommentCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rating of 0 means no star was chosen; submission is blocked with a toast until
                // one is picked.
                if (dialogCommentRating.getRating() == 0) {
                    showToast("请选择评分星级");
                } else {
                    commentPresenter.addComment(orderId, itemsid, dialogCommentRating.getRating(), dialogCommentContent.getText().toString());
                }
            }
        });

        commentDialog.show();
    }

    /**
     * Asks before cancelling. OK sends the cancel request but leaves the dialog open;
     * successGoodsCancel closes it once the request succeeds.
     */
    private void ordercancel(final int id) {
        applyDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        applyDialog.dismiss();
                        break;
                    case R.id.authOk:
                        allMallAdapterPresenter.getGoodsCancel(id);
                        break;
                }
            }
        });
        applyDialog.show();
        applyDialog.setTitle("取消订单").setMsg("确定取消订单？").setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_car).setOkBkg("确定");
    }

    /**
     * Reads the order id, creates the presenters, and wires the RecyclerView sections, the button
     * flow layout and its click handling.
     */
    private void initView() {

        // A missing extra gives 0, which is then used as the order id for every request.
        orderId = getIntent().getIntExtra("id", 0);

        presenter = new MallOrderDetailsAPresenter(this, this);
        allMallAdapterPresenter = new AllMallAdapterPresenter(this, this);
        commentPresenter = new CommentPresenter(this, this);

        // A dedicated recycled-view pool that keeps up to 10 spare views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mallOrderDetailRecycleview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);

        mallOrderDetailRecycleview.setLayoutManager(virtualLayoutManager);

        // Sections appear in the order their adapters are added: the order card first, then the
        // recommendation grid.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);

        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();

        // The order card section uses the primary colour as background, with margins of 5 on the
        // left, right and bottom.
        singleLayoutHelper.setBgColor(getResources().getColor(R.color.colorPrimary));
        singleLayoutHelper.setMargin(5, 0, 5, 5);
        singleLayoutAdapter = new SingleLayoutAdapter(this, singleLayoutHelper, goodsList);
        delegateAdapter.addAdapter(singleLayoutAdapter);


        // Recommendation grid in two columns with 30px gaps and margins; auto-expand is off, so a
        // lone item in the last row keeps its column width.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setMarginTop(30);
        gridLayoutHelper.setVGap(30);
        gridLayoutHelper.setHGap(30);
        gridLayoutHelper.setMarginLeft(30);
        gridLayoutHelper.setMarginRight(30);
        gridLayoutHelper.setMarginBottom(30);
        gridLayoutHelper.setAutoExpand(false);
        gridHelperAdapter = new GridHelperAdapter(this, gridLayoutHelper, mallPayOkEntities);
        delegateAdapter.addAdapter(gridHelperAdapter);


        mallOrderDetailRecycleview.setAdapter(delegateAdapter);

        tagAdapter = new TagAdapter<MallOrderDetailsAEntity.ButtonsBean>(buttonsBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MallOrderDetailsAEntity.ButtonsBean buttonsBean) {
                // Status 1 gets the orange pay style and status 2 the dark normal style; any other
                // status is drawn grey and disabled.
                TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mall_order_button_layout, parent, false);
                if (buttonsBean.getStatus() == 1) {
                    tv.setTextColor(Color.parseColor("#ff862f"));
                    tv.setBackgroundResource(R.drawable.mall_order_pay);
                } else if (buttonsBean.getStatus() == 2) {
                    tv.setTextColor(Color.parseColor("#222222"));
                    tv.setBackgroundResource(R.drawable.edit_phone);
                } else {
                    tv.setTextColor(Color.parseColor("#aaaaaa"));
                    tv.setBackgroundResource(R.drawable.edit_phone);
                    // The click listener still receives taps on disabled tags, which is why it
                    // checks status 3 on its own.
                    tv.setEnabled(false);
                }
                tv.setText(buttonsBean.getName());
                return tv;
            }
        };

        mallOrderDetailButtons.setAdapter(tagAdapter);

        mallOrderDetailButtons.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Taps on status-3 buttons are ignored; every branch returns false.
                if (buttonsBeans.get(position).getStatus() == 3) {
                    return false;
                } else {

                    // The button type decides the action; types outside 1 to 8 do nothing.
                    switch (buttonsBeans.get(position).getType()) {
                        case 1:
                            // Payment: passes the order id, and for orders whose is_online is 0
                            // also passes view_typ 1 to the balance screen.
                            Intent intent = new Intent();
                            intent.putExtra("orderId", mallOrderDetailsAEntity.getBase().getId());
                            if (mallOrderDetailsAEntity.getBase().getIs_online() == 0)
                                intent.putExtra("view_typ", 1);

                            intent.setClass(MallOrderDetailActivity.this, MallBalanceActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            // Cancel, behind a confirmation dialog.
                            ordercancel(mallOrderDetailsAEntity.getBase().getId());
                            break;
                        case 3:
                            // Refund request, behind a confirmation dialog.
                            showBackMineDeposit(mallOrderDetailsAEntity.getBase().getId());
                            break;
                        case 4:
                            // Confirm receipt: only the positive button sends the confirmation;
                            // both buttons close the dialog.
                            CustomDialog.showIOSDialog(MallOrderDetailActivity.this, "提示", "确定商品已经到货了吗？", "取消", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            //取消
                                            dialog.dismiss();
                                            break;
                                        case DialogInterface.BUTTON_POSITIVE:
                                            //确定
                                            allMallAdapterPresenter.getGoodsConfirm(mallOrderDetailsAEntity.getBase().getId());
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            break;
                        case 5:
                            // Opens the logistics screen with the order id under the key
                            // "ORDER_ID".
                            Intent logisticsIntent = new Intent(MallOrderDetailActivity.this,LogisticsInformationActivity.class);
                            logisticsIntent.putExtra("ORDER_ID",mallOrderDetailsAEntity.getBase().getId());
                            startActivity(logisticsIntent);

                            break;
                        case 6:
                            // Dials the phone number carried in the order's base data.
                            Utils.actionCallDial(MallOrderDetailActivity.this, mallOrderDetailsAEntity.getBase().getTel());
                            break;
                        case 7:

                            // Comment: with more than one item, a list screen opens with
                            // resource_type 7 so the user picks the item; with exactly one, an
                            // inline comment sheet opens for it; with none, a toast is shown.
                            if (mallOrderDetailsAEntity.getItems().size() > 1) {

                                Intent intent1 = new Intent(MallOrderDetailActivity.this, OrderCommentRefundListActivity.class);
                                intent1.putExtra("resource_type", 7);
                                intent1.putExtra("orderId", mallOrderDetailsAEntity.getBase().getId());
                                startActivity(intent1);

                            } else if (mallOrderDetailsAEntity.getItems().size() == 1) {

                                // Bottom sheet from the BottomDialog library; its views are wired
                                // in bindView, and the comment is sent for item 0 together with
                                // orderId.
                                newCommentDialog = BottomDialog.create(getSupportFragmentManager())
                                        .setViewListener(new BottomDialog.ViewListener() {
                                            @Override
                                            public void bindView(View v) {
                                                final TextView dialogCommentNum = v.findViewById(R.id.dialog_comment_num);
                                                final RatingBar dialogCommentRating = v.findViewById(R.id.dialog_comment_rating);
                                                final TextView dialogCommentCommit = v.findViewById(R.id.dialog_comment_commit);
                                                final EditText dialogCommentContent = v.findViewById(R.id.dialog_comment_content);

                                                dialogCommentRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                                                    @Override
                                                    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                                                        dialogCommentNum.setText(v + "");
                                                    }
                                                });

                                                dialogCommentCommit.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (dialogCommentRating.getRating() == 0) {
                                                            showToast("请选择评分星级");
                                                        } else {
                                                            commentPresenter.addComment(orderId, mallOrderDetailsAEntity.getItems().get(0).getId(), dialogCommentRating.getRating(), dialogCommentContent.getText().toString());
                                                        }
                                                    }
                                                });

                                            }
                                        })
                                        .setLayoutRes(R.layout.dialog_commnent_layout)
                                        .setDimAmount(0.1f)
                                        .setCancelOutside(true)
                                        .setTag("CommentDialog");
                                newCommentDialog.show();
                            } else {
                                showToast("该商品暂不支持评价！");
                            }

                            break;
                        case 8:
                            // After-sale: with several items, the same list screen opens with
                            // resource_type 8; with exactly one, the refund screen opens directly
                            // for it; with none, a toast is shown.
                            if (mallOrderDetailsAEntity.getItems().size() > 1) {

                                Intent intent2 = new Intent(MallOrderDetailActivity.this, OrderCommentRefundListActivity.class);
                                intent2.putExtra("resource_type", 8);
                                intent2.putExtra("orderId", mallOrderDetailsAEntity.getBase().getId());
                                startActivity(intent2);

                            } else if (mallOrderDetailsAEntity.getItems().size() == 1) {

                                Intent intent2 = new Intent(MallOrderDetailActivity.this, ApplyRefundActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderId", mallOrderDetailsAEntity.getBase().getId());
                                // The item is passed through the Bundle as Serializable, so its
                                // class must implement Serializable or this cast throws
                                // ClassCastException.
                                bundle.putSerializable("data", (Serializable) mallOrderDetailsAEntity.getItems().get(0));
                                intent2.putExtras(bundle);
                                startActivity(intent2);

                            } else {
                                showToast("该商品暂不支持申请售后！");
                            }
                            break;
                    }

                    return false;
                }

            }
        });

        // When the order card's countdown ends, onResume is called directly to reload the order,
        // which also refetches recommendations.
        singleLayoutAdapter.setCuntTimeFinishCallBack(new SingleLayoutAdapter.CuntTimeFinishCallBack() {
            @Override
            public void cuntTimeFinish() {
                onResume();
            }
        });


    }

    /**
     * Asks before requesting a refund; unlike cancel, OK closes this dialog at once, without
     * waiting for the result.
     */
    private void showBackMineDeposit(final int id) {
        applyBackDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        applyBackDialog.dismiss();
                        break;
                    case R.id.authOk:
                        allMallAdapterPresenter.refund(id);
                        applyBackDialog.dismiss();
                        break;
                }
            }
        });
        applyBackDialog.show();
        applyBackDialog.setTitle("确认申请退款？").setTitleSize().setMsgVisibility(View.GONE)
                .setAuthBkg(R.drawable.ic_pop_information).setOkBkg("是").setNoBkg("否");
    }

    @Override
    public void failureAddComment(String msg) {

    }

    @Override
    public void successAddComment() {
        showToast("添加评价成功");
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
        presenter.getOrderDetailInfo(orderId);

        // Waits 500 ms before closing the comment sheet. isAdded skips a sheet that is no longer
        // attached, and dismissAllowingStateLoss still works if the activity has saved its state
        // in the meantime.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newCommentDialog.isAdded()) {
                    newCommentDialog.dismissAllowingStateLoss();
                }
            }
        },500);
    }

    @Override
    public void successRecommendsList(List<MallPayOkEntity> mallPayOkEntities) {
        this.mallPayOkEntities.clear();
        this.mallPayOkEntities.addAll(mallPayOkEntities);
        gridHelperAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureRecommendsList(String msg) {

    }

    @Override
    public void successGoodsCancel(int data) {
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
        applyDialog.dismiss();
        presenter.getOrderDetailInfo(orderId);
    }

    @Override
    public void failureGoodsCancel(String msg) {

    }

    @Override
    public void successRefund(int data) {
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
        presenter.getOrderDetailInfo(orderId);
    }

    @Override
    public void failureRefund(String msg) {

    }

    @Override
    public void successGoodsConfirm(int data) {
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
        presenter.getOrderDetailInfo(orderId);
    }

    @Override
    public void failureGoodsConfirm(String msg) {

    }

    /**
     * Shows the shipments in a list dialog; when the entity or its list is null, the dialog still
     * opens with no adapter on the list.
     */
    private void showExpresses(AllMallExpressesEntity expressesEntity) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exp_dialog_view, null);
        ListView expList = view.findViewById(R.id.expDialogList);

        if (expressesEntity != null && expressesEntity.getList() != null) {
            AllMallExpAdapter allMallExpAdapter = new AllMallExpAdapter(this, expressesEntity.getList());
            expList.setAdapter(allMallExpAdapter);
        }

        ExpressesDialog expDialog = new ExpressesDialog(this, view);
        expDialog.show();
    }

    @Override
    public void successGoodsExpresses(AllMallExpressesEntity expressesEntity) {
        showExpresses(expressesEntity);
    }

    @Override
    public void failureGoodsExpresses(String msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

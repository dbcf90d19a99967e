/*
 * Binds one mall order entity to a row: the order number, the status text and colour, the item
 * count and paid amount, the item list and a bar of action buttons. Tapping the row or any item
 * opens MallOrderDetailActivity with the order id, and setOnclick turns a button's type into an
 * action. The actions are the payment screen, a cancel confirmation, presenter calls, the comment
 * dialog or the after-sale screens. The view is the callback target for both presenters:
 * successGoodsCancel closes the cancel dialog and successGoodsExpresses opens the express dialog.
 * setUiDataShow must run before any tap, because the listeners it installs hold the order data.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.OrderCommentRefundListActivity;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.comment.mvp.CommentPresenter;
import com.e.yxyt.ui.mall.comment.mvp.CommentView;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailActivity;
import com.e.yxyt.ui.mall.orderlist.AllMallAdapterPresenter;
import com.e.yxyt.ui.mall.orderlist.AllMallAdapterView;
import com.e.yxyt.ui.mall.orderlist.AllMallExpAdapter;
import com.e.yxyt.ui.mall.orderlist.AllMallExpressesEntity;
import com.e.yxyt.ui.mall.orderlist.AllMallGooddsAdapter;
import com.e.yxyt.ui.mall.orderlist.AllMallOrderEntity;
import com.e.yxyt.ui.mall.orderlist.AllMallStatuView;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;

public class OrderItemInfoView extends RelativeLayout implements AllMallAdapterView, CommentView {
    /**
     * Context given at construction, used for inflating layouts, starting activities, building
     * dialogs and showing toasts.
     */
    private Context mContext;
    private CustomTextView itemMallOrderStat;
    private TextView itemMallOrderId;
    private CustomListView itemMallOrderList;
    private TextView itemMallOrderNum;
    private LinearLayout itemMallOrderView, itemMallOrderLayout;
    private TagFlowLayout itemMallOrderFlowbutton;
    private AllMallAdapterPresenter presenter;
    private CommentPresenter commentPresenter;
    private AuthLockDialog applyDialog;
    private ExpressesDialog expressesDialog;
    private ButtomDialogView commentDialog;
    /**
     * Written on each showCommentDialog call and read by the commit listener only at click time,
     * so a reused comment dialog submits for the latest order rather than the one it was first
     * built for.
     */
    private int commentOrderId;
    /**
     * Item id paired with commentOrderId, refreshed in the same way on every showCommentDialog
     * call.
     */
    private int commentItemsId;
    private AllMallStatuView allMallStatuView;

    public OrderItemInfoView(Context context) {
        super(context);
        initView(context);
    }

    public OrderItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Both presenters get this view as their callback target, so their results arrive in the
        // success and failure methods below.
        presenter = new AllMallAdapterPresenter(context, this);
        commentPresenter = new CommentPresenter(context, this);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's own layout_ attributes are dropped and addView
        // gives it the RelativeLayout default parameters.
        View view = inflater.inflate(R.layout.item_mall_order, null, false);
        itemMallOrderView = (LinearLayout) view.findViewById(R.id.itemMallOrderView);
        itemMallOrderId = (TextView) view.findViewById(R.id.itemMallOrderId);
        itemMallOrderStat = (CustomTextView) view.findViewById(R.id.itemMallOrderStat);
        itemMallOrderList = (CustomListView) view.findViewById(R.id.itemMallOrderList);
        itemMallOrderNum = (TextView) view.findViewById(R.id.itemMallOrderNum);
        itemMallOrderLayout = (LinearLayout) view.findViewById(R.id.itemMallOrderLayout);
        itemMallOrderFlowbutton = (TagFlowLayout) view.findViewById(R.id.itemMallOrder_flowbutton);
        addView(view);
    }

    /**
     * Each call replaces the list adapter, the button adapter and the click listeners, so a reused
     * row reflects only the entity passed most recently.
     */
    public void setUiDataShow(AllMallOrderEntity allMallOrderEntity, AllMallStatuView allMallStatuView) {
        this.allMallStatuView = allMallStatuView;
        final AllMallOrderEntity.BaseBean baseBean = allMallOrderEntity.getBase();
        itemMallOrderId.setText(baseBean.getOrder_no());
        itemMallOrderStat.setText(baseBean.getStatus_text());
        // The status must be a numeric string, since Integer.valueOf throws NumberFormatException
        // on anything else, leaving the row partly filled.
        int status = Integer.valueOf(baseBean.getStatus());
        // A missing, empty or malformed colour falls back to the layout's status colour.
        try {
            itemMallOrderStat.setTextColor(Color.parseColor(baseBean.getStatus_color()));
        } catch (RuntimeException e) {
            itemMallOrderStat.setTextColor(mContext.getResources().getColor(R.color.order_status_color));
        }
        String ymoney = "￥" + baseBean.getPay_amount();
        // With a count of 3 and a pay amount of 59.90, the row reads 共3件商品, then 实付 in the first
        // font colour, then ￥59.90 in bold in the second font colour.
        String msg = "共" + baseBean.getCount() + "件商品　　<font color='#222222'>实付</font>　<strong><font color='#ff862f'>" + ymoney + "</font></strong>";
        itemMallOrderNum.setText(Html.fromHtml(msg));

        AllMallGooddsAdapter mallGooddsAdapter = new AllMallGooddsAdapter(mContext, allMallOrderEntity.getItems());
        itemMallOrderList.setAdapter(mallGooddsAdapter);
        // A tap on any item opens the detail screen for the whole order, the same as a tap on the
        // row. baseBean is final so that the listener can capture it.
        itemMallOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(mContext, MallOrderDetailActivity.class);
                intent.putExtra("id", baseBean.getId());
                mContext.startActivity(intent);
            }
        });
        // An empty button list hides the whole button bar, while a null list throws here because
        // size() is called on it.
        if (allMallOrderEntity.getButtons().size() <= 0) {
            itemMallOrderLayout.setVisibility(GONE);
        } else {
            itemMallOrderLayout.setVisibility(VISIBLE);
            itemMallOrderFlowbutton.setAdapter(new TagAdapter<AllMallOrderEntity.ButtonsBean>(allMallOrderEntity.getButtons()) {
                @Override
                public View getView(FlowLayout parent, int position, AllMallOrderEntity.ButtonsBean buttonsBean) {
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    TextView tv = (TextView) inflater.inflate(R.layout.item_mall_order_button_layout, parent, false);
                    // Status 1 gets the mall_order_pay background and status 2 the edit_phone
                    // background. Any other value is greyed out and disabled.
                    if (buttonsBean.getStatus() == 1) {
                        tv.setTextColor(Color.parseColor("#ff862f"));
                        tv.setBackgroundResource(R.drawable.mall_order_pay);
                    } else if (buttonsBean.getStatus() == 2) {
                        tv.setTextColor(Color.parseColor("#222222"));
                        tv.setBackgroundResource(R.drawable.edit_phone);
                    } else {
                        tv.setTextColor(Color.parseColor("#aaaaaa"));
                        tv.setBackgroundResource(R.drawable.edit_phone);
                        tv.setEnabled(false);
                    }
                    tv.setText(buttonsBean.getName());

                    return tv;
                }
            });
            itemMallOrderFlowbutton.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position indexes the same list the adapter was built from, so the tapped
                    // tag's type is what selects the action in setOnclick.
                    setOnclick(allMallOrderEntity, allMallOrderEntity.getButtons().get(position).getType());
                    return true;
                }
            });
        }
        // Tapping anywhere on the row outside the item list and the buttons also opens the order
        // detail screen.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MallOrderDetailActivity.class);
                intent.putExtra("id", baseBean.getId());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Dispatches on the button type. Types 6, 9 and above, or any other value not listed, fall
     * through the switch and do nothing.
     */
    private void setOnclick(AllMallOrderEntity allMallOrderEntity, int index) {

        switch (index) {
            case 1:
                //跳转支付
                Intent intent2 = new Intent();
                intent2.putExtra("orderId", allMallOrderEntity.getBase().getId());
                intent2.setClass(mContext, MallBalanceActivity.class);
                mContext.startActivity(intent2);
                break;
            case 2:
                // Cancelling goes through a confirmation dialog first. The presenter is called
                // only when its OK button is pressed.
                ordercancel(allMallOrderEntity.getBase().getId());
                break;
            case 3:
                presenter.refund(allMallOrderEntity.getBase().getId());
                break;
            case 4:
                presenter.getGoodsConfirm(allMallOrderEntity.getBase().getId());
                break;
            case 5:
                // The express list appears only once the presenter reports back through
                // successGoodsExpresses.
                presenter.getGoodsExpresses(allMallOrderEntity.getBase().getId());
                break;
            case 7:
                // An order with 2 or more items opens the list screen with resource_type 7 so that
                // one item can be chosen. An order with exactly 1 item goes straight to the
                // comment dialog for that item, and an order with none shows a toast.
                if (allMallOrderEntity.getItems().size() > 1) {
                    Intent intent = new Intent(mContext, OrderCommentRefundListActivity.class);
                    intent.putExtra("resource_type", 7);
                    intent.putExtra("orderId", allMallOrderEntity.getBase().getId());
                    mContext.startActivity(intent);
                } else if (allMallOrderEntity.getItems().size() == 1) {
                    showCommentDialog(allMallOrderEntity.getBase().getId(), allMallOrderEntity.getItems().get(0).getId());
                } else {
                    showToast("该商品暂不支持评价！");
                }

                break;
            case 8:
                // Type 8 uses the same split as type 7, with resource_type 8, but a single-item
                // order opens ApplyRefundActivity directly.
                if (allMallOrderEntity.getItems().size() > 1) {
                    Intent intent = new Intent(mContext, OrderCommentRefundListActivity.class);
                    intent.putExtra("resource_type", 8);
                    intent.putExtra("orderId", allMallOrderEntity.getBase().getId());
                    mContext.startActivity(intent);
                } else if (allMallOrderEntity.getItems().size() == 1) {
                    Intent intent = new Intent(mContext, ApplyRefundActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", allMallOrderEntity.getBase().getId());
                    // The item is sent as a Serializable extra, so its class must implement
                    // Serializable or this cast throws ClassCastException.
                    bundle.putSerializable("data", (Serializable) allMallOrderEntity.getItems().get(0));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    showToast("该商品暂不支持申请售后！");
                }

                break;
        }
    }

    /**
     * The dialog is built on the first call and reused after that, keeping the rating and text
     * from the last use. The ids go into fields first, so the listener built once still reads the
     * current pair.
     */
    private void showCommentDialog(int orderid, int itemsid) {
        commentOrderId = orderid;
        commentItemsId = itemsid;
        if (commentDialog != null) {
            commentDialog.show();
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_commnent_layout, null);
            final TextView dialogCommentNum = (TextView) view.findViewById(R.id.dialog_comment_num);
            final RatingBar dialogCommentRating = (RatingBar) view.findViewById(R.id.dialog_comment_rating);
            final EditText dialogCommentContent = (EditText) view.findViewById(R.id.dialog_comment_content);
            TextView commitView = (TextView) view.findViewById(R.id.dialog_comment_commit);
            commentDialog = new ButtomDialogView(mContext, view);
            commentDialog.setCanceledOnTouchOutside(true);
            commentDialog.setCancelable(true);

            dialogCommentRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // The rating is shown as a float string, so 4 stars shows as "4.0".
                    dialogCommentNum.setText(rating + "");
                }
            });
            commitView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A rating of zero blocks submission. Otherwise the rating is cast to int, so
                    // a half-star value such as 3.5 is sent as 3.
                    if (dialogCommentRating.getRating() == 0) {
                        showToast("请选择评分星级");

                    } else {
                        commentPresenter.addComment(commentOrderId, commentItemsId, (int) dialogCommentRating.getRating(), dialogCommentContent.getText().toString());
                    }
                }
            });
            commentDialog.show();
        }
    }

    public void showToast(String msg) {
        MakePToast.showOneToast(mContext, msg);
    }

    /**
     * Each call builds a new dialog and stores it in applyDialog so that successGoodsCancel can
     * close it. The cancel button closes the dialog, while OK only calls the presenter and leaves
     * the dialog open.
     */
    private void ordercancel(final int id) {
        applyDialog = new AuthLockDialog(mContext, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        applyDialog.dismiss();
                        break;
                    case R.id.authOk:
                        presenter.getGoodsCancel(id);
                        break;
                }
            }
        });
        applyDialog.show();
        applyDialog.setTitle("取消订单").setMsg("确认后，订单将会被取消，要继续吗").setTitleSize().setAuthBkg(R.drawable.ic_pop_car).setOkBkg("确定");
    }


    @Override
    public void successGoodsCancel(int id) {
        applyDialog.dismiss();
    }

    @Override
    public void failureGoodsCancel(String msg) {
    }

    @Override
    public void successGoodsConfirm(int id) {

    }

    @Override
    public void failureGoodsConfirm(String msg) {
    }

    @Override
    public void successRefund(int id) {

    }

    @Override
    public void failureRefund(String msg) {
    }

    @Override
    public void successGoodsExpresses(AllMallExpressesEntity expressesEntity) {
        showExpresses(expressesEntity);
    }

    @Override
    public void failureGoodsExpresses(String msg) {
    }

    /**
     * A new dialog is built for each response. A null list leaves the ListView without an adapter,
     * so the dialog shows an empty list.
     */
    private void showExpresses(AllMallExpressesEntity expressesEntity) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_exp_dialog_view, null);
        ListView listView = (ListView) view.findViewById(R.id.expDialogList);
        if (expressesEntity.getList() != null) {
            AllMallExpAdapter expAdapter = new AllMallExpAdapter(mContext, expressesEntity.getList());
            listView.setAdapter(expAdapter);
        }
        expressesDialog = new ExpressesDialog(mContext, view);
        expressesDialog.show();
    }

    @Override
    public void successAddComment() {
    }

    @Override
    public void failureAddComment(String msg) {

    }
}

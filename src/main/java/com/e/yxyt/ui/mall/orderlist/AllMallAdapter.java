/*
 * Shows a list of mall orders, one row each, with the order header, a nested goods list and a row
 * of action buttons. Tapping a button passes the order and the button's type to setOnclick, which
 * opens a screen, shows a prompt, dials, or calls one of two presenters. Presenter results come
 * back through the success and failure methods at the end; these show toasts, dismiss the dialog
 * or popup held in a field, and report to allMallStatuView so the owner can refresh. A success
 * callback that dismisses a dialog depends on the matching prompt having been opened first.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mall.OrderCommentRefundListActivity;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.comment.mvp.CommentPresenter;
import com.e.yxyt.ui.mall.comment.mvp.CommentView;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.BottomCommmentPopu;
import com.e.yxyt.widget.CustomDialog;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ExpressesDialog;
import com.e.yxyt.widget.MakePToast;
import com.e.yxyt.widget.callback.OnCommentSumitCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllMallAdapter extends BaseAdapter implements AllMallAdapterView,CommentView {
    private int selectedPosition = 0;
    private Context context;
    /**
     * Held by reference and read directly by getCount, getItem and getView, so changes the owner
     * makes appear after notifyDataSetChanged.
     */
    private List<AllMallOrderEntity> detailsBeans;
    /**
     * Both presenters are given this adapter as their view, so their results arrive in the
     * overridden callbacks below.
     */
    private AllMallAdapterPresenter presenter;
    private CommentPresenter commentPresenter;
    private AllMallStatuView allMallStatuView;
    /**
     * Created once on first use and then reused; showCommentDialog replaces its content view each
     * time.
     */
    private BottomSheetDialog commentDialog;
    /**
     * Set only by the single-item review path in setOnclick; successAddComment dismisses it.
     */
    private  BasePopupView basePopupView;
    private ExpressesDialog expressesDialog;
    /**
     * Each is rebuilt on every prompt. They are fields because the listeners, and
     * successGoodsCancel for applyDialog, must reach the instance to dismiss it.
     */
    private AuthLockDialog applyDialog,applyBackDialog;
    private FragmentManager manager;

    public AllMallAdapter(FragmentManager manager, Context context, List<AllMallOrderEntity> detailsBeans, AllMallStatuView allMallStatuView) {
        this.context = context;
        this.manager = manager;
        this.detailsBeans = detailsBeans;
        this.allMallStatuView = allMallStatuView;
        presenter = new AllMallAdapterPresenter(context, this);
        commentPresenter = new CommentPresenter(context,this);
    }

    @Override
    public int getCount() {
        return detailsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so inflation and binding run only for
        // new rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllMallOrderEntity.BaseBean base = detailsBeans.get(position).getBase();
        // When base is null the header, status colour, count, pay text and price are left
        // untouched, so a recycled row keeps the previous order's values.
        if (base != null) {
            Glide.with(context).load(base.getImg()).into(holder.iv_order_type_img);
            holder.itemMallOrderId.setText(base.getOrder_no());
            holder.itemMallOrderStat.setText(base.getStatus_text());
        }

        if (base != null) {
        //订单状态可修改颜色
        // A missing, empty or malformed colour falls back to the layout's status colour.
        try {
            holder.itemMallOrderStat.setTextColor(Color.parseColor(base.getStatus_color()));
        } catch (RuntimeException e) {
            holder.itemMallOrderStat.setTextColor(context.getResources().getColor(R.color.order_status_color));
        }

        //订单数量
        String order_num = base.getCount();
        // A null or empty count hides the view. The text is still set, so a later non-empty value
        // needs only a visibility change.
        if (order_num == null || "".equals(order_num)) {
            holder.itemMallOrderNum.setVisibility(View.GONE);
        } else {
            holder.itemMallOrderNum.setVisibility(View.VISIBLE);
        }
        holder.itemMallOrderNum.setText(order_num);
        //订单状态
        if (base.getPay_text() == null || "".equals(base.getPay_text())) {
            holder.itemMallOrderpaytext.setVisibility(View.GONE);
        } else {
            holder.itemMallOrderpaytext.setVisibility(View.VISIBLE);
        }
        holder.itemMallOrderpaytext.setText(base.getPay_text());
        //订单价格
        if (base.getPay_amount() == null || "".equals(base.getPay_amount())) {
            holder.ll_itemMallpricel.setVisibility(View.GONE);
        } else {
            holder.ll_itemMallpricel.setVisibility(View.VISIBLE);
        }
        holder.itemMallprice.setText(base.getPay_amount());
        }

        final List<AllMallOrderEntity.ItemsBean> items = detailsBeans.get(position).getItems();
        // A new goods adapter is built on every getView call, so the nested list always shows this
        // row's items.
        AllMallGooddsAdapter adapter = new AllMallGooddsAdapter(context, items);
        holder.itemMallOrderList.setAdapter(adapter);
        holder.itemMallOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // position1 is the tapped index in this row's goods list, used against the items
                // list captured for this row.
                JumpTools.getInstance(context).jump(items.get(position1).getId(),null,null,items.get(position1).getParams$$());
            }
        });
        // No buttons hides the whole button bar. Otherwise a new tag adapter is installed, so a
        // recycled row never shows an earlier order's buttons.
        if (detailsBeans.get(position).getButtons().size() <=0) {
            holder.itemMallOrderLayout.setVisibility(View.GONE);
        } else {
            holder.itemMallOrderLayout.setVisibility(View.VISIBLE);
            final List<AllMallOrderEntity.ButtonsBean> buttons = detailsBeans.get(position).getButtons();
            holder.flowTagLayout.setAdapter(new TagAdapter<AllMallOrderEntity.ButtonsBean>(buttons) {
                @Override
                public View getView(FlowLayout parent, int position, AllMallOrderEntity.ButtonsBean buttonsBean) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mall_order_button_layout, parent, false);
                    // Status 1 gives orange text on the pay background, 2 gives dark text, and 3
                    // gives grey text and disables the view. Any other value is grey but enabled.
                    if (buttonsBean.getStatus() == 1) {
                        tv.setTextColor(Color.parseColor("#ff862f"));
                        tv.setBackgroundResource(R.drawable.mall_order_pay);
                        tv.setEnabled(true);
                    } else if (buttonsBean.getStatus() == 2) {
                        tv.setTextColor(Color.parseColor("#222222"));
                        tv.setBackgroundResource(R.drawable.edit_phone);
                        tv.setEnabled(true);
                    } else if (buttonsBean.getStatus() == 3) {
                        tv.setTextColor(Color.parseColor("#aaaaaa"));
                        tv.setBackgroundResource(R.drawable.edit_phone);
                        tv.setEnabled(false);
                    } else {
                        tv.setTextColor(Color.parseColor("#aaaaaa"));
                        tv.setBackgroundResource(R.drawable.edit_phone);
                        tv.setEnabled(true);
                    }
                    tv.setText(buttonsBean.getName());
                    return tv;
                }
            });

            // The click looks up the order through detailsBeans at tap time, using the outer
            // position, not buttons. Any exception from the action is printed and swallowed, and
            // the tap is always reported as handled.
            holder.flowTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position1, FlowLayout parent) {
                    try {
                        setOnclick(detailsBeans.get(position), detailsBeans.get(position).getButtons().get(position1).getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });

        }
        return convertView;
    }

    //申请退款提示框
    private void showBackMineDeposit(final int type, final int id) {
        applyBackDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.authCancel) {
                    applyBackDialog.dismiss();
                } else if (i == R.id.authOk) {
                    presenter.refund(id);
                    applyBackDialog.dismiss();
                }
            }
        });
        applyBackDialog.show();
        applyBackDialog.setTitle("确认申请退款？").setTitleSize().setMsgVisibility(View.GONE).setAuthBkg(R.drawable.ic_pop_information).setOkBkg("是").setNoBkg("否");
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    //点击事件
    private void setOnclick(final AllMallOrderEntity mallOrderEntity, int type) {
        switch (type) {
            case 1:
                //余额支付
                Intent intent = new Intent();
                intent.putExtra("orderId", mallOrderEntity.getBase().getId());
                intent.setClass(context, MallBalanceActivity.class);
                context.startActivity(intent);
                break;
            case 7://评价
                    // More than one item opens the list screen with resource_type 7, exactly one
                    // opens a review popup for that item, and none shows a toast.
                    if(mallOrderEntity.getItems().size()>1){
                        Intent intentt = new Intent(context, OrderCommentRefundListActivity.class);
                        intentt.putExtra("resource_type",7);
                        intentt.putExtra("orderId",mallOrderEntity.getBase().getId());
                        context.startActivity(intentt);
                    }else if(mallOrderEntity.getItems().size() ==1){
                        // autoDismiss is off, so the popup stays open after submit until
                        // successAddComment dismisses it. A failed submit leaves it open.
                        basePopupView = new XPopup.Builder(context)
                                .autoDismiss(false)
                                .asCustom(new BottomCommmentPopu(context, new OnCommentSumitCallback() {
                                    @Override
                                    public void onCallBack(float star, String comment) {
                                        try {
                                            // The resource id is the "id" key of the first item's
                                            // params$$ JSON. If parsing fails the trace is
                                            // printed, no comment is sent, and the popup stays
                                            // open.
                                            JSONObject jsonObject = new JSONObject(mallOrderEntity.getItems().get(0).getParams$$());
                                            int resource_id = jsonObject.getInt("id");

                                            commentPresenter.addComment(mallOrderEntity.getBase().getId(),resource_id,star,comment);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }))
                                .show();
                    }else{
                        showToast("该商品暂不支持评价！");
                    }
                break;
            case 6:
                // Hands the order's ext value to the dial helper.
                Utils.actionCallDial(context, mallOrderEntity.getBase().getExt());
                break;
            case 8://申请售后
                // Uses the same item-count split as the review case: more than one opens the list
                // with resource_type 8, and exactly one goes straight to the refund form.
                if(mallOrderEntity.getItems().size() >1){
                    Intent intentRefund = new Intent(context, OrderCommentRefundListActivity.class);
                    intentRefund.putExtra("resource_type",8);
                    intentRefund.putExtra("orderId",mallOrderEntity.getBase().getId());
                    context.startActivity(intentRefund);
                }else if(mallOrderEntity.getItems().size() ==1){
                    // With exactly one item, this item's fields are copied into the names put
                    // under "data" of a new entity, so the item held in detailsBeans keeps its
                    // prices. For example, price 80 and original_price 100 give discount_price 80
                    // and price 100.
                    Intent intentRefund = new Intent(context, ApplyRefundActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId",mallOrderEntity.getBase().getId());
                    AllMallOrderEntity.ItemsBean item = mallOrderEntity.getItems().get(0);
                    AllMallOrderEntity.ItemsBean itemsBean = new AllMallOrderEntity.ItemsBean();
                    itemsBean.setId(item.getId());
                    itemsBean.setName(item.getName());
                    itemsBean.setImages(item.getImg());
                    itemsBean.setProduct_name(item.getName());
                    itemsBean.setDiscount_price(item.getPrice());
                    itemsBean.setPrice(item.getOriginal_price());
                    itemsBean.setQuantity(item.getView_type());
                    bundle.putSerializable("data",itemsBean);
                    intentRefund.putExtras(bundle);
                    context.startActivity(intentRefund);
                }else{
                    showToast("该商品暂不支持申请售后！");
                }
                break;
            case 2:
                // Only shows a confirmation. The cancel request is sent from the dialog's Ok
                // button.
                ordercancel(mallOrderEntity.getBase().getId());
                break;
            case 5:
                // The tracking result arrives asynchronously in successGoodsExpresses or
                // failureGoodsExpresses.
                presenter.getGoodsExpresses(mallOrderEntity.getBase().getId());
                break;
            case 4:
                //提示框
                 CustomDialog.showIOSDialog(context, "提示", "确定商品已经到货了吗", "取消", "确定", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                          // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
                          // Only the positive button sends the confirm request, and the dialog is
                          // closed without waiting for its result.
                          if(which == -1){
                              presenter.getGoodsConfirm(mallOrderEntity.getBase().getId());
                              dialog.dismiss();
                          }else if (which == -2){
                              dialog.dismiss();
                          }
                     }
                 });
                break;
            case 3:
                //申请退款
                showBackMineDeposit(0,mallOrderEntity.getBase().getId());
                break;
            case 101:
                //申请退押金
                showBackMineDeposit(1,mallOrderEntity.getBase().getId());
                break;
            case 102:
                //立即支付
                context.startActivity(new Intent(context, PayCenterActivity.class).putExtra("params$$",mallOrderEntity.getBase().getParams$$()));
                break;
            case 12:
               context.startActivity(new Intent(context, MallBalanceActivity.class).putExtra("orderId",mallOrderEntity.getBase().getId()).putExtra("view_typ",1));
               break;
            case 11:
                context.startActivity(new Intent(context, MallBalanceActivity.class).putExtra("orderId",mallOrderEntity.getBase().getId()));
                break;
        }
    }

    /**
     * Fields are filled by ButterKnife through the generated binding class, and the holder lives
     * in the row view's tag for reuse.
     */
    class ViewHolder {
        @BindView(R.id.iv_order_type_img)
        ImageView iv_order_type_img;
        @BindView(R.id.itemMallOrderId)
        TextView itemMallOrderId;
        @BindView(R.id.itemMallOrderNum)
        TextView itemMallOrderNum;
        @BindView(R.id.itemMallOrderStat)
        CustomTextView itemMallOrderStat;
        @BindView(R.id.itemMallOrderList)
        CustomListView itemMallOrderList;
        @BindView(R.id.itemMallOrderLayout)
        LinearLayout itemMallOrderLayout;
        @BindView(R.id.itemMallOrderView)
        LinearLayout itemMallOrderView;
        @BindView(R.id.itemMallOrder_flowbutton)
        TagFlowLayout flowTagLayout;
        @BindView(R.id.ll_itemMallprice)
        LinearLayout ll_itemMallpricel;
        @BindView(R.id.itemMallprice)
        TextView itemMallprice;
        @BindView(R.id.itemMallOrderpaytext)
        TextView itemMallOrderpaytext;

        /**
         * Binding runs once per inflated row, before getView reads any field.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //评价
    private void showCommentDialog(final int orderid, final int itemsid) {
        if (commentDialog == null) {
            commentDialog = new BottomSheetDialog(context);
        }
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_commnent_layout, null);
        final TextView dialogCommentNum = (TextView) dialogView.findViewById(R.id.dialog_comment_num);
        final RatingBar dialogCommentRating = (RatingBar) dialogView.findViewById(R.id.dialog_comment_rating);
        final EditText dialogCommentContent = (EditText) dialogView.findViewById(R.id.dialog_comment_content);
        TextView commitButton = (TextView) dialogView.findViewById(R.id.dialog_comment_commit);
        commentDialog.setContentView(dialogView);
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.setCancelable(true);
        // design_bottom_sheet is the sheet container from the support design library; its
        // background is replaced with the white sheet drawable.
        commentDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_sheet_white);
        dialogCommentRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Shows the rating as a float string, for example 3.5 stars shows "3.5".
                dialogCommentNum.setText(v + "");

            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialogCommentRating.getRating() == 0) {
                    showToast("请选择评分星级");
                } else {
                    commentPresenter.addComment(orderid,itemsid,dialogCommentRating.getRating(),dialogCommentContent.getText().toString());
                }
            }
        });
        commentDialog.show();
    }


    /**
     * Every user message in this adapter goes through this helper.
     */
    public void showToast(String text) {
        MakePToast.showOneToast(context, text);
    }

    //取消订单提示
    private void ordercancel(final int id) {
        applyDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.authCancel) {
                    applyDialog.dismiss();
                } else if (i == R.id.authOk) {
                    // Dismissal is left to successGoodsCancel; failureGoodsCancel does not close
                    // the dialog.
                    presenter.getGoodsCancel(id);
                }
            }
        });
        applyDialog.show();
        applyDialog.setTitle("取消订单").setMsg("确认后，订单将会被取消，要继续吗").setTitleSize().setAuthBkg(R.drawable.ic_pop_car).setOkBkg("确定");
    }

    @Override
    public void failureGoodsCancel(String str) {
    }

    @Override
    public void successGoodsCancel(int code) {
        // Relies on applyDialog from ordercancel, the only path that sends a cancel request.
        applyDialog.dismiss();
        allMallStatuView.successGoodsCancel(code);
        // Redraws from detailsBeans as it stands. Rows change only if the owner has updated the
        // list in response to successGoodsCancel.
        notifyDataSetChanged();
    }

    @Override
    public void successRefund(int code) {
        // Reports refund success to the owner through the confirm callback with code 200, so the
        // owner treats it like a confirmed delivery. The presenter's code is not passed on.
        allMallStatuView.successGoodsConfirm(200);
    }

    @Override
    public void failureRefund(String msg) {
        showToast(msg);
    }

    @Override
    public void successGoodsConfirm(int code) {
        allMallStatuView.successGoodsConfirm(code);
        // The owner is told first so it can update the list before the redraw.
        notifyDataSetChanged();
    }

    @Override
    public void failureGoodsConfirm(String msg) {
        showToast(msg);
    }


    @Override
    public void successGoodsExpresses(AllMallExpressesEntity expressesEntity) {
        // The expresses request started by button type 5 ends here.
        showExpresses(expressesEntity);
    }

    @Override
    public void failureGoodsExpresses(String msg) {
        showToast(msg);
    }

    //显示物流状态
    private void showExpresses(AllMallExpressesEntity expressesEntity) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_exp_dialog_view, null);
        ListView expList = (ListView) dialogView.findViewById(R.id.expDialogList);
        // A null list leaves the dialog's list empty but still shows the dialog. A new
        // ExpressesDialog is built on every call.
        if (expressesEntity.getList() != null) {
            AllMallExpAdapter expAdapter = new AllMallExpAdapter(context, expressesEntity.getList());
            expList.setAdapter(expAdapter);
        }
        expressesDialog = new ExpressesDialog(context, dialogView);
        expressesDialog.show();
    }


    @Override
    public void successAddComment() {
        showToast("添加评价成功");
        // Assumes the review popup from the single-item path is open.
        basePopupView.dismiss();
        // Reuses the confirm callback with code 200 so the owner refreshes after a review.
        allMallStatuView.successGoodsConfirm(200);
    }

    @Override
    public void failureAddComment(String msg) {
        // The review popup stays open, so the user can edit and submit again.
        showToast(msg);
    }
}

/*
 * Feeds a list of order rows, each with a header, a nested goods list and a strip of action
 * buttons, and turns button taps into navigation, dialogs or presenter requests. getView fills a
 * recycled row from the MineOrderEntity at its position; a button tap calls setOnclick with the
 * button's type, which starts an activity or opens a confirm dialog whose OK calls
 * AllMallAdapterPresenter or CommentPresenter. Those presenters answer through the
 * AllMallAdapterView and CommentView callbacks here, which mostly forward success to the
 * AllMallStatuView passed in and show a toast on failure. Dialog and popup fields are shared
 * between the method that opens them and the callback that later dismisses them.
 */
package com.e.yxyt.ui.v3.mineorder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mall.OrderCommentRefundListActivity;
import com.e.yxyt.ui.mall.balance.MallBalanceActivity;
import com.e.yxyt.ui.mall.comment.mvp.CommentPresenter;
import com.e.yxyt.ui.mall.comment.mvp.CommentView;
import com.e.yxyt.ui.mall.orderlist.AllMallAdapterPresenter;
import com.e.yxyt.ui.mall.orderlist.AllMallAdapterView;
import com.e.yxyt.ui.mall.orderlist.AllMallExpAdapter;
import com.e.yxyt.ui.mall.orderlist.AllMallExpressesEntity;
import com.e.yxyt.ui.mall.orderlist.AllMallOrderEntity;
import com.e.yxyt.ui.mall.orderlist.AllMallStatuView;
import com.e.yxyt.ui.mine.carservice.refund.ApplyRefundActivity;
import com.e.yxyt.ui.v3.logistics.LogisticsInformationActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatformActivity;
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

/**
 * 功能：订单列表Adapter
 */
public class MineMallAdapter extends BaseAdapter implements AllMallAdapterView, CommentView {

    private Context context;
    /**
     * Backing list read on every getCount, getItem and getView call; the caller's list reference
     * is held, so after changing that list notifyDataSetChanged must be called.
     */
    private List<MineOrderEntity> detailsBeans;
    /**
     * Cancel-order dialog, kept as a field because successGoodsCancel dismisses it after the
     * presenter answers.
     */
    private AuthLockDialog applyDialog;

    /**
     * Screen-level listener that receives the outcome of cancel, receipt-confirm, refund and
     * comment requests.
     */
    private AllMallStatuView allMallStatuView;
    private int selectedPosition = 0;
    private ExpressesDialog expressesDialog;
    private FragmentManager manager;
    /**
     * Comment popup for a single-item order; it is built with autoDismiss(false), so it stays open
     * until successAddComment dismisses it.
     */
    private BasePopupView basePopupView;
    /**
     * Order-action presenter; it reports back to this adapter as its AllMallAdapterView.
     */
    private AllMallAdapterPresenter presenter;
    private CommentPresenter commentPresenter;
    /**
     * Refund confirm dialog, which both of its buttons dismiss themselves.
     */
    private AuthLockDialog applyBackDialog;// 申请退款


    /**
     * Both presenters are created here with this adapter as their callback view, so one adapter
     * instance handles the responses for all its rows.
     */
    public MineMallAdapter(FragmentManager manager, Context context, List<MineOrderEntity> detailsBeans, AllMallStatuView allMallStatuView) {
        this.context = context;
        this.manager = manager;
        this.detailsBeans = detailsBeans;
        this.allMallStatuView = allMallStatuView;
        this.presenter = new AllMallAdapterPresenter(context, this);
        commentPresenter = new CommentPresenter(context, this);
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
        // The row id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // View recycling: a new row is inflated, bound once and its holder stored as the tag; a
        // recycled row reuses that holder, so each visibility below is set in both branches or an
        // old row's state would show.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Header data; when it is null, the image, order number, status text and count/price area
        // keep whatever the recycled row last showed.
        MineOrderEntity.BaseBean baseBean = detailsBeans.get(position).getBase();
        if (baseBean != null) {
            Glide.with(context).load(baseBean.getImg()).into(holder.iv_order_type_img);
            holder.itemMallOrderId.setText(baseBean.getOrder_no());
            holder.itemMallOrderStat.setText(baseBean.getStatus_text());
        }
        // Runs outside the null check: a null header or a colour string Color.parseColor can't
        // read throws, is caught and printed, and the status text keeps its previous colour.
        try {
            holder.itemMallOrderStat.setTextColor(Color.parseColor(baseBean.getStatus_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (baseBean != null) {
        // Count, pay text and price block each show only when their string is non-null and
        // non-empty; setText still runs on the hidden views.
        if (baseBean.getCount() != null && !"".equals(baseBean.getCount()))
            holder.itemMallOrderNum.setVisibility(View.VISIBLE);
        else
            holder.itemMallOrderNum.setVisibility(View.GONE);
        holder.itemMallOrderNum.setText(baseBean.getCount());

        if (baseBean.getPay_text() != null && !"".equals(baseBean.getPay_text()))
            holder.itemMallOrderpaytext.setVisibility(View.VISIBLE);
        else
            holder.itemMallOrderpaytext.setVisibility(View.GONE);
        holder.itemMallOrderpaytext.setText(baseBean.getPay_text());

        if (baseBean.getPay_amount() != null && !"".equals(baseBean.getPay_amount()))
            holder.ll_itemMallpricel.setVisibility(View.VISIBLE);
        else
            holder.ll_itemMallpricel.setVisibility(View.GONE);

        // The line holding count and price hides only when both are empty; for example count "2"
        // with no pay amount keeps it visible while the price block inside is gone.
        holder.linear_1.setVisibility((baseBean.getCount() == null || baseBean.getCount().length() <= 0)
                && (baseBean.getPay_amount() == null || baseBean.getPay_amount().length() <= 0) ? View.GONE : View.VISIBLE);
        holder.itemMallprice.setText(baseBean.getPay_amount());
        }

        final List<MineOrderEntity.ItemsBean> second_data = detailsBeans.get(position).getItems();
        // A fresh goods adapter is built each time the row binds, so the nested list always
        // matches the current position.
        final MineMallGooddsAdapter childAdapter = new MineMallGooddsAdapter(context, second_data);
        holder.itemMallOrderList.setAdapter(childAdapter);

        // This inner position shadows the row position and indexes second_data, the goods of this
        // row.
        holder.itemMallOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sets the global AppConfig.IS_MINE_ORDER_LIST flag before jumping, true only for
                // item id 2019; the jump receives the item id and its params$$ string.
                if (second_data.get(position).getId() == 2019)
                    AppConfig.IS_MINE_ORDER_LIST = true;
                else
                    AppConfig.IS_MINE_ORDER_LIST = false;
                JumpTools.getInstance(context).jump(second_data.get(position).getId(), null,
                        null, second_data.get(position).getParams$$());
            }
        });

        // getButtons() is called with size() directly, so it is expected non-null; an empty list
        // hides the whole action strip.
        if (detailsBeans.get(position).getButtons().size() <= 0) {
            holder.itemMallOrderLayout.setVisibility(View.GONE);
        } else {
            holder.itemMallOrderLayout.setVisibility(View.VISIBLE);
            final List<MineOrderEntity.ButtonsBean> btnNames = detailsBeans.get(position).getButtons();
            holder.flowTagLayout.setAdapter(new TagAdapter<MineOrderEntity.ButtonsBean>(btnNames) {
                @Override
                public View getView(FlowLayout parent, int position, MineOrderEntity.ButtonsBean buttons) {
                    // The button layout's root must be a TextView, since the inflated view is cast
                    // to one.
                    TextView mTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mall_order_button_layout, parent, false);

                    // Status sets the look: 1 gets the pay background with orange text, 2 the
                    // outlined background with dark text, any other value grey text and a disabled
                    // view.
                    if (buttons.getStatus() == 1) {
                        mTextView.setTextColor(Color.parseColor("#ff862f"));
                        mTextView.setBackgroundResource(R.drawable.mall_order_pay);
                        mTextView.setEnabled(true);
                    } else if (buttons.getStatus() == 2) {
                        mTextView.setTextColor(Color.parseColor("#222222"));
                        mTextView.setBackgroundResource(R.drawable.edit_phone);
                        mTextView.setEnabled(true);
                    } else {
                        mTextView.setTextColor(Color.parseColor("#aaaaaa"));
                        mTextView.setBackgroundResource(R.drawable.edit_phone);
                        mTextView.setEnabled(false);
                    }
                    mTextView.setText(buttons.getName());
                    return mTextView;
                }
            });
            holder.flowTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position1, FlowLayout parent) {
                    try {
                        // Status 3 taps are rejected here by returning false rather than relying
                        // on the disabled look set in getView.
                        if (detailsBeans.get(position).getButtons().get(position1).getStatus() == 3) {
                            return false;
                        }
                        // Any exception in this block is logged, and the tap still returns true.
                        int id = detailsBeans.get(position).getItems().isEmpty() ? 0
                                : detailsBeans.get(position).getItems().get(0).getId();
                        // id is the first goods item's id, or 0 when the order has no items; the
                        // tapped button's type then picks the action in setOnclick.
                        Log.d("MineMallAdapter", "onTagClick: " + id);
                        setOnclick(detailsBeans.get(position), detailsBeans.get(position).getButtons().get(position1).getType(), id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        }

        return convertView;
    }

    /**
     * 申请退款
     */
    private void showBackMineDeposit(final int type, final int id) {
        // type 0 sends presenter.refund, any other value refundMaintenanceOrder; OK closes the
        // dialog right after sending, and the result arrives later in successRefund or
        // failureRefund.
        applyBackDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        applyBackDialog.dismiss();
                        break;
                    case R.id.authOk:
                        if (type == 0)
                            presenter.refund(id);
                        else
                            presenter.refundMaintenanceOrder(id);

                        applyBackDialog.dismiss();
                        break;
                }
            }
        });
        applyBackDialog.show();
        // Text and styling are applied to the dialog after show(); the message line is hidden,
        // leaving only the title and the two buttons.
        applyBackDialog.setTitle("确认申请退款？")
                .setTitleSize().setMsgVisibility(View.GONE)
                .setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("确定")
                .setNoBkg("取消");
    }


    /**
     * Views of one order row, filled by ButterKnife through the generated binding; one instance
     * lives as the tag of each inflated row.
     */
    class ViewHolder {
        @BindView(R.id.itemMallOrderId)
        TextView itemMallOrderId;
        @BindView(R.id.itemMallOrderStat)
        CustomTextView itemMallOrderStat;
        @BindView(R.id.itemMallOrderList)
        CustomListView itemMallOrderList;

        @BindView(R.id.itemMallOrderNum)
        TextView itemMallOrderNum;
        @BindView(R.id.itemMallOrder_flowbutton)
        TagFlowLayout flowTagLayout;
        @BindView(R.id.itemMallOrderLayout)
        LinearLayout itemMallOrderLayout;
        @BindView(R.id.itemMallOrderView)
        LinearLayout itemMallOrderView;
        @BindView(R.id.iv_order_type_img)
        ImageView iv_order_type_img;
        @BindView(R.id.ll_itemMallprice)
        LinearLayout ll_itemMallpricel;
        @BindView(R.id.itemMallOrderpaytext)
        TextView itemMallOrderpaytext;
        @BindView(R.id.itemMallprice)
        TextView itemMallprice;
        @BindView(R.id.linear_1)
        LinearLayout linear_1;


        /**
         * bind throws if any annotated id is missing from the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    /**
     * Maps a button type to its action, mostly keyed by the order header id, so getBase() must be
     * non-null for those types; a type with no case does nothing.
     */
    private void setOnclick(MineOrderEntity mallOrderEntity, int type, int id) {
        Log.d("MineMallAdapter", "onTagClick  type ===== : " + type);
        Intent intent;
        switch (type) {
            // Types 1 and 11 both open MallBalanceActivity with only orderId; type 12 adds
            // view_typ set to 1.
            case 1:
                intent = new Intent();
                intent.putExtra("orderId", mallOrderEntity.getBase().getId());
                intent.setClass(context, MallBalanceActivity.class);
                context.startActivity(intent);
                break;
            // Types 2 and 103 share the cancel dialog; its first argument picks a goods cancel (0)
            // or a maintenance-order cancel (1).
            case 2://取消订单
                ordercancel(0, mallOrderEntity.getBase().getId());
                break;
            // Types 3 and 101 share the refund dialog, as goods (0) and maintenance-order (1)
            // refunds.
            case 3://退款
                showBackMineDeposit(0, mallOrderEntity.getBase().getId());
                break;
            case 4://确认收货
                // The positive button sends the receipt confirmation; the reply comes back in
                // successGoodsConfirm or failureGoodsConfirm.
                CustomDialog.showIOSDialog(context, "提示", "确定商品已经到货了吗", "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                presenter.getGoodsConfirm(mallOrderEntity.getBase().getId());
                                dialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                break;
            case 5://查看物流
                int orderId = mallOrderEntity.getBase().getId();
                // The logistics screen takes the order id under the key ORDER_ID, not the orderId
                // key used by the other screens here.
                intent = new Intent(context, LogisticsInformationActivity.class);
                intent.putExtra("ORDER_ID", orderId);
                context.startActivity(intent);
                break;
            case 6://拨打电话
                // The header's ext string is handed to the dialer as the number.
                Utils.actionCallDial(context, mallOrderEntity.getBase().getExt());
                break;
            case 7://评价
                // Several items open a list screen to pick one (resource_type 7), exactly one
                // opens the rating popup directly, and none only shows a toast.
                if (mallOrderEntity.getItems().size() > 1) {
                    intent = new Intent(context, OrderCommentRefundListActivity.class);
                    intent.putExtra("resource_type", 7);
                    intent.putExtra("orderId", mallOrderEntity.getBase().getId());
                    context.startActivity(intent);
                } else if (mallOrderEntity.getItems().size() == 1) {
                    basePopupView = new XPopup.Builder(context)
                            .autoDismiss(false)
                            .asCustom(new BottomCommmentPopu(context, new OnCommentSumitCallback() {
                                @Override
                                public void onCallBack(float rating, String content) {
                                    try {
                                        // The commodity id is read from the item's params$$ JSON
                                        // under key id; bad JSON or a missing key is printed, no
                                        // comment is sent, and the popup stays open.
                                        JSONObject jsonObject = new JSONObject(mallOrderEntity.getItems().get(0).getParams$$());
                                        int commodity_id = jsonObject.getInt("id");

                                        commentPresenter.addComment(mallOrderEntity.getBase().getId(), commodity_id,
                                                rating, content);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }))
                            .show();
                } else {
                    showToast("该商品暂不支持评价！");
                }
                break;
            case 8://申请售后
                // Same split as for comments: several items go to the list screen (resource_type
                // 8), one item goes straight to ApplyRefundActivity.
                if (mallOrderEntity.getItems().size() > 1) {
                    intent = new Intent(context, OrderCommentRefundListActivity.class);
                    intent.putExtra("resource_type", 8);
                    intent.putExtra("orderId", mallOrderEntity.getBase().getId());
                    context.startActivity(intent);
                } else if (mallOrderEntity.getItems().size() == 1) {
                    intent = new Intent(context, ApplyRefundActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", mallOrderEntity.getBase().getId());
                    MineOrderEntity.ItemsBean itemsBean = mallOrderEntity.getItems().get(0);
                    // ApplyRefundActivity expects an AllMallOrderEntity.ItemsBean, so fields are
                    // copied across: price becomes discount_price, original_price becomes price,
                    // and view_type is used as quantity.
                    AllMallOrderEntity.ItemsBean itemsBean1 = new AllMallOrderEntity.ItemsBean();
                    itemsBean1.setName(itemsBean.getName());
                    try {
                        // If params$$ isn't JSON holding an integer id, setId is skipped and the
                        // screen still opens.
                        itemsBean1.setId(new JSONObject(itemsBean.getParams$$()).getInt("id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    itemsBean1.setImages(itemsBean.getImg());
                    itemsBean1.setProduct_name(itemsBean.getName());
                    itemsBean1.setDiscount_price(itemsBean.getPrice());
                    itemsBean1.setPrice(itemsBean.getOriginal_price());
                    itemsBean1.setQuantity(itemsBean.getView_type());
                    bundle.putSerializable("data", itemsBean1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    showToast("该商品暂不支持申请售后！");
                }
                break;

            case 101://退款
                showBackMineDeposit(1, mallOrderEntity.getBase().getId());

                break;
            case 102://支付
                // The header's params$$ string is passed to the pay screen as is.
                Intent intent1 = new Intent(context, PayCenterActivity.class);
                intent1.putExtra("params$$", mallOrderEntity.getBase().getParams$$());
                context.startActivity(intent1);
                break;
            case 103://取消订单
                ordercancel(1, mallOrderEntity.getBase().getId());

                break;
            case 104:
                // Opens the item list screen with resource_type 104 and the order id.
                intent1 = new Intent(context, OrderCommentRefundListActivity.class);
                intent1.putExtra("resource_type", 104);
                intent1.putExtra("orderId", mallOrderEntity.getBase().getId());
                context.startActivity(intent1);
                break;
            case 111:
                // Jumps the same way as a goods-list tap, using the order's first item.
                MineOrderEntity.ItemsBean itemsBean = mallOrderEntity.getItems().get(0);
                JumpTools.getInstance(context).jump(itemsBean.getId(), null,
                        null, itemsBean.getParams$$());
                break;

            case 11:
                context.startActivity(new Intent(context, MallBalanceActivity.class).putExtra("orderId", mallOrderEntity.getBase().getId()));

                break;
            case 12:

                context.startActivity(new Intent(context, MallBalanceActivity.class).putExtra("orderId", mallOrderEntity.getBase().getId()).putExtra("view_typ", 1));


                break;
            case 112:
                // Opens the store page for the header's shop_id.
                int shop_id = mallOrderEntity.getBase().getShop_id();
                Intent intent2 = new Intent();
                intent2.putExtra("shop_id", shop_id);
                intent2.setClass(context, StoreDetailsPlatformActivity.class);
                context.startActivity(intent2);

                break;
        }

    }


    /**
     * 功能： 取消订单
     */
    private void ordercancel(final int type, final int id) {
        // type 0 cancels a goods order, any other value a maintenance order; OK leaves the dialog
        // open, and successGoodsCancel closes it once the presenter reports success.
        applyDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authOk:
                        if (type == 0)
                            presenter.getGoodsCancel(id);
                        else
                            presenter.getMaintenanceOrderCancel(id);

                        break;
                    case R.id.authCancel:
                        applyDialog.dismiss();
                        break;

                }
            }
        });
        applyDialog.show();
        // Title, message and OK text are set after the dialog is already showing.
        applyDialog.setTitle("取消订单").setMsg("确定取消订单？").setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_car)
                .setOkBkg("确定");
    }

    @Override
    public void failureGoodsCancel(String error) {
    }

    @Override
    public void successGoodsCancel(int code) {
        // Closes the dialog opened by ordercancel, so ordercancel must have run first; then the
        // screen is told and the rows are redrawn from the current list.
        applyDialog.dismiss();
        allMallStatuView.successGoodsCancel(code);
        this.notifyDataSetChanged();
    }

    @Override
    public void successRefund(int code) {
        // Refund success is forwarded as a receipt confirmation with code 200, so the screen
        // handles both outcomes through one callback.
        allMallStatuView.successGoodsConfirm(200);
    }

    @Override
    public void failureRefund(String error) {
        showToast(error);
    }

    @Override
    public void successGoodsConfirm(int code) {
        // The screen is told with the presenter's code, then the rows are redrawn from the current
        // list.
        allMallStatuView.successGoodsConfirm(code);
        this.notifyDataSetChanged();
    }

    @Override
    public void failureGoodsConfirm(String error) {
        showToast(error);
    }

    @Override
    public void successGoodsExpresses(AllMallExpressesEntity expressesEntity) {
        showExpresses(expressesEntity);
    }

    @Override
    public void failureGoodsExpresses(String error) {
        showToast(error);
    }

    /**
     * Builds the dialog around a list of express entries; a null list leaves the list view without
     * an adapter, and each call makes a new dialog.
     */
    private void showExpresses(AllMallExpressesEntity expressesEntity) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_exp_dialog_view, null);
        ListView listView = (ListView) view.findViewById(R.id.expDialogList);
        if (expressesEntity.getList() != null) {
            listView.setAdapter(new AllMallExpAdapter(context, expressesEntity.getList()));
        }
        expressesDialog = new ExpressesDialog(context, view);
        expressesDialog.show();

    }

    @Override
    public void successAddComment() {
        // Dismisses the popup from the single-item comment flow, which must have opened it, then
        // reuses the confirm callback with code 200.
        basePopupView.dismiss();
        allMallStatuView.successGoodsConfirm(200);
    }

    @Override
    public void failureAddComment(String error) {
        showToast(error);
    }

    /**
     * Shows presenter failure messages and the notices for orders with no items to comment on or
     * return.
     */
    public void showToast(String msg) {
        MakePToast.showOneToast(context, msg);
    }
}

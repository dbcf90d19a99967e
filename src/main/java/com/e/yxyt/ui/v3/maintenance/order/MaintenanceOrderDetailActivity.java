/*
 * Shows the detail screen for one maintenance order. init reads the order id from the intent, sets
 * up the goods list and the action-button adapters, and asks the presenter for the detail.
 * successGetMaintenanceOrderDetailinfo then fills the shop, status, price, keyword and button
 * views, and keeps the order's base record in baseBean for the click handlers. A tapped button is
 * dispatched by its type to dialing, a refund or cancel confirmation dialog, the pay center, or a
 * comment/refund list. The activity registers with EventBus in init and unregisters in onDestroy;
 * in between, onDataSynEvent reloads the detail whenever a notice with status 200 arrives.
 */
package com.e.yxyt.ui.v3.maintenance.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.mall.OrderCommentRefundListActivity;
import com.e.yxyt.ui.mall.basebean.BaseGoodInfoEntity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mall.orderdetail.MallOrderDetailGooddsAdapter;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceOrderDetail;
import com.e.yxyt.ui.v3.mineorder.MineOrderEntity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomListView;
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getPresenter builds the presenter with this activity as its host, and the presenter reports back
 * through the MaintenanceOrderDetailView methods below.
 */
public class MaintenanceOrderDetailActivity extends BaseTitleActivity<MaintenanceOrderDetailPrensenter> implements MaintenanceOrderDetailView {
    @BindView(R.id.mall_order_detail_status_img)
    ImageView mallOrderDetailStatusImg;
    @BindView(R.id.mall_order_detail_status_text)
    TextView mallOrderDetailStatusText;
    @BindView(R.id.mall_order_detail_status_bg_img)
    RelativeLayout mallOrderDetailStatusBgImg;
    @BindView(R.id.mall_order_goods_listview)
    CustomListView mallOrderGoodsListview;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.logisticsPrice)
    TextView logisticsPrice;
    @BindView(R.id.cheperCardPrice)
    TextView cheperCardPrice;
    /**
     * Although it is bound to the voucher/coupon id, successGetMaintenanceOrderDetailinfo writes
     * the base record's pay_amount here.
     */
    @BindView(R.id.tv_voucher_coupon_money)
    TextView costPrice;
    /**
     * Receives one line per order keyword, built in successGetMaintenanceOrderDetailinfo.
     */
    @BindView(R.id.mall_order_inf_of_timeandnumber)
    TextView dataListView;


    @Override
    public MaintenanceOrderDetailPrensenter getPresenter() {
        return new MaintenanceOrderDetailPrensenter(this);
    }

    /**
     * goods_adapter is built over this list, so updates clear it and refill it in place, then
     * notify the adapter, rather than assigning a new list.
     */
    private List<BaseGoodInfoEntity> goodsList = new ArrayList<>();
    private MallOrderDetailGooddsAdapter goods_adapter; //商品适配器

    /**
     * Wires the shop phone text and the action buttons; both handlers read baseBean when tapped,
     * so they act on the most recently loaded order.
     */
    @Override
    protected void setListener() {
        tvCarShopTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // baseBean stays null until the first detail load succeeds, so taps before that do
                // nothing.
                if (baseBean == null) {
                    return;
                }
                Utils.actionCallDial(MaintenanceOrderDetailActivity.this, baseBean.getTel());
            }
        });
        lvItemGoodsLabels.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                MineOrderEntity.ButtonsBean buttonsBean = null;
                // A position outside buttonsBeans throws here; the exception is only logged and
                // leaves buttonsBean null, so the tap is ignored.
                try {
                    buttonsBean = buttonsBeans.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (buttonsBean == null) {
                    return false;
                }
                // Status 3 buttons are inert; the tag adapter also draws every status other than 1
                // or 2 as disabled.
                if (buttonsBean.getStatus() == 3) {
                    return false;
                }
                // Type codes: 6 dials the shop, 101 asks to confirm a refund, 102 opens the pay
                // center with the order's params$$ extra, 103 asks to confirm cancellation, and
                // 104 opens the comment/refund list with resource_type 104 and the order id. Other
                // types fall through and do nothing.
                switch (buttonsBean.getType()) {
                    case 6:
                        if (baseBean == null) {
                            return false;
                        }
                        Utils.actionCallDial(MaintenanceOrderDetailActivity.this, baseBean.getTel());
                        break;
                    case 101:
                        showBackMineDeposit(baseBean.getId());
                        break;
                    case 102:
                        Intent intent = new Intent();
                        intent.setClass(MaintenanceOrderDetailActivity.this, PayCenterActivity.class);
                        intent.putExtra("params$$", baseBean.getParams$$());
                        startActivity(intent);
                        break;
                    case 103:
                        ordercancel(baseBean.getId());
                        break;
                    case 104:
                        startActivity(new Intent(MaintenanceOrderDetailActivity.this, OrderCommentRefundListActivity.class).putExtra("resource_type", 104).putExtra("orderId", baseBean.getId()));
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Runs on the main thread because it touches views through the reload; only status 200
     * triggers a new fetch for order_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg event) {
        if (event.getStatus() == 200) {
            mPresenter.getMaintenanceOrderDetail(order_id);

        }
    }

    @BindView(R.id.tv_carshop_tel)
    TextView tvCarShopTel;

    /**
     * Shared by the refund and cancel dialogs; each show call replaces it, and both listeners
     * dismiss through this field, so they always close the newest dialog.
     */
    private AuthLockDialog applyBackDialog;

    /**
     * On OK this sends the refund request for the given order id and closes the dialog; Cancel
     * only closes it. The result comes back through successRefund.
     */
    private void showBackMineDeposit(final int id) {
        applyBackDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authCancel:
                        applyBackDialog.dismiss();
                        break;
                    case R.id.authOk:
                        mPresenter.refund(id);
                        applyBackDialog.dismiss();
                        break;
                }
            }
        });

        applyBackDialog.show();
        applyBackDialog.setTitle("确认申请退款？")
                .setTitleSize()
                .setMsgVisibility(View.GONE)
                .setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("是").setNoBkg("否");
    }

    /**
     * Same dialog flow as the refund, but OK sends the cancel request; its result is also
     * delivered through successRefund.
     */
    private void ordercancel(final int id) {
        applyBackDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authCancel:
                        applyBackDialog.dismiss();
                        break;
                    case R.id.authOk:
                        mPresenter.getMaintenanceOrderCancel(id);
                        applyBackDialog.dismiss();
                        break;
                }
            }
        });

        applyBackDialog.show();
        applyBackDialog.setTitle("取消订单").setMsg("确定取消订单？")
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_car)
                .setOkBkg("确定");
    }

    @BindView(R.id.lv_item_goods_labels)
    TagFlowLayout lvItemGoodsLabels;
    /**
     * Built over buttonsBeans, so a refresh has to change that list in place and then call
     * notifyDataChanged.
     */
    private TagAdapter<MineOrderEntity.ButtonsBean> tagAdapter;

    @BindView(R.id.tv_carshop_name)
    TextView tvCarshopName;
    @BindView(R.id.tv_carshop_address)
    TextView tvCarshopAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set once in init and reused for every reload; it is 0 when the intent has no "id" extra.
     */
    private int order_id;

    @Override
    protected void init() {
        super.init();
        // Registered before the first request, so any 200 notice posted while this screen is alive
        // triggers a reload.
        EventBusUtils.register(this);

        setTitle("订单详情");
        order_id = getIntent().getIntExtra("id", 0);
        goods_adapter = new MallOrderDetailGooddsAdapter(this, 1, goodsList);
        mallOrderGoodsListview.setAdapter(goods_adapter);
        // Styles each button by status: 1 gets the mall_order_pay background, 2 gets the
        // edit_phone background with dark text, and anything else gets edit_phone with light grey
        // text and setEnabled(false).
        tagAdapter = new TagAdapter<MineOrderEntity.ButtonsBean>(buttonsBeans) {
            @Override
            public View getView(FlowLayout parent, int position, MineOrderEntity.ButtonsBean s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_button_layout,
                        parent, false);
                if (s.getStatus() == 1) {
                    tv.setTextColor(Color.parseColor("#ff862f"));
                    tv.setBackgroundResource(R.drawable.mall_order_pay);
                } else if (s.getStatus() == 2) {
                    tv.setTextColor(Color.parseColor("#222222"));
                    tv.setBackgroundResource(R.drawable.edit_phone);
                } else {
                    tv.setTextColor(Color.parseColor("#aaaaaa"));
                    tv.setBackgroundResource(R.drawable.edit_phone);
                    tv.setEnabled(false);
                }
                tv.setText(s.getName());

                return tv;
            }
        };
        lvItemGoodsLabels.setAdapter(tagAdapter);
        // Initial load; the views stay empty until the presenter calls back.
        mPresenter.getMaintenanceOrderDetail(order_id);
    }

    private MaintenanceOrderDetail orderDetailInfo;

    /**
     * Fills every section from one response, replacing the goods, baseBean and buttons each time
     * it is called.
     */
    @Override
    public void successGetMaintenanceOrderDetailinfo(MaintenanceOrderDetail maintenanceOrderDetail) {
        this.orderDetailInfo = maintenanceOrderDetail;
        tvCarshopName.setText(maintenanceOrderDetail.getShop().getName());
        tvCarshopAddress.setText(String.format(getString(R.string.shop_address_format), maintenanceOrderDetail.getShop().getAddress()));
        List<MineOrderEntity.ItemsBean> items = maintenanceOrderDetail.getItems();
        // When items is null the previous goods list is kept rather than cleared.
        if (items != null) {
            goodsList.clear();
            goodsList.addAll(items);
            goods_adapter.notifyDataSetChanged();
        }
        // Read later by the phone and button handlers at tap time.
        baseBean = maintenanceOrderDetail.getBase();
        mallOrderDetailStatusText.setText(baseBean.getStatus_text());
        Glide.with(this).load(baseBean.getStatus_icon()).into(mallOrderDetailStatusImg);
        tvTitle.setText(baseBean.getTitle());
        // "0".equals also copes with a null color: status_color "0" picks
        // order_head_gradiencolor2, and any other value, null included, picks
        // order_head_gradiencolor.
        if ("0".equals(baseBean.getStatus_color())) {
            mallOrderDetailStatusBgImg.setBackground(getResources().getDrawable(R.drawable.order_head_gradiencolor2));
        } else {
            mallOrderDetailStatusBgImg.setBackground(getResources().getDrawable(R.drawable.order_head_gradiencolor));
        }
        tvCarShopTel.setText(String.format(getString(R.string.shop_address_tel), baseBean.getTel()));
        // The four amounts come from the base record: the total, the service fee, the discount
        // (shown in the discount format) and the amount paid.
        goodsPrice.setText(String.format(getString(R.string.money_format), baseBean.getTotal_amount()));
        logisticsPrice.setText(String.format(getString(R.string.money_format), baseBean.getService_amount()));
        cheperCardPrice.setText(String.format(getString(R.string.money_discount_format), baseBean.getDiscount_amount()));
        costPrice.setText(String.format(getString(R.string.money_format), baseBean.getPay_amount()));
        List<MaintenanceOrderDetail.KeywordsBean> keywords = maintenanceOrderDetail.getKeywords();
        // Each keyword becomes "key    value" plus a newline. For example, keys A and B with
        // values 1 and 2 give "A    1\nB    2\n". A null keyword list gives empty text.
        StringBuilder sb = new StringBuilder();
        if (keywords != null) {
            for (int i = 0; i < keywords.size(); i++) {
                sb.append(keywords.get(i).getK()).append("    ").append(keywords.get(i).getV()).append("\n");
            }
        }
        dataListView.setText(sb.toString());
        final List<MineOrderEntity.ButtonsBean> orderButtons = maintenanceOrderDetail.getButtons();
        // Reverses the list returned by getButtons in place, so the buttons show in the opposite
        // order to the response; for example, [pay, cancel] is shown as cancel, pay. The tap
        // position indexes into this reversed copy in buttonsBeans.
        Collections.reverse(orderButtons);
        buttonsBeans.clear();
        buttonsBeans.addAll(orderButtons);
        tagAdapter.notifyDataChanged();
    }

    /**
     * After a comment is posted this shows a toast, broadcasts the 200 notice, reloads the detail,
     * and after 500 ms dismisses basePopupView if it has been set.
     */
    @Override
    public void successAddComment() {
        showToast("添加评价成功");
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
        mPresenter.getMaintenanceOrderDetail(order_id);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private BasePopupView basePopupView;


    /**
     * The status code is not inspected: any parsed refund or cancel response posts the 200 notice,
     * which onDataSynEvent turns into a reload.
     */
    @Override
    public void successRefund(int status) {
        EventBusUtils.post(new EventNoticSuccessNoMsg(200));
    }

    /**
     * Shared by tagAdapter and the tag click handler, so a tap position maps directly to the entry
     * drawn at that position.
     */
    final List<MineOrderEntity.ButtonsBean> buttonsBeans = new ArrayList<>();
    /**
     * Null until the first successful detail load.
     */
    private MineOrderEntity.BaseBean baseBean;

    @Override
    public int getLayout() {
        return R.layout.activity_maintenance_ordertail;
    }
}

/*
 * Shows a paged list of invoiceable items, lets the user tick several from one package, keeps a
 * running price total and opens InvoiceOpenActivity with the chosen ids. The presenter loads pages
 * of 20 and calls back getInvoice or error. Both read the page field to decide between replacing
 * and appending data and which refresh indicator to stop. Taps on a row or its select icon go
 * through the same package check into updateSelectStatusByPosition. That method rebuilds the
 * selection list, lastSelectedEntity and totalPrice from the adapter data, which onViewClicked
 * then reads to build the launch extras.
 */
package com.e.yxyt.ui.v3.invoice.v353;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.imhelp.HelpIm;
import com.e.yxyt.ui.v3.invoice.InvoiceOpenActivity;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.OrderEmptyView;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品列表（开发票）
 */

public class InvoiceGoodsListFragment extends BaseFragment implements InvoiceGoodsListView {
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.activity_invoice_list_recycleview)
    RecyclerView activityInvoiceListRecycleview;
    @BindView(R.id.activity_invoice_manager_emptyview)
    OrderEmptyView activityInvoiceManagerEmptyview;
    @BindView(R.id.activity_invoice_list_refreshLayout)
    SmartRefreshLayout activityInvoiceListRefreshLayout;

    /**
     * 1-based page of the last request; load-more raises it before requesting and error lowers it
     * again on failure.
     */
    private int page = 1;
    private Context context;
    private HelpIm helpIm;
    private BaseQuickAdapter<InvoiceGoodsListEntity, BaseViewHolder> adapter;
    private InvoiceGoodsListPresenter presenter;
    /**
     * Rebuilt in list order on every toggle; null before the first toggle and after a refresh,
     * which the package check and the next button both handle.
     */
    private List<InvoiceGoodsListEntity> selectVoucherCouponEntity;//被选中的发票礼包数据
    private double totalPrice;
    /**
     * The selected item with the highest list position, not the last one tapped, since the rebuild
     * loop overwrites it for each selected item; its need_params supply the launch parameters.
     */
    private InvoiceGoodsListEntity lastSelectedEntity;
    /**
     * Makes getInvoice reset the total label to 0.00 only on the first response.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_invoice_goods_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View view) {
        helpIm = new HelpIm(getActivity());
        helpIm.setGotoIm();
        activityInvoiceManagerEmptyview.setEmptyImage(R.drawable.bg_default_invoice);
        activityInvoiceManagerEmptyview.setEmptyText("抱歉，您暂时没有开票记录哦~");
        presenter = new InvoiceGoodsListPresenter(context, this);
        presenter.getInvoiceList(page, 20);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityInvoiceListRecycleview.setLayoutManager(linearLayoutManager);
        SpaceViewItemLine spaceViewItemLine = new SpaceViewItemLine(ScreenUtil.dp2px(context, 14));
        spaceViewItemLine.setPaddingEdgeSide(false);
        activityInvoiceListRecycleview.addItemDecoration(spaceViewItemLine);
        adapter = new BaseQuickAdapter<InvoiceGoodsListEntity, BaseViewHolder>(R.layout.item_invoice_info) {

            @Override
            protected void convert(BaseViewHolder helper, InvoiceGoodsListEntity item) {
                // When is_show_customer is nonzero, a fixed six-character link text is appended
                // after a space, and the span covers the last 6 characters, i.e. just that text.
                // For example, ext "abc" gives a 10-character string with the span on indices 4 to
                // 10.
                if (item.getIs_show_customer() == 0) {
                    helper.setText(R.id.tv_invoice_package_info, item.getExt());
                } else {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    String infoText = item.getExt() + " 点击在线客服";
                    spannableStringBuilder.append(infoText);
                    //处理可点击内容
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            showKF5ChatService();
                        }
                    };
                    TextView infoView = helper.getView(R.id.tv_invoice_package_info);
                    spannableStringBuilder.setSpan(clickableSpan, infoText.length() - 6, infoText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    infoView.setText(spannableStringBuilder);
                    //处理颜色
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF862F")), infoText.length() - 6, infoText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Without LinkMovementMethod the ClickableSpan would not receive taps; the
                    // text is set again so the colour span, added after the first setText, is
                    // shown.
                    infoView.setMovementMethod(LinkMovementMethod.getInstance());
                    infoView.setText(spannableStringBuilder);
                }
                // Items with status -1 get the not-selectable icon regardless of has_select; the
                // others show selected or unselected.
                helper.setImageResource(R.id.iv_select_status, item.getStatus() == -1 ? R.drawable.ic_circle_choice_not : (item.isHas_select() ? R.drawable.ic_break_choice_p : R.drawable.ic_break_choice));
                helper.setText(R.id.tv_invoice_package_name, item.getTitle());
                helper.setText(R.id.tv_invoice_package_desc, item.getDescribe());
                helper.setText(R.id.tv_invoice_package_price, item.getPrice());
                helper.setText(R.id.tv_invoice_package_time, item.getTime());
                // The info row's visibility follows whether ext is non-null and non-empty.
                if (item.getExt() != null && !"".equals(item.getExt())) {
                    helper.setGone(R.id.tv_invoice_package_info, true);
                } else {
                    helper.setGone(R.id.tv_invoice_package_info, false);
                }
                // Registers the icon for child clicks so onItemChildClick receives its taps.
                helper.addOnClickListener(R.id.iv_select_status);
            }
        };
        activityInvoiceListRecycleview.setAdapter(adapter);
        setListener();
    }

    private void setListener() {
        activityInvoiceListRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this request fails, error decrements page so the next load-more asks for the
                // same page.
                page++;
                presenter.getInvoiceList(page, 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Refresh resets the selection and the displayed total. The has_select flags are
                // not touched here.
                selectVoucherCouponEntity = null;
                totalPrice = 0;
                tvTotalMoney.setText(String.format(getString(R.string.money_format), "0.00"));
                presenter.getInvoiceList(page, 20);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceGoodsListEntity entity = InvoiceGoodsListFragment.this.adapter.getItem(position);
                if (entity != null) {
                    // Status -1 marks an item that cannot be invoiced; such an item is never
                    // toggled.
                    if (entity.getStatus() == -1) {
                        showToast("该订单无法开具发票");
                    } else {//从第2个开始判断是否相同礼包
                        // With nothing selected yet the list is null or empty, so get(0) throws
                        // and the catch lets the toggle go ahead; this is how the first pick is
                        // accepted. Later taps compare with the first selected item's package_id.
                        // With package 7 selected, a package 9 item gets a toast and no change,
                        // while a package 7 item, selected or not, is toggled.
                        try {
                            int id = selectVoucherCouponEntity.get(0).getPackage_id();
                            if (entity.getPackage_id() != id) {
                                showToast("请选择同一个礼包的提货券");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updateSelectStatusByPosition(position);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_select_status) {
                    InvoiceGoodsListEntity entity = InvoiceGoodsListFragment.this.adapter.getItem(position);
                    if (entity != null) {
                        if (entity.getStatus() == -1) {
                            showToast("该订单无法开具发票");
                        } else {//从第2个开始判断是否相同礼包
                            // Same package check as the row click above, applied to taps on the
                            // select icon.
                            try {
                                int id = selectVoucherCouponEntity.get(0).getPackage_id();
                                if (entity.getPackage_id() != id) {
                                    showToast("请选择同一个礼包的提货券");
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            updateSelectStatusByPosition(position);
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_btn_next)
    public void onViewClicked() {
        // Also covers a refresh, which sets the selection to null.
        if (selectVoucherCouponEntity == null || selectVoucherCouponEntity.size() <= 0) {
            showToast("请选择要开具发票的项目");
            return;
        }
        // If need_params fails to parse, the exception is caught and obj keeps only the keys put
        // before it; optInt yields 0 for any missing key.
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("price", Utils.changeY2F2(String.valueOf(totalPrice)));
            JSONObject need_params = new JSONObject(lastSelectedEntity.getNeed_params());
            obj.put("source", need_params.optInt("source"));
            obj.put("channel", need_params.optInt("channel"));
            obj.put("channel_platform", need_params.optInt("channel_platform"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Joins the ids with commas and then drops the trailing one: ids 12 and 15 give "12,15,"
        // and then "12,15". The guard above ensures at least one id.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectVoucherCouponEntity.size(); i++) {
            stringBuilder.append(selectVoucherCouponEntity.get(i).getId());
            stringBuilder.append(",");
        }
        startActivity(new Intent(context, InvoiceOpenActivity.class)
                .putExtra("user_coupon_ids", stringBuilder.toString().substring(0, stringBuilder.length() - 1))
                .putExtra("need_params", obj.toString())
        );

    }


    @Override
    public void getInvoice(List<InvoiceGoodsListEntity> responseBean) {
        try {
            // The total label is reset once, on the first response; later pages leave the current
            // total shown.
            if (isFirstLoad) {
                tvTotalMoney.setText(String.format(getString(R.string.money_format), "0.00"));
                isFirstLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page 1, from init or refresh, replaces the list; later pages append.
        if (page == 1) {
            activityInvoiceListRefreshLayout.finishRefresh();
            adapter.setNewData(responseBean);
        } else {
            adapter.addData(responseBean);
            activityInvoiceListRefreshLayout.finishLoadMore();
        }
        // The bottom bar with the total and next button is hidden along with the list when no
        // items are loaded.
        if (adapter.getData().size() > 0) {
            activityInvoiceManagerEmptyview.setVisibility(View.GONE);
            activityInvoiceListRecycleview.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            activityInvoiceManagerEmptyview.setVisibility(View.VISIBLE);
            activityInvoiceListRecycleview.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(String error) {
        // Rolling back keeps page equal to the last loaded page: if page 3 fails it returns to 2,
        // and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
            activityInvoiceListRefreshLayout.finishLoadMore();
        } else {
            activityInvoiceListRefreshLayout.finishRefresh();
        }
    }

    private void updateSelectStatusByPosition(int position) {
        Log.e(TAG, "-1-position==" + position);
        InvoiceGoodsListEntity tappedEntity = InvoiceGoodsListFragment.this.adapter.getItem(position);
        if (tappedEntity != null) {
            // Flips the flag on the entity object itself, so the selection lives in the adapter
            // data and the rebuild below reads it from there.
            tappedEntity.setHas_select(!tappedEntity.isHas_select());

        }
        adapter.notifyDataSetChanged();
        // Rebuilt from every loaded item in list order, not only the visible ones.
        selectVoucherCouponEntity = new ArrayList<>();
        for (int i = 0; i < InvoiceGoodsListFragment.this.adapter.getData().size(); i++) {
            InvoiceGoodsListEntity item = adapter.getItem(i);
            if (item != null && item.isHas_select()) {
                lastSelectedEntity = item;
                selectVoucherCouponEntity.add(item);
            }
        }
        // The total restarts at zero and is summed again. The label is rewritten on each pass, so
        // the last write shows the final total, and with nothing selected it stays at 0.00. Prices
        // "10.5" and "3" give 13.50; a price that is not a number makes Double.valueOf throw.
        totalPrice = 0;
        Log.e(TAG, "-1-totalPrice==" + totalPrice);
        tvTotalMoney.setText(String.format(getString(R.string.money_format), String.format("%.2f", totalPrice)));
        Log.e(TAG, "-2-totalPrice==" + totalPrice);
        for (int i = 0; i < selectVoucherCouponEntity.size(); i++) {
            InvoiceGoodsListEntity selectedEntity = selectVoucherCouponEntity.get(i);
            Log.e(TAG, i + "--Price==" + selectedEntity.getPrice());
            totalPrice += Double.valueOf(selectedEntity.getPrice());
            Log.e(TAG, "-3-totalPrice==" + totalPrice);
            tvTotalMoney.setText(String.format(getString(R.string.money_format), String.format("%.2f", totalPrice)));
        }
    }

    //跳转到客服界面
    private void showKF5ChatService() {
        // Uses the context saved in onAttach; reached only from the link in an item's info text.
        Intent kf5Chat = new Intent();
        kf5Chat.setClass(context, KF5ChatActivity.class);
        context.startActivity(kf5Chat);
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        // After the base handling, results are passed on to PermissionHelper.
        super.onRequestPermissionsResult(code, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(code, permissions, grantResults);
    }
}

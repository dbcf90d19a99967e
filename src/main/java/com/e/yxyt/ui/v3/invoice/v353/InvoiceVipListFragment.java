/*
 * Shows a pageable list of invoiceable orders of one order_type and lets the user select one entry
 * to carry on to InvoiceOpenActivity. init builds the presenter, the list adapter and the
 * listeners, and starts the first page load; the presenter then calls back into
 * successGetInvoiceList or showError. The page counter, the selected entry and the total-money
 * text are shared state. Refresh resets page to 1 and clears the selection, load-more increments
 * page, and a failed load-more steps page back. Row taps and selection-icon taps run the same
 * toggle, which clears every other entry and shows the chosen price.
 */
package com.e.yxyt.ui.v3.invoice.v353;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.imhelp.HelpIm;
import com.e.yxyt.ui.v3.invoice.InvoiceEntity;
import com.e.yxyt.ui.v3.invoice.InvoiceNextEntity;
import com.e.yxyt.ui.v3.invoice.InvoiceOpenActivity;
import com.e.yxyt.ui.v3.invoice.InvoiceOpenView;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.OrderEmptyView;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class InvoiceVipListFragment extends BaseFragment implements InvoiceOpenView {

    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.activity_invoice_list_recycleview)
    RecyclerView activityInvoiceListRecycleview;
    @BindView(R.id.activity_invoice_manager_emptyview)
    OrderEmptyView activityInvoiceManagerEmptyview;
    @BindView(R.id.activity_invoice_list_refreshLayout)
    SmartRefreshLayout activityInvoiceListRefreshLayout;

    private Context context;
    /**
     * Page number last requested; 1 means the adapter data is replaced, and any higher value means
     * new entries are appended.
     */
    private int page = 1;
    /**
     * 订单类型
     */
    private int order_type = 1;
    private InvoiceVipListPresenter presenter;
    /**
     * Sent as the user_coupon_ids extra when moving on to InvoiceOpenActivity.
     */
    private String listId;
    private BaseQuickAdapter<InvoiceEntity, BaseViewHolder> adapter;
    /**
     * 选择的对象
     */
    private InvoiceEntity selectInvoiceEntity;
    /**
     * Lets the first successful load set the total to 0.00 just once.
     */
    private boolean isFirstLoad = true;
    private HelpIm helpIm;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_invoice_goods_list;
    }

    public InvoiceVipListFragment() {
    }

    /**
     * order_type is fixed per instance and sent with every list request. It is kept in the
     * arguments, so a fragment re-created with the activity keeps it.
     */
    public InvoiceVipListFragment(int order_type) {
        this.order_type = order_type;
        Bundle arguments = new Bundle();
        arguments.putInt("order_type", order_type);
        setArguments(arguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is used by init, the adapter, navigation and the chat launch.
        this.context = context;
    }

    @Override
    protected void init(View view) {
        // Reads order_type back from the arguments, keeping the field's current value when the key
        // is absent, for example after creation through the no-argument constructor.
        if (getArguments() != null) {
            order_type = getArguments().getInt("order_type", order_type);
        }
        helpIm = new HelpIm(getActivity());
        helpIm.setGotoIm();
        activityInvoiceManagerEmptyview.setEmptyImage(R.drawable.bg_default_invoice);
        activityInvoiceManagerEmptyview.setEmptyText("抱歉，您暂时没有开票记录哦~");
        presenter = new InvoiceVipListPresenter(context, this);
        // The first page is requested with the progress flag true; later refresh and load-more
        // requests pass false.
        presenter.loadInvoiceListData(page, true, order_type);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        activityInvoiceListRecycleview.setLayoutManager(linearLayoutManager);
        // Items are spaced 14 dp apart, converted to pixels for the current screen.
        SpaceViewItemLine spaceViewItemLine = new SpaceViewItemLine(ScreenUtil.dp2px(context, 14));
        spaceViewItemLine.setPaddingEdgeSide(false);
        activityInvoiceListRecycleview.addItemDecoration(spaceViewItemLine);

        // Each row binds an InvoiceEntity to item_invoice_info. has_select lives on the entity
        // itself, so the click handlers change it and then call notifyDataSetChanged to make
        // convert redraw the rows.
        adapter = new BaseQuickAdapter<InvoiceEntity, BaseViewHolder>(R.layout.item_invoice_info) {
            @Override
            protected void convert(BaseViewHolder helper, InvoiceEntity item) {
                // When is_show_customer is 0, ext is shown as plain text. Otherwise a
                // customer-service label is appended, and that label becomes an orange, clickable
                // link that opens the chat.
                if (item.getIs_show_customer() == 0) {
                    helper.setText(R.id.tv_invoice_package_info, item.getExt());
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    String info = item.getExt() + " 点击在线客服";
                    spannableString.append(info);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            showKF5ChatService();
                        }
                    };
                    TextView tv = helper.getView(R.id.tv_invoice_package_info);
                    // The span runs from length minus 6 to length, covering the six characters of
                    // the appended label. For example, an ext of "abc" gives a 10-character
                    // string, and the span covers indexes 4 to 10.
                    spannableString.setSpan(clickableSpan, info.length() - 6, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF862F")), info.length() - 6, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod lets the ClickableSpan receive taps. The text is set a
                    // second time so that it also carries the colour span added after the first
                    // setText.
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(spannableString);
                }
                int imageRes;
                // Status -1 marks an entry that cannot be invoiced, and it shows the disabled icon
                // whatever its has_select value. Other entries show a checked or unchecked icon
                // based on has_select.
                if (item.getStatus() == -1) {
                    imageRes = R.drawable.ic_circle_choice_not;
                } else {
                    imageRes = item.isHas_select() ? R.drawable.ic_break_choice_p : R.drawable.ic_break_choice;
                }
                helper.setImageResource(R.id.iv_select_status, imageRes);
                helper.setText(R.id.tv_invoice_package_name, item.getTitle());
                helper.setText(R.id.tv_invoice_package_desc, item.getDescribe());
                helper.setText(R.id.tv_invoice_package_price, item.getPrice());
                helper.setText(R.id.tv_invoice_package_time, item.getTime());
                helper.setGone(R.id.tv_invoice_package_info, item.getExt() != null && !"".equals(item.getExt()));
                //添加item子控件的点击事件;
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
                // page is incremented before the request. showError steps it back if the request
                // fails, so the next load-more asks for the same page again.
                page = page + 1;
                presenter.loadInvoiceListData(page, false, order_type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returning to page 1 makes successGetInvoiceList replace the data. Clearing the
                // selection and the total keeps them from referring to an entry that is about to
                // be replaced.
                page = 1;
                selectInvoiceEntity = null;
                tvTotalMoney.setText(String.format(getString(R.string.money_format), "0.00"));
                presenter.loadInvoiceListData(page, false, order_type);
            }
        });
        // Tapping a row toggles its selection. Entries with the clicked id flip, every other entry
        // is cleared, and the total shows the selected price or 0. For example, with ids 5 and 7
        // and 5 selected, tapping 7 selects 7, clears 5 and shows 7's price; tapping 7 again
        // clears it and shows 0.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceEntity entity = InvoiceVipListFragment.this.adapter.getItem(position);
                if (entity == null) return;
                // A status -1 entry only raises a toast, and the current selection stays as it
                // was.
                if (entity.getStatus() == -1) {
                    showToast("该订单无法开具发票");
                    return;
                }
                for (int i = 0; i < InvoiceVipListFragment.this.adapter.getData().size(); i++) {
                    InvoiceEntity invoiceEntity = InvoiceVipListFragment.this.adapter.getData().get(i);
                    if (invoiceEntity.getId() == entity.getId()) {
                        if (invoiceEntity.isHas_select()) {
                            invoiceEntity.setHas_select(false);
                            selectInvoiceEntity = null;
                            tvTotalMoney.setText(String.format(getString(R.string.money_format), "0"));
                        } else {
                            invoiceEntity.setHas_select(true);
                            selectInvoiceEntity = entity;
                            tvTotalMoney.setText(String.format(getString(R.string.money_format), invoiceEntity.getPrice()));
                        }
                    } else {
                        invoiceEntity.setHas_select(false);
                    }
                }
                // All rows are redrawn so that the icons of cleared entries update as well.
                InvoiceVipListFragment.this.adapter.notifyDataSetChanged();
            }
        });
        //添加item子控件的点击事件;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Runs the same toggle as a row tap, but only for the selection icon, which
                // convert registers as a child click target.
                if (view.getId() == R.id.iv_select_status) {
                    InvoiceEntity entity = InvoiceVipListFragment.this.adapter.getItem(position);
                    if (entity == null) return;
                    if (entity.getStatus() == -1) {
                        showToast("该订单无法开具发票");
                        return;
                    }
                    for (int i = 0; i < InvoiceVipListFragment.this.adapter.getData().size(); i++) {
                        InvoiceEntity invoiceEntity = InvoiceVipListFragment.this.adapter.getData().get(i);
                        if (invoiceEntity.getId() == entity.getId()) {
                            if (invoiceEntity.isHas_select()) {
                                invoiceEntity.setHas_select(false);
                                selectInvoiceEntity = null;
                                tvTotalMoney.setText(String.format(getString(R.string.money_format), "0"));
                            } else {
                                invoiceEntity.setHas_select(true);
                                selectInvoiceEntity = entity;
                                tvTotalMoney.setText(String.format(getString(R.string.money_format), invoiceEntity.getPrice()));
                            }
                        } else {
                            invoiceEntity.setHas_select(false);
                        }
                    }
                    InvoiceVipListFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void successGetInvoiceList(List<InvoiceEntity> list) {
        try {
            // The total is set to 0.00 only on the first successful load. The catch keeps an
            // exception here from skipping the list update below.
            if (isFirstLoad) {
                tvTotalMoney.setText(String.format(getString(R.string.money_format), "0.00"));
                isFirstLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page 1 replaces the adapter data and ends the refresh indicator, while higher pages
        // append and end the load-more indicator. The empty view and llBottom then swap visibility
        // depending on whether any entry is loaded across all pages.
        if (page == 1) {
            activityInvoiceListRefreshLayout.finishRefresh();
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            activityInvoiceListRefreshLayout.finishLoadMore();
        }
        if (adapter.getData().size() > 0) {
            activityInvoiceManagerEmptyview.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            activityInvoiceManagerEmptyview.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(int requestCode, String errorInfo) {

    }

    @Override
    public void showError(String errorInfo) {
        // A failed load-more moves page back to the last page that loaded, for example from 3 to
        // 2, and ends the load-more indicator. A failed first load or refresh only ends the
        // refresh indicator and leaves the current list in place.
        if (page > 1) {
            page--;
            activityInvoiceListRefreshLayout.finishLoadMore();
        } else {
            activityInvoiceListRefreshLayout.finishRefresh();
        }
    }

    @OnClick(R.id.tv_btn_next)
    public void onViewClicked() {
        //下一步
        if (selectInvoiceEntity == null) {
            showToast("请选择要开具发票的项目");
            return;
        }
        // Moving on requires a selected entry. That entry's need_params is passed to
        // InvoiceOpenActivity together with listId as user_coupon_ids.
        startActivity(new Intent(context, InvoiceOpenActivity.class)
                .putExtra("user_coupon_ids", listId)
                .putExtra("need_params", selectInvoiceEntity.getNeed_params()));
    }

    @Override
    public void nextSuccess(InvoiceNextEntity entity) {

    }

    private String servicePhone = AppConfig.SERVICE_PHONE;
    private TextView callPhone;
    private TextView callIm;
    private TextView cancelCallIm;
    private ButtomDialogView bottomKF5ChatDialog;

    /**
     * Opens the KF5 chat screen from the context stored in onAttach; the clickable span in a row's
     * info text calls it.
     */
    private void showKF5ChatService() {
        Intent intent = new Intent();
        intent.setClass(context, KF5ChatActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results get the default handling first and are then forwarded to
        // PermissionHelper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}

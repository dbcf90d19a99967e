/*
 * Shows a pull-to-refresh list of invoice records fetched with status 3, and swaps to an empty
 * view when the first page comes back empty. init creates an InvoicePresenter, requests page 1 and
 * sets up the adapter over invoiceEntities. Refresh and load-more gestures then change page and
 * request again. Each result arrives through getInvoice, which appends to the shared list, while
 * error steps page back so the same page is requested again. Tapping a row opens the details
 * screen with invoiceStatus 1 and that record's id.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.v3.invoicehistory.details.InvoiceHistoryDetailsActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistorySuccessFragment extends BaseFragment implements InvoiceView, AdapterView.OnItemClickListener {
    /**
     * Stored in onAttach and read by init and onItemClick, so it is set only once the fragment is
     * attached.
     */
    private Context context;
    private InvoicePresenter presenter;
    private InvoiceAdapter invoiceAdapter;
    @BindView(R.id.refreshList)
    ListView refreshList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.discountListEmpty)
    CustomEmptyView discountListEmpty;

    /**
     * The next page to request, starting at 1: load-more raises it, refresh resets it and error
     * lowers it.
     */
    private int page = 1;
    private int status = 3;
    private int from_type = 0;
    private int order_type = 1;
    /**
     * The list behind the adapter; getInvoice appends to it and refresh empties it.
     */
    private List<InvoiceEntity.DataBean> invoiceEntities = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View view) {
        presenter = new InvoicePresenter(context, this);
        // Order type is passed here as the literal 1, the same value order_type starts with.
        presenter.getInvoiceList(page, status, 1, from_type);
        invoiceEntities.clear();
        invoiceAdapter = new InvoiceAdapter(context, invoiceEntities);
        refreshList.setAdapter(invoiceAdapter);
        refreshList.setOnItemClickListener(this);
        discountListEmpty.setEmptyImage(R.drawable.bg_default_invoice);
        discountListEmpty.setEmptyText("抱歉，您暂时没有开票记录哦~");
        initRef();
    }

    private void initRef() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // The reload runs 400 ms later; finishRefresh stops the indicator once the request
                // is sent, not when its result arrives.
                InvoiceHistorySuccessFragment.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setEnableLoadMore(true);
                        // Clearing before page 1 is asked for again keeps getInvoice from
                        // appending the new rows after the old ones.
                        page = 1;
                        invoiceEntities.clear();
                        invoiceAdapter.notifyDataSetChanged();
                        presenter.getInvoiceList(page, status, order_type, from_type);
                        refreshLayout.finishRefresh();
                    }
                }, 400);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                InvoiceHistorySuccessFragment.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the request, and error lowers it again: if page 4
                        // fails, page goes back to 3 and the next load-more asks for 4 again.
                        page++;
                        presenter.getInvoiceList(page, status, order_type, from_type);
                        refreshLayout.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void getInvoice(List<InvoiceEntity.DataBean> invoices) {
        // Visibility is decided only from the first page, so an empty later page leaves the list
        // shown.
        if (page == 1) {
            if (invoices.size()<=0) {
                refreshLayout.setVisibility(View.GONE);
                discountListEmpty.setVisibility(View.VISIBLE);
            }else{
                refreshLayout.setVisibility(View.VISIBLE);
                discountListEmpty.setVisibility(View.GONE);
            }
        }
        invoiceEntities.addAll(invoices);
        invoiceAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_invoice_historysuccess;
    }

    @Override
    public void error(String error) {
        // Page 1 is never lowered, so the counter stays at 1 or above.
        if (page > 1) {
            page--;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used as an index into invoiceEntities, the list handed to the adapter.
        InvoiceEntity.DataBean dataBean = invoiceEntities.get(position);
        Intent intent = new Intent();
        intent.putExtra("invoiceStatus", 1);
        intent.putExtra("id", dataBean.getId());
        intent.setClass(context, InvoiceHistoryDetailsActivity.class);
        startActivity(intent);
    }
}

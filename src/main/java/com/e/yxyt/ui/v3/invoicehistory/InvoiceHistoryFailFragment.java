/*
 * Lists invoices for one fixed status query with pull to refresh and load more, and opens a
 * details screen when an item is tapped. init creates an InvoicePresenter, requests page 1, and
 * attaches an InvoiceAdapter that shares invoiceEntities. The presenter answers through
 * getInvoice, which appends a page, or through error, which steps page back. Refresh resets page
 * to 1 and clears the list, and load more advances page; both wait 400 ms before asking the
 * presenter.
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

/**
 * 审核不通过
 */

public class InvoiceHistoryFailFragment extends BaseFragment implements InvoiceView,AdapterView.OnItemClickListener {

    @BindView(R.id.refreshList)
    ListView refreshList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.discountListEmpty)
    CustomEmptyView discountListEmpty;

    private Context context;
    /**
     * The next page to request; only refresh, load more and error change it.
     */
    private int page = 1;//当前页数
    /**
     * status, from_type and order_type are sent unchanged with every getInvoiceList call, so this
     * fragment always queries the same list.
     */
    private int status = 4;
    private int from_type = 0;
    private int order_type = 1;
    /**
     * The same list object the adapter holds, so it is cleared and appended in place and never
     * replaced.
     */
    private List<InvoiceEntity.DataBean> invoiceEntities = new ArrayList<>();
    private InvoiceAdapter invoiceAdapter;
    private InvoicePresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View view) {
        presenter = new InvoicePresenter(context,this);
        presenter.getInvoiceList(page,status,order_type,from_type);
        invoiceEntities.clear();
        invoiceAdapter = new InvoiceAdapter(context,invoiceEntities);
        refreshList.setAdapter(invoiceAdapter);
        refreshList.setOnItemClickListener(this);
        discountListEmpty.setEmptyImage(R.drawable.bg_default_invoice);
        discountListEmpty.setEmptyText("抱歉，您暂时没有开票记录哦~");
        initRef();
    }
    // 初始化刷新控件
    private void initRef() {
        // 刷新监听事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setEnableLoadMore(true);
                        page = 1;
                        // Clearing and notifying before the request empties the list on screen, so
                        // page 1 results are not appended after stale rows.
                        invoiceEntities.clear();
                        invoiceAdapter.notifyDataSetChanged();
                        presenter.getInvoiceList(page,status,order_type,from_type);
                        // finishRefresh stops the refresh indicator right after the request is
                        // made, without waiting for getInvoice or error.
                        refreshLayout.finishRefresh();
                    }
                }, 400);
            }

        });

        // 加载监听事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            // page advances before the request is sent; if that request fails,
                            // error moves it back.
                            page++;
                            presenter.getInvoiceList(page,status,order_type,from_type);
                            refreshLayout.finishLoadMore();
                    }
                }, 400);

            }
        });
    }

    @Override
    public void getInvoice(List<InvoiceEntity.DataBean> invoiceEntities) {
        // Only a page 1 result decides between the list and the empty view; an empty later page
        // leaves the list as it is.
        if(page == 1){
            if (invoiceEntities.size()<=0){
                refreshLayout.setVisibility(View.GONE);
                discountListEmpty.setVisibility(View.VISIBLE);
            }else{
                refreshLayout.setVisibility(View.VISIBLE);
                discountListEmpty.setVisibility(View.GONE);
            }
        }
        // this is needed because the parameter shadows the field; appending to the shared list is
        // what the adapter then shows.
        this.invoiceEntities.addAll(invoiceEntities);
        invoiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(String error) {
        // Example: a failed load of page 3 returns page to 2, so the next load more asks for page
        // 3 again; a failure on page 1 leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_invoice_historyfail;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InvoiceEntity.DataBean dataBean = invoiceEntities.get(position);
        Intent intent = new Intent();
        // The details screen receives status 3 and the record id; position indexes invoiceEntities
        // directly.
        intent.putExtra("invoiceStatus",3);
        intent.putExtra("id",dataBean.getId());
        intent.setClass(context, InvoiceHistoryDetailsActivity.class);
        startActivity(intent);
    }
}

/*
 * Shows a paged list of PeccancyListEntity records fetched with status -1, with pull-to-refresh
 * and load-more. The fragment passes itself as the PeccancyListView to a PeccancyListPresenter,
 * asks for a page, and appends what successPeccancy delivers to one list that the adapter also
 * reads. The page counter is the shared state: refresh resets it to 1 and clears the list,
 * load-more increments it, and a failure steps it back so the next load-more asks for the same
 * page again. Page start and end are reported to analytics from onResume and onPause.
 */
package com.e.yxyt.ui.card.peccancy;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AllListFragment extends BaseFragment implements PeccancyListView {

    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    private PeccancyListAdapter adapter;
    /**
     * Page to request next; refresh sets it to 1 and failurePeccancy never takes it below 1.
     */
    private int page = 1;
    private Context context;
    /**
     * The adapter holds this same instance, so it is cleared and appended to but never replaced.
     */
    private List<PeccancyListEntity> peccancyListEntities = new ArrayList<>();

    private PeccancyListPresenter presenter;
    /**
     * Filter value sent with every getList call from this fragment.
     */
    private int status = -1;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for initView, which needs it to build the presenter and the adapter.
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_peccancy_alreadylist;
    }

    @Override
    protected void init(View view) {
        initView();

    }

    private void initView() {
        emptyView.setEmptyImage(R.drawable.bg_default_03);
        emptyView.setEmptyText("您的记录优良，没有违章哦~");
        presenter = new PeccancyListPresenter(context, this);
        // The first page is requested before the list is cleared and the adapter attached; its
        // rows reach the list later through successPeccancy.
        presenter.getList(page, status);
        peccancyListEntities.clear();
        adapter = new PeccancyListAdapter(context, peccancyListEntities);
        tripList.setAdapter(adapter);
        initRef();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());

    }

    /**
     * init Refresh
     */
    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After 500 ms the list restarts from page 1; finishRefresh stops the indicator as
                // soon as the request is sent, not when the reply arrives.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        peccancyListEntities.clear();
                        adapter.notifyDataSetChanged();
                        presenter.getList(page, status);
                        tripRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        tripRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances before requesting. For example, from page 2 a failed request
                        // for page 3 makes failurePeccancy set page back to 2.
                        page++;
                        presenter.getList(page, status);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

    }

    @Override
    public void successPeccancy(PageEntity pageEntity, List<PeccancyListEntity> list) {
        peccancyListEntities.addAll(list);
        // The empty view is judged only for the first page, so an empty later page leaves the
        // existing rows and the empty view as they were.
        if (page == 1) {
            if (list.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failurePeccancy(String s) {
        // Page 1 is never stepped down, which keeps page at 1 or more.
        if (page > 1) {
            page--;
        }
    }

}

/*
 * Shows a paged list of give records for one fixed status code, fetched through
 * GiveRecordPresenter and drawn by GiveRecordAdapter. init sends the first request for page 1, and
 * the presenter answers through successGiveRecord or failureGiveRecord, which either append rows
 * or roll the page counter back. Pull-to-refresh resets to page 1 and clears the rows, while
 * load-more moves on to the next page. Together, page and giveRecordEntities track how much of the
 * server list is on screen.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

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

import java.util.ArrayList;
import java.util.List;

public class GiveLoadingFragment extends BaseFragment implements GiveRecordView{

    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;
    private Context context;
    private GiveRecordPresenter presenter;
    private GiveRecordAdapter giveRecordAdapter;

    /**
     * Fixed status code sent with every request this fragment makes.
     */
    private int status = 1;
    /**
     * One-based number of the page last requested; load-more raises it before asking and a failure
     * lowers it again.
     */
    private int page = 1;
    /**
     * Rows shown so far; handed to the adapter in init and grown by each successful page.
     */
    private List<GiveRecordEntity> giveRecordEntities = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for init, which needs it to build the presenter and the adapter.
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_give_loading_log;
    }

    @Override
    protected void init(View view) {
        emptyView.setEmptyImage(R.drawable.bg_default_03);
        emptyView.setEmptyText("这里还没有记录哦~");

        // Starts from an empty list before page 1 is requested.
        giveRecordEntities.clear();
        presenter = new GiveRecordPresenter(context,this);
        presenter.getRecordListData(page,status);
        giveRecordAdapter = new GiveRecordAdapter(context,giveRecordEntities);
        tripList.setAdapter(giveRecordAdapter);
        initRef();
    }

    @Override
    public void successGiveRecord(PageEntity pageEntity,List<GiveRecordEntity> entities) {
        // Only the first page chooses between the empty view and the list, so a later page with
        // zero rows leaves the list visible.
        if (page == 1){
            if (entities.size()>0){
                emptyView.setVisibility(View.GONE);
                tripRefreshLayout.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.VISIBLE);
                tripRefreshLayout.setVisibility(View.GONE);
            }
        }
        // Rows are appended in arrival order, so each later page lands after the earlier ones.
        giveRecordEntities.addAll(entities);
        giveRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureGiveRecord(String error) {
        // A failed load-more undoes its increment. For example, if page 3 fails, page drops back
        // to 2 and the next load-more asks for 3 again. A failed first page stays at 1.
        if (page > 1) {
            page--;
        }
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The work runs 400 ms after the gesture, posted through the layout's handler.
                tripRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Resetting page here makes successGiveRecord treat the answer as a first
                        // page and update the empty view.
                        page = 1;
                        giveRecordEntities.clear();
                        giveRecordAdapter.notifyDataSetChanged();
                        presenter.getRecordListData(page,status);
                        // The refresh indicator stops as soon as the request is sent, not when its
                        // answer arrives.
                        tripRefreshLayout.finishRefresh();
                    }
                }, 400);
            }
        });

        tripRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                tripRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Raised before the call so the request asks for the page after the last
                        // one loaded.
                        page++;
                        presenter.getRecordListData(page,status);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

}

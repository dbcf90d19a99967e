/*
 * Shows a paged list of change-phone records with pull-to-refresh and load-more. The presenter
 * fetches one page per call and reports to successChangeSubmit or failureChangeSubmit.
 * changeLogEntities is the one list shared with the adapter, so results are appended to it and the
 * adapter is notified. The page field tracks the last page requested: refresh resets it to 1 and
 * clears the list, load-more raises it, and a failure lowers it again.
 */
package com.e.yxyt.ui.v3.vipchangephone.log;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VipChangePhoneLogActivity extends BaseActivity implements VipChangePhoneLogView {
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.verticalRecyclerView)
    ListView verticalRecyclerView;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.emptyViewLayout)
    CustomEmptyView emptyViewLayout;
    private VipChangePhoneLogAdapter logAdapter;

    /**
     * The page most recently requested. It starts at 1, and both successChangeSubmit and
     * failureChangeSubmit test it.
     */
    private int page = 1;
    private VipChangePhoneLogPresenter logPresenter;
    /**
     * This is the same list object the adapter reads, so it is cleared and filled in place and
     * never replaced.
     */
    private List<VipChangePhoneLogEntity> changeLogEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("更换记录");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        changeLogEntities.clear();
        logPresenter = new VipChangePhoneLogPresenter(this, this);
        logPresenter.setChangeList(page);

        logAdapter = new VipChangePhoneLogAdapter(this, changeLogEntities);
        verticalRecyclerView.setAdapter(logAdapter);

        emptyViewLayout.setEmptyText("还没有记录哦~");

        initRef();
    }


    private void initRef() {
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The work runs 400 ms after the pull, posted to the refresh layout's view queue.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the list and notifying the adapter before asking for page 1
                        // keeps old rows from being followed by a second copy of page 1.
                        page = 1;
                        changeLogEntities.clear();
                        logAdapter.notifyDataSetChanged();
                        logPresenter.setChangeList(page);
                        // finishRefresh is called right after the request is issued, not when its
                        // reply arrives.
                        refreshStoreList.finishRefresh();
                    }
                }, 400);
            }
        });
        refreshStoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request, and failureChangeSubmit lowers it
                        // again, so the next load-more asks for the same page. For example, if
                        // page 3 fails, page goes back to 2 and the next pull requests 3 again.
                        page++;
                        logPresenter.setChangeList(page);
                        refreshStoreList.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void successChangeSubmit(List<VipChangePhoneLogEntity> entities) {
        // The empty view is chosen only from the first page. An empty page 1 hides the list and
        // shows emptyViewLayout, while an empty later page just appends nothing.
        if (page == 1) {
            if (entities.size() <= 0) {
                emptyViewLayout.setVisibility(View.VISIBLE);
                refreshStoreList.setVisibility(View.GONE);
            } else {
                emptyViewLayout.setVisibility(View.GONE);
                refreshStoreList.setVisibility(View.VISIBLE);
            }
        }
        changeLogEntities.addAll(entities);
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureChangeSubmit() {
        // Page 1 is never lowered, so page stays at least 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vip_change_phone_log;
    }
}

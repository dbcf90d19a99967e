/*
 * Lists balance records page by page, ten per request, with pull-to-refresh and load-more. page
 * holds the last requested page: refresh resets it to 1 and clears the list, load-more increments
 * it, and a failed response steps it back. Each successful response is appended to entities, which
 * RechargeDetailedAdapter reads directly. The empty view appears only when the first page comes
 * back empty.
 */
package com.e.yxyt.ui.recharge;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：余额明细
 */

public class RechargeDetailedActivity extends BaseActivity implements RechargeDetailedView {

    @BindView(R.id.integralList)
    RecyclerView integralList;

    @BindView(R.id.refreshList)
    SmartRefreshLayout refreshList;

    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;

    private RechargeDetailedAdapter detailedAdapter;

    private List<RechargeDetailedEntity> entities = new ArrayList<>();

    private RechargeDetailedPresenter presenter;

    /**
     * Counts from 1 and follows the last request, so the callbacks can tell a first page from a
     * later one.
     */
    private int page = 1;

    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;

    @Override
    public int getLayout() {
        return R.layout.activity_rechargedetailed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getString(R.string.recharge_detailed_title));
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        integralList.setLayoutManager(manager);
        presenter = new RechargeDetailedPresenter(this,this);
        detailedAdapter = new RechargeDetailedAdapter(this,entities);
        integralList.setAdapter(detailedAdapter);
        // The arguments are the page, a page size of 10 and a trailing 0, the same in every
        // request here.
        presenter.getDetailed(page,10,0);

        emptyView.setEmptyImage(R.drawable.bg_default_03);
        emptyView.setEmptyText("这里还没有记录哦~");

        initRef();
    }



    private void initRef() {
        refreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 500 ms delay the list is cleared and redrawn empty at once, then
                // refilled when the response appends page 1. finishRefresh stops the indicator
                // without waiting for that response.
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        entities.clear();
                        refreshList.setEnableLoadMore(true);
                        presenter.getDetailed(page,10,0);
                        detailedAdapter.notifyDataSetChanged();
                        refreshList.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request, and onRechargeDetailFailure
                        // steps it back if the request fails. For example, a failed page 3 leaves
                        // page at 2, so the next load-more asks for 3 again.
                        page++;
                        presenter.getDetailed(page,10,0);
                        detailedAdapter.notifyDataSetChanged();
                        refreshList.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onRechargeDetailSuccess(int code, RechargeDetailedInfoEntity rechargeDetailedInfoEntity, ArrayList<RechargeDetailedEntity> rechargeDetailEntityArrayList) {
        // Only an empty first page shows the empty view. An empty later page hides it and appends
        // nothing, so the list keeps its earlier rows.
        if (page == 1 && rechargeDetailEntityArrayList.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
        entities.addAll(rechargeDetailEntityArrayList);
        detailedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRechargeDetailFailure(int code, String message) {
        // Page 1 is never decremented, so a failed first load or refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
        showToast(message);
    }
}

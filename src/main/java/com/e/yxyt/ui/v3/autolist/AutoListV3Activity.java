/*
 * Shows a paged list of AutoListV3Entity items with pull-to-refresh and load-more, and shows a
 * placeholder when the first page is empty. AutoListV3Presenter fetches a page and calls back
 * onIndexListSuccse or onIndexFailure. The activity keeps one item list, shared with the adapter,
 * and a page counter. Refresh resets the counter to 1 and clears the list, load-more raises the
 * counter and appends, and a failure undoes the raise.
 */
package com.e.yxyt.ui.v3.autolist;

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
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AutoListV3Activity extends BaseActivity implements AutoListV3View {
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
    @BindView(R.id.refreshCleanList)
    SmartRefreshLayout refreshCleanList;
    @BindView(R.id.cleanList)
    ListView cleanList;
    @BindView(R.id.tripCustomEmptyView)
    CustomEmptyView tripCustomEmptyView;
    /**
     * Shared by reference with the adapter: the activity adds to it and clears it, then notifies
     * the adapter.
     */
    private List<AutoListV3Entity> listV3Entities = new ArrayList<>();
    private AutoListV3Adapter adapter;
    /**
     * Number of the last page requested, starting at 1.
     */
    private int page = 1;
    private AutoListV3Presenter v3Presenter;
    @Override
    public int getLayout() {
        return R.layout.activity_auto_list_v3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("服务项目");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        tripCustomEmptyView.setEmptyImage(R.drawable.bg_default_01);
        tripCustomEmptyView.setEmptyText("暂时没有服务项目哦！");
        v3Presenter = new AutoListV3Presenter(this, this);
        // Page 1 is requested at startup; its reply is appended to listV3Entities through
        // onIndexListSuccse.
        v3Presenter.getAutoListV3Index(page);
        listV3Entities.clear();
        adapter = new AutoListV3Adapter(this, listV3Entities);
        cleanList.setAdapter(adapter);
        initRef();
    }


    @Override
    public void onIndexListSuccse(PageEntity PageEntity, List<AutoListV3Entity> list) {
        // Items are only appended, never replaced, so a refresh must clear the list first.
        listV3Entities.addAll(list);
        adapter.notifyDataSetChanged();
        // The placeholder replaces the list only when page 1 comes back empty. For example, if
        // page 3 returns 0 items, the items already loaded stay visible.
        if (0 >= list.size() && page == 1) {
            tripCustomEmptyView.setVisibility(View.VISIBLE);
            refreshCleanList.setVisibility(View.GONE);
        } else {
            tripCustomEmptyView.setVisibility(View.GONE);
            refreshCleanList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list and empty view stay as they were, and a page that load-more advanced is stepped
     * back so it is asked for again.
     */
    @Override
    public void onIndexFailure(String msg) {
        if (page > 1) {
            page = page - 1;
        }
    }

    private void initRef() {
        refreshCleanList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After 400 ms the list is cleared and page 1 requested. The spinner stops right
                // away, before the data arrives, and the cleared list is redrawn at once.
                refreshCleanList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        listV3Entities.clear();
                        adapter.notifyDataSetChanged();
                        v3Presenter.getAutoListV3Index(page);
                        refreshCleanList.finishRefresh();
                    }
                }, 400);
            }
        });
        refreshCleanList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshCleanList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request; onIndexFailure steps it back if
                        // it fails, so after page 2 fails the next pull asks for page 2 again.
                        page = page + 1;
                        v3Presenter.getAutoListV3Index(page);
                        // Like refresh, the load-more spinner stops as soon as the request is
                        // sent, not when it returns.
                        refreshCleanList.finishLoadMore();
                    }
                }, 400);
            }
        });
    }
}

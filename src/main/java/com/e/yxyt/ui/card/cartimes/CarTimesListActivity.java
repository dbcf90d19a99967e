/*
 * Shows a paged, pull-to-refresh list of time-record entries. The activity creates
 * CarTimesListPresenter with itself as the callback view and requests page 1; results come back
 * through successTimesList or failureTimesList. The page counter and the entities list are shared
 * by the refresh handler, the load-more handler and those callbacks. Refresh resets to page 1 and
 * clears the list, load-more increments the page, and a failure rolls that increment back.
 */
package com.e.yxyt.ui.card.cartimes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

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

public class CarTimesListActivity extends BaseActivity implements CarTimesListView {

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
    @BindView(R.id.tripList)
    ListView tripList;
    @BindView(R.id.tripRefreshLayout)
    SmartRefreshLayout tripRefreshLayout;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;

    /**
     * The 1-based number of the page most recently requested.
     */
    private int page = 1;
    private CarTimesListPresenter presenter;
    private List<CarTimesListEntity> entities = new ArrayList<>();
    private CarTimesListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("时长明细");
        setBackVisibily(true);
        initView();
    }

    private void initView() {

        emptyView.setEmptyImage(R.drawable.bg_default_03);
        emptyView.setEmptyText("您暂时还没有时长明细记录~");

        presenter = new CarTimesListPresenter(this,this);
        presenter.getList(page);

        entities.clear();
        // The adapter wraps this same list instance, so the later clear and addAll calls on
        // entities are exactly what the ListView shows after notifyDataSetChanged. Assigning a new
        // list object to entities would detach it from the adapter.
        adapter = new CarTimesListAdapter(this, entities);
        tripList.setAdapter(adapter);
        initRef();
    }

    private void initRef() {

        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both handlers defer their work by 500 ms. finishRefresh and finishLoadMore are
                // called right after getList returns, not in the result callbacks.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing before the request means the page 1 rows replace the old
                        // content instead of being appended to it.
                        page = 1;
                        entities.clear();
                        adapter.notifyDataSetChanged();
                        presenter.getList(page);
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
                        // Example: on page 2, load-more sets page to 3 and requests it. If that
                        // request fails, failureTimesList puts page back to 2, so the next
                        // load-more asks for page 3 again.
                        page++;
                        presenter.getList(page);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void successTimesList(PageEntity pageEntity,List<CarTimesListEntity> list) {

        // The empty state is judged only on page 1. An empty later page adds nothing and leaves
        // the list visible.
        if (page == 1) {

            if (list.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                tripRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                tripRefreshLayout.setVisibility(View.VISIBLE);
            }
        }

        entities.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failureTimesList(String resStr) {
        // Page 1 is never decremented, so the counter cannot drop below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_times_list;
    }
}

/*
 * Shows the user's reservation records as a paged, pull-to-refresh list. Each page is requested
 * through SubscribeLogPresenter, which reports back through the SubscribeLogView callbacks;
 * results are appended to logEntities, the list the adapter displays. The list is cleared and
 * reloaded from page 1 in onResume and on pull-to-refresh, while load-more requests the next page.
 * Tapping a row opens SubscribeSuccessActivity for that reservation.
 */
package com.e.yxyt.ui.subscribe.log;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.ui.subscribe.SubscribeSuccessEntity;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SubscribeLogActivity extends BaseActivity implements SubscribeLogView {
    /**
     * The 1-based number of the last page requested. onSubscribeLogFailure steps it back after a
     * failed load-more, so the next load-more asks for the same page again.
     */
    private int page = 1;
    private SubscribeLogAdapter subscribeLogAdapter;
    /**
     * This same list instance is handed to the adapter in initView. Clearing or adding here and
     * then calling notifyDataSetChanged is how rows change, and item clicks index into it by
     * position.
     */
    private List<SubscribeLogEntity> logEntities = new ArrayList<>();
    private int goBack;
    private SubscribeLogPresenter subscribeLogPresenter;
    @BindView(R.id.layout_title)
    CustomTextView                  layoutTitle;
    @BindView(R.id.back_img)
    ImageView                       backImg;
    @BindView(R.id.layout_back)
    RelativeLayout                  layoutBack;
    @BindView(R.id.titleRight)
    ImageView                       titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout                    titleBlt;
    @BindView(R.id.refreshList)
    ListView                        refreshList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout              refreshLayout;
    @BindView(R.id.emptyView)
    CustomEmptyView                 emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的预约");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // Defaults to 0 when the extra is absent, which makes the back button simply finish.
        goBack = getIntent().getIntExtra("goBack", 0);
        // The activity serves as both the Context and the result callback for the presenter.
        subscribeLogPresenter = new SubscribeLogPresenter(this, this);
        subscribeLogAdapter = new SubscribeLogAdapter(this, logEntities);
        refreshList.setAdapter(subscribeLogAdapter);
        emptyView.setEmptyText("您还没有预约记录哦！");
        emptyView.setEmptyImage(R.drawable.bg_default_04);
        //点击返回
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a goBack of exactly 100 routes back through MainActivity, passing
                // showIsPopup 104 and show 105 before finishing; any other value just closes this
                // screen.
                if (goBack == 100) {
                    Intent intent = new Intent();
                    intent.putExtra("showIsPopup", 104);
                    intent.putExtra("show", 105);
                    intent.setClass(SubscribeLogActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        initRef();
    }

    /**
     * Runs after onCreate and again each time the screen returns to the front, for example after
     * the detail screen is closed. The list is therefore rebuilt from page 1 each time rather than
     * kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        logEntities.clear();
        subscribeLogAdapter.notifyDataSetChanged();
        page = 1;
        // Status 0 is passed here and in every other request this activity makes.
        subscribeLogPresenter.getSubscribeLogList(1, 0);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_subscribe_log;
    }

    private void initRef() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // After a 500 ms delay, the list is reset to page 1 and load-more is re-enabled.
                // finishRefresh is called right after the request is issued, not when its response
                // arrives.
                SubscribeLogActivity.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setEnableLoadMore(true);
                        page = 1;
                        logEntities.clear();
                        subscribeLogAdapter.notifyDataSetChanged();
                        subscribeLogPresenter.getSubscribeLogList(page, 0);
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout layout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, with page 1 shown, load-more asks for page 2. If that
                        // request fails, onSubscribeLogFailure puts page back to 1.
                        page = page + 1;
                        subscribeLogPresenter.getSubscribeLogList(page, 0);
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
        refreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly onto logEntities because no header views are added to
                // the list.
                SubscribeLogEntity entity = logEntities.get(position);
                Intent intent = new Intent();
                // Only the shop, service and reservation ids are carried over. The record's status
                // travels as a separate "SubscribeLogStatus" extra.
                SubscribeSuccessEntity subscribeSuccessEntity = new SubscribeSuccessEntity();
                subscribeSuccessEntity.setShop_id(entity.getShop_id());
                subscribeSuccessEntity.setService_id(entity.getService_id());
                subscribeSuccessEntity.setReserve_id(entity.getReserve_id());
                intent.setClass(SubscribeLogActivity.this, SubscribeSuccessActivity.class);
                intent.putExtra("SubscribeLogStatus", entity.getStatus());
                intent.putExtra("success", subscribeSuccessEntity);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSubscribeLogSuccse(PageEntity pageEntity, List<SubscribeLogEntity> data) {
        // Results are appended for every page. Page 1 starts from an empty list because onResume
        // and refresh clear it before requesting.
        logEntities.addAll(data);
        subscribeLogAdapter.notifyDataSetChanged();
        // Only the first page decides whether the empty view shows. An empty later page leaves the
        // current rows and the empty view as they are.
        if (page == 1) {
            if (data.size()<=0){
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSubscribeLogFailure(String message) {
        // The guard keeps page from dropping below 1 when a first-page request fails.
        if (page > 1) {
            page = page - 1;
        }
    }
}

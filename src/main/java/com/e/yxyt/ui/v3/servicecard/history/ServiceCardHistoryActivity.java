/*
 * Shows the user's expired service cards in a list. onCreate sets the title and back button, then
 * initView creates the presenter, starts the request and attaches the adapter to
 * historyEntityList. The presenter reports back through the ServiceCardHistoryView callbacks.
 * onIndexListSuccse either shows the empty view or replaces the shared list's contents and
 * notifies the adapter. Pull-to-refresh and load-more are both disabled, so the list is loaded
 * once each time the activity is created.
 */
package com.e.yxyt.ui.v3.servicecard.history;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 已失效服务卡列表
 */

public class ServiceCardHistoryActivity extends BaseActivity implements ServiceCardHistoryView {


    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.cleanList)
    ListView cleanList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.emptyLay)
    CustomEmptyView emptyLay;

    /**
     * Created in initView with this activity as both Context and result view, so responses come
     * back to onIndexListSuccse and onIndexFailure here.
     */
    private ServiceCardHistoryPresenter presenter;

    /**
     * The adapter holds this same instance, so it is only changed in place. Assigning a new list
     * to the field would leave the adapter reading the old one.
     */
    private List<ServiceCardHistoryEntity> historyEntityList = new ArrayList<>();

    private ServiceCradHistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("已失效");
        setBackVisibily(true);
        // initView uses the bound view fields, so it has to run after they are bound.
        initView();
    }

    private void initView() {
        presenter = new ServiceCardHistoryPresenter(this, this);
        // The request is started before historyAdapter is assigned, and onIndexListSuccse uses
        // historyAdapter, so this relies on the response arriving after initView returns.
        presenter.getServiceIndex();
        // Both gestures are turned off, so the layout only wraps the ListView and its visibility
        // is what switches between list and empty view.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        historyAdapter = new ServiceCradHistoryAdapter(this, historyEntityList);
        cleanList.setAdapter(historyAdapter);
        emptyLay.setEmptyImage(R.drawable.bg_default_04);
        emptyLay.setEmptyText("抱歉，您暂时还没有服务卡哦~");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_card_history;
    }

    @Override
    public void onIndexListSuccse(List<ServiceCardHistoryEntity> list) {
        // An empty result swaps in the empty view. For example, 0 entries shows the empty message,
        // while 3 entries hides it and shows 3 rows.
        if (list.size() <= 0) {
            smartRefreshLayout.setVisibility(View.GONE);
            emptyLay.setVisibility(View.VISIBLE);
        } else {
            emptyLay.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the previous contents instead of appending to them.
            historyEntityList.clear();
            historyEntityList.addAll(list);
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onIndexFailure(String msg) {

    }
}

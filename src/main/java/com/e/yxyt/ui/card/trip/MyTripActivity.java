/*
 * Shows the user's trips in a paged list with pull-to-refresh and load-more, plus an empty-state
 * panel whose button opens RentCarActivity. `page` is shared state. onResume and refresh reset it
 * to 1 and clear the list, load-more raises it, and a failed load lowers it so the next load asks
 * for the same page again. MyTripPresenter delivers each page to successMyTripList, which appends
 * it. Only the first page decides whether the empty panel or the list is shown.
 */
package com.e.yxyt.ui.card.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.rentcar.RentCarActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyTripActivity extends BaseActivity implements MyTripView, View.OnClickListener {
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
    @BindView(R.id.tripCustomEmptyView)
    CustomEmptyView tripCustomEmptyView;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.tripGotoCard)
    TextView tripGotoCard;

    @BindView(R.id.tripCustomEmptyViewLay)
    RelativeLayout tripCustomEmptyViewLay;

    private MyTripPresenter presenter;
    private MyTripAdapter adapter;
    private List<MyTripEntity> myTripEntities = new ArrayList<>();
    /**
     * One-based page number of the last page requested.
     */
    private int page = 1;

    private View headView;
    private CustomTextView itemTripName2;
    private TextView itemTripNameScp2;
    private TextView itemTripNameCarZ2;
    private CustomTextView itemTripNameCard2;
    private TextView itemTripNamePrice2;
    private TextView itemTripNameTime2;
    private TextView itemTripNameStat2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的行程");
        setBackVisibily(true);
        initView();


    }

    private void initView() {
        initRef();

        //设置自定义空视图的显示
        tripCustomEmptyView.setEmptyImage(R.drawable.bg_default_01);
        tripCustomEmptyView.setEmptyText("您还没开始您的行程哦");
        // 0 is View.VISIBLE, so the secondary message line is shown.
        tripCustomEmptyView.setMsgVisibility(0);
        tripCustomEmptyView.setMsg("快去试试吧~");

        presenter = new MyTripPresenter(this, this);

        adapter = new MyTripAdapter(this, myTripEntities);
        tripList.setAdapter(adapter);


        tripGotoCard.setOnClickListener(this);

    }

    /**
     * Reloads from page 1 every time the screen comes to the foreground. This includes the first
     * start, so the initial load happens here and not in initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        myTripEntities.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.getOrderList(page);
    }

    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.item_my_trip_heart, null);
        itemTripName2 = headView.findViewById(R.id.itemTripName2);
        itemTripNameScp2 = headView.findViewById(R.id.itemTripNameScp2);
        itemTripNameCarZ2 = headView.findViewById(R.id.itemTripNameCarZ2);
        itemTripNameCard2 = headView.findViewById(R.id.itemTripNameCard2);
        itemTripNamePrice2 = headView.findViewById(R.id.itemTripNamePrice2);
        itemTripNameTime2 = headView.findViewById(R.id.itemTripNameTime2);
        itemTripNameStat2 = headView.findViewById(R.id.itemTripNameStat2);
    }

    /**
     * Needs initHeadView to have run first, because it writes into the views that method looks up.
     * Status 3, 4 or 5 selects ic_trip_02, status 0 or 1 selects ic_trip_03, and any other value,
     * such as 2, selects ic_trip_01.
     */
    private void initHeadData(MyTripEntity entity) {
        itemTripName2.setText(entity.getCar_model());
        itemTripNameScp2.setText(entity.getCar_describe());
        itemTripNameCarZ2.setText(entity.getSeat_sum());
        itemTripNameCard2.setText(entity.getCar_number());
        itemTripNameTime2.setText("使用时间 " + entity.getTime());
        itemTripNameStat2.setText(entity.getStatus_text());
        if (entity.getStatus() == 3 || entity.getStatus() == 4 || entity.getStatus() == 5) {
            itemTripNameStat2.setBackgroundResource(R.drawable.ic_trip_02);
        } else if (entity.getStatus() == 0 || entity.getStatus() == 1) {
            itemTripNameStat2.setBackgroundResource(R.drawable.ic_trip_03);
        } else {
            itemTripNameStat2.setBackgroundResource(R.drawable.ic_trip_01);
        }
        itemTripNamePrice2.setText(entity.getMoney());
    }

    private void initRef() {
        tripRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 500 ms delay the list restarts at page 1. The refresh indicator is
                // dismissed as soon as the request is made, not when its data arrives.
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myTripEntities.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        presenter.getOrderList(page);
                        tripRefreshLayout.finishRefresh();

                    }
                }, 500);
            }
        });

        tripRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                tripRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, page 2 becomes 3 here. If that request fails,
                        // failureMyTripList sets it back to 2.
                        page++;
                        presenter.getOrderList(page);
                        tripRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

    }

    @Override
    public void successMyTripList(List<MyTripEntity> trips) {

        // Only page 1 toggles the empty panel. An empty later page appends nothing and leaves the
        // list visible.
        if (page == 1) {
            if (trips.size() <= 0) {
                tripCustomEmptyViewLay.setVisibility(View.VISIBLE);
                tripRefreshLayout.setVisibility(View.GONE);
            } else {
                tripCustomEmptyViewLay.setVisibility(View.GONE);
                tripRefreshLayout.setVisibility(View.VISIBLE);
            }
        }


        myTripEntities.addAll(trips);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failureMyTripList(String msg) {
        // Never goes below 1, so a failed first load stays on page 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_trip;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tripGotoCard:
                // Sends the "rent_car_activity" broadcast before opening RentCarActivity, then
                // closes this screen.
                Intent intent1 = new Intent("rent_car_activity");
                sendBroadcast(intent1);
                Intent intent = new Intent();
                intent.setClass(this, RentCarActivity.class);
                startActivity(intent);
                finish();
                break;
        }

    }
}

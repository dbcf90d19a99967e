/*
 * Shows a paged list of service packages and opens a package's detail screen when a row is tapped.
 * GoodsPresenter fetches one page at a time and calls back into successGoods or failureGoods. The
 * activity owns the page counter and the goods list, and the adapter displays that list.
 * Pull-to-refresh resets the counter and clears the list before asking for page 1, and load-more
 * asks for the next page, so each reply is appended to what is already shown.
 */
package com.e.yxyt.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 服务礼包列表
 */
public class GoodsListActivity  extends BaseActivity implements GoodsView {

    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.cleanList)
    ListView cleanList;
    @BindView(R.id.refreshCleanList)
    SmartRefreshLayout refreshCleanList;

    /**
     * Next page to request, starting at 1; load-more raises it before asking and failureGoods
     * lowers it again.
     */
    private int page = 1;
    /**
     * Shared with the adapter: successGoods appends to it, refresh clears it, and item clicks
     * index into it.
     */
    private List<GoodsEntity> goods = new ArrayList<>();
    private GoodsPresenter goodsPresenter;
    private GoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("服务礼包列表");
        setBackVisibily(true);

        // initView uses the list and refresh views, so those fields must already be bound when
        // this runs.
        initView();

    }

    private void initView() {
        goodsPresenter = new GoodsPresenter(GoodsListActivity.this, this);
        // The first page is requested here; its rows appear only once successGoods appends them to
        // goods and notifies the adapter built below.
        goodsPresenter.getGoodsList(page);

        goodsAdapter = new GoodsAdapter(GoodsListActivity.this, goods);
        cleanList.setAdapter(goodsAdapter);

        initRef();
    }

    private void initRef() {
        refreshCleanList.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The work runs 500 ms later on the view's message queue; finishRefresh then
                // closes the indicator right after the request is sent rather than when its reply
                // arrives.
                refreshCleanList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Clearing before the page-1 request keeps the reply from being appended
                        // after the old rows, and notifying now empties the screen at once.
                        goods.clear();
                        goodsAdapter.notifyDataSetChanged();
                        goodsPresenter.getGoodsList(page);
                        refreshCleanList.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshCleanList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshCleanList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after pages 1 and 2 have loaded, page is 2, so this asks for
                        // page 3; if that fails, failureGoods sets it back to 2.
                        page = page + 1;
                        goodsPresenter.getGoodsList(page);
                        refreshCleanList.finishLoadMore();
                    }
                }, 500);
            }
        });

        initData();
    }

    private void initData() {

        cleanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(GoodsListActivity.this, GoodsDetailActivity.class);
                // The position indexes goods directly, as no header row is added here;
                // concatenating with an empty string passes the id as a String extra.
                intent.putExtra("service_package_id", goods.get(position).getService_package_id() + "" );
                startActivity(intent);
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_goodslist;
    }

    @Override
    public void successGoods(List<GoodsEntity> goodsEntities) {
        // Appends rather than replaces, so rows pile up in the order replies arrive; refresh
        // relies on having cleared the list first.
        goods.addAll(goodsEntities);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureGoods(String toString) {
        // The page was not loaded, so the next load-more asks for it again.
        if (page > 1) {
            // A failed first page leaves page at 1, so it never drops below 1.
            page = page - 1;
        }
    }
}

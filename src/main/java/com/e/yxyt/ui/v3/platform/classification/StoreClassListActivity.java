/*
 * Shows a paged list of stores for one service category, and each row also lists that store's
 * services. onCreate reads the extras, sets up the empty view and the adapter, and requests page 1
 * through UseServiceCardPresenter. onServiceCardListSuccse appends each result to stores, which
 * StoreAdapter reads directly. The refresh, load-more and callback paths share page: refresh
 * resets it to 1, load-more raises it before requesting, and a failure rolls it back.
 */
package com.e.yxyt.ui.v3.platform.classification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.platform.store.StoreDetailsPlatformActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardEntity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardPresenter;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardView;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores offering one category of service (JumpTools 50): extras "title", "service_id",
 * "coupon_template_id" (the category) and "params$$". Each store shows its services of that
 * category as StoreClassListItemView rows, from which a service is booked or bought; tapping the
 * store opens its page. Pages of stores come from the same service-list request as the service
 * card's store list.
 */
public class StoreClassListActivity extends BaseActivity implements UseServiceCardView, StoreClassListView {

    private SmartRefreshLayout refreshStoreClassList;
    private CustomEmptyView storeClassEmpty;
    /**
     * The page last requested; it starts at 1, and onServiceCardListSuccse checks it to decide
     * whether to switch the empty view.
     */
    private int page = 1;
    private int service_id;
    private int coupon_template_id;
    private String params$$;
    private UseServiceCardPresenter presenter;
    /**
     * The adapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<UseServiceCardEntity> stores = new ArrayList<>();
    private StoreAdapter storeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setActivityTitle(TextUtils.isEmpty(title) ? "门店列表" : title);
        setBackVisibily(true);
        // Missing extras give 0 for the ints and null for params$$, and every request sends these
        // unchanged.
        service_id = getIntent().getIntExtra("service_id", 0);
        coupon_template_id = getIntent().getIntExtra("coupon_template_id", 0);
        params$$ = getIntent().getStringExtra("params$$");

        refreshStoreClassList = findViewById(R.id.refreshStoreClassList);
        storeClassEmpty = findViewById(R.id.storeClassEmpty);
        storeClassEmpty.setEmptyImage(R.drawable.bg_default_02_v3);
        storeClassEmpty.setEmptyText("抱歉，暂无相关内容！");
        storeAdapter = new StoreAdapter();
        ((ListView) findViewById(R.id.storeClassList)).setAdapter(storeAdapter);

        presenter = new UseServiceCardPresenter(this, this);
        // Apart from page and these three fields, the arguments are fixed on every call in this
        // class: an empty string and two zeros.
        presenter.getVehicleUseCardList(page, "", coupon_template_id, 0, 0, service_id, params$$);
        refreshStoreClassList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page and list are reset before the request, so the page 1 results replace the
                // old rows instead of being appended after them.
                page = 1;
                stores.clear();
                storeAdapter.notifyDataSetChanged();
                presenter.getVehicleUseCardList(page, "", coupon_template_id, 0, 0, service_id, params$$);
                // Called right after the request is issued, so the indicator closes without
                // waiting for onServiceCardListSuccse.
                refreshStoreClassList.finishRefresh();
            }
        });
        refreshStoreClassList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request: with page 2 loaded, the next request asks for 3, and
                // onServiceCardListFailure undoes the step on failure.
                page++;
                presenter.getVehicleUseCardList(page, "", coupon_template_id, 0, 0, service_id, params$$);
                refreshStoreClassList.finishLoadMore();
            }
        });
    }

    @Override
    public void onServiceCardListSuccse(List<UseServiceCardEntity> useServiceCardEntities) {
        // Only the first page chooses between the list and the empty view; an empty later page
        // leaves the visible rows as they are.
        if (page == 1) {
            boolean empty = useServiceCardEntities.size() <= 0;
            refreshStoreClassList.setVisibility(empty ? View.GONE : View.VISIBLE);
            storeClassEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // Results are appended, not replaced, and refresh clears the list beforehand.
        stores.addAll(useServiceCardEntities);
        storeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceCardListFailure(String response) {
        // Rolls back the load-more step so the next attempt asks for the same page; page is never
        // taken below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_store_class_list;
    }

    /**
     * One row per store: its picture, name, distance and address, then one StoreClassListItemView
     * per service, rebuilt on each bind.
     */
    private class StoreAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stores.size();
        }

        @Override
        public Object getItem(int position) {
            return stores.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(StoreClassListActivity.this, R.layout.item_store_class_list_view, null);
            }
            final UseServiceCardEntity store = stores.get(position);
            Glide.with(StoreClassListActivity.this).load(store.getCover()).into((ImageView) convertView.findViewById(R.id.storeClassShopPic));
            ((TextView) convertView.findViewById(R.id.storeClassShopName)).setText(store.getShop_name());
            ((TextView) convertView.findViewById(R.id.storeClassShopKM)).setText(store.getDistance());
            ((TextView) convertView.findViewById(R.id.storeClassShopAddr)).setText(store.getAddress());
            LinearLayout services = convertView.findViewById(R.id.storeClassServiceLay);
            // A reused row keeps the child rows of the store it showed before, so without this the
            // new services would be added after the old ones.
            services.removeAllViews();
            if (store.getServices() != null) {
                for (UseServiceCardEntity.ServicesBean servicesBean : store.getServices()) {
                    StoreClassListItemView itemView = new StoreClassListItemView(StoreClassListActivity.this);
                    itemView.setDataUiShow(servicesBean, store.getShop_name());
                    services.addView(itemView);
                }
            }
            // The listener is set again on every bind so it captures the store at this position,
            // not one left over from a reused view.
            convertView.findViewById(R.id.storeClassShopLay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("shop_id", store.getShop_id());
                    intent.setClass(StoreClassListActivity.this, StoreDetailsPlatformActivity.class);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

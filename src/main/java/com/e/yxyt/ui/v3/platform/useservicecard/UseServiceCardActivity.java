/*
 * Shows a paged list of shop entries loaded through UseServiceCardPresenter, with pull-to-refresh,
 * load-more and a search box that filters by shop name. The activity and UseServiceCardAdapter
 * share one list object: presenter callbacks append to it and the adapter reads it directly, so
 * each change is followed by notifyDataSetChanged. The page field is the other shared state.
 * Refresh and every edit of the search text reset it to 1 and clear the list before asking again,
 * while load-more increments it. The starting intent supplies the first shop name, service id and
 * params$$ value.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

public class UseServiceCardActivity extends BaseActivity implements UseServiceCardView, TextWatcher {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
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
    @BindView(R.id.viewSearchTitleImg)
    ImageView viewSearchTitleImg;
    @BindView(R.id.viewSearchTitleText)
    EditText viewSearchTitleText;
    @BindView(R.id.viewSearchTitleLay)
    LinearLayout viewSearchTitleLay;
    @BindView(R.id.fragmentShopList)
    ListView fragmentShopList;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.emptyView)
    CustomEmptyView emptyView;
    /**
     * Page last requested. 1 means the list is being rebuilt from the start, and only replies for
     * page 1 decide between the list and the empty view.
     */
    private int page = 1;
    private UseServiceCardAdapter useServiceCardAdapter;
    /**
     * The adapter holds this same instance, so it is only cleared and appended to in place and
     * never replaced.
     */
    private List<UseServiceCardEntity> useServiceCardEntityList = new ArrayList<>();
    private UseServiceCardPresenter serviceCardPresenter;
    private String shop_name;
    private int lv2_category_id;
    private int coupon_template_id;
    private int service_id;
    private String params$$;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("汽车服务");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        page = 1;
        shop_name = getIntent().getStringExtra("shop_name");
        lv2_category_id = getIntent().getIntExtra("lv2_category_id", 0);
        coupon_template_id = getIntent().getIntExtra("coupon_template_id", 0);
        service_id = getIntent().getIntExtra("service_id", 0);
        params$$ = getIntent().getStringExtra("params$$");
        serviceCardPresenter = new UseServiceCardPresenter(this, this);
        // The coupon and category arguments are 0 here and in every later request. Only shop_name,
        // service_id and params$$ vary.
        serviceCardPresenter.getVehicleUseCardList(page, shop_name, 0, 0, 0, service_id, params$$);
        useServiceCardAdapter = new UseServiceCardAdapter(this, useServiceCardEntityList);
        fragmentShopList.setAdapter(useServiceCardAdapter);

        viewSearchTitleText.addTextChangedListener(this);
        emptyView.setEmptyImage(R.drawable.bg_default_02_v3);
        emptyView.setEmptyText("抱歉，暂无相关内容！");
        initRef();
    }

    private void initRef() {
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 400 ms later, posted to the refresh layout, rather than inside
                // the listener callback.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Clearing before the request keeps the new first page from being appended
                        // after the rows of the old list.
                        useServiceCardEntityList.clear();
                        useServiceCardAdapter.notifyDataSetChanged();
                        serviceCardPresenter.getVehicleUseCardList(page, shop_name, 0, 0, 0, service_id, params$$);
                        // The spinner stops as soon as the request is sent. The rows appear later,
                        // when the reply reaches onServiceCardListSuccse.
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
                        // The page advances before the request so the reply is appended as the
                        // next page. If that request fails, onServiceCardListFailure steps the
                        // page back.
                        page++;
                        serviceCardPresenter.getVehicleUseCardList(page, shop_name, 0, 0, 0, service_id, params$$);
                        refreshStoreList.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void onServiceCardListSuccse(List<UseServiceCardEntity> useServiceCardEntities) {
        // An empty later page adds nothing and leaves the current list visible.
        if (page == 1) {
            if (useServiceCardEntities.size() <= 0) {
                refreshStoreList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                refreshStoreList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
        useServiceCardEntityList.addAll(useServiceCardEntities);
        useServiceCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceCardListFailure(String message) {
        // Undoing the increment makes the next load-more ask for the same page again. For example,
        // a failed page 3 leaves page at 2, and the next pull requests 3 again. Page never drops
        // below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The trimmed text becomes the filter for this request and all later refresh and load-more
        // requests.
        shop_name = s.toString().trim();
        page = 1;
        useServiceCardEntityList.clear();
        useServiceCardAdapter.notifyDataSetChanged();
        // One request goes out per keystroke. The presenter drops replies to any page-1 request
        // older than the latest one, so only results for the newest text are appended.
        serviceCardPresenter.getVehicleUseCardList(page, shop_name, 0, 0, 0, service_id, params$$);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_use_service_card;
    }

}

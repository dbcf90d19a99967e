/*
 * Lists stores page by page for the categoryId and service_id given in the starting intent, and
 * returns the store the user taps to the caller through setResult. CarStoreListPrensenter loads
 * the store pages and the city list, and replies through onStorSuccess, onGetAddressSuccess and
 * showError. current_page, search_keyword and area_code are shared by every trigger. A keyboard
 * search, a pull-to-refresh or a city choice resets the page to 1 and reloads. Load-more moves to
 * the next page, and a failure moves it back. onStorSuccess reads current_page to decide between
 * replacing and appending, so the page must be set before each request is sent.
 */
package com.e.yxyt.ui.v3.store;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.home.AutoServiceEntity;
import com.e.yxyt.ui.home.AutoStorServiceEntity;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.widget.BottomAddressPopu;
import com.e.yxyt.widget.NiceImageView;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.callback.OnSelectCityCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CarStoreListActivity extends BaseTitleActivity<CarStoreListPrensenter> implements CarStoreListView {
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_filter_name)
    TextView tvFilterName;
    @BindView(R.id.iv_filter_show_status)
    ImageView ivFilterShowStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page of the next request. A value of 1 makes the reply replace the whole list.
     */
    private int current_page = 1;
    /**
     * Both filters start empty, matching the empty strings the first request in init sends.
     */
    private String area_code = "";
    private String search_keyword = "";
    /**
     * Built in init. setListener attaches the click handler to it, so it must exist by the time
     * listeners are set.
     */
    private BaseQuickAdapter<AutoStorServiceEntity, BaseViewHolder> adapter;
    /**
     * categoryId and service_id are read once from the intent in init and sent unchanged with
     * every store request.
     */
    private int categoryId = 0;
    private int service_id = 0;
    /**
     * Stays null until the city list arrives. Until then, taps on the filter row do nothing.
     */
    private BasePopupView basePopupView;
    private int popuMaxHeight;

    @Override
    protected void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the soft keyboard's Done action or on a hardware Enter key-down. The
                // event can be null for soft keyboard actions, which is why it is checked.
                // Matching only ACTION_DOWN stops the key-up from starting a second search.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //处理事件
                    current_page = 1;
                    mPresenter.getStorService(categoryId, service_id, current_page, true, search_keyword, area_code);
                    // Returning true consumes the action so the default Done handling does not
                    // also run. Other actions return false and pass through.
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is only remembered here. It is sent with the next search, refresh,
                // load-more or city choice.
                search_keyword = s.toString();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 400 ms, then reloads page 1 with the current keyword and city, and closes
                // the refresh indicator right after sending the request.
                CarStoreListActivity.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        current_page = 1;
                        mPresenter.getStorService(categoryId, service_id, current_page, true, search_keyword, area_code);
                        CarStoreListActivity.this.refreshLayout.finishRefresh();
                    }
                }, 400);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // Stops the list's fling before the next page is requested. It is stopped again
                // after the delay in case scrolling resumed.
                recyclerView.stopScroll();
                CarStoreListActivity.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page goes up before the request is sent. showError undoes it on
                        // failure: if loading page 3 fails, the page drops back to 2, and the next
                        // load-more asks for 3 again.
                        current_page++;
                        recyclerView.stopScroll();
                        mPresenter.getStorService(categoryId, service_id, current_page, false, search_keyword, area_code);
                        refreshLayout.finishLoadMore();
                    }
                }, 400);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the typed adapter field, not the raw adapter parameter. A
                // null item ends the click without setting a result.
                AutoStorServiceEntity data = CarStoreListActivity.this.adapter.getItem(position);
                if (data == null) return;
                Intent intent = new Intent();
                // The caller receives both the whole entity, under "carStoreInfo", and its id,
                // under "id", before this screen closes.
                intent.putExtra("carStoreInfo", data);
                intent.putExtra("id", data.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public CarStoreListPrensenter getPresenter() {
        return new CarStoreListPrensenter(this);
    }

    @Override
    protected void init() {
        super.init();
        setTitle("门店列表");
        // Both ids default to 0 when the intent does not carry them.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        service_id = getIntent().getIntExtra("service_id", 0);
        // The city popup may use at most 60% of the screen height. For example, a 2000 px screen
        // gives 1200.
        popuMaxHeight = (int) (ScreenUtil.getScreenHeight(this) * 0.6f);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<AutoStorServiceEntity, BaseViewHolder>(R.layout.item_carstore_info) {
            @Override
            protected void convert(BaseViewHolder helper, AutoStorServiceEntity item) {
                // Each row shows the store icon with a rectangular placeholder, the store name and
                // its distance text.
                NiceImageView storBkg = (NiceImageView) helper.getView(R.id.storBkg);
                GlideUtils.loadImgWithRectPlaceHolder(CarStoreListActivity.this, item.getIcon(), storBkg);
                helper.setText(R.id.storKMName, item.getName())
                        .setText(R.id.storKM, item.getDistance())
                        .setGone(R.id.storCardLayout, false);
            }
        };
        // The adapter's own paging is turned off. Paging is driven by refreshLayout's load-more
        // instead.
        adapter.setEnableLoadMore(false);
        adapter.setHeaderAndEmpty(true);
        // Shown when a page-1 reply replaces the list with no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_v3, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // The first page goes out with an empty keyword and area code. The city list is fetched
        // separately to build the filter popup.
        mPresenter.getStorService(categoryId, service_id, current_page, true, "", "");
        mPresenter.getCitys();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_carstore_list;
    }

    @OnClick(R.id.rll_filter_view)
    public void onViewClicked() {
        if (basePopupView != null) {
            // Opens the city popup if it is closed and closes it if it is open.
            basePopupView.toggle();
        }
    }

    @Override
    public void onStorSuccess(List<AutoStorServiceEntity> list) {
        // Page 1 means a fresh query, such as a new search or city, so the old rows are replaced.
        // Later pages are appended below them.
        if (current_page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Keeps the page at 1 or above while rolling back a failed load-more. Failed page-1 loads
        // leave it at 1.
        if (current_page > 1) {
            current_page--;
        }
    }

    @Override
    public void onGetAddressSuccess(List<AutoServiceEntity.CityBean> cityList) {
        // The popup is rebuilt each time a city list arrives, and it is capped at popuMaxHeight.
        basePopupView = new XPopup.Builder(this)
                .maxHeight(popuMaxHeight)
                .asCustom(new BottomAddressPopu(this, new OnSelectCityCallBack() {
                    @Override
                    public void onSelectCity(AutoServiceEntity.CityBean bean) {
                        // Choosing a city shows its name on the filter row, stores its area code
                        // and reloads page 1 with the current keyword.
                        tvFilterName.setText(bean.getCityName());
                        area_code = bean.getArea_code();
                        current_page = 1;
                        mPresenter.getStorService(categoryId, service_id, current_page, true, search_keyword, area_code);
                    }
                }, cityList));
    }
}

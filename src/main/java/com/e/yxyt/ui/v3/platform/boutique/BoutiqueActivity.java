/*
 * Shows a paged, searchable grid of products for the id passed in the intent. BoutiquePersenter
 * fetches each page and reports back through successClassify or failureClassify. The activity
 * keeps the page number, the search text and the item list it shares with the grid adapter. Pull
 * to refresh, load more and each edit of the search box reset or advance the page, then call
 * getPlatformFind with the same id and the current search text.
 */
package com.e.yxyt.ui.v3.platform.boutique;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsEntity;
import com.e.yxyt.ui.mall.classify.details.ClassifyDetailsSubitemAdapter;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车饰精品
 */
public class BoutiqueActivity extends BaseActivity implements BoutiqueView, TextWatcher {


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
    @BindView(R.id.viewSearchTitleImg)
    ImageView viewSearchTitleImg;
    @BindView(R.id.viewSearchTitleText)
    EditText viewSearchTitleText;
    @BindView(R.id.viewSearchTitleLay)
    LinearLayout viewSearchTitleLay;
    @BindView(R.id.fragment_base_list_recycleview)
    GridView fragmentBaseListRecycleview;
    @BindView(R.id.activity_address_manager_emptyview)
    CustomEmptyView activityAddressManagerEmptyview;
    @BindView(R.id.fragment_base_list_refreshLayout)
    SmartRefreshLayout fragmentBaseListRefreshLayout;
    /**
     * Page to request next, starting at 1. Load more raises it before its request, and a failure
     * lowers it back.
     */
    private int page = 1;
    private ClassifyDetailsSubitemAdapter boutiqueAdapter;
    private BoutiquePersenter boutiquePersenter;
    /**
     * Trimmed search text sent with every request. It stays empty until the user types.
     */
    private String product_name = "";
    private String title;
    /**
     * Passed to the adapter by reference, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<ClassifyDetailsEntity.ItemsBean> itemsBeans = new ArrayList<>();
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the fixed default title.
        if (TextUtils.isEmpty(title)) {
            setActivityTitle("车饰精品");
        } else {
            setActivityTitle(title);
        }
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        page = 1;
        // With no id extra, every request is sent with id 0.
        id = getIntent().getIntExtra("id", 0);
        boutiquePersenter = new BoutiquePersenter(this, this);
        boutiquePersenter.getPlatformFind(page, id, product_name);

        boutiqueAdapter = new ClassifyDetailsSubitemAdapter(this, itemsBeans);
        fragmentBaseListRecycleview.setAdapter(boutiqueAdapter);

        activityAddressManagerEmptyview.setEmptyText("抱歉，暂无相关内容！");
        activityAddressManagerEmptyview.setEmptyImage(R.drawable.bg_default_03);

        // From here on, every character typed or deleted restarts the search from page 1.
        viewSearchTitleText.addTextChangedListener(this);

        initRef();
    }

    private void initRef() {
        fragmentBaseListRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fragmentBaseListRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh resets to page 1 and empties the grid before the request.
                        // finishRefresh runs at once rather than when the reply arrives.
                        page = 1;
                        itemsBeans.clear();
                        boutiqueAdapter.notifyDataSetChanged();
                        boutiquePersenter.getPlatformFind(page, id, product_name);
                        fragmentBaseListRefreshLayout.finishRefresh();
                    }
                }, 400);
            }
        });
        fragmentBaseListRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                fragmentBaseListRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with page 2 loaded, this asks for page 3. If that fails,
                        // failureClassify sets page back to 2, so the next load more asks for 3
                        // again.
                        page = page + 1;
                        boutiquePersenter.getPlatformFind(page, id, product_name);
                        fragmentBaseListRefreshLayout.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_boutique;
    }

    @Override
    public void successClassify(ClassifyDetailsEntity body) {
        // Only a page 1 reply clears the list and decides whether the empty view or the refresh
        // layout is visible. An empty later page just adds nothing.
        if (page == 1) {
            itemsBeans.clear();
            if (body.getItems().size() > 0) {
                activityAddressManagerEmptyview.setVisibility(View.GONE);
                fragmentBaseListRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                activityAddressManagerEmptyview.setVisibility(View.VISIBLE);
                fragmentBaseListRefreshLayout.setVisibility(View.GONE);
            }
        }
        itemsBeans.addAll(body.getItems());
        boutiqueAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureClassify(String body) {
        // A failed page 1 request keeps page at 1.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change resets paging and clears the grid. BoutiquePersenter drops replies to
        // earlier page 1 requests, so only the latest search text fills the list.
        product_name = s.toString().trim();
        page = 1;
        itemsBeans.clear();
        boutiqueAdapter.notifyDataSetChanged();
        boutiquePersenter.getPlatformFind(page, id, product_name);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Shows one product category as a paged, pull-to-refresh list, and switches to an empty notice
 * with recommended goods when the category has nothing. initView reads the category id from the
 * intent and asks ClassifyDetailsPresenter for page 1. It also sets up a header and
 * ClassifyDetailsAdapter, which reads topEntities and classifyDetailsEntityList directly. Results
 * arrive in successClassify, which appends to both lists, while refresh and load-more change page
 * and request again. When both lists end up empty, RecommentLikPrenser is asked for
 * recommendations, and successLikeList puts them in the grid under the empty notice.
 */
package com.e.yxyt.ui.mall.classify.details;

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
import com.e.yxyt.ui.mall.pay.MallPayOkAdapter;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.ui.mall.recomment.RecommentLikPrenser;
import com.e.yxyt.ui.mall.recomment.RecommentLikeView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;
import com.e.yxyt.widget.OrderEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailsActivity extends BaseActivity implements ClassifyDetailsView, RecommentLikeView {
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
    @BindView(R.id.mallList)
    ListView mallList;
    @BindView(R.id.refreshMallList)
    SmartRefreshLayout refreshMallList;
    @BindView(R.id.customIcon)
    HeaderGridView customIcon;
    @BindView(R.id.customView)
    RelativeLayout customView;
    /**
     * Number of the page last requested. It starts at 1, refresh resets it to 1, load-more raises
     * it, and failureClassify lowers it again when it is above 1.
     */
    private int page = 1;
    /**
     * Category id from the intent extra "id", or 0 when that extra is absent.
     */
    private int id;
    private ClassifyDetailsPresenter presenter;
    private View headview;
    private ClassifyDetailsAdapter adapter;
    private TextView mallMainPageListItemBg, mallMainPageListItemName;
    private RecommentLikPrenser recommentLikPrenser;
    private MallPayOkAdapter recommend_adapter;
    private List<MallPayOkEntity> recommendsList_data = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_classify_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("示例购物");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        recommentLikPrenser = new RecommentLikPrenser(this,this);
        id = getIntent().getIntExtra("id", 0);
        presenter = new ClassifyDetailsPresenter(this, this);
        presenter.getClassify(id, page);
        initRef();
        classifyDetailsEntityList.clear();
        headview = LayoutInflater.from(this).inflate(R.layout.item_mall_type_head_view, null, false);
        mallMainPageListItemBg = headview.findViewById(R.id.mallMainPageListItemBg);
        mallMainPageListItemName = headview.findViewById(R.id.mallMainPageListItemName);
        // The header is added before setAdapter, which older platform versions require;
        // successClassify later fills its two text views.
        mallList.addHeaderView(headview);
        // The adapter is given the activity's own lists, so appending to them and then calling
        // notifyDataSetChanged is how each page reaches the screen.
        adapter = new ClassifyDetailsAdapter(this, topEntities, classifyDetailsEntityList);
        mallList.setAdapter(adapter);
        //为空
        View view = LayoutInflater.from(this).inflate(R.layout.item_mall_order_footer, null);
        //空图
        OrderEmptyView orderEmptyViews = view.findViewById(R.id.customEmptyView);
        orderEmptyViews.setEmptyText("亲，该类型暂时没有商品哦！");
        orderEmptyViews.setEmptyImage(R.drawable.bg_default_03);
        // The empty notice becomes the grid's header, so recommended goods scroll below it.
        customIcon.addHeaderView(view);
        //为推荐的数据
        recommend_adapter = new MallPayOkAdapter(this, recommendsList_data);
        customIcon.setAdapter(recommend_adapter);
    }

    private void initRef() {
        refreshMallList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After 500 ms, page returns to 1 and both lists are emptied and redrawn before
                // page 1 is requested, so the appended response does not duplicate old rows.
                // finishRefresh is called at once rather than after the response.
                refreshMallList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        topEntities.clear();
                        classifyDetailsEntityList.clear();
                        adapter.notifyDataSetChanged();
                        presenter.getClassify(id, page);
                        refreshMallList.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshMallList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshMallList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After pages 1 and 2 this asks for page 3. If that request fails,
                        // failureClassify puts page back to 2, so the next pull asks for 3 again.
                        page++;
                        presenter.getClassify(id, page);
                        refreshMallList.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    /**
     * Featured rows for the adapter. The presenter supplies at most one per response, so a row is
     * added for each page whose response had a first item.
     */
    private List<ClassifyDetailsTopEntity> topEntities = new ArrayList<>();
    /**
     * Items accumulated over every loaded page; each row's grid shows this whole list.
     */
    private List<ClassifyDetailsEntity.ItemsBean> classifyDetailsEntityList = new ArrayList<>();

    @Override
    public void successClassify(List<ClassifyDetailsTopEntity> tops, ClassifyDetailsEntity classifyDetailsEntity) {
        // Each page's response overwrites the header texts.
        mallMainPageListItemBg.setText(classifyDetailsEntity.getEn_name());
        mallMainPageListItemName.setText(classifyDetailsEntity.getName());
        topEntities.addAll(tops);
        classifyDetailsEntityList.addAll(classifyDetailsEntity.getItems());
        adapter.notifyDataSetChanged();
        // The test runs on the accumulated lists, so an empty later page after populated ones
        // keeps the list visible. Only a first page, or a refresh, with no featured item and no
        // items shows the empty view and requests recommendations.
        if (topEntities.size() <= 0 && classifyDetailsEntityList.size() <= 0) {
            customView.setVisibility(View.VISIBLE);
            refreshMallList.setVisibility(View.GONE);
            headview.setVisibility(View.GONE);
            //请求推荐的数据
            recommentLikPrenser.getRecommendsList();
        } else {
            headview.setVisibility(View.VISIBLE);
            customView.setVisibility(View.GONE);
            refreshMallList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failure leaves the lists and the visibility as they were, and steps back a page that
     * load-more advanced.
     */
    @Override
    public void failureClassify(String json) {
        if (page > 1) {
            page--;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void successLikeList(List<MallPayOkEntity> recommendsList) {
        // Recommendations replace earlier ones rather than being appended.
        recommendsList_data.clear();
        recommendsList_data.addAll(recommendsList);
        recommend_adapter.notifyDataSetChanged();
    }

    @Override
    public void failureLikeList(String json) {

    }
}

/*
 * Shows a product's comments as a paged list with load-more, fed by EvaluatePresenter. init reads
 * the product id from the arguments, wires a CommonAdapter over the shared evaluateEntities list
 * and requests page 1. Each load-more raises page before requesting the next page. successDet
 * clears the list when page is 1, appends the new items and refreshes the adapter, while
 * failureDet steps page back. If the host activity is one of two detail screens, it is also given
 * the total comment count from the page info.
 */
package com.e.yxyt.ui.mall.details.evaluate;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.ui.v3.maintenance.gooddetail.MaintenanceGoodDetailActivity;
import com.e.yxyt.widget.OrderEmptyView;
import com.e.yxyt.widget.VerticalRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论
 */
public class EvaluateFragment extends BaseFragment implements EvaluateView {

    /**
     * Captured in onAttach and then used for the presenter, both adapters and Glide image loading.
     */
    private Context context;
    /**
     * Product id read from the "id" argument; it stays 0 when no arguments were set.
     */
    private int id;
    private EvaluatePresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @BindView(R.id.integralList)
    VerticalRecyclerView integralList;
    @BindView(R.id.refreshList)
    SmartRefreshLayout refreshList;
    @BindView(R.id.evaEmptyView)
    OrderEmptyView evaEmptyView;
    /**
     * 1-based number of the last page requested; successDet also uses it to decide whether to
     * replace the list or append to it.
     */
    private int page = 1;
    /**
     * One list backs both adapters, so clearing or appending here changes what they show after the
     * next notify.
     */
    private List<EvaluateEntity> evaluateEntities = new ArrayList<>();
    private EvalutateAdapter evalutateAdapter;
    private CommonAdapter<EvaluateEntity> entityCommonAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_mall_evaluate_details;
    }


    /**
     * Returns a new fragment rather than configuring this one; the id is stored under the "id" key
     * that init reads back.
     */
    public EvaluateFragment getInstance(int id) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getInt("id", 0);
        }

        refreshList.setEnableLoadMore(true);//加载更多是否可用
        refreshList.setEnableRefresh(false);//刷新是否可用
        presenter = new EvaluatePresenter(context, this);
        evalutateAdapter = new EvalutateAdapter(context, evaluateEntities);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        integralList.setLayoutManager(layoutManager);

        // Binds each comment row: the avatar through Glide with the default head image as
        // placeholder, then time, name, text and star rating.
        entityCommonAdapter = new CommonAdapter<EvaluateEntity>(context, R.layout.item_mall_evalutate_details, evaluateEntities) {
            @Override
            protected void convert(ViewHolder holder, EvaluateEntity evaluateEntity, int position) {
                ImageView itemEvaImg = holder.getView(R.id.itemEvaImg);
                RatingBar itemEvaRatingBar = holder.getView(R.id.itemEvaRatingBar);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_personal_head);
                Glide.with(context).load(evaluateEntity.getUser_avatar()).apply(options).into(itemEvaImg);
                holder.setText(R.id.itemEvaRatingTime, evaluateEntity.getTime());
                holder.setText(R.id.itemEvaName, evaluateEntity.getUser_name());
                holder.setText(R.id.itemEvaRatingContent, evaluateEntity.getContent());
                itemEvaRatingBar.setRating(evaluateEntity.getStars());
            }
        };


        integralList.setAdapter(entityCommonAdapter);

        initRef();
        // First request; later pages come only from the load-more listener.
        presenter.getComments(id, page);
    }

    private void initRef() {
        refreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay, resets to page 1 and empties the list before requesting
                // again; finishRefresh is called without waiting for the reply.
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        evaluateEntities.clear();
                        presenter.getComments(id, page);
                        evalutateAdapter.notifyDataSetChanged();
                        refreshList.finishRefresh();
                    }
                }, 500);
            }
        });

        refreshList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request so that successDet sees the new page number;
                        // if the request fails, failureDet steps it back. Example: from page 2, a
                        // failed load-more returns page to 2, and the next attempt asks for page 3
                        // again.
                        page++;
                        presenter.getComments(id, page);
                        evalutateAdapter.notifyDataSetChanged();
                        refreshList.finishLoadMore();
                    }
                }, 500);
            }
        });
    }


    @Override
    public void successDet(PageEntity pageEntity, List<EvaluateEntity> beans) {
        if (getActivity() instanceof MaintenanceGoodDetailActivity){
            ((MaintenanceGoodDetailActivity)getActivity()).setCommentCount(pageEntity.getTotal_count());
        }
        // A reply for page 1 replaces the list instead of extending it.
        if (page == 1) {
            evaluateEntities.clear();
        }
        // An empty first page shows the empty view and turns off load-more; an empty later page
        // only adds nothing.
        if (page == 1 && beans.size() <= 0) {
            evaEmptyView.setVisibility(View.VISIBLE);
            refreshList.setEnableLoadMore(false);
        } else {
            evaEmptyView.setVisibility(View.GONE);
        }
        evaluateEntities.addAll(beans);
        entityCommonAdapter.notifyDataSetChanged();
        if (getActivity() instanceof MallGoodsDetailsActivity2){
            ((MallGoodsDetailsActivity2)getActivity()).setTabCommnetCout(pageEntity.getTotal_count());
        }
        evaEmptyView.setEmptyText("暂时还没有评价哦~");
        evaEmptyView.setEmptyImage(R.drawable.bg_default_07);
    }

    @Override
    public void failureDet(String errorString) {
        // Undoes the page++ from load-more so the same page is asked for next time; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
    }
}

/*
 * Recommended-customer list built on the paged list base. Each row shows an avatar, name and
 * phone, plus a time and a source description whose views are toggled with setGone according to
 * whether their text is non-empty. Rows come from the presenter's paged request, and the total
 * count from the response's page info fills a header text. Pull-to-refresh is disabled, so after
 * the first page new data arrives only through load-more.
 */
package com.e.yxyt.ui.v3.recommended;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.utils.ScreenUtils;
import com.e.yxyt.widget.EaseImageView;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;

/**
 * 推荐客户列表
 */
public class RecommendUserListActivity extends BaseQuickRecycleViewActivity<RecommendUserEntity, RecommendUserListPresenter> implements RecommendUserListView {

    @BindView(R.id.tv_recommend_user_count)
    TextView tvRecommendUserCount;

    @Override
    public RecommendUserListPresenter getPresenter() {
        // Each call builds a new presenter bound to this activity.
        return new RecommendUserListPresenter(this);
    }

    @Override
    protected void init() {
        super.init();
        setTitle("推荐记录");
        // Refresh is disabled after super.init, which has already requested page 1.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void convertItem(BaseViewHolder baseViewHolder, RecommendUserEntity entity) {
        EaseImageView eiv_user_avator = baseViewHolder.getView(R.id.eiv_user_avator);
        GlideUtils.loadUserImg(this, entity.getAvatar(), eiv_user_avator);
        // The flag given to setGone is true only when the text is neither null nor empty.
        baseViewHolder.setText(R.id.tv_user_name, entity.getName())
                .setText(R.id.tv_userinfo_phone, entity.getMobile())
                .setText(R.id.tv_time_info, entity.getTime())
                .setGone(R.id.tv_time_info, entity.getTime() != null && !"".equals(entity.getTime()))
                .setGone(R.id.tv_user_from, entity.getDescribe() != null && !"".equals(entity.getDescribe()))
                .setText(R.id.tv_user_from, entity.getDescribe());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_recommend_user;
    }

    @Override
    protected void loadListData(int page, boolean showLoading) {
        mPresenter.getRecommendUserListData(page, showLoading);
    }


    @Override
    protected int getEmptyLayout() {
        return R.layout.recommend_layout_empty;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Rows are spaced 16dp apart, converted to pixels for the screen density, with the header,
        // footer, start and edge padding options all off.
        SpaceViewItemLine spaceViewItemLine = new SpaceViewItemLine(ScreenUtils.dip2px(this, 16));
        spaceViewItemLine.setPaddingHeaderFooter(false);
        spaceViewItemLine.setPaddingStart(false);
        spaceViewItemLine.setPaddingEdgeSide(false);
        return spaceViewItemLine;
    }

    @Override
    public void getPageInfo(PageEntity pageInfo) {
        // A null page info leaves the count text as it was.
        if (pageInfo == null) return;
        // The format resource receives the total count as its only argument.
        tvRecommendUserCount.setText(String.format(getResources().getString(R.string.recommend_user_count_format), pageInfo.getTotal_count()));
    }
}

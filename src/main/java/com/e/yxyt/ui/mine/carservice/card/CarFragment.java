/*
 * Lists the user's coupons for one status in a paged, pull-to-refresh list and opens a detail
 * screen when a row is tapped. The status is read from the fragment arguments in init and sent
 * with each request through MineCardPresenter. The presenter answers through the MineCardView
 * callbacks, which fill mDatas and refresh the adapter. The same status also picks how each row is
 * styled.
 */
package com.e.yxyt.ui.mine.carservice.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseListFragment;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CouponsView;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CarFragment extends BaseListFragment<CouponsEntity> implements MineCardView {
    /**
     * Coupon status sent to the server and used for row styling; it stays "1" unless init reads
     * another value from the arguments.
     */
    private String status = "1";
    private MineCardPresenter mineCardPresenter;
    /**
     * Builds a new fragment that carries the status in its arguments; the instance this is called
     * on is not changed, so callers must use the returned fragment.
     */
    public CarFragment getInstance(String status){
        CarFragment mallListFragment = new CarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        mallListFragment.setArguments(bundle);
        return mallListFragment;
    }

    @Override
    public CommonAdapter<CouponsEntity> getAdapter() {
        return new CommonAdapter<CouponsEntity>(mContext, R.layout.item_coupons_view, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final CouponsEntity mallBalanceCouponsEntity, int position) {
                CouponsView itemCouponsView = holder.getView(R.id.item_coupons_view);
                itemCouponsView.showRightArrow(true);
                // The enabled flag is true only on the "1" list.
                itemCouponsView.setEnable(mallBalanceCouponsEntity, status.equals("1"));
                // "1" and "2" each get their own background drawable; any other status, such as
                // "3", hides the background.
                if (status.equals("1")) {
                    itemCouponsView.setBackgroundResourceVisibility(true);
                    itemCouponsView.setBackgroundResource(R.drawable.bg_number_m_01);
                } else if (status.equals("2")) {
                    itemCouponsView.setBackgroundResourceVisibility(true);
                    itemCouponsView.setBackgroundResource(R.drawable.bg_number_m_03);
                }else{
                    itemCouponsView.setBackgroundResourceVisibility(false);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MallCardDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mallBalanceCouponsEntity.getId());
                        bundle.putString("status", status);
                        // MallCardDetailActivity asks for the coupon by this extra.
                        bundle.putString("params$$", mallBalanceCouponsEntity.getItem_jump_params$$());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        };
    }
    private void getBundleData(){
        Bundle bundle = getArguments();
        if(bundle != null) {
            status = bundle.getString("status");
        }
    }
    @Override
    public void init() {
        // Arguments are read first, so the first request and the row styling both use this tab's
        // status.
        getBundleData();
        mineCardPresenter = new MineCardPresenter(mContext,this);
        mEmptyview.setEmptyImage(R.drawable.bg_default_04);
        mEmptyview.setEmptyText("您还没有优惠券哦~");
        mRecycleview.addItemDecoration(new SpaceViewItemLine(Utils.dp2px(mContext,14.0F)));
        // Only the first load passes true for the progress flag; refresh and load-more pass false.
        mineCardPresenter.getCardListData(true,status,page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request, so the success callback sees a page above 1 and
        // appends.
        page++;
        mineCardPresenter.getCardListData(false,status,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        mineCardPresenter.getCardListData(false,status,page);
    }

    @Override
    public void successGetCardListData(List<CouponsEntity> cardListData) {
        // Page 1 means a first load or refresh, so the list is replaced; any other page is
        // appended. Example: after pages 1 and 2 with 10 rows each, a refresh drops all 20 rows
        // and keeps only the new first page.
        if (page == 1) {
            mDatas.clear();
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        mDatas.addAll(cardListData);
        adapter.notifyDataSetChanged();
        // The empty view shows only when no rows remain, including when page 1 comes back empty.
        mEmptyview.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failureGetCardListData(String error_msg) {
        // The message is shown, and the current rows stay as they are. A failed later page is
        // rolled back so it is requested again, and load-more is closed.
        if (page > 1) {
            // Example: if page 3 fails, page goes back to 2, so the next onLoadMore asks for 3
            // again.
            page--;
            mRefreshLayout.finishLoadMore();
        }
        showToast(error_msg);
    }
}

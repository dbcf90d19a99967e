/*
 * Shows a paged list of pick-up vouchers filtered by a status extra, lets the user tick vouchers,
 * and sends the ticked ids to the server before opening the shopping cart. init sets up the list
 * and adapter and loads page 1. After that, the refresh layout calls loadData with currentPage
 * either reset to 1 or incremented, and the callback replaces or appends the adapter's data.
 * Selection state lives on each VoucherCouponEntity and is mirrored by all_select and the
 * all-select icon. Status 1 shows the tick column and bottom bar; any other status hides them.
 */
package com.e.yxyt.ui.v3.vip.vippickgoods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.utils.ScreenUtil;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.e.yxyt.widget.VoucherCouponView;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提货券界面
 * <p>
 * status   1未使用  4已失效
 */

public class VipGiftVoucherListActivity extends BaseTitleActivity {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    /**
     * Its data list is the only store of selection state; allSelect, getSelectGoodIds and
     * updateSelectStatusByPosition all walk it by index.
     */
    private BaseQuickAdapter<VoucherCouponEntity, BaseViewHolder> adapter;
    /**
     * Last page requested. onLoadMore increments it before the request, and onFailed decrements it
     * when above 1, so a failed load-more asks for the same page next time.
     */
    private int currentPage = 1;
    /**
     * Set from the status extra in init and sent unchanged with every list request; it also
     * decides whether the tick column and bottom bar show.
     */
    private int defaultStats = 1;//默认未使用
    /**
     * True only while every loaded row is ticked. It is flipped by the all-select button,
     * recomputed after each single toggle, and reset after a load that brings rows.
     */
    private boolean all_select = false;//全选 默认未选


    @Override
    public int getLayout() {
        return R.layout.activity_vipgift_vocher_list;
    }

    @Override
    protected void setListener() {
        // Both callbacks pass false, so only the first load from init shows a progress dialog.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPage++;
                loadData(currentPage, defaultStats, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                loadData(currentPage, defaultStats, false);
            }
        });

    }

    @Override
    protected void init() {
        super.init();
        //defaultStats 1:未使用   4:已失效
        defaultStats = getIntent().getIntExtra("status", 1);

        setTitle("提货券");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(layoutManager);
        SpaceViewItemLine spaceDecoration = new SpaceViewItemLine(ScreenUtil.dp2px(this, 14));
        recycleview.addItemDecoration(spaceDecoration);
        // Each row binds its entity into the coupon view, draws the tick from the entity's own
        // has_select flag, and registers rl_select for the child click listener below.
        adapter = new BaseQuickAdapter<VoucherCouponEntity, BaseViewHolder>(R.layout.item_voucher_coupon_view) {
            @Override
            protected void convert(BaseViewHolder helper, VoucherCouponEntity entity) {
                helper.setGone(R.id.rl_select, defaultStats == 1);// 1:未使用   4:已失效
                helper.setImageResource(R.id.iv_select, entity.isHas_select() ? R.drawable.ic_break_choice_p : R.drawable.ic_break_choice);
                VoucherCouponView voucherCouponView = (VoucherCouponView) helper.getView(R.id.vcv_vocher_couponview);
                voucherCouponView.setVoucherCouponEntity(entity);
                helper.addOnClickListener(R.id.rl_select);
            }
        };
        adapter.setHeaderFooterEmpty(false, true);

        // The title-bar action always opens a new instance of this screen with status 4, even when
        // the current screen already shows status 4.
        setRightText("已失效");
        setsetRightTextOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //已失效
                startActivity(new Intent(VipGiftVoucherListActivity.this, VipGiftVoucherListActivity.class).putExtra("status", 4));
            }
        });

        if (defaultStats == 1) {
            //查看已失效 脚布局
            View footView = LayoutInflater.from(this).inflate(R.layout.item_voucher_coupon_footview, null);
            TextView rtvFootviewLookInvalicoupon = (TextView) footView.findViewById(R.id.rtv_footview_look_invalicoupon);
            rtvFootviewLookInvalicoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看已失效提货券
                    startActivity(new Intent(VipGiftVoucherListActivity.this, VipGiftVoucherListActivity.class).putExtra("status", 4));
                }
            });
            // Starts visible for status 1; loadData hides it again when no rows arrive or parsing
            // fails.
            rlBottomView.setVisibility(View.VISIBLE);
        } else {
            rlBottomView.setVisibility(View.GONE);
        }
        adapter.bindToRecyclerView(recycleview);
        adapter.setEmptyView(R.layout.activity_vipgiftvoucher_empty);
        // A tap on a row's rl_select toggles only that row and then recomputes the all-select
        // state.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_select:
                        updateSelectStatusByPosition(position);
                        break;
                }
            }
        });
        // Initial load of page 1 for the chosen status, with a progress dialog.
        loadData(currentPage, defaultStats, true);
    }


    /**
     * Posts page and status to the voucher list endpoint, sending the auth token both as a header
     * and as a form field. page is captured per call, so the success branch follows the page that
     * was requested.
     */
    public void loadData(final int page, int status, final boolean isShowDialog) {
        StringRequest request = new StringRequest(Api.VIP_VOUCHER_COUPONS_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("page", page);
        request.add("status", status);

        CallServer callServer = CallServer.getInstance();
        callServer.add(this, 0, request, isShowDialog, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<VoucherCouponEntity> vouchercouponlist = null;
                try {
                    // A parse exception leaves the list null, so the else branch below only stops
                    // the indicator and hides the bottom bar.
                    vouchercouponlist = EntityUtils.getJsonToList(response.get(), VoucherCouponEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    rlBottomView.setVisibility(View.GONE);
                }
                if (vouchercouponlist != null) {
                    // Page 1 replaces the adapter data and ends a refresh; later pages append and
                    // end a load-more.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                        adapter.setNewData(vouchercouponlist);
                    } else {
                        refreshLayout.finishLoadMore();
                        adapter.addData(vouchercouponlist);
                    }
                    // New rows arrive unticked, so all-select is cleared; an empty later page
                    // keeps it. Example: with all rows ticked, a page 2 of 10 rows clears the
                    // icon, while a page 2 of 0 rows leaves it ticked.
                    if (page == 1 || !vouchercouponlist.isEmpty()) {
                        all_select = false;
                        ivAllSelect.setImageResource(R.drawable.ic_break_choice);
                    }
                    // The bottom bar shows only for status 1 with at least one row.
                    if (adapter.getData().size() > 0) {
                        rlBottomView.setVisibility(defaultStats == 1 ? View.VISIBLE : View.GONE);
                    } else {
                        rlBottomView.setVisibility(View.GONE);
                    }
                } else {
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    rlBottomView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // This branch reads the currentPage field rather than the page argument. Above 1
                // it steps back and ends load-more; at 1 it ends the refresh.
                if (currentPage > 1) {
                    currentPage--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * ll_all_select flips all_select and applies it to every row. tv_btn_voucher collects the
     * ticked ids and stops with a toast when none are ticked.
     */
    @OnClick({R.id.tv_btn_voucher, R.id.ll_all_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_select:
                all_select = !all_select;
                allSelect(all_select);
                break;
            case R.id.tv_btn_voucher:
                // 获取商品
                String _selectIds = getSelectGoodIds();
                if (TextUtils.isEmpty(_selectIds)) {
                    showToast("至少选择一个提货券");
                    return;
                }
                getGoodsId(_selectIds);
                break;
        }
    }

    /**
     * 提交选中的提货券，并跳转购物车
     */
    public void getGoodsId(String ids) {
        // Sends the comma-joined ids as user_coupon_ids. It opens the shopping cart with type 3
        // and the ids string returned under data.ids. Nothing happens when data is missing or not
        // an object, or when ids is null or empty. A failed request leaves the screen unchanged.
        StringRequest request = new StringRequest(Api.VIP_VOUCHER_COUPONS_ADD_TO_CAR, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("user_coupon_ids", ids);

        CallServer callServer = CallServer.getInstance();
        callServer.add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.get());
                    if (!jsonObject.isNull("data")) {
                        // optJSONObject gives null when data is a string, number or array, so
                        // those responses end here.
                        if (jsonObject.optJSONObject("data") == null) {
                            return;
                        } else {
                            JSONObject object = jsonObject.getJSONObject("data");
                            if (!object.isNull("ids")) {
                                String stringIds = object.optString("ids");// ids
                                if (!TextUtils.isEmpty(stringIds)) {
                                    startActivity(new Intent(VipGiftVoucherListActivity.this, MallShoppingCarActivity.class).putExtra("type", 3).putExtra("ids", stringIds));
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * 全选
     */
    private void allSelect(boolean flag) {
        // Writes the flag into every non-null entity, then redraws all rows and the icon together
        // so they show the same state.
        for (int i = 0; i < adapter.getData().size(); i++) {
            VoucherCouponEntity entity = adapter.getItem(i);
            if (entity != null)
                entity.setHas_select(flag);
        }
        adapter.notifyDataSetChanged();
        ivAllSelect.setImageResource(flag ? R.drawable.ic_break_choice_p : R.drawable.ic_break_choice);
    }

    /**
     * 获取选中的提货券id，以逗号分隔
     */
    private String getSelectGoodIds() {
        // Each ticked id is followed by a comma, so ticked ids 5 and 9 give "5,9,". No ticks give
        // an empty string, which the caller treats as nothing selected.
        String ids = "";
        for (int i = 0; i < adapter.getData().size(); i++) {
            VoucherCouponEntity entity = adapter.getItem(i);
            if (entity != null && entity.isHas_select()) {
                ids += entity.getId() + ",";
            }
        }
        return ids;
    }

    /**
     * 根据选中状态判断是否全选
     */
    private void updateSelectStatusByPosition(int position) {
        // Flips one row, then counts ticked rows.
        VoucherCouponEntity entity = adapter.getItem(position);
        if (entity != null) {
            entity.setHas_select(!entity.isHas_select());
        }
        adapter.notifyDataSetChanged();
        List<VoucherCouponEntity> selectList = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            VoucherCouponEntity item = adapter.getItem(i);
            if (item != null && item.isHas_select()) {
                selectList.add(item);
            }
        }

        // The icon is on only when the count is nonzero and equals the row count, so an empty list
        // never shows all selected. Example: 3 of 3 ticked sets all_select true; unticking one
        // gives 2 of 3 and clears it.
        if (selectList.size() != 0 && selectList.size() == adapter.getData().size()) {
            ivAllSelect.setImageResource(R.drawable.ic_break_choice_p);
            all_select = true;
        } else {
            ivAllSelect.setImageResource(R.drawable.ic_break_choice);
            all_select = false;
        }
    }
}

/*
 * A bottom sheet for picking one coupon to use from a list supplied by the caller. The array
 * isCheckArrays holds one flag per list entry and marks the entry whose id equals the checked id,
 * and each row reads its flag when drawn. Tapping a row re-marks the flags, hands that entity to
 * OnCouponSelectCallBack and closes the sheet. The bottom dismiss button instead reports an entity
 * built from -1, and the close icon reports nothing.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.CouponsEntity;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class CouponUseListPopu extends BottomPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OnCouponSelectCallBack onCouponSelectCallBack;
    private List<CouponsEntity> couponsEntityList;
    //记录item是否被选中的状态集合
    private Boolean[] isCheckArrays = null;
    /**
     * The flag array is sized to the list and filled here, before onCreate, so this first
     * setCheckById runs while couponsAdapter is still null and skips the refresh.
     */
    public CouponUseListPopu(Context context, int checkId, OnCouponSelectCallBack onCouponSelectCallBack, List<CouponsEntity> couponsEntityList) {
        super(context);
        this.onCouponSelectCallBack = onCouponSelectCallBack;
        this.couponsEntityList = couponsEntityList;
        isCheckArrays = new Boolean[couponsEntityList.size()];
        /**
         * 设置被选中项
         */
        setCheckById(checkId);
    }

    /**
     * 按优惠券id设置选中项
     *
     * @param checkCouponId
     */
    public void setCheckById(int checkCouponId) {
        // Only entries whose id matches become true, and an id that is not in the list leaves
        // every row unchecked. Every slot is assigned on each call, so the unboxing in convert
        // does not meet null.
        for (int i = 0; i < couponsEntityList.size(); i++) {
            if (checkCouponId == couponsEntityList.get(i).getId()) {
                isCheckArrays[i] = true;
            } else {
                isCheckArrays[i] = false;
            }
        }
        // Null before onCreate; after it, the refresh redraws the rows with the new flags.
        if (couponsAdapter != null) {
            couponsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * BaseQuickAdapter
     */
    private BaseQuickAdapter<CouponsEntity, BaseViewHolder> couponsAdapter;

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter is built on the caller's list instance, so rows line up with isCheckArrays
        // by position.
        couponsAdapter = new BaseQuickAdapter<CouponsEntity, BaseViewHolder>(R.layout.item_mall_coupons_use, couponsEntityList) {
            @Override
            protected void convert(BaseViewHolder helper, CouponsEntity item) {
                CouponsUseView view = helper.getView(R.id.item_coupons_view);
                view.setData(item);
                // The adapter position indexes the flag array; no header view is added here, so it
                // equals the list index.
                view.setCheck(isCheckArrays[helper.getAdapterPosition()]);
            }
        };
        couponsAdapter.setHeaderAndEmpty(true);
        View noDataView = LayoutInflater.from(this.getContext()).inflate(R.layout.activity_maintenance_goods_empty, null);
        couponsAdapter.setEmptyView(noDataView);
        couponsAdapter.bindToRecyclerView(recyclerView);
        couponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponsEntity t = couponsAdapter.getItem(position);
                // A null item ends the tap without changing the selection or calling back.
                if (t == null) {
                    return;
                }
                //刷新选中
                setCheckById(t.getId());
                if (onCouponSelectCallBack != null) {
                    onCouponSelectCallBack.onCallBack(t);
                }
                // The callback runs before dismiss, so the caller gets the choice while the sheet
                // is still showing.
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_coupon_use_bottom;
    }


    @OnClick({R.id.dialog_rl_close, R.id.bottom_btn_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_rl_close:
                dismiss();
                break;
            // Dismisses first, then reports new CouponsEntity(-1), an entity not taken from the
            // list; the flags are left unchanged.
            case R.id.bottom_btn_dismiss:
                dismiss();
                if (onCouponSelectCallBack != null) {
                    onCouponSelectCallBack.onCallBack(new CouponsEntity(-1));
                }
                break;
        }
    }

    /**
     * Receives either the tapped coupon or the entity built from -1 by the bottom button.
     */
    public interface OnCouponSelectCallBack {
        //回调
        void onCallBack(CouponsEntity couponsEntity);
    }


}

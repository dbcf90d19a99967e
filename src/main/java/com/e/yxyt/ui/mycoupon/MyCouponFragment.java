/*
 * Shows the user's coupon list in a CustomListView. init builds an empty-state view and a footer
 * button, then asks MyCouponPresenter for status 1, page 0, per_page 0. The presenter answers
 * through the MyCouponView callbacks: on success the fragment refills the shared datas list that
 * MyCouponAdapter reads, and on failure it only shows the empty header. Tapping a row opens
 * CouponDetailsActivity with that coupon's id, and the footer button opens CouponOverdueActivity.
 * initView relies on the context stored by onAttach.
 */
package com.e.yxyt.ui.mycoupon;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.mycoupon.details.CouponDetailsActivity;
import com.e.yxyt.ui.mycoupon.overdue.CouponOverdueActivity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠/优惠卡券
 */
public class MyCouponFragment extends BaseFragment implements View.OnClickListener, MyCouponView, AdapterView.OnItemClickListener {

    /**
     * Filled in by MyCouponFragment_ViewBinding; it is null before binding and again after unbind.
     */
    @BindView(R.id.refreshList)
    CustomListView refreshList;

    private Context context;
    private TextView equityBtn;
    private MyCouponPresenter couponPresenter;
    private MyCouponAdapter myCouponAdapter;
    /**
     * Backing list shared with myCouponAdapter; it is cleared and refilled in place so the adapter
     * keeps reading the same list object.
     */
    private List<MyCouponEntity> datas = new ArrayList<>();
    private CustomEmptyView discountListEmpty;

    /**
     * 返回该Fragment所需的layout文件id。
     *
     * @return layout id
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_mycoupon;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View getContentView) {
        initView();
    }

    private void initView() {
        // The empty view is built in code rather than taken from the layout. It is shown as a list
        // header only when a load returns no coupons or fails.
        discountListEmpty = new CustomEmptyView(context);
        discountListEmpty.setEmptyImage(R.drawable.bg_default_04);
        discountListEmpty.setEmptyText("这里暂时还没有卡券哦~");

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_mycoupon_foot, null);
        equityBtn = view.findViewById(R.id.equityBtn);
        equityBtn.setOnClickListener(this);

        refreshList.addFooterView(view);
        couponPresenter = new MyCouponPresenter(context, this);
        // Asks for coupons with status 1, page 0 and per_page 0, passing true for isShowPD; the
        // result comes back through onMyCouponListSuccse or onMyCouponFailure.
        couponPresenter.getCouponList(1, 0, 0, true);

        myCouponAdapter = new MyCouponAdapter(context, datas);
        refreshList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.equityBtn) {
            //已失效权益
            Intent equityIntent = new Intent();
            equityIntent.setClass(context, CouponOverdueActivity.class);
            startActivity(equityIntent);
        }
    }

    @Override
    public void onMyCouponListSuccse(PageEntity pageEntity, List<MyCouponEntity> shopsBeans) {
        // An empty result puts the empty view above the list, and a non-empty one removes it; any
        // exception from the removal is only printed.
        if (shopsBeans.size() <= 0) {
            refreshList.addHeaderView(discountListEmpty);
        } else {
            try {
                refreshList.removeHeaderView(discountListEmpty);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter is attached here, after the header change, not in initView; the list is then
        // refilled in place and the adapter notified.
        refreshList.setAdapter(myCouponAdapter);
        datas.clear();
        datas.addAll(shopsBeans);
        myCouponAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMyCouponFailure(String messsage) {
        refreshList.addHeaderView(discountListEmpty);
        refreshList.setAdapter(myCouponAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into datas, so a position past its end, such as
        // the footer's, throws; the exception is caught and printed and the tap does nothing.
        try {
            Intent intent = new Intent();
            intent.putExtra("coupon_id", datas.get(position).getId());
            intent.setClass(context, CouponDetailsActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

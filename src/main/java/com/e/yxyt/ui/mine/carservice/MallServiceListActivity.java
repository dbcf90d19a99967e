/*
 * Shows a menu of mall service entries and opens the screen for each tap. onCreate sets the title
 * and back control, then registers this activity as the listener on five entries. onClick switches
 * on the view id, so routing follows the layout ids rather than the field names.
 */
package com.e.yxyt.ui.mine.carservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mine.carservice.address.AddressManagerActivity;
import com.e.yxyt.ui.mine.carservice.card.MyCardServiceActivity;
import com.e.yxyt.ui.mine.carservice.group.MyGroupOrderActivity;
import com.e.yxyt.ui.mine.carservice.refund.OrderRefundActivity;
import com.e.yxyt.ui.v3.mineorder.MineOrderActivity;
import com.e.yxyt.widget.CustomTextView;

@Deprecated
public class MallServiceListActivity extends BaseActivity implements View.OnClickListener {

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
    /**
     * Bound to R.id.gotoMyOrder, so taps on this view reach the gotoMyOrder case and open
     * MineOrderActivity.
     */
    @BindView(R.id.gotoMyOrder)
    RelativeLayout gotoMyCoupon;
    @BindView(R.id.gotoMyGroupOrder)
    RelativeLayout gotoMyGroupOrder;
    @BindView(R.id.gotoMyAddressManager)
    RelativeLayout gotoMyAddressManager;
    @BindView(R.id.gotoMyCard)
    RelativeLayout gotoMyCard;
    @BindView(R.id.gotoMyRefund)
    RelativeLayout gotoMyRefund;


    @Override
    public int getLayout() {
        // Every id bound by the fields above must exist in this layout, or the binding throws when
        // it is constructed.
        return R.layout.activity_mall_service_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的宜行特选");
        setBackVisibily(true);
        // Called after super.onCreate because it dereferences the bound entry views.
        initView();
    }

    private void initView() {
        // Each of the five entries registered here has a matching case in onClick.
        gotoMyCoupon.setOnClickListener(this);
        gotoMyGroupOrder.setOnClickListener(this);
        gotoMyAddressManager.setOnClickListener(this);
        gotoMyCard.setOnClickListener(this);
        gotoMyRefund.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Built fresh for each click with only a target class and no extras. An id without a case
        // leaves it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.gotoMyAddressManager:
                //我的地址管理*****
                intent.setClass(this, AddressManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.gotoMyCard:
                //我的卡包*****
                intent.setClass(this, MyCardServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.gotoMyGroupOrder:
                //我的拼团****
                intent.setClass(this, MyGroupOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.gotoMyOrder:
                //我的订单****
                intent.setClass(this, MineOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.gotoMyRefund:
                //我的退款****
                intent.setClass(this, OrderRefundActivity.class);
                startActivity(intent);
                break;
        }
    }
}

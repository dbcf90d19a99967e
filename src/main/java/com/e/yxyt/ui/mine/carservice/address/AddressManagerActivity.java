/*
 * Shows the user's saved addresses in a refreshable list where an entry can be made the default,
 * deleted or opened for editing. The activity acts as AddressManagerView. It asks
 * AddressManagerPrensenter for the list on resume, on pull-to-refresh and when a success event
 * arrives, and the presenter calls back with the parsed list or an error string. Set-default and
 * delete go through managerAddress, whose success callback reloads the list, so rows are redrawn
 * from server data after each change. The presenter is created in init and used from onResume, so
 * init must run first.
 */
package com.e.yxyt.ui.mine.carservice.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseListActivity;
import com.e.yxyt.ui.mall.addaddr.AddAddrActivity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionChangeActivity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManagerActivity extends BaseListActivity<SelectAddrEntity> implements AddressManagerView{
    private AddressManagerPrensenter addressManagerPrensenter;
    private AuthLockDialog authLockDialog;
    @BindView(R.id.activity_address_manager_add)
    TextView activityAddressManagerAdd;
    @Override
    public int getLayout() {
        return R.layout.activity_address_manager_layout;
    }
    /**
     * Each row shows the name with its label, the phone and the address, hides the extra address
     * view for type 1 entries and marks the entry whose is_default is 1 with the checked image.
     */
    public CommonAdapter<SelectAddrEntity> getAdapter() {
        return new CommonAdapter<SelectAddrEntity>(this, R.layout.item_address_manager_layout, mDatas) {
            @Override
            protected void convert(final ViewHolder holder, final SelectAddrEntity selectAddrEntity, int position) {
                holder.setText(R.id.takeDeliveryName, "收货人：" + selectAddrEntity.getName());
                holder.setText(R.id.takeDeliveryPhone, selectAddrEntity.getMobile());
                holder.setVisible(R.id.takeDeliveryGoodsAddr,selectAddrEntity.getType()==1?false:true);
                holder.setText(R.id.takeDeliveryAddr, selectAddrEntity.getAddress());
                holder.setImageResource(R.id.item_address_select_status, selectAddrEntity.getIs_default()==1 ? R.drawable.ic_choice_p : R.drawable.ic_protocol_choice);
                holder.setOnClickListener(R.id.item_address_select_status_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checked image is set at once and the request follows 200 ms later on
                        // a new Handler; the reload after success redraws every row, so the marks
                        // match the server again.
                        holder.setImageResource(R.id.item_address_select_status, R.drawable.ic_choice_p);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addressManagerPrensenter.managerAddress(selectAddrEntity.getId(),1);
                            }
                        },200);
                    }
                });
                holder.setOnClickListener(R.id.item_address_manager_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is sent here; deletion waits for confirmation in the dialog.
                        showBackMineDeposit(selectAddrEntity);
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Type 2 entries open SelfMentionChangeActivity with their fields passed
                        // as separate extras; any other type sends the whole entity under "data"
                        // to AddAddrActivity, which needs SelectAddrEntity to be Serializable.
                        if(selectAddrEntity.getType()==2){
                            intent.putExtra("id",selectAddrEntity.getId());
                            intent.putExtra("community_id",selectAddrEntity.getCommunity_id());
                            intent.putExtra("name",selectAddrEntity.getName());
                            intent.putExtra("phone",selectAddrEntity.getMobile());
                            intent.setClass(AddressManagerActivity.this, SelfMentionChangeActivity.class);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", selectAddrEntity);
                            intent.putExtras(bundle);
                            intent.setClass(AddressManagerActivity.this, AddAddrActivity.class);
                        }
                        startActivity(intent);
                    }
                });
            }
        };
    }
    /**
     * Runs on the main thread; only an event with status 200 triggers a reload, which passes true
     * as the dialog flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventNoticSuccessNoMsg event) {
        if (event.getStatus()==200){
            addressManagerPrensenter.getAddrList(true);
        }
    }
    /**
     * Registers for events here and unregisters in onDestroy. Load more is switched off; the list
     * request takes no page parameter and returns the whole list at once.
     */
    public void init() {
        setActivityTitle("地址管理");
        setBackVisibily(true);
        EventBusUtils.register(this);
        mEmptyview.setEmptyImage(R.drawable.bg_default_02);
        mEmptyview.setEmptyText("您还没有添加过收货信息哦~\n请点击底部添加");
        mEmptyview.setEmptyImg_bg(getResources().getColor(R.color.red_12));
        mRefreshLayout.setEnableLoadMore(false);
        mRecycleview.addItemDecoration(new SpaceViewItemLine(Utils.dp2px(this, 14)));
        addressManagerPrensenter = new AddressManagerPrensenter(this,this);
        activityAddressManagerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddressManagerActivity.this,AddAddrActivity.class).setClass(AddressManagerActivity.this,AddAddrActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, including on return from the add
        // or edit screens.
        addressManagerPrensenter.getAddrList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Empties the list and stops the load-more indicator without sending any request.
        mDatas.clear();
        adapter.notifyDataSetChanged();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh passes false as the dialog flag, unlike the other reloads.
        addressManagerPrensenter.getAddrList(false);
    }

    @Override
    public void successGetAddressList(List<SelectAddrEntity> data) {
        // Replaces rather than appends, since each response is the full list; the empty view shows
        // when there are zero rows, and the refresh indicator is stopped either way.
        mDatas.clear();
        mDatas.addAll(data);
        adapter.notifyDataSetChanged();
        mEmptyview.setVisibility(mDatas.size() > 0 ? View.GONE : View.VISIBLE);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void successNoRespone() {
        // Called after a set-default or delete succeeds; the response body is ignored and the list
        // is fetched again.
        addressManagerPrensenter.getAddrList(true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
    @Override
    public void failureGetAddressList(String string) {
        // Also receives failures from managerAddress; the raw response string is shown as the
        // toast.
        mRefreshLayout.finishRefresh();
        showToast(string);
    }

    /**
     * 删除地址确认弹窗
     */
    private void showBackMineDeposit( final SelectAddrEntity entity) {
        // OK sends the delete request (is_default -1) for this entry and closes the dialog; Cancel
        // only closes it. A new dialog is built on each call.
        authLockDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        break;
                    case R.id.authOk:
                        addressManagerPrensenter.managerAddress(entity.getId(),-1);
                        authLockDialog.dismiss();
                        break;
                }
            }
        });
        authLockDialog.show();
        authLockDialog.setTitle("是否删除该地址？").setTitleSize().setMsgVisibility(View.GONE)
                .setAuthBkg(R.drawable.ic_pop_information)
                .setOkBkg("确定")
                .setNoBkg("取消");
    }
}

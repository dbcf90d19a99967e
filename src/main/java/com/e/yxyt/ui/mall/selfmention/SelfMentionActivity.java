/*
 * Lets the user pick a pickup store for an order and confirm the receiver's name and phone.
 * initView reads the order id, receiver and group flag from the intent, registers for EventBus and
 * asks SelfMentionPresenter for stores. Replies come back through successAddrList, which fills the
 * list shared with SelfMentionAdapter and preselects a store. Tapping a row changes entity, and a
 * SelectAddrEvent replaces the receiver text. The confirm button checks receiver, phone and store
 * before asking the presenter to update the order; on a 200 reply the store, carrying the receiver
 * name and phone, is posted on EventBus and the screen closes.
 */
package com.e.yxyt.ui.mall.selfmention;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.even.SelectAddrEvent;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;
import com.e.yxyt.ui.mall.selectaddr.msg.SelectAddrMsgActivity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自提门店列表
 */

public class SelfMentionActivity extends BaseActivity implements View.OnClickListener, SelfMentionView, AdapterView.OnItemClickListener {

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
    @BindView(R.id.selectAddrList)
    ListView selectAddrList;
    @BindView(R.id.addAddrDelivery)
    CustomTextView addAddrDelivery;
    @BindView(R.id.selectAddrUserName)
    TextView selectAddrUserName;
    @BindView(R.id.selectAddrName)
    RelativeLayout selectAddrName;
    @BindView(R.id.selectAddrNamePhone)
    TextView selectAddrNamePhone;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.selectAddrName_tip)
    TextView selectAddrNameTip;
    /**
     * Page number sent to the presenter; it starts at 0, so the first request from initView asks
     * for page 0, while a pull to refresh restarts at 1.
     */
    private int page;
    private SelfMentionAdapter adapter;
    private SelfMentionPresenter presenter;
    /**
     * Same list object the adapter reads, so adding or clearing here changes the ListView once
     * notifyDataSetChanged runs.
     */
    private List<SelfMentionEntity> selfMentionEntities = new ArrayList<>();
    private int orderId;
    private int isGroup;
    private String name;
    private String phone;
    /**
     * Store the confirm button submits; null until a list reply with at least one item arrives or
     * a row is tapped.
     */
    private SelfMentionEntity entity;
    /**
     * Type copied from the last SelectAddrEvent; -1 by default and after opening the receiver
     * picker, and only -100 makes the confirm button also save the address through AddAddress.
     */
    private int isAddType = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_self_mention;
    }

    @Override
    protected void onCreate(Bundle savedInstanceStare) {
        super.onCreate(savedInstanceStare);
        setActivityTitle("选择自提门店");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // EventBus rejects a second registration of the same subscriber, hence the check before
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        orderId = getIntent().getIntExtra("orderId", 0);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        isGroup = getIntent().getIntExtra("isGroup", 0);
        // Only an isGroup of exactly 1 shows the tip; any other value leaves the tip's layout
        // visibility as it is.
        if (isGroup==1){
            selectAddrNameTip.setVisibility(View.VISIBLE);
        }
        selectAddrUserName.setText(name);
        selectAddrNamePhone.setText(phone);

        presenter = new SelfMentionPresenter(this, this);
        presenter.getCommunitiesList(page);
        selfMentionEntities.clear();
        addAddrDelivery.setOnClickListener(this);
        adapter = new SelfMentionAdapter(this, selfMentionEntities);
        selectAddrList.setAdapter(adapter);
        selectAddrList.setOnItemClickListener(this);
        selectAddrName.setOnClickListener(this);
        // Paging is switched off on this screen, so only pull to refresh reloads the list.
        refreshStoreList.setEnableLoadMore(false);
        initRef();

    }

    private void initRef() {
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After 500 ms the old stores are cleared and page 1 requested, so the reply
                // replaces the list rather than adding to it; finishRefresh runs straight after
                // the request is issued.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        selfMentionEntities.clear();
                        presenter.getCommunitiesList(page);
                        adapter.notifyDataSetChanged();
                        refreshStoreList.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshStoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Advances page and requests it; successAddrList appends those stores after the
                // ones already listed.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        presenter.getCommunitiesList(page);
                        adapter.notifyDataSetChanged();
                        refreshStoreList.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addAddrDelivery:
                // The name may carry the 收货人： prefix added by onDataSynEvent, so it is stripped
                // before the check; 收货人：A becomes A, and a bare prefix becomes empty and is
                // rejected.
                String receiverName = selectAddrUserName.getText().toString().replace("收货人：", "");
                String receiverPhone = selectAddrNamePhone.getText().toString();
                if (TextUtils.isEmpty(receiverName)) {
                    showToast("收货人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(receiverPhone)) {
                    showToast("收货人联系电话不能为空");
                    return;
                }
                if (entity == null) {
                    showToast("请选择自提门店");
                    return;
                }
                // With -100 the address is also saved first; the order update below runs in either
                // case.
                if (isAddType == -100) {
                    presenter.AddAddress(entity.getCommunity_id(),
                            selectAddrUserName.getText().toString().replace("收货人：", ""),
                            selectAddrNamePhone.getText().toString());
                }

                // The reply arrives in successAddrUptate.
                presenter.getAddrUptate(orderId, entity.getType(),
                        entity.getCommunity_id(), receiverName, receiverPhone, entity.getAddress());
                break;
            case R.id.selectAddrName:
                Intent intent = new Intent();
                isAddType = -1;
                // isAddType is reset before the picker opens, so an earlier -100 only applies
                // again if the picker sends a new event.
                intent.setClass(this , SelectAddrMsgActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void successAddrList(PageEntity page, List<SelfMentionEntity> list) {
        selfMentionEntities.addAll(list);
        adapter.notifyDataSetChanged();
        adapter.setSelect(-1);
        try {
            entity = list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failureAddrList(String error) {

    }

    @Override
    public void successAddrUptate(int code) {
        // Only a 200 code posts the store; any other code still closes the screen without posting.
        if (code == 200) {
            String receiverName = selectAddrUserName.getText().toString().replace("收货人：", "");
            String receiverPhone = selectAddrNamePhone.getText().toString();
            // Name and phone are written onto the store object so the subscriber receives them
            // together with the address.
            entity.setName(receiverName);
            entity.setMobile(receiverPhone);
            EventBus.getDefault().post(entity);
        }
        finish();
    }

    @Override
    public void failureAddrUptate(String error) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // There is no header here, so position indexes the list directly; setSelect flags every
        // row with this store's id and clears the rest.
        entity = selfMentionEntities.get(position);
        adapter.setSelect(entity.getId());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(SelectAddrEvent event) {
        // The prefix put on the name here is removed again when onClick and successAddrUptate read
        // it.
        isAddType = event.getMsg().getType();
        SelectAddrEntity msg = event.getMsg();
        selectAddrUserName.setText("收货人：" + msg.getName());
        selectAddrNamePhone.setText(msg.getMobile());
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView so the closed screen stops receiving
        // SelectAddrEvent.
        EventBus.getDefault().unregister(this);//反注册EventBus
        super.onDestroy();
    }

}

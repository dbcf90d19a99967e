/*
 * Shows the user's saved addresses and lets one be picked for the order whose id arrives in the
 * launching intent. On every resume the presenter reloads the list, and successAddrList refills
 * the same list object the adapter holds. Tapping a row asks the presenter to update the order
 * with that row's type, community id, name, mobile and address, and the screen closes once the
 * update succeeds. Two other controls lead away from the list. One opens the add-address screen,
 * which triggers a fresh load on return through onResume. The other forwards the order id, name
 * and phone to SelfMentionActivity and closes this screen.
 */
package com.e.yxyt.ui.mall.selectaddr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.addaddr.AddAddrActivity;
import com.e.yxyt.ui.mall.selfmention.SelfMentionActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectAddrActivity extends BaseActivity implements View.OnClickListener, SelectAddrView, AdapterView.OnItemClickListener {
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
    @BindView(R.id.selectAddrName)
    RelativeLayout selectAddrName;
    @BindView(R.id.selectAddrList)
    ListView selectAddrList;
    @BindView(R.id.addAddrDelivery)
    CustomTextView addAddrDelivery;
    private SelectAddrPresenter presenter;
    private SelectAddrAdapter addrAdapter;
    /**
     * This single instance is handed to the adapter, so it must only be changed in place;
     * reassigning the field would leave the adapter showing a stale list.
     */
    private List<SelectAddrEntity> addrEntities = new ArrayList<>();
    private SelectAddrEntity selectAddrEntity;
    /**
     * This is 0 when the intent has no "orderId" extra, and 0 is then sent as the order id in
     * updates.
     */
    private int orderId;
    private String name;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("选择收货地址");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        orderId = getIntent().getIntExtra("orderId", 0);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        // The activity is passed twice, first as the Context the request needs and then as the
        // view that receives results.
        presenter = new SelectAddrPresenter(this, this);
        addrAdapter = new SelectAddrAdapter(this, addrEntities);
        selectAddrList.setAdapter(addrAdapter);
        selectAddrList.setOnItemClickListener(this);
        addAddrDelivery.setOnClickListener(this);
        selectAddrName.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means an address saved in AddAddrActivity appears
        // as soon as the user comes back.
        presenter.getAddrList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addAddrDelivery:
                Intent intent = new Intent();
                intent.setClass(this, AddAddrActivity.class);
                startActivity(intent);
                break;
            case R.id.selectAddrName:
                Intent intent1 = new Intent();
                intent1.putExtra("orderId", orderId);
                intent1.putExtra("name", name);
                intent1.putExtra("phone", phone);
                intent1.setClass(this, SelfMentionActivity.class);
                startActivity(intent1);
                // Finishing after the launch takes this screen off the back stack, so returning
                // from SelfMentionActivity skips the address list.
                finish();
                break;
        }
    }

    @Override
    public void successAddrList(List<SelectAddrEntity> selectAddrEntities) {
        // Clearing and refilling keeps the reference the adapter holds, and notifyDataSetChanged
        // then redraws the rows.
        addrEntities.clear();
        addrEntities.addAll(selectAddrEntities);
        addrAdapter.notifyDataSetChanged();
    }

    /**
     * When loading fails, the list keeps whatever it showed before, or stays empty on first load.
     */
    @Override
    public void failureAddrList(String msg) {

    }

    /**
     * The code is not checked, since the presenter reports success with a fixed value.
     */
    @Override
    public void successAddrUptate(int code) {
        finish();
    }

    @Override
    public void failureAddrUptate(String msg) {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_addr;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position i indexes addrEntities directly because it is the adapter's own backing
        // list.
        selectAddrEntity = addrEntities.get(i);
        presenter.getAddrUptate(orderId, selectAddrEntity.getType(), selectAddrEntity.getCommunity_id(), selectAddrEntity.getName(), selectAddrEntity.getMobile(), selectAddrEntity.getAddress());
    }
}

/*
 * Shows the saved delivery contacts fetched through SelectAddrPresenter and posts the one the user
 * taps as a SelectAddrEvent on the default EventBus, then closes. initView creates the presenter,
 * requests the list and attaches an adapter to the shared addrEntities list. successAddrList later
 * refills that same list in place and tells the adapter to redraw. The add button opens
 * NewAddrMsgActivity and closes this screen instead, so a new contact goes out through the same
 * event type and not back into this list.
 */
package com.e.yxyt.ui.mall.selectaddr.msg;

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
import com.e.yxyt.even.SelectAddrEvent;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrPresenter;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrView;
import com.e.yxyt.ui.mall.selectaddr.newmsg.NewAddrMsgActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddrMsgActivity extends BaseActivity implements
        View.OnClickListener, SelectAddrView, AdapterView.OnItemClickListener {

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

    private SelectAddrPresenter presenter;
    private SelectAddrMsgAdapter msgAdapter;
    /**
     * Held by msgAdapter by reference, so it must be changed in place (clear, addAll) and never
     * reassigned, or the adapter keeps drawing the old list.
     */
    private List<SelectAddrEntity> addrEntities = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_select_addr_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("选择收货信息");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        addAddrDelivery.setOnClickListener(this);

        presenter = new SelectAddrPresenter(this, this);
        // successAddrList uses msgAdapter, so the presenter's result must arrive after the adapter
        // below has been created.
        presenter.getAddrList();

        msgAdapter = new SelectAddrMsgAdapter(this, addrEntities);
        selectAddrList.setAdapter(msgAdapter);
        selectAddrList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addAddrDelivery:
                Intent intent = new Intent();
                intent.setClass(this, NewAddrMsgActivity.class);
                startActivity(intent);
                // Closing here means leaving the new-contact screen does not return to this list.
                finish();

                break;
        }
    }

    @Override
    public void successAddrList(List<SelectAddrEntity> selectAddrEntities) {
        // Clearing and then adding keeps the object the adapter holds; an empty result leaves an
        // empty list and an empty ListView.
        addrEntities.clear();
        addrEntities.addAll(selectAddrEntities);
        msgAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureAddrList(String msg) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes addrEntities directly because each adapter row is the list entry at
        // that index, as getItemId also returns the position.
        SelectAddrEntity addrEntity = addrEntities.get(position);
        EventBus.getDefault().post(new SelectAddrEvent(addrEntity));
        // Finishing right after posting returns the user to the previous screen with the chosen
        // entry already sent.
        finish();
    }

    @Override
    public void successAddrUptate(int status) {

    }

    @Override
    public void failureAddrUptate(String msg) {

    }
}

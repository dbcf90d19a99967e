/*
 * Shows the user's service cards in a list, or an empty-state view when none are returned. On
 * creation it builds the presenter, requests the list, and attaches an adapter that reads the same
 * list object this activity holds. The presenter's success callback refills that list and picks
 * either the list or the empty view. A row tap opens the card-use screen with that card's ids, and
 * the title-bar text and the give-card area open the history and give-card screens.
 */
package com.e.yxyt.ui.v3.servicecard;

import android.content.Intent;
import android.os.Bundle;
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
import com.e.yxyt.ui.mine.carservice.give.GiveCardActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.ui.v3.servicecard.history.ServiceCardHistoryActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ServiceCradV3Activity extends BaseActivity implements ServiceCradV3View, AdapterView.OnItemClickListener, View.OnClickListener {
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
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.cleanList)
    ListView cleanList;
    @BindView(R.id.emptyLay)
    CustomEmptyView emptyLay;
    @BindView(R.id.giveCardlay)
    RelativeLayout giveCardlay;


    private ServiceCradV3Presenter presenter;
    private ServiceCradV3Adapter cradV3Adapter;
    /**
     * Shared by reference with the adapter, so it must be changed in place with clear and addAll
     * rather than replaced, or the adapter would keep showing the old list.
     */
    private List<ServiceCradV3Entity> v3EntityList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("服务卡");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        presenter = new ServiceCradV3Presenter(this, this);
        presenter.getServiceIndex();
        cradV3Adapter = new ServiceCradV3Adapter(this, v3EntityList);
        cleanList.setAdapter(cradV3Adapter);
        cleanList.setOnItemClickListener(this);
        giveCardlay.setOnClickListener(this);

        emptyLay.setEmptyImage(R.drawable.bg_default_01);
        emptyLay.setEmptyText("您还没有服务卡券~");
        // The right-hand title text is reused as the entry to the history screen; its click is
        // handled in onClick below.
        titleGiveLog.setVisibility(View.VISIBLE);
        titleGiveLog.setText("已失效");
        titleGiveLog.setOnClickListener(this);
    }

    @Override
    public void onIndexListSuccse(List<ServiceCradV3Entity> indexEntityList) {
        // Replacing the contents rather than appending keeps a repeated load from duplicating
        // cards; the adapter then redraws from the shared list.
        v3EntityList.clear();
        v3EntityList.addAll(indexEntityList);
        cradV3Adapter.notifyDataSetChanged();

        // Zero cards shows the empty view and hides the list, and any cards reverse that, so a
        // later non-empty load brings the list back.
        if (indexEntityList.size()<=0){
            emptyLay.setVisibility(View.VISIBLE);
            cleanList.setVisibility(View.GONE);
        }else {
            emptyLay.setVisibility(View.GONE);
            cleanList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIndexFailure(String errorString) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ServiceCradV3Entity entity = v3EntityList.get(position);
        Intent intent=new Intent();
        intent.putExtra("menu_id",entity.getMenu_id());
        intent.putExtra("service_id",entity.getService_id());
        intent.setClass(this,UseServiceCardActivity.class);
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {

        // One intent serves both clicks and only the target class depends on the view id; clicks
        // from any other id start nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.titleGiveLog:
                intent.setClass(this, ServiceCardHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.giveCardlay:
                intent.setClass(this, GiveCardActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_crad_v3;
    }


}

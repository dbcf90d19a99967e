/*
 * Shows the user's service cards in a ListView and reports page visits to Umeng analytics. init
 * turns off pull-to-refresh and load-more, asks ServiceCradV3Presenter for the card index once,
 * and attaches an adapter backed by v3EntityList. The presenter's success callback refills that
 * list in place and switches between the list and the empty view. Tapping a card opens
 * UseServiceCardActivity with its menu and service ids, and the give-card bar opens
 * GiveCardActivity.
 */
package com.e.yxyt.ui.mycoupon;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.mine.carservice.give.GiveCardActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.ui.v3.servicecard.ServiceCradV3Adapter;
import com.e.yxyt.ui.v3.servicecard.ServiceCradV3Entity;
import com.e.yxyt.ui.v3.servicecard.ServiceCradV3Presenter;
import com.e.yxyt.ui.v3.servicecard.ServiceCradV3View;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务
 */
public class MyServiceFragment extends BaseFragment implements View.OnClickListener, ServiceCradV3View {

    @BindView(R.id.refreshList)
    ListView refreshList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.discountListEmpty)
    CustomEmptyView discountListEmpty;
    @BindView(R.id.giveCardlay)
    RelativeLayout giveCardlay;

    private Context context;
    private ServiceCradV3Adapter cradV3Adapter;
    private ServiceCradV3Presenter presenter;
    private List<ServiceCradV3Entity> v3EntityList = new ArrayList<>();
    private CallBackValue callBackValue;

    public interface CallBackValue {
        public void SendMessageValue(int id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // This cast throws ClassCastException when the host activity does not implement
        // CallBackValue, so this fragment can only be attached to such an activity.
        callBackValue = (CallBackValue) getActivity();
    }

    /**
     * 返回该Fragment所需的layout文件id。
     *
     * @return layout id
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_myservice;
    }

    @Override
    protected void init(View getContentView) {
        // With both gestures off, the SmartRefreshLayout only wraps the list and is shown or
        // hidden together with it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        giveCardlay.setOnClickListener(this);
        presenter = new ServiceCradV3Presenter(context, this);
        // The result comes back through onIndexListSuccse or onIndexFailure.
        presenter.getServiceIndex();
        cradV3Adapter = new ServiceCradV3Adapter(context, v3EntityList);
        refreshList.setAdapter(cradV3Adapter);

        discountListEmpty.setEmptyImage(R.drawable.bg_default_01);
        discountListEmpty.setEmptyText("您还没有服务卡券~");
        initOnItem();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same class name as the key, so each
        // visit is recorded as one page session; they must stay paired.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initOnItem() {
        refreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes v3EntityList directly; this class adds no header rows, so
                // positions match the entries.
                ServiceCradV3Entity serviceCradV3Entity = v3EntityList.get(position);
                Intent intent = new Intent();
                // menu_id is sent as a String by appending an empty string, while service_id keeps
                // its own type.
                intent.putExtra("menu_id", serviceCradV3Entity.getMenu_id() + "");
                intent.putExtra("service_id", serviceCradV3Entity.getService_id());
                intent.setClass(context, UseServiceCardActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.giveCardlay:
                Intent giveCont = new Intent();
                giveCont.setClass(context, GiveCardActivity.class);
                startActivity(giveCont);
                break;
            default:
                break;
        }
    }

    @Override
    public void onIndexListSuccse(List<ServiceCradV3Entity> list) {
        v3EntityList.clear();
        v3EntityList.addAll(list);
        cradV3Adapter.notifyDataSetChanged();
        // An empty list makes discountListEmpty VISIBLE and refreshLayout GONE; any other size
        // reverses both.
        if (list.size() <= 0) {
            discountListEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            discountListEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIndexFailure(String mssage) {

    }
}

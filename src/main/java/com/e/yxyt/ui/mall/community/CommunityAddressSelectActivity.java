/*
 * Screen for picking a self-pickup community for a product. It reads an already chosen entity and
 * a product id from the intent extras. It loads communities page by page near the stored
 * coordinates and shows them through CommunityAddressAdatpter, which shares this screen's list. It
 * keeps the current choice in select_selfMentionEntity. On confirm it asks the presenter for goods
 * details with that community. On success it returns the GroupInfoEntity to the caller as a
 * RESULT_OK result and closes.
 */
package com.e.yxyt.ui.mall.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.mall.details.GroupInfoEntity;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.mall.selfmention.SelfMentionEntity;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.SpaceViewItemLine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区地址选择
 */
public class CommunityAddressSelectActivity extends BaseActivity implements CommunityAddressView, View.OnClickListener {
    @BindView(R.id.communitu_address_recycleview)
    RecyclerView communituAddressRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request. It starts at 1 and rises after every successful response.
     */
    private int page = 1;
    /**
     * The same list object backs the adapter, so entries added here appear once the adapter is
     * notified.
     */
    private List<SelfMentionEntity> selfMentionEntityList = new ArrayList<>();
    private CommunityAddressAdatpter addressAdatpter;
    @BindView(R.id.community_address_select_confirm)
    TextView communityAddressSelectConfirm;
    /**
     * Product id from the intent extras. It stays 0 when the extra is absent.
     */
    private int productId;
    /**
     * Current choice. It is set from the intent, by a row tap, or by defaulting to the first
     * entry.
     */
    private SelfMentionEntity select_selfMentionEntity;
    private ComunityAddressPresenter presenter;
    private double longitude;
    private double latitude ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("选择社区");
        setBackVisibily(true);
        // All setup, including the first page request, happens in init.
        init();

    }

    private void getBundleData() {

        // Without extras, no preselected entity or product id is read, and both keep their
        // defaults.
        if (getIntent().getExtras() == null) {
            return;
        }
        Bundle bundle= getIntent().getExtras();
        select_selfMentionEntity = (SelfMentionEntity) bundle.getSerializable("data");
        productId= bundle.getInt("productId", 0);


    }
    private void init() {
        // Extras are read first, so an entity passed in is already set when the first page arrives
        // and is selected then.
        getBundleData();
        communityAddressSelectConfirm.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        communituAddressRecycleview.setLayoutManager(linearLayoutManager);
        // The adapter receives this screen's list itself, not a copy.
        addressAdatpter = new CommunityAddressAdatpter(this, selfMentionEntityList);
        communituAddressRecycleview.setAdapter(addressAdatpter);
        communituAddressRecycleview.addItemDecoration(new SpaceViewItemLine(Utils.dp2px(this, 14)));


        // Pull-to-refresh stays off. Load-more is off until a first page comes back with entries.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The coordinates are read again on each load. If parsing fails, the exception is
                // printed and the previous values are sent, which are 0.0 before any successful
                // parse.
                try {
                    longitude = Double.valueOf(AppController.longitude);
                    latitude = Double.valueOf(AppController.latitude);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The presenter is already set here, because load-more is only enabled from a
                // response to a request made after it was created.
                presenter.getCommunitiesList( page,longitude,latitude);

            }
        });

        // A tap only records the choice. Nothing is sent until the confirm button is pressed.
        addressAdatpter.setItemClickLisenner(new CommunityAddressAdatpter.ItemClickLisenner() {
            @Override
            public void clickCallBack(SelfMentionEntity selfMentionEntity) {
                    select_selfMentionEntity = selfMentionEntity;
            }
        });


        if (addressAdatpter!=null) {
            addressAdatpter.setLocation_city_name(AppController.city);
        }

        // The presenter is created after the listeners are attached and before the first request.
        presenter = new ComunityAddressPresenter(this, this);
        try {
            longitude = Double.valueOf(AppController.longitude);
            latitude = Double.valueOf(AppController.latitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first request asks for page 1.
        presenter.getCommunitiesList( page, longitude, latitude);
    }


    @Override
    public void successAddrList(PageEntity pageEntity, List<SelfMentionEntity> list) {
        // The page advances even when the list comes back empty.
        page++;
        // A non-empty page is appended and enables load-more. An empty page marks the end and
        // disables load-more.
        if (list.size() > 0) {
            selfMentionEntityList.addAll(list);
            addressAdatpter.notifyDataSetChanged();
            refreshLayout.setEnableLoadMore(true);
        } else {
            addressAdatpter.setHasmoreData(false);
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.finishLoadMore();

        // Selection is reapplied after every page. A choice already held wins. Otherwise the first
        // entry is selected and stored, so confirm has a value once any entries exist.
        if (select_selfMentionEntity !=null){
            addressAdatpter.setSelectedPosition(select_selfMentionEntity);
        }else if (!selfMentionEntityList.isEmpty()){
            addressAdatpter.setSelectedPosition(selfMentionEntityList.get(0));
            select_selfMentionEntity = selfMentionEntityList.get(0);

        }

    }

    /**
     * Failures of the list request are not shown to the user.
     */
    @Override
    public void failureAddrList(String error) {

    }


    @Override
    public void successAttachGoodsDetail(GroupInfoEntity groupInfoEntity) {

        // The selected group info goes back under the key "data". setResult delivers the intent to
        // the caller, and the screen then closes.
        Intent intent=new Intent(CommunityAddressSelectActivity.this, MallGoodsDetailsActivity2.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",groupInfoEntity);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    public void failureAttachGoodsDetail(String error) {

        // The error text from the presenter is shown as a toast.
        showToast(error);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_community_address_select_layout;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.community_address_select_confirm:
                // Confirm is refused with a toast until some community is selected.
                if (select_selfMentionEntity == null){

                    showToast("请选择社区地址");
                    return;
                }


                // Sends the product id, which is 0 if none was passed, together with the selected
                // community's id. The result arrives in successAttachGoodsDetail or
                // failureAttachGoodsDetail.
                presenter.getGoodsDetail(productId,select_selfMentionEntity.getId());
                break;

        }
    }
}

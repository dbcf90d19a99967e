/*
 * Lets the user change the receiver name, phone and pickup store of an existing address entry.
 * initView reads the entry id, name, phone and current community_id from the intent, adds a header
 * row with editable name and phone fields above the store list, and asks SelfMentionPresenter for
 * stores. successAddrList appends each page and marks the current store, and tapping a row
 * switches it. The confirm button sends the edited fields with the chosen store's region, detail
 * address and community id, and a 200 reply posts EventNoticSuccessNoMsg before the screen closes.
 */
package com.e.yxyt.ui.mall.selfmention;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.entity.EventNoticSuccessNoMsg;
import com.e.yxyt.ui.page.PageEntity;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改自提门店收货信息
 */

public class SelfMentionChangeActivity extends BaseActivity implements View.OnClickListener, SelfMentionView, AdapterView.OnItemClickListener {

    @BindView(R.id.selectAddrList)
    ListView selectAddrList;
    @BindView(R.id.addAddrDelivery)
    CustomTextView addAddrDelivery;

    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.selectAddrName_tip)
    TextView selectAddrNameTip;
    private int page;
    private SelfMentionAdapter adapter;
    private SelfMentionPresenter presenter;
    private List<SelfMentionEntity> selfMentionEntities = new ArrayList<>();
    private SelfMentionEntity entity;
    /**
     * id names the entry being edited; community_id is the store to mark, 0 meaning none yet, and
     * is replaced when a row is tapped.
     */
    private int id , community_id;
    private EditText userName;
    private EditText userPhone;
    /**
     * These defaults are overwritten in initView by the intent extras, which are null when an
     * extra is absent.
     */
    private String name="";
    private String phone="";

    @Override
    public int getLayout() {
        return R.layout.activity_self_change_mention;
    }

    @Override
    protected void onCreate(Bundle savedInstanceStare) {
        super.onCreate(savedInstanceStare);
        setActivityTitle("修改自提门店收货信息");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        community_id = getIntent().getIntExtra("community_id",0);

        presenter = new SelfMentionPresenter(this, this);
        // page is still 0, so the first request asks for page 0; refresh restarts at 1 and load
        // more counts up from the current value.
        presenter.getCommunitiesList(page);
        selfMentionEntities.clear();
        addAddrDelivery.setOnClickListener(this);
        adapter = new SelfMentionAdapter(this, selfMentionEntities);
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_address_comuinity_headview, null, false);
        userName = inflate.findViewById(R.id.user_name);
        userPhone = inflate.findViewById(R.id.user_phone);
        userName.setText(name);
        userPhone.setText(phone);
        // The header takes list position 0, shifting every store row down by one.
        selectAddrList.addHeaderView(inflate);
        selectAddrList.setAdapter(adapter);
        selectAddrList.setOnItemClickListener(this);
        initRef();

    }

    private void initRef() {
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 500 ms the old stores are cleared and page 1 requested, so the
                        // reply replaces the list; finishRefresh runs straight after the request
                        // is issued.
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
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load more stays enabled on this screen; the next page is appended by
                        // successAddrList, and failureAddrList steps page back so the same page is
                        // asked again.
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
                // The values come straight from the editable header fields, with no prefix to
                // strip.
                String nameSelf = userName.getText().toString();
                String phoneSelf = userPhone.getText().toString();

                if (TextUtils.isEmpty(nameSelf)) {
                    showToast("收货人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phoneSelf)) {
                    showToast("收货人联系电话不能为空");
                    return;
                }
                // The checks run name, then phone, then store. entity stays null until a page with
                // the marked store arrives or a row is clicked.
                if(entity==null){
                    showToast("请选择社区地址");
                    return;
                }

                // Region and detail address come from the chosen store, not from the header; the
                // reply arrives in successAddrUptate.
                presenter.updateCommunityAddress(id,nameSelf,phoneSelf,entity.getProvince(),entity.getCity(),entity.getCounty(),entity.getDetail_address(),entity.getCommunity_id());
                break;
        }
    }

    @Override
    public void successAddrList(PageEntity page, List<SelfMentionEntity> list) {
        // entity follows the marked row: the item whose id is community_id, or with community_id
        // 0 the first item while no store is chosen yet. A page without it leaves entity unchanged.
        for (SelfMentionEntity item : list) {
            // With community_id 0 only the first item of the first non-empty page is taken,
            // because entity is no longer null after it; with community_id 12 only an item whose
            // id is 12 is taken.
            if (item.getId() == community_id || (community_id == 0 && entity == null)) {
                entity = item;
            }
        }
        try {
            selfMentionEntities.addAll(list);
            adapter.notifyDataSetChanged();
            // Marks match entity: -1 flags the first row of the whole list, otherwise every row
            // whose id is community_id is flagged and the rest cleared.
            if (community_id==0){
                adapter.setSelect(-1);
            }else {
                adapter.setSelect(community_id);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failureAddrList(String error) {
        // Stepping back lets the next load more ask for the same page again; a failed page 3
        // leaves page at 2, so the next load asks for 3. Page 1 or below is left as it is.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void successAddrUptate(int code) {
        if (code == 200) {
            // Only a 200 reply posts the notice; the screen closes on any code.
            EventBus.getDefault().post(new EventNoticSuccessNoMsg(200));
        }
        finish();
    }

    @Override
    public void failureAddrUptate(String error) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position 0 is the header view
        if (position < 1) {
            return;
        }
        // position - 1 maps the list row back to the store index, so the first store, at row 1, is
        // index 0.
        entity = selfMentionEntities.get(position-1);
        // Later pages keep this row marked instead of the store the screen opened with.
        community_id = entity.getId();
        adapter.setSelect(entity.getId());
    }

}

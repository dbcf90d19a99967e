/*
 * Shows the user's VIP gift packages in a pull-to-refresh list, with an empty-state view when
 * there are none. The activity creates a presenter and an adapter that share one list instance.
 * Each load starts on resume or after a pull and comes back through successGiftPackageList. That
 * method refills the shared list in place and switches between the list and the empty view.
 * Tapping a row opens the details screen for that package's id, while each row's action button is
 * handled by the adapter.
 */
package com.e.yxyt.ui.v3.vipgiftpackage;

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
import com.e.yxyt.ui.v3.vipgiftpackage.details.VipGiftDetailsActivity;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VipGiftPackageActivity extends BaseActivity implements VipGiftPackageView {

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
    @BindView(R.id.verticalRecyclerView)
    ListView verticalRecyclerView;
    @BindView(R.id.emptyViewLayout)
    CustomEmptyView emptyViewLayout;
    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;

    @Override
    public int getLayout() {
        return R.layout.activity_vip_gift_package;
    }

    /**
     * Reads the shared list live, so a notifyDataSetChanged after each refill is enough to redraw
     * the rows.
     */
    private VipGiftPackageAdapter packageAdapter;
    private VipGiftPackagePresenter packagePresenter;
    /**
     * The same instance is handed to the adapter, so it must be cleared and refilled in place
     * rather than reassigned, or the adapter would keep showing the old contents.
     */
    private List<VipGiftPackageEntity> packageLists = new ArrayList<VipGiftPackageEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("VIP礼包");
        setBackVisibily(true);

        initView();
    }

    /**
     * Builds the presenter here because onResume, which runs after onCreate, calls it straight
     * away.
     */
    private void initView() {
        packagePresenter = new VipGiftPackagePresenter(this,this);
        emptyViewLayout.setEmptyImage(R.drawable.bg_default_04);
        emptyViewLayout.setEmptyText("还没有VIP礼包哦~");
        packageAdapter = new VipGiftPackageAdapter(this,packageLists);
        verticalRecyclerView.setAdapter(packageAdapter);

        initRef();
        verticalRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The position indexes straight into the adapter's own list, so the tapped row
                    // and the entity always match; any failure while reading or launching is
                    // caught and printed instead of crashing.
                    VipGiftPackageEntity packageEntity = packageLists.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("id",packageEntity.getId());
                    intent.setClass(VipGiftPackageActivity.this,VipGiftDetailsActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the front, including the first show and the
        // return from the details or activation screens, so status changes made there appear here.
        packagePresenter.getGiftPackageList();
    }

    @Override
    public void successGiftPackageList(List<VipGiftPackageEntity> packageLists) {
        // Copies into the shared list instead of replacing it, so the adapter's reference stays
        // valid.
        this.packageLists.clear();
        this.packageLists.addAll(packageLists);
        // An empty result hides the refresh layout and shows the empty view; for example, zero
        // packages shows the image and text set in initView, and one or more reverses the two.
        if (packageLists.size()<=0){
            refreshStoreList.setVisibility(View.GONE);
            emptyViewLayout.setVisibility(View.VISIBLE);
        }else {
            refreshStoreList.setVisibility(View.VISIBLE);
            emptyViewLayout.setVisibility(View.GONE);
        }
        packageAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureGiftPackageList(String msg) {

    }

    private void initRef() {
        // Only pull-down refresh is enabled, because the whole list arrives in one request.
        refreshStoreList.setEnableLoadMore(false);
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Waits 400 ms, then fires a new load and ends the refresh animation at once, so
                // the spinner stops when the request is sent rather than when the result arrives.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        packagePresenter.getGiftPackageList();
                        refreshStoreList.finishRefresh();
                    }
                }, 400);
            }
        });
    }
}
